/*
 * Builds a homepage layout with outer tabs, and puts a tab component inside one of them. It checks
 * that the layout lists components depth-first, finds them by name regardless of case, keeps them
 * when copied, and removes a nested one from inside its tab component. It also checks that an
 * outer tab with a blank name is refused.
 */
package com.renlavex.api.homepage.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.layout.LayoutComponentInterface;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class HomepageLayoutTest {

    @Test
    void findsListsAndRemovesComponentsOnOuterTabsAndInsideTabComponents() {
        HomepageTabDefinition recentTab = new HomepageTabDefinition("Recent", "Recent");
        recentTab.setLayoutComponent(new HomepageRecentPlaces("RecentPlaces", "Recent Places"));
        HomepageTabComponent tabs = new HomepageTabComponent("Tabs", "Tabs");
        tabs.setTabDefinition(recentTab);
        HomepageOuterTabDefinition home = new HomepageOuterTabDefinition("Home", "Home");
        home.setLayoutComponent(new HomepageFavorites("Favorites", "Favorites"));
        home.setLayoutComponent(tabs);

        HomepageLayout layout = new HomepageLayout("Lab", "Lab Home", "");
        layout.setOuterTab(home);
        layout.setOuterTab(new HomepageOuterTabDefinition("Extra", "Extra"));

        // Components come in order on each outer tab, with a tab component's inner components
        // listed right after it. The empty Extra tab adds nothing.
        assertEquals(List.of("Favorites", "Tabs", "RecentPlaces"), layout.getHomepageComponentList().stream()
                .map(LayoutComponentInterface::getComponentName).collect(Collectors.toList()));
        // The lookup ignores case, and a favorites component with no height set reports 450.
        assertEquals(450, layout.findComponent("favorites").getHeight());
        assertEquals("RecentPlaces", layout.findComponent("recentplaces").getComponentName());
        assertEquals("Favorites", layout.copy(true).findComponent("Favorites").getComponentName());

        // Removal works through the nested tab component and returns the removed component.
        assertEquals("RecentPlaces", layout.removeHomepageComponent("RecentPlaces").getComponentName());
        assertNull(layout.findComponent("RecentPlaces"));
        // Once its only component is gone, the tab component holds no tab definitions.
        assertTrue(((HomepageTabComponent) layout.findComponent("Tabs")).getTabDefinitionList().isEmpty());

        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new HomepageOuterTabDefinition("", "Blank"));
        assertEquals("Data type tab name cannot be null or blank", error.getMessage());
    }
}
