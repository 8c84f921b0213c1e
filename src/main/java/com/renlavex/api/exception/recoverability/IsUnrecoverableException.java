package com.renlavex.api.exception.recoverability;

/**
 * This is the general type. Subclasses may distinguish between exceptions that are not retriable,
 * as well as those that are retriable, but shouldn't be retried for reasons beyond the control of
 * the client.
 *
 */
public interface IsUnrecoverableException {

}
