package com.renlavex.api.connection;

/**
 * Exception indicating that an issue was encountered with concern to
 * "establishing" a connection (or logging in) with Velox
 */
public class VeloxConnectionException extends Exception {
	public VeloxConnectionException() {
		super();

	}

	public VeloxConnectionException(String message) {
		super(message);

	}

	public VeloxConnectionException(String message, Throwable cause) {
		super(message, cause);

	}

	public VeloxConnectionException(Throwable cause) {
		super(cause);

	}
}
