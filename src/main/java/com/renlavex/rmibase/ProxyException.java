package com.renlavex.rmibase;

/**
 * Unchecked wrapper for a failure of a call made through RmiProxy that the proxied method does not
 * declare.
 */
public class ProxyException extends RuntimeException {

    public ProxyException(Throwable t) {
        // The original failure is kept as the cause and returned by getCause.
        super(t);
    }

}
