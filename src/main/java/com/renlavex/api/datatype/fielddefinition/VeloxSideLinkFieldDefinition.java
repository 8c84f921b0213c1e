/*
 * Describes a side link field whose value is a Long and which names a linked data type. It can be
 * made with the no-argument constructor, the builder or copy(), and neither these nor the setters
 * validate anything, so the default may be any Long or null and the linked type name any String or
 * null.
 */
package com.renlavex.api.datatype.fielddefinition;

import com.renlavex.api.systemlogging.SysLogAttribute;

/**
 * A type of {@link VeloxFieldDefinition} that defines a side link.
 */
public class VeloxSideLinkFieldDefinition extends VeloxFieldDefinition<Long> {

	@SysLogAttribute(attributeName = "Linked Data Type Name")
	private String linkedDataTypeName;

	@SysLogAttribute(attributeName = "Default Value")
	private Long defaultValue;

	private VeloxSideLinkFieldDefinition(final VeloxSideLinkFieldDefinition veloxSideLinkFieldDefinition) {
		super(veloxSideLinkFieldDefinition);
		// Copies the fields directly rather than through setters; Long and String are immutable,
		// so later setter calls on either object replace its own reference and leave the other's
		// values unchanged.
		defaultValue = veloxSideLinkFieldDefinition.defaultValue;
		linkedDataTypeName = veloxSideLinkFieldDefinition.linkedDataTypeName;
	}

	private VeloxSideLinkFieldDefinition(final VeloxSideLinkFieldDefinitionBuilder veloxSideLinkFieldDefinitionBuilder) {
		super(veloxSideLinkFieldDefinitionBuilder);
		setDataFieldType(FieldType.SIDE_LINK);
		defaultValue = veloxSideLinkFieldDefinitionBuilder.defaultValue;
		linkedDataTypeName = veloxSideLinkFieldDefinitionBuilder.linkedDataTypeName;
	}

	/**
	 * Leaves both values null, so a new instance has no default and names no linked type until the
	 * setters run.
	 */
	public VeloxSideLinkFieldDefinition() {
		setDataFieldType(FieldType.SIDE_LINK);
		defaultValue = null;
		linkedDataTypeName = null;
	}

	@Override
	public VeloxFieldDefinition<?> copy() {
		return new VeloxSideLinkFieldDefinition(this);
	}

	@Override
	public Long getDefaultValue() {
		return defaultValue;
	}

	@Override
	public void setDefaultValue(final Long defaultValue) {
		this.defaultValue = defaultValue;
	}

	public static VeloxSideLinkFieldDefinitionBuilder builder() {
		return new VeloxSideLinkFieldDefinitionBuilder();
	}

	public String getLinkedDataTypeName() {
		return linkedDataTypeName;
	}

	public void setLinkedDataTypeName(final String linkedDataTypeName) {
		this.linkedDataTypeName = linkedDataTypeName;
	}

	/**
	 * Both builder fields start null and stay null unless set, matching the no-argument
	 * constructor.
	 */
	public static final class VeloxSideLinkFieldDefinitionBuilder extends VeloxFieldDefinitionBuilder<VeloxSideLinkFieldDefinitionBuilder> {

		private Long defaultValue;

		private String linkedDataTypeName;

		private VeloxSideLinkFieldDefinitionBuilder() {
		}

		public VeloxSideLinkFieldDefinitionBuilder defaultValue(final Long defaultValue) {
			this.defaultValue = defaultValue;
			return this;
		}

		public VeloxSideLinkFieldDefinitionBuilder linkedDataTypeName(final String linkedDataTypeName) {
			this.linkedDataTypeName = linkedDataTypeName;
			return this;
		}

		public VeloxSideLinkFieldDefinition build() {
			return new VeloxSideLinkFieldDefinition(this);
		}

		@Override
		public VeloxSideLinkFieldDefinitionBuilder getThis() {
			return this;
		}

	}

}
