/*
 * Tests the content-builder templates against a DataMgmtServer built from dynamic proxies. The
 * proxy server reports one Sample type with four field definitions and one pick list. Webpage and
 * email templates are rendered to HTML, and the tests check the sections, column widths, form
 * inputs and escaping that result. The layout tests check the limits and removal order when
 * sections, columns and cells are resized, duplicated and removed. Smaller tests check that
 * gradient fill types round-trip from their text and that builders keep the display name.
 */
package com.renlavex.api.contentbuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.datatype.DataTypeDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxDateFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxPickListFieldDefinition;
import com.renlavex.api.datatype.fielddefinition.VeloxStringFieldDefinition;
import com.renlavex.api.messagetemplate.VeloxStringTemplate;
import com.renlavex.api.servermanager.DataTypeManager;
import com.renlavex.api.servermanager.PickListConfig;
import com.renlavex.api.servermanager.PickListManager;
import com.renlavex.api.user.User;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class CbTemplateTest {

    /**
     * Answers each call by method name from the map, ignoring arguments and overloads. A name
     * missing from the map throws UnsupportedOperationException, so any call the rendering code
     * makes that the test did not expect fails loudly. A name mapped to null returns null, which
     * would fail for a method with a primitive return type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (!answers.containsKey(method.getName())) {
                throw new UnsupportedOperationException(method.getName());
            }
            return answers.get(method.getName());
        });
    }

    /**
     * A server without an app record, whose Sample type has a Name, a time-only Collected, a dated Received and a
     * direct-edit pick list Site field, with the entries "R&D" and "QA".
     */
    private static DataMgmtServer server() {
        // The "HH:mm" format has no date part, which makes Collected render as a time input, while
        // Received's format with a date renders as datetime-local.
        VeloxDateFieldDefinition collected = new VeloxDateFieldDefinition();
        collected.setDateTimeFormat("HH:mm");
        VeloxDateFieldDefinition received = new VeloxDateFieldDefinition();
        received.setDateTimeFormat("MM/dd/yyyy HH:mm");
        VeloxPickListFieldDefinition site = new VeloxPickListFieldDefinition();
        site.setPickListName("Sites");
        Map<String, VeloxFieldDefinition<?>> fields = Map.of("Name", new VeloxStringFieldDefinition(), "Collected", collected,
                "Received", received, "Site", site);
        // getDataTypeDefinition returns this Sample definition whatever type name is asked for.
        DataTypeDefinition sample = proxy(DataTypeDefinition.class, Map.of("getVeloxFieldDefinitionMap", fields));
        DataTypeManager dataTypeManager = proxy(DataTypeManager.class, Map.of("getDataTypeDefinition", sample));
        PickListConfig sites = new PickListConfig("Sites", "");
        sites.setEntryList(List.of("R&D", "QA"));
        // A HashMap is needed because Map.of rejects null values, and getVeloxAppRecord must
        // answer null to model a server without an app record.
        Map<String, Object> answers = new HashMap<>(Map.of("getDataTypeManager", dataTypeManager));
        answers.put("getVeloxAppRecord", null);
        // getPickListConfig returns the Sites list for any name, which is where the Site field's
        // options come from.
        answers.put("getPickListManager", proxy(PickListManager.class, Map.of("getPickListConfig", sites)));
        return proxy(DataMgmtServer.class, answers);
    }

    /**
     * Every field built here is visible and required, which is why the rendered inputs carry the
     * required attribute.
     */
    private static CbFormFieldDescriptor field(String dataFieldName, String label) {
        return CbFormFieldDescriptor.builder().dataTypeName("Sample").dataFieldName(dataFieldName).label(label)
                .isVisible(true).isRequired(true).build();
    }

    @Test
    void webpageAndEmailTemplatesRenderTheirSectionsColumnsAndForm() throws Exception {
        // An empty answer map makes any call on the user throw, so the render passing shows that
        // these templates never call User methods.
        User user = proxy(User.class, Map.of());
        CbWebpageTemplate page = new CbWebpageTemplate();
        // The angle brackets check that the display name is HTML-escaped in the title.
        page.setDisplayName("Open <Day>");
        CbSection section = page.getSectionList().get(0);
        // Two columns share the section, so each is given width 50.0%. The second section added
        // below keeps one column at 100.0%, which gives counts of two, two and one.
        section.setColumnList(2);
        section.getColumnList().get(0).getCellList().get(0).setEntry(CbTextEntry.builder().content("<p>Hi</p>").build());
        CbFormEntry form = new CbFormEntry();
        // "Unknown" has no definition in the Sample type, so that field is left out of the form,
        // and its label "Skipped" never appears.
        form.getFieldsToShow().addAll(List.of(field("Name", "Name"), field("Collected", "Collected at"), field("Received", "Received"),
                field("Unknown", "Skipped")));
        section.getColumnList().get(1).getCellList().get(0).setEntry(form);
        page.addSection();

        String html = page.toHtml(server(), user);
        assertTrue(html.startsWith("<!DOCTYPE html>\n<html>\n<head>\n<title>Open &lt;Day&gt;</title>"), html);
        // Splitting on the marker and subtracting one counts its occurrences; this works as long
        // as the marker is not the very end of the text.
        assertEquals(2, html.split("class=\"" + CbHtmlUtils.SECTION_CONTAINER__CLASS_NAME + "\"").length - 1);
        assertEquals(2, html.split("width: 50.0%;").length - 1);
        assertEquals(1, html.split("width: 100.0%;").length - 1);
        assertTrue(html.contains("<div class=\"entry\">\n<p>Hi</p></div>"), html);
        assertTrue(html.contains("<div class=\"formEntryHeader\""), html);
        // A plain string field renders as a text input with maxlength 500. The doubled space after
        // the type attribute is part of the exact output.
        assertTrue(html.contains("<input type=\"text\"  id=\"Sample|Name\" name=\"Sample|Name\" required maxlength=\"500\""), html);
        assertTrue(html.contains("<input type=\"time\"  id=\"Sample|Collected\" name=\"Sample|Collected\" required"), html);
        assertTrue(html.contains("<input type=\"datetime-local\"  id=\"Sample|Received\""), html);
        assertFalse(html.contains("Skipped"));
        assertTrue(html.contains("<input type=\"submit\" value=\"Submit\""), html);

        CbEmailTemplate email = new CbEmailTemplate();
        email.setSubject("Results");
        // The copy constructor gives the email its own form entry holding the same fields, instead
        // of sharing the entry already placed on the page.
        email.getSectionList().get(0).getColumnList().get(0).getCellList().get(0).setEntry(new CbFormEntry(form));
        // The first template string is the subject and the second the HTML body. The body has no
        // title element and wears the emailTemplate class.
        VeloxStringTemplate message = email.toStringTemplate(server(), user);
        assertEquals("Results", message.getTemplateStringList().get(0));
        String emailHtml = message.getTemplateStringList().get(1);
        assertTrue(emailHtml.contains("<div class=\"template emailTemplate\">"), emailHtml);
        assertFalse(emailHtml.contains("<title>"));
        assertTrue(emailHtml.contains("id=\"Sample|Collected\""), emailHtml);

        // A null template renders as an empty string, not as an error.
        assertEquals("", CbHtmlUtils.toHtml(null, server(), user));
    }

    @Test
    void attributeValuesAreEscapedOnceSoThePageReadsThemBackAsGiven() throws Exception {
        CbWebpageTemplate page = new CbWebpageTemplate();
        page.setDisplayName("R&D");
        CbFormEntry form = new CbFormEntry();
        // Site is a pick-list field: it renders as an input tied to a datalist, with the default
        // value in the input and each pick-list entry as an option.
        form.getFieldsToShow().add(CbFormFieldDescriptor.builder().dataTypeName("Sample").dataFieldName("Site").label("Site")
                .isVisible(true).defaultValue("R&D").build());
        form.setSubmitButtonText("Save & send");
        page.getSectionList().get(0).getColumnList().get(0).getCellList().get(0).setEntry(form);

        String html = page.toHtml(server(), proxy(User.class, Map.of()));
        assertTrue(html.contains("<meta property=\"og:title\" content=\"R&amp;D\">"), html);
        assertTrue(html.contains("list=\"Sample|Site-datalist\" value=\"R&amp;D\""), html);
        assertTrue(html.contains("<option value=\"R&amp;D\" >R&amp;D</option>"), html);
        assertTrue(html.contains("<input type=\"submit\" value=\"Save &amp; send\""), html);
    }

    @Test
    void sectionsColumnsAndCellsStayWithinTheirLimits() {
        CbWebpageTemplate page = new CbWebpageTemplate();
        CbSection section = page.getSectionList().get(0);
        // Asking for five columns is clamped to MAX_COLUMNS.
        section.setColumnList(5);
        assertEquals(CbSection.MAX_COLUMNS, section.getNumberOfColumns());
        CbColumn filled = section.getColumnList().get(0);
        CbTextEntry text = CbTextEntry.builder().content("kept").build();
        filled.getCellList().get(0).setEntry(text);
        filled.setPercentWidth(0.6f);
        // Shrinking to one column drops the blank columns first, so the column holding text
        // survives.
        section.setColumnList(1);
        assertEquals(List.of(filled), section.getColumnList());

        // duplicateColumn returns the index of the new column. The copy carries the width and the
        // entry, and the exact float comparison holds because the value is copied, not computed.
        assertEquals(1, section.duplicateColumn(filled));
        CbColumn duplicate = section.getColumnList().get(1);
        assertEquals(0.6f, duplicate.getPercentWidth());
        assertEquals("kept", ((CbTextEntry) duplicate.getEntryList().get(0)).getContent());
        // Cell counts are clamped at both ends: zero becomes one, and nine becomes MAX_CELLS.
        duplicate.setCellList(0);
        assertEquals(1, duplicate.getNumberOfCells());
        duplicate.setCellList(9);
        assertEquals(CbColumn.MAX_CELLS, duplicate.getNumberOfCells());

        // The section copy keeps both of its columns. removeSection returns the index it removed
        // from, and -1 once the section is no longer in the list.
        assertEquals(1, page.duplicateSection(section));
        CbSection copy = page.getSectionList().get(1);
        assertEquals(2, copy.getNumberOfColumns());
        assertEquals(0, page.removeSection(section));
        assertSame(copy, page.getSectionList().get(0));
        assertEquals(-1, page.removeSection(section));
    }

    @Test
    void shrinkingRemovesOnlyAsManyFilledColumnsAndCellsAsTheBlankOnesLeaveToRemove() {
        CbSection section = new CbWebpageTemplate().getSectionList().get(0);
        section.setColumnList(3);
        List<CbColumn> columns = section.getColumnList();
        CbColumn first = columns.get(0);
        for (CbColumn column : List.of(first, columns.get(1))) {
            column.getCellList().get(0).setEntry(CbTextEntry.builder().content("kept").build());
        }
        section.setColumnList(1);
        assertEquals(List.of(first), section.getColumnList());

        CbColumn column = new CbColumn(2);
        CbCell filled = column.getCellList().get(0);
        filled.setEntry(CbTextEntry.builder().content("kept").build());
        column.duplicateCell(filled);
        column.setCellList(1);
        assertEquals(List.of(filled), column.getCellList());
    }

    @Test
    void gradientFillTypesReadBackFromTheirTextAndTheDefaultGradientRunsFrom0To100Percent() {
        for (CbGradientFillType fillType : CbGradientFillType.values()) {
            // toEnum must accept the upper-cased text of every value and give back that same
            // constant.
            assertSame(fillType, CbGradientFillType.toEnum(fillType.toString().toUpperCase()));
        }
        // Both the no-argument constructor and an empty builder produce the default gradient, top
        // to bottom with stops at 0% and 100%.
        String full = "linear-gradient(to bottom, #cfe2f3 0.0%, #fce5cd 100.0%)";
        assertEquals(full, new CbGradientBackgroundStyle().toBackgroundStyle());
        assertEquals(full, CbGradientBackgroundStyle.builder().build().toBackgroundStyle());
    }

    @Test
    void builtTemplatesKeepTheDisplayNameTheyWereGiven() {
        assertEquals("Welcome", CbWebpageTemplate.builder().displayName("Welcome").build().getDisplayName());
        assertEquals("Receipt", CbEmailTemplate.builder().displayName("Receipt").build().getDisplayName());
        // A builder given no display name must give the same default name as the plain
        // constructor.
        assertEquals(new CbWebpageTemplate().getDisplayName(), CbWebpageTemplate.builder().build().getDisplayName());
        assertEquals(new CbEmailTemplate().getDisplayName(), CbEmailTemplate.builder().build().getDisplayName());
    }
}
