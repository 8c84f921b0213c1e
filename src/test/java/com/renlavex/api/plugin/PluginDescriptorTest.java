/*
 * Covers how plug-in descriptors turn their flags into PluginPoint sets, and how they sort,
 * compare and collapse in a PluginContainer. It also covers how PluginPoint matches a plug-in
 * object by the point interfaces it implements. Server descriptors are made by one helper that
 * varies only the class name, so equality and ordering depend on the values each test sets.
 */
package com.renlavex.api.plugin;

import static com.renlavex.api.plugin.PluginPoint.FORMTOOLBAR;
import static com.renlavex.api.plugin.PluginPoint.HASCONFIGURATIONFIELDS;
import static com.renlavex.api.plugin.PluginPoint.OLDSTYLEONSAVE;
import static com.renlavex.api.plugin.PluginPoint.ONSAVE;
import static com.renlavex.api.plugin.PluginPoint.SCHEDULEDPLUGIN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.renlavex.api.plugin.invocation.IsConfigurablePlugin;
import com.renlavex.api.plugin.invocation.OnSavePlugin;
import com.renlavex.api.plugin.invocation.context.ConfigurationContext;
import com.renlavex.api.plugin.invocation.context.GetConfigurationDetailsContext;
import com.renlavex.api.plugin.invocation.context.OnSaveContext;
import java.net.URI;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import org.junit.jupiter.api.Test;

@SuppressWarnings({"deprecation", "unchecked"})
class PluginDescriptorTest {

    /** An on-save plug-in that also offers settings. */
    static class SaveWithSettings implements OnSavePlugin, IsConfigurablePlugin {
        /**
         * The bodies are minimal because the last test only looks at which point interfaces the
         * class implements.
         */
        @Override
        public PluginResult runPlugin(OnSaveContext context) {
            return new PluginResult(true);
        }

        @Override
        public String getConfigurationSectionName() {
            return "Saving";
        }

        @Override
        public ConfigurationDetails getConfigurationDetails(GetConfigurationDetailsContext context) {
            return null;
        }

        @Override
        public PluginResult storeConfigurationValues(ConfigurationContext context) {
            return new PluginResult(true);
        }

        @Override
        public byte[] getIcon() {
            return null;
        }
    }

    // Leaves every other constructor argument null, so two descriptors made here differ only by
    // class name.
    private static ServerPluginDescriptor server(String className) {
        return new ServerPluginDescriptor(ServerPluginProviderType.JAR, "Java", null, className, null, null);
    }

    @Test
    void flagsBecomePluginPointsAndAClonesPointsAreItsOwn() {
        ServerPluginDescriptor nightly = server("com.x.Nightly");
        nightly.setScheduledPlugin(true);
        nightly.setOnSave(true);
        nightly.setOnSaveDataTypeList(new String[0]);
        // Clearing the returned set does not change the next answer, so the set handed out is not
        // the one the descriptor answers from.
        nightly.getSupportedPluginPoints().clear();
        // setOnSave(true) yields both ONSAVE and OLDSTYLEONSAVE, and setScheduledPlugin(true)
        // yields SCHEDULEDPLUGIN.
        assertEquals(EnumSet.of(ONSAVE, SCHEDULEDPLUGIN, OLDSTYLEONSAVE), nightly.getSupportedPluginPoints());

        // Changing the clone's flags leaves the original's points alone.
        ServerPluginDescriptor copy = nightly.clone();
        copy.setScheduledPlugin(false);
        copy.setFormToolbar(true);
        // The clone still equals the original although its flags now differ, because flags take no
        // part in equality.
        assertEquals(nightly, copy);
        assertEquals(EnumSet.of(ONSAVE, SCHEDULEDPLUGIN, OLDSTYLEONSAVE), nightly.getSupportedPluginPoints());
        // On the clone, dropping the scheduled flag removes SCHEDULEDPLUGIN and the form toolbar
        // flag adds FORMTOOLBAR.
        assertEquals(EnumSet.of(FORMTOOLBAR, ONSAVE, OLDSTYLEONSAVE), copy.getSupportedPluginPoints());

        ClientPluginDescriptor client = new ClientPluginDescriptor(null, "com.x.Button");
        client.addFormDataType("Sample");
        // For a client descriptor, adding one form data type is enough to report FORMTOOLBAR.
        assertEquals(EnumSet.of(FORMTOOLBAR), client.getSupportedPluginPoints());
        // The base PluginDescriptor refuses addFormDataType outright.
        UnsupportedOperationException refused = assertThrows(UnsupportedOperationException.class,
                () -> new PluginDescriptor(null, "com.x.Plain").addFormDataType("Sample"));
        assertEquals("Only supported on ClientPluginDescriptor", refused.getMessage());
    }

    @Test
    void descriptorsSortByOrderAreEqualByNameAndClassAndAContainerHoldsEachOnce() throws Exception {
        ServerPluginDescriptor late = server("com.x.Late");
        late.setOrder(300);
        ServerPluginDescriptor plain = server("com.x.Plain");
        ServerPluginDescriptor early = server("com.x.Early");
        early.setOrder(5);
        List<PluginDescriptor> sorted = new ArrayList<>(List.of(late, plain, early));
        // The descriptor itself serves as the Comparator. plain has no order set and still lands
        // between orders 5 and 300.
        sorted.sort(plain);
        assertEquals(List.of(early, plain, late), sorted);

        // This differs from plain in provider type, language, guid and URL but shares its class
        // name.
        ServerPluginDescriptor sameClass = new ServerPluginDescriptor(ServerPluginProviderType.SCRIPT, "JavaScript",
                "guid-1", "com.x.Plain", null, URI.create("file:/other.jar").toURL());
        // Equal and with the same hash despite those differences, so a container treats the two as
        // one descriptor.
        assertEquals(plain, sameClass);
        assertEquals(plain.hashCode(), sameClass.hashCode());
        PluginContainer container = new PluginContainer("tools.jar");
        container.addServerPluginDescriptor(plain);
        container.addServerPluginDescriptor(sameClass);
        container.addServerPluginDescriptor(early);
        // The container keeps the first of the two equal descriptors and otherwise keeps the order
        // they were added.
        assertEquals(List.of(plain, early), container.getServerPluginDescriptorList());

        sameClass.setName("Renamed");
        // Renaming breaks equality, so the name is part of it along with the class.
        assertNotEquals(plain, sameClass);
    }

    @Test
    void pluginPointsNameThePointInterfacesAPluginObjectImplements() {
        SaveWithSettings plugin = new SaveWithSettings();
        EnumSet<PluginPoint> points = EnumSet.noneOf(PluginPoint.class);
        // Collects every point whose isPluginPointInstance accepts this object.
        for (PluginPoint point : PluginPoint.values()) {
            if (point.isPluginPointInstance(plugin)) {
                points.add(point);
            }
        }
        // OLDSTYLEONSAVE has no interface of its own, so it matches nothing.
        assertEquals(EnumSet.of(ONSAVE, HASCONFIGURATIONFIELDS), points);
        // A null object matches no point.
        assertFalse(ONSAVE.isPluginPointInstance(null));
        assertEquals("On-Save", ONSAVE.getName());
    }
}
