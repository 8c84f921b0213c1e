package com.renlavex.api.datarecord;

public final class IoError extends Exception {

    public String reason = "";

    public IoError(final String reason) {
        super(reason);
        this.reason = reason;
    }

    /**
     * Creates an IoError exception from an IOException or generic Exception
     */
    public IoError(final Throwable e) {
        // Takes reason from the cause's message; a null reason falls back to super.getMessage().
        super(e.getMessage(), e);
        this.reason = e.getMessage();
    }

    public IoError(final String veloxId, final String reason) {
        // The message carries only the id; getMessage() and toString() still return reason.
        super("IoError  " + veloxId);
        this.reason = reason;
    }

    public IoError(Throwable e, final String reason) {
        super(reason, e);
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason == null ? "IoError" : reason;
    }
    
    @Override
    public String getMessage() {
        return reason == null ? super.getMessage() : reason;
    }
}
