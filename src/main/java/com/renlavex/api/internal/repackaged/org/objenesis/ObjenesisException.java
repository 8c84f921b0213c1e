/*
 * Unchecked exception that wraps an underlying cause for the objenesis package.
 */
package com.renlavex.api.internal.repackaged.org.objenesis;

public class ObjenesisException extends RuntimeException {
    public ObjenesisException(Throwable cause) {
        super(cause);
    }
}
