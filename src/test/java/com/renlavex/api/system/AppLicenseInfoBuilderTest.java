/*
 * Checks how plugin feature names are stored and looked up. Lookups ignore case and spaces, so
 * "MYFEATURE" finds "my feature", and a later entry under the same normalized name replaces an
 * earlier one. The built license, with plugin feature enforcement on, answers the same lookups in
 * the same way as the builder.
 */
package com.renlavex.api.system;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import org.junit.jupiter.api.Test;

class AppLicenseInfoBuilderTest {

    @Test
    void pluginFeaturesAreFoundUnderTheNameTheyWereGivenWith() {
        // " OLD FEATURE " normalizes to the same key as "old feature", so its false replaces the
        // earlier true.
        AppLicenseInfoBuilder builder = new AppLicenseInfoBuilder()
                .pluginFeatureSet(Set.of("Batch Export"))
                .pluginFeature(true, "my feature")
                .pluginFeature(true, "old feature")
                .pluginFeature(false, " OLD FEATURE ");

        assertTrue(builder.isPluginFeatureEnabled("my feature"));
        assertTrue(builder.isPluginFeatureEnabled("MYFEATURE"));
        // Names given through pluginFeatureSet count as enabled.
        assertTrue(builder.isPluginFeatureEnabled("batch export"));
        assertFalse(builder.isPluginFeatureEnabled("old feature"));
        assertFalse(builder.isPluginFeatureEnabled("other"));
        // A blank name is not enabled.
        assertFalse(builder.isPluginFeatureEnabled(" "));

        // coreFeature turns on ENFORCE_PLUGIN_FEATURES before build, and the license then gives
        // the builder's answers.
        AppLicenseInfo license = builder.coreFeature(true, AppLicenseFeature.ENFORCE_PLUGIN_FEATURES).build();
        assertTrue(license.isPluginFeatureEnabled("My Feature"));
        assertTrue(license.isPluginFeatureEnabled("Batch Export"));
        assertFalse(license.isPluginFeatureEnabled("old feature"));
        assertFalse(license.isPluginFeatureEnabled("other"));
    }
}
