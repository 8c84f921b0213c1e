/*
 * Holds the layout settings for one report form: its name, height, order, column index and span,
 * header colors, and a list of field positions. Instances come from the no-argument constructor
 * plus setters, from the copy constructor, or from the nested builder, whose build method hands
 * its own fields to a private constructor. The copy constructor gives the new form a list of its
 * own. The builder and setFieldPositionList keep whatever list reference they are given, so later
 * changes to that list show through the form.
 */
package com.renlavex.api.reportbuilder.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RbForm implements Serializable {

	private static final long serialVersionUID = 94312940343890408L;

	protected String formName;

	protected int height;

	protected int order;

	protected int columnIndex;

	protected int columnSpan;

	protected String headerFontColor;

	protected String headerBackgroundColor;

	protected List<RbFieldPosition> fieldPositionList;

	public RbForm() {

	}

	/**
	 * Every copy ends up with a non-null list: a null source list yields an empty one, and null
	 * entries are dropped, so a source with entries [a, null, b] gives a two-entry list. Each kept
	 * entry is rebuilt through the RbFieldPosition constructor that takes an existing position.
	 */
	public RbForm(final RbForm toCopy) {
		this();
		this.setFormName(toCopy.getFormName());
		this.setHeight(toCopy.getHeight());
		this.setOrder(toCopy.getOrder());
		this.setColumnIndex(toCopy.getColumnIndex());
		this.setColumnSpan(toCopy.getColumnSpan());
		this.setHeaderFontColor(toCopy.getHeaderFontColor());
		this.setHeaderBackgroundColor(toCopy.getHeaderBackgroundColor());
		final List<RbFieldPosition> fieldPositionListToCopy = toCopy.getFieldPositionList();
		final List<RbFieldPosition> copiedFieldPositionList = new ArrayList<RbFieldPosition>();
		if (fieldPositionListToCopy != null) {
			for (final RbFieldPosition fieldPos : fieldPositionListToCopy) {
				if (fieldPos != null) {
					copiedFieldPositionList.add(new RbFieldPosition(fieldPos));
				}
			}
		}
		this.setFieldPositionList(copiedFieldPositionList);
	}

	/**
	 * Reached only through RbFormBuilder.build. Unlike the copy constructor, this stores the
	 * builder's list as it is, so a null list stays null, and the builder and the form share one
	 * list object.
	 */
	private RbForm(final RbFormBuilder builder) {
		this.setFormName(builder.formName);
		this.setHeight(builder.height);
		this.setOrder(builder.order);
		this.setColumnIndex(builder.columnIndex);
		this.setColumnSpan(builder.columnSpan);
		this.setHeaderFontColor(builder.headerFontColor);
		this.setHeaderBackgroundColor(builder.headerBackgroundColor);
		this.setFieldPositionList(builder.fieldPositionList);
	}

	public static RbFormBuilder builder() {
		return new RbFormBuilder();
	}

	public String getFormName() {
		return this.formName;
	}

	public int getHeight() {
		return this.height;
	}

	public int getOrder() {
		return this.order;
	}

	public int getColumnIndex() {
		return this.columnIndex;
	}

	public int getColumnSpan() {
		return this.columnSpan;
	}

	public String getHeaderFontColor() {
		return this.headerFontColor;
	}

	public String getHeaderBackgroundColor() {
		return this.headerBackgroundColor;
	}

	/**
	 * Returns the stored list itself, so callers that add or remove entries change this form.
	 */
	public List<RbFieldPosition> getFieldPositionList() {
		return this.fieldPositionList;
	}

	public void setFormName(final String formName) {
		this.formName = formName;
	}

	public void setHeight(final int height) {
		this.height = height;
	}

	public void setOrder(final int order) {
		this.order = order;
	}

	public void setColumnIndex(final int columnIndex) {
		this.columnIndex = columnIndex;
	}

	public void setColumnSpan(final int columnSpan) {
		this.columnSpan = columnSpan;
	}

	public void setHeaderFontColor(final String headerFontColor) {
		this.headerFontColor = headerFontColor;
	}

	public void setHeaderBackgroundColor(final String headerBackgroundColor) {
		this.headerBackgroundColor = headerBackgroundColor;
	}

	public void setFieldPositionList(final List<RbFieldPosition> fieldPositionList) {
		this.fieldPositionList = fieldPositionList;
	}

	/**
	 * Fields left unset keep Java defaults: the numbers are 0, and the name, colors and list are
	 * null. Each setter returns the builder for chaining. The build method can be called more than
	 * once, and the forms it returns share one list if a list was set.
	 */
	public static final class RbFormBuilder {
		private String formName;
		private int height;
		private int order;
		private int columnIndex;
		private int columnSpan;
		private String headerFontColor;
		private String headerBackgroundColor;
		private List<RbFieldPosition> fieldPositionList;

		private RbFormBuilder() {
		}

		public RbFormBuilder formName(final String formName) {
			this.formName = formName;
			return this;
		}

		public RbFormBuilder height(final int height) {
			this.height = height;
			return this;
		}

		public RbFormBuilder order(final int order) {
			this.order = order;
			return this;
		}

		public RbFormBuilder columnIndex(final int columnIndex) {
			this.columnIndex = columnIndex;
			return this;
		}

		public RbFormBuilder columnSpan(final int columnSpan) {
			this.columnSpan = columnSpan;
			return this;
		}

		public RbFormBuilder headerFontColor(final String headerFontColor) {
			this.headerFontColor = headerFontColor;
			return this;
		}

		public RbFormBuilder headerBackgroundColor(final String headerBackgroundColor) {
			this.headerBackgroundColor = headerBackgroundColor;
			return this;
		}

		public RbFormBuilder fieldPositionList(final List<RbFieldPosition> fieldPositionList) {
			this.fieldPositionList = fieldPositionList;
			return this;
		}

		public RbForm build() {
			return new RbForm(this);
		}
	}

}
