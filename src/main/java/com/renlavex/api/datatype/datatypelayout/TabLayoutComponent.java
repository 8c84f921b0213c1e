package com.renlavex.api.datatype.datatypelayout;

import com.renlavex.api.datatype.fielddefinition.FieldDefinitionPosition;
import com.renlavex.api.layout.TabComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Display component to be used to configure data type tabs.
 * <br>
 * <br>Only components implementing TabbableLayoutComponent can be placed within its tabs.
 */
public class TabLayoutComponent extends TabComponent<TabbableLayoutComponent, TabLayoutDefinition> implements DataTypeLayoutComponent {

	/**
	 * Constructs an instance of the tab layout component from the values held by a builder.
	 */
	private TabLayoutComponent(TabLayoutComponentBuilder tabLayoutComponentBuilder) {
		super(tabLayoutComponentBuilder);
	}

	/**
	 * Constructs an instance of the tab layout component.
	 * 
	 * @param componentName
	 *            component name
	 * @param displayName
	 *            display name
	 */
	public TabLayoutComponent(String componentName, String displayName) {
		super(componentName, displayName);
	}

	/**
	 * When recursive, each tab definition from the source is set onto the copy after the
	 * superclass copy runs.
	 */
	private TabLayoutComponent(TabLayoutComponent tabLayoutComponent, boolean recursive) {
		super(tabLayoutComponent, recursive);
		if (recursive) {
			for (TabLayoutDefinition tabLayoutDef : tabLayoutComponent.getTabDefinitionList()) {
				setTabDefinition(tabLayoutDef);
			}
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public TabLayoutComponent copy(boolean recursive) {
		return new TabLayoutComponent(this, recursive);
	}

	/**
	 * @return List of all field definition positions of the form components within this tab component.
	 */
	public List<FieldDefinitionPosition> getFieldDefinitionPositionList() {
		List<FieldDefinitionPosition> positionList = new ArrayList<>();
		// Only DataFormComponent children contribute positions; other tabbable components are
		// skipped. With no form components the list is empty, not null.
		for (DataTypeLayoutComponent component : this.getComponentList()) {
			if (component instanceof DataFormComponent) {
				DataFormComponent formComponent = (DataFormComponent) component;
				positionList.addAll(formComponent.getFieldDefinitionPositionList());
			}
		}
		return positionList;
	}

	/**
	 * Finds a field definition position by the data field name.
	 */
	public FieldDefinitionPosition findFieldPosition(String dataFieldName) {
		// Returns the first match in component order, so a field present in two forms resolves to
		// the earlier one; null when none matches.
		for (DataTypeLayoutComponent component : this.getComponentList()) {
			if (component instanceof DataFormComponent) {
				DataFormComponent formComponent = (DataFormComponent) component;
				FieldDefinitionPosition fieldPosition = formComponent.getFieldPosition(dataFieldName);
				if (fieldPosition != null)
					return fieldPosition;
			}
		}
		return null;
	}

	/**
	 * Rename method.
	 * 
	 * @see #getTabDefinitionList()
	 */
	public List<TabLayoutDefinition> getTabLayoutDefinitionList() {
		// Same list as getTabDefinitionList, under a name typed for this layout.
		return this.getTabDefinitionList();
	}

	/**
	 * Rename method.
	 * 
	 * @see #setTabDefinition(TabDefinition)
	 */
	public void setTabLayoutDefinition(TabLayoutDefinition tabLayoutDefinition) {
		this.setTabDefinition(tabLayoutDefinition);
	}

	public static TabLayoutComponentBuilder builder() {
		return new TabLayoutComponentBuilder();
	}

	public static final class TabLayoutComponentBuilder
			extends
				TabComponentBuilder<TabLayoutComponentBuilder> {

		private TabLayoutComponentBuilder() {
		}

		public TabLayoutComponent build() {
			return new TabLayoutComponent(this);
		}

		@Override
		protected TabLayoutComponentBuilder getThis() {
			return this;
		}

	}

}
