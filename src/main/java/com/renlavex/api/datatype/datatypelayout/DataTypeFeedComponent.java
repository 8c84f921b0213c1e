/*
 * Describes a tabbable feed layout component that carries a set of descendant names, marked as a
 * system-log attribute. The set is copied on the way in and on the way out: the setter copies what
 * it is given, and the getter returns a new set, which is empty when none is stored. The builder
 * collects the set, and the built component passes it through the setter.
 */
package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.layout.LayoutComponent;
import com.renlavex.api.systemlogging.SysLogAttribute;

import java.util.HashSet;
import java.util.Set;

public class DataTypeFeedComponent extends LayoutComponent implements TabbableLayoutComponent {
	
	@SysLogAttribute(attributeName="Descendant Name Set")
	private Set<String> descendantNameSet;
	
	private DataTypeFeedComponent(DataTypeFeedComponentBuilder dataTypeFeedComponentBuilder) {
		super(dataTypeFeedComponentBuilder);
		this.setDescendantNameSet(dataTypeFeedComponentBuilder.descendantNameSet);
	}
	
	public DataTypeFeedComponent(String componentName, String displayName) {
		super(componentName, displayName);
	}
	
	private DataTypeFeedComponent(DataTypeFeedComponent dataTypeFeedComponent) {
		super(dataTypeFeedComponent);
		// The getter returns a copy, so the new component does not share the source's set; a null
		// source set becomes an empty set here.
		this.descendantNameSet = dataTypeFeedComponent.getDescendantNameSet();
	}
	
	@Override
	public DataTypeFeedComponent copy(boolean recursive) {
		return new DataTypeFeedComponent(this);
	}
	
	
	public Set<String> getDescendantNameSet() {
		if (descendantNameSet == null) {
			return new HashSet<String>();
		} 
		return new HashSet<String>(descendantNameSet);
	}
	
	public void setDescendantNameSet(Set<String> descendantNameSet) {
		// Null stays null, and getDescendantNameSet turns it into an empty set when read.
		if (descendantNameSet != null) {
			descendantNameSet = new HashSet<String>(descendantNameSet);
		}
		this.descendantNameSet = descendantNameSet;
	}
	
	public static DataTypeFeedComponentBuilder builder() {
		return new DataTypeFeedComponentBuilder();
	}

	public static final class DataTypeFeedComponentBuilder
			extends LayoutComponent.LayoutComponentBuilder<DataTypeFeedComponentBuilder> {

		private Set<String> descendantNameSet;

		private DataTypeFeedComponentBuilder() {}

		public DataTypeFeedComponentBuilder descendantNameSet(Set<String> descendantNameSet) {
			// The set is stored as given; the copy is made when build() hands it to the
			// component's setter.
			this.descendantNameSet = descendantNameSet;
			return this.getThis();
		}


		public DataTypeFeedComponent build() {
			return new DataTypeFeedComponent(this);
		}

		@Override
		protected DataTypeFeedComponentBuilder getThis() {
			return this;
		}
	}
}
