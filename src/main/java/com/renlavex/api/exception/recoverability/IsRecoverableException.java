/*
 * An empty interface whose implementers are tagged as recoverable exceptions.
 */
package com.renlavex.api.exception.recoverability;

public interface IsRecoverableException {

}
