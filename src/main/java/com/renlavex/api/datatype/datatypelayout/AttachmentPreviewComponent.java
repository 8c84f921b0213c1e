/*
 * Defines a tabbable layout component whose state all lives in its file-preview base. Instances
 * come from the public name constructor, the builder or copy, and each hands off to the matching
 * base constructor.
 */
package com.renlavex.api.datatype.datatypelayout;

public class AttachmentPreviewComponent extends FilePreviewComponentBase implements TabbableLayoutComponent {
	
	private AttachmentPreviewComponent(AttachmentPreviewComponentBuilder attachmentPreviewComponentBuilder) {
		super(attachmentPreviewComponentBuilder);
	}

	public AttachmentPreviewComponent(String componentName, String displayName) {
		super(componentName, displayName);
	}
	
	private AttachmentPreviewComponent(AttachmentPreviewComponent attachmentPreviewComponent) {
		super(attachmentPreviewComponent);
	}

	@Override
	public AttachmentPreviewComponent copy(boolean recursive) {
		// The recursive flag is ignored because there is no child state here; the base copy
		// constructor carries everything.
		return new AttachmentPreviewComponent(this);
	}
	
	public static AttachmentPreviewComponentBuilder builder() {
		return new AttachmentPreviewComponentBuilder();
	}

	public static final class AttachmentPreviewComponentBuilder extends
			FilePreviewComponentBase.FilePreviewComponentBaseBuilder<AttachmentPreviewComponentBuilder> {

		private AttachmentPreviewComponentBuilder() {
		}

		public AttachmentPreviewComponent build() {
			return new AttachmentPreviewComponent(this);
		}

		@Override
		protected AttachmentPreviewComponentBuilder getThis() {
			return this;
		}
	}
}
