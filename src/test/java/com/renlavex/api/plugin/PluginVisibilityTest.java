/*
 * Checks toolbar visibility for a legacy server plug-in and for a client descriptor. For the
 * plug-in, the form and table answers follow its own flags, and the report answer also depends on
 * the data types of the context's report. For the client descriptor, each toolbar answers only for
 * the data types added to that toolbar.
 */
package com.renlavex.api.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.report.CustomReport;
import com.renlavex.api.report.ReportColumn;
import com.renlavex.standin.pluginhost.PluginHost;
import java.util.List;
import org.junit.jupiter.api.Test;

@SuppressWarnings("deprecation")
class PluginVisibilityTest {

    /** Offers its report button only for reports over samples. */
    static class SampleButton extends DefaultServerPlugin {
        @Override
        public boolean onReportToolbar(String dataTypeName) {
            return isReportToolbar() && "Sample".equals(dataTypeName);
        }
    }

    /**
     * Builds a report with one column per data type, in the order given.
     */
    private static CustomReport report(String... dataTypeNames) {
        CustomReport report = new CustomReport();
        for (String dataTypeName : dataTypeNames) {
            ReportColumn column = new ReportColumn();
            // Each column takes the column count before it is added, so the columns are numbered
            // in the order they are added.
            column.setColumnNumber(report.getColumnCount());
            column.setDataTypeName(dataTypeName);
            report.addColumn(column);
        }
        return report;
    }

    /**
     * Every context from here carries the data type Sample and one Sample record, and differs only
     * in the report.
     */
    private static ServerPluginContext sampleContext(PluginHost host, CustomReport report) {
        return host.buildServerPluginContext(ServerPluginContext.builder().dataTypeName("Sample")
                .dataRecordList(List.of(new DataRecord(1L, "Sample", null, null))).customReport(report));
    }

    @Test
    void legacyToolbarHooksAnswerForThePluginsOwnFlagsAndReport() throws Throwable {
        PluginHost host = new PluginHost("alice");
        SampleButton plugin = new SampleButton();
        plugin.setFormToolbar(true);
        plugin.setTableToolbar(true);
        plugin.setReportToolbar(true);

        // A report holding a Plate column and a Sample column is enough for the report toolbar to
        // show.
        plugin.setServerPluginContext(sampleContext(host, report("Plate", "Sample")));
        assertTrue(plugin.onFormToolbar());
        // Judged on this plug-in, whose flag was set after it was made.
        assertTrue(plugin.onTableToolbar());
        assertTrue(plugin.onReportToolbar());

        plugin.setServerPluginContext(sampleContext(host, report("Plate")));
        // A report with only Plate columns hides the button.
        assertFalse(plugin.onReportToolbar());
        plugin.setServerPluginContext(sampleContext(host, null));
        // With no report set, the hook still answers true for this Sample context.
        assertTrue(plugin.onReportToolbar());

        // Clearing the flags afterwards is seen by the next call, so the hooks read the current
        // flags each time.
        plugin.setFormToolbar(false);
        plugin.setTableToolbar(false);
        assertFalse(plugin.onFormToolbar());
        assertFalse(plugin.onTableToolbar());
    }

    @Test
    void clientDescriptorAnswersEachToolbarForItsOwnDataTypes() {
        ClientPluginDescriptor descriptor = new ClientPluginDescriptor(null, "com.x.SampleButton");
        descriptor.addFormDataType("Sample");
        descriptor.addTableDataType("Sample");
        descriptor.addReportDataType("Sample");

        // Each add method also turns on the matching toolbar flag.
        assertEquals(List.of(true, true, true), List.of(descriptor.isFormToolbar(), descriptor.isTableToolbar(),
                descriptor.isReportToolbar()));
        assertEquals(List.of(true, true, true), List.of(descriptor.onFormToolbar("Sample"),
                descriptor.onTableToolbar("Sample"), descriptor.onReportToolbar("Sample")));
        // The table check looks at the table's data types like the form and report checks.
        assertEquals(List.of(false, false, false), List.of(descriptor.onFormToolbar("Plate"),
                descriptor.onTableToolbar("Plate"), descriptor.onReportToolbar("Plate")));
    }
}
