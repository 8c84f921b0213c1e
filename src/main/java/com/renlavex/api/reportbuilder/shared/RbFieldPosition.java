/*
 * Places a named data field in a layout by an order value, a starting column index and a column
 * span, with a copying constructor.
 */
package com.renlavex.api.reportbuilder.shared;

import java.io.Serializable;

public class RbFieldPosition implements Serializable {

	private static final long serialVersionUID = 3569999422145914159L;

	protected String dataFieldName;
	protected int order;
	protected int columnIndex;
	protected int columnSpan;

	/**
	 * Protected, so outside code builds a position from values or from another position.
	 */
	protected RbFieldPosition() {
		// hidden
	}

	/**
	 * Copies all four values; a null toCopy throws NullPointerException.
	 */
	public RbFieldPosition(RbFieldPosition toCopy) {
		this();
		setDataFieldName(toCopy.getDataFieldName());
		setOrder(toCopy.getOrder());
		setColumnIndex(toCopy.getColumnIndex());
		setColumnSpan(toCopy.getColumnSpan());
	}

	/**
	 * Values are stored as given with no range checks, so a negative index or a zero span is
	 * accepted here.
	 */
	public RbFieldPosition(String dataFieldName, int order, int columnIndex, int columnSpan) {
		this();
		setDataFieldName(dataFieldName);
		setOrder(order);
		setColumnIndex(columnIndex);
		setColumnSpan(columnSpan);
	}

	public String getDataFieldName() {
		return dataFieldName;
	}

	public int getOrder() {
		return order;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public int getColumnSpan() {
		return columnSpan;
	}

	public void setDataFieldName(String dataFieldName) {
		this.dataFieldName = dataFieldName;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setColumnIndex(int columnIndex) {
		this.columnIndex = columnIndex;
	}

	public void setColumnSpan(int columnSpan) {
		this.columnSpan = columnSpan;
	}
}
