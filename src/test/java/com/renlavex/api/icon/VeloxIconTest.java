/*
 * Checks that icons from the builder store their tags trimmed and lower-cased, and that tag lookup
 * ignores case. It checks that icons are listed and mapped by id and compare equal by id. It also
 * checks that setTags applies the same normalising.
 */
package com.renlavex.api.icon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class VeloxIconTest {

    @Test
    void buildsIconsWithCaseInsensitiveTagsAndIndexesThemById() {
        // "Lab" and "lab " collapse into the single tag "lab" once trimmed and lower-cased.
        VeloxIconBuilder builder = VeloxIcon.builder().id("flask").data(new byte[] {1, 2}).tag("Lab").tag("lab ").tag("Glass");
        VeloxIcon flask = builder.build();
        VeloxIcon plate = VeloxIcon.builder().id("plate").tags(List.of("Lab")).build();
        // The builder is reused, so this icon has the same id, "flask", as the first one.
        VeloxIcon newerFlask = builder.tag("new").build();

        assertEquals(Set.of("lab", "glass"), flask.getTags());
        assertTrue(flask.getTags().contains("GLASS"));
        // getIds keeps order and duplicates.
        assertEquals(List.of("flask", "plate", "flask"), VeloxIcon.getIds(List.of(flask, plate, newerFlask)));
        Map<String, VeloxIcon> byId = VeloxIcon.mapById(List.of(flask, plate, newerFlask));
        assertEquals(2, byId.size());
        // For a repeated id the later icon wins, which leaves two entries.
        assertSame(newerFlask, byId.get("flask"));
        assertEquals(flask, newerFlask);

        // setTags replaces the tags and lower-cases them.
        flask.setTags(Set.of("Steel"));
        assertEquals(Set.of("steel"), flask.getTags());
        // Setting the icon's own tags keeps them.
        flask.setTags(flask.getTags());
        assertEquals(Set.of("steel"), flask.getTags());
    }
}
