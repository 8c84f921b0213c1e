/*
 * Checks theme objects through their typed accessors. A new SystemTheme gives default button
 * colors and a five-entry color ramp, and setters and setAttributeValue write the attributes the
 * getters read. copy() gives a theme whose values, enforced attributes and ramp entries can change
 * without touching the source. A UserTheme copy keeps its values, is not a system theme and has no
 * enforced attributes. A non-String value for a color attribute is refused with a message naming
 * the attribute.
 */
package com.renlavex.api.theming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.theming.enums.ColorRampType;
import com.renlavex.api.theming.enums.LabelAlignType;
import com.renlavex.api.theming.enums.ThemeAttributeType;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class ThemeTest {

    @Test
    void storesTypedAttributesWithDefaultsAndCopiesSystemAndUserThemes() {
        SystemTheme system = new SystemTheme();
        system.setThemeName("Lab");
        assertEquals("#f6f6f6", system.getButtonBackgroundColor());
        // The default ramp entries carry only a background color; the text color stays null.
        assertNull(system.getColorRamp().getColorRampEntries().get(0).getTextColor());
        // The default ramp order is pinned here, so reordering the defaults fails this assertion.
        assertEquals(List.of("#71c9dd", "#2e3ea5", "#8271dd", "#fa708a", "#ffba69"), system.getColorRamp()
                .getColorRampEntries().stream().map(ColorRampEntry::getBackgroundColor).collect(Collectors.toList()));

        system.setButtonBackgroundColor("#000");
        // A value written through the generic setter by attribute type must land where
        // getButtonIconColor reads it, as the check on the copy below shows.
        system.setAttributeValue(ThemeAttributeType.BUTTON_ICON_COLOR, "#fff");
        system.setDynamicPagingEnabled(true);
        system.addAttributeToEnforce(ThemeAttributeType.BUTTON_BACKGROUND_COLOR);
        // The entries are wrapped in an ArrayList so the ramp's list can grow when an entry is
        // added below.
        system.setColorRamp(new ColorRamp(new ArrayList<>(List.of(new ColorRampEntry(null, "#fff", "#123"))),
                ColorRampType.RAMP_COLORS));

        // The copy is then changed in three ways: a plain attribute, the enforced set and the ramp
        // list.
        SystemTheme systemCopy = system.copy();
        systemCopy.setButtonBackgroundColor("#111");
        systemCopy.addAttributeToEnforce(ThemeAttributeType.BUTTON_ICON_COLOR);
        systemCopy.getColorRamp().addColorRampEntry(new ColorRampEntry(null, null, "#456"));
        assertEquals("Lab", systemCopy.getThemeName());
        assertEquals("#fff", systemCopy.getButtonIconColor());
        assertTrue(systemCopy.isDynamicPagingEnabled());
        // These read the original after the copy's edits, so a copy sharing its attribute values,
        // enforced set or ramp list with the original fails here.
        assertEquals("#000", system.getButtonBackgroundColor());
        assertEquals(Set.of(ThemeAttributeType.BUTTON_BACKGROUND_COLOR), system.getAttributesToEnforce());
        assertEquals(1, system.getColorRamp().getColorRampEntries().size());

        UserTheme user = new UserTheme();
        user.setButtonIconColor("#abc");
        UserTheme userCopy = user.copy();
        assertEquals("#abc", userCopy.getButtonIconColor());
        // isSystemTheme separates the two theme kinds, and a copied UserTheme stays false.
        assertFalse(userCopy.isSystemTheme());
        assertTrue(userCopy.getAttributesToEnforce().isEmpty());

        // The Integer 5 for a color attribute is the failing case; the message uses the
        // attribute's display name, not the enum constant.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> user.setAttributeValue(ThemeAttributeType.BUTTON_BACKGROUND_COLOR, 5));
        assertEquals("Only String values can be provided for Button Background Color", error.getMessage());
    }

    @Test
    void typedGettersServeTheirDefaultsAndReadTheKeyTheirSetterWrites() {
        // A fresh UserTheme reports fixed defaults: paging off, add menu combined, labels on top,
        // row lines on and column lines off.
        UserTheme theme = new UserTheme();
        assertFalse(theme.isDynamicPagingEnabled());
        assertTrue(theme.isAddMenuCombined());
        assertEquals(LabelAlignType.TOP, theme.getIdvComponentEditorLabelAlignmentType());
        assertTrue(theme.isGridBodyCellEnableRowLines());
        assertFalse(theme.isGridBodyCellEnableColumnLines());

        // Each setter flips its default, so a getter that reads a different key than its setter
        // writes still returns the default and fails below.
        theme.setAddMenuCombined(false);
        theme.setIdvComponentEditorLabelAlignmentType(LabelAlignType.LEFT);
        theme.setGridBodyCellEnableRowLines(false);
        theme.setGridBodyCellEnableColumnLines(true);
        assertFalse(theme.isAddMenuCombined());
        assertEquals(LabelAlignType.LEFT, theme.getIdvComponentEditorLabelAlignmentType());
        assertFalse(theme.isGridBodyCellEnableRowLines());
        assertTrue(theme.isGridBodyCellEnableColumnLines());
    }
}
