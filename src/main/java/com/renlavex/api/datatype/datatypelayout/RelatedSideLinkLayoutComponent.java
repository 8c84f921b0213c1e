package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.DisplayType;
import com.renlavex.api.systemlogging.SysLogAttribute;
import com.renlavex.util.StringHelper;

/**
 * A related record component rendered as a table for data types that have
 * side link relationships with the current component's data type.
 */
public class RelatedSideLinkLayoutComponent extends RelatedRecordLayoutComponentBase implements TabbableLayoutComponent {
	@SysLogAttribute(attributeName = "Related Side Link Field Name")
	private String relatedSideLinkFieldName;
	
	/**
	 * The builder path does not check for a null link field name or a blank related type, unlike
	 * the public constructor.
	 */
	private RelatedSideLinkLayoutComponent(RelatedSideLinkLayoutComponentBuilder relatedSideLinkLayoutComponentBuilder) {
		super(relatedSideLinkLayoutComponentBuilder);
		this.setRelatedSideLinkFieldName(relatedSideLinkLayoutComponentBuilder.relatedSideLinkFieldName);
	}

	/**
	 * Constructs a related side link component based upon the side link definition.
	 * 
	 * @param componentName
	 *            component name
	 * @param displayName
	 *            component display name
	 * @param relatedDataTypeName
	 *            data type name associated with the side link definition
	 * @param relatedSideLinkFieldName
	 *            side link field name
	 */
	public RelatedSideLinkLayoutComponent(String componentName, String displayName, String relatedDataTypeName, String relatedSideLinkFieldName) {
		super(componentName, displayName, relatedDataTypeName);
		// The link field name must be non-null, but an empty or blank name is still accepted.
		if (relatedSideLinkFieldName == null) {
			throw new IllegalArgumentException("Null value provided for the related record link field name.");
		}
		// The related type is checked after super() has already stored it, so a blank value fails
		// here rather than in the base class.
		if (StringHelper.isBlank(relatedDataTypeName)) {
			throw new IllegalArgumentException("Blank value provided for the related record component relation data type name.");
		}
		this.relatedSideLinkFieldName = relatedSideLinkFieldName;
		this.displayType = DisplayType.Table;
	}

	/**
	 * The copy re-checks the invariants the public constructor enforces, so copying a builder-made
	 * component with a null link field or blank related type throws.
	 */
	private RelatedSideLinkLayoutComponent(RelatedSideLinkLayoutComponent relatedSideLinkLayoutComponent) {
		super(relatedSideLinkLayoutComponent);
		this.relatedSideLinkFieldName = relatedSideLinkLayoutComponent.getRelatedSideLinkFieldName();
		if (relatedSideLinkFieldName == null) {
			throw new IllegalArgumentException("Null value provided for the related record link field name.");
		}
		if (StringHelper.isBlank(relatedDataTypeName)) {
			throw new IllegalArgumentException("Blank value provided for the related record component relation data type name.");
		}
		this.displayType = relatedSideLinkLayoutComponent.getDisplayType();
		// Assigns the same value already read through the getter above; the result is unchanged.
		this.relatedSideLinkFieldName = relatedSideLinkLayoutComponent.relatedSideLinkFieldName;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public RelatedSideLinkLayoutComponent copy(boolean recursive) {
		// The recursive flag is ignored because this component holds no child components.
		return new RelatedSideLinkLayoutComponent(this);
	}

	public static RelatedSideLinkLayoutComponentBuilder builder() {
		return new RelatedSideLinkLayoutComponentBuilder();
	}

	/**
	 * @return related side link field name
	 */
	public String getRelatedSideLinkFieldName() {
		return relatedSideLinkFieldName;
	}

	/**
	 * Sets the name of the side link field.
	 * 
	 * @param relatedSideLinkFieldName
	 *            value to set the side link field name to
	 */
	public void setRelatedSideLinkFieldName(final String relatedSideLinkFieldName) {
		this.relatedSideLinkFieldName = relatedSideLinkFieldName;
	}

	public static final class RelatedSideLinkLayoutComponentBuilder
			extends
				RelatedRecordLayoutComponentBaseBuilder<RelatedSideLinkLayoutComponentBuilder> {
		private String relatedSideLinkFieldName;

		private RelatedSideLinkLayoutComponentBuilder() {
			// Display type is set again here even though the base builder already chose Table.
			this.displayType = DisplayType.Table;
		}

		public RelatedSideLinkLayoutComponentBuilder relatedSideLinkFieldName(String relatedSideLinkFieldName) {
			this.relatedSideLinkFieldName = relatedSideLinkFieldName;
			return this;
		}

		public RelatedSideLinkLayoutComponent build() {
			return new RelatedSideLinkLayoutComponent(this);
		}

		@Override
		protected RelatedSideLinkLayoutComponentBuilder getThis() {
			return this;
		}
	}

}
