package com.renlavex.api.reportbuilder;

import com.renlavex.api.reportbuilder.shared.RbInterfaceContext;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/*
 * 
 * Data required to create a report. Includes *all* of the context necessary for
 * report generation and export.
 * 
 */
@Getter
@Setter
@Builder
public class RbContext implements Serializable {
	private RbInterfaceContext rbInterfaceContext;

	private byte[] appImageBytes;

	/**
	 * Both fields are stored by reference, so a caller that later changes the byte array also
	 * changes this context's image.
	 */
	public RbContext(final RbInterfaceContext rbInterfaceContext, final byte[] appImageBytes) {
		super();
		this.rbInterfaceContext = rbInterfaceContext;
		this.appImageBytes = appImageBytes;
	}
}
