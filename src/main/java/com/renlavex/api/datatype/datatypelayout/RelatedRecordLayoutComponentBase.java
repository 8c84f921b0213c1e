package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.DisplayType;
import com.renlavex.api.layout.TableLayoutComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

/**
 * This is the base component definition for related record components.
 */
public abstract class RelatedRecordLayoutComponentBase extends TableLayoutComponent {
	/**
	 * These attributes are recorded by system logging under the given names, so renaming them
	 * changes the logged output.
	 */
	@SysLogAttribute(attributeName = "Related Data Type Name")
	protected String relatedDataTypeName;
	@SysLogAttribute(attributeName = "Related Extension Type Name")
	protected String relatedExtensionTypeName;
	@SysLogAttribute(attributeName = "Is Show Key Fields Only")
	protected boolean isShowKeyFieldsOnly;
	@SysLogAttribute(attributeName = "Hide Toolbar")
	protected boolean hideToolbar;

	/**
	 * Construct a related record component from the values held by a builder.
	 */
	public RelatedRecordLayoutComponentBase(RelatedRecordLayoutComponentBaseBuilder<?> relatedRecordLayoutComponentBaseBuilder) {
		// The builder path skips the blank check that setRelatedDataTypeName applies, so a
		// component built without a related type keeps a null name.
		super(relatedRecordLayoutComponentBaseBuilder);
		this.relatedDataTypeName = relatedRecordLayoutComponentBaseBuilder.relatedDataTypeName;
		this.relatedExtensionTypeName = relatedRecordLayoutComponentBaseBuilder.relatedExtensionTypeName;
		this.isShowKeyFieldsOnly = relatedRecordLayoutComponentBaseBuilder.isShowKeyFieldsOnly;
		this.hideToolbar = relatedRecordLayoutComponentBaseBuilder.hideToolbar;
	}

	/**
	 * Copies every base field from the source; the two reads through getters and the two direct
	 * field reads give the same values here.
	 */
	public RelatedRecordLayoutComponentBase(RelatedRecordLayoutComponentBase relatedRecordLayoutComponentBase) {
		super(relatedRecordLayoutComponentBase);
		this.relatedDataTypeName = relatedRecordLayoutComponentBase.getRelatedDataTypeName();
		this.relatedExtensionTypeName = relatedRecordLayoutComponentBase.relatedExtensionTypeName;
		this.isShowKeyFieldsOnly = relatedRecordLayoutComponentBase.isShowKeyFieldsOnly();
		this.hideToolbar = relatedRecordLayoutComponentBase.hideToolbar;
	}

	/**
	 * Defaults match the builder: key fields only, toolbar shown, no extension type. The related
	 * type is stored without validation.
	 */
	public RelatedRecordLayoutComponentBase(String componentName, String displayName, String relatedType) {
		super(componentName, displayName);
		this.relatedDataTypeName = relatedType;
		this.relatedExtensionTypeName = null;
		this.isShowKeyFieldsOnly = true;
		this.hideToolbar = false;
	}

	/**
	 * @return True to render only the key fields of the child component; otherwise all fields
	 *         are rendered.
	 */
	public boolean isShowKeyFieldsOnly() {
		return isShowKeyFieldsOnly;
	}

	/**
	 * Configures whether to show key fields only for a table grid.
	 * 
	 * @param isShowKeyFieldsOnly
	 *            True to render only the key fields of the child component; otherwise all
	 *            fields are rendered.
	 */
	public void setShowKeyFieldsOnly(boolean isShowKeyFieldsOnly) {
		this.isShowKeyFieldsOnly = isShowKeyFieldsOnly;
	}

	/**
	 * @return data type name
	 */
	public String getRelatedDataTypeName() {
		return relatedDataTypeName;
	}

	/**
	 * Sets the name of the related data type.
	 * 
	 * @param relatedDataTypeName
	 *            data type name
	 * @throws IllegalArgumentException
	 *             if <code>relatedDataTypeName</code> is blank.
	 */
	public void setRelatedDataTypeName(String relatedDataTypeName) {
		if (StringHelper.isBlank(relatedDataTypeName))
			throw new IllegalArgumentException("Blank value provided for the related record component relation data type name.");
		this.relatedDataTypeName = relatedDataTypeName;
	}

	/**
	 * @return Extension type name.
	 */
	public String getRelatedExtensionTypeName() {
		return relatedExtensionTypeName;
	}

	/**
	 * Sets the name of the extension type used by the related record component.
	 * 
	 * @param relatedExtensionTypeName
	 *            extension type name
	 */
	public void setRelatedExtensionTypeName(String relatedExtensionTypeName) {
		this.relatedExtensionTypeName = relatedExtensionTypeName;
	}

	/**
	 * @return True if the grid toolbar is to be hidden; otherwise false.
	 */
	public boolean isHideToolbar() {
		return hideToolbar;
	}

	/**
	 * Configures whether or not the grid toolbar should be shown on the client.
	 * 
	 * @param hideToolbar
	 *            True if the grid toolbar is to be hidden; otherwise false.
	 */
	public void setHideToolbar(boolean hideToolbar) {
		this.hideToolbar = hideToolbar;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public boolean containsDataTypeReference(String dataTypeName) {
		// Throws NullPointerException when the related type name was never set, which the builder
		// and three-argument constructor both allow.
		return this.relatedDataTypeName.equalsIgnoreCase(dataTypeName);
	}

	/**
	 * Z is the concrete builder type so chained setters return it; subclasses must return
	 * themselves from getThis().
	 */
	public static abstract class RelatedRecordLayoutComponentBaseBuilder<Z extends TableLayoutComponentBuilder<Z>>
			extends
				TableLayoutComponentBuilder<Z> {

		private String relatedDataTypeName;
		private String relatedExtensionTypeName;
		private boolean isShowKeyFieldsOnly;
		private boolean hideToolbar;

		protected RelatedRecordLayoutComponentBaseBuilder() {
			super();
			// Related record components default to table display; subclass builders may set it
			// again.
			this.displayType = DisplayType.Table;
			this.isShowKeyFieldsOnly = true;
			this.hideToolbar = false;
		}

		public Z relatedDataTypeName(String relatedDataTypeName) {
			this.relatedDataTypeName = relatedDataTypeName;
			return getThis();
		}

		public Z relatedExtensionTypeName(String relatedExtensionTypeName) {
			this.relatedExtensionTypeName = relatedExtensionTypeName;
			return getThis();
		}

		public Z isShowKeyFieldsOnly(boolean isShowKeyFieldsOnly) {
			this.isShowKeyFieldsOnly = isShowKeyFieldsOnly;
			return getThis();
		}

		public Z hideToolbar(boolean hideToolbar) {
			this.hideToolbar = hideToolbar;
			return getThis();
		}

	}

}
