package com.renlavex.api.plugin;

import com.renlavex.api.datarecord.DataRecord;

import java.util.Collection;

/**
 * The CustomDeletePluginResult class contains the result (e.g. pass/fail, return message etc..) of
 * your delete plugin. <br/><br/>
 * You can set whether or not a delete plugin passes or fails via the passed field in the PluginResult class:<br/>
 * CustomDeletePluginResult.setPassed(true);<br/>
 * CustomDeletePluginResult.setPassed(false);<br/>
 * See also {@link PluginResult} for plugin result methods that you can call, for example:<br/>
 * CustomDeletePluginResult.addWarningMessage("My Delete Plugin Warning.")<br/>
 * Set the list of the {@link DataRecord}s that won't be deleted.
 */
public class CustomDeletePluginResult extends PluginResult {

    /**
     * Null unless it is set through the collection constructor or the setter; records listed here
     * are excluded from the delete.
     */
    private Collection<DataRecord> cancelDeleteRecords;

    /**
     * Sets whether the delete passes.
     *
     * @param passed True to pass (persist your delete). False to cancel the delete.
     */
    public CustomDeletePluginResult(boolean passed){
        super(passed);
    }

    /**
     * Set passed to true and set DataRecords that should not be deleted.
     *
     * @param cancelDeleteRecords DataRecords that should not be deleted.
     */
    public CustomDeletePluginResult(Collection<DataRecord> cancelDeleteRecords){
        // Passing a cancel list always marks the result as passed, because only the listed records
        // are held back from deletion.
        super(true);
        this.setCancelDeleteRecords(cancelDeleteRecords);
    }

    /**
     * It leaves passed and cancelDeleteRecords at whatever defaults PluginResult and Java give
     * them.
     */
    public CustomDeletePluginResult(){
    }

    /**
     * DataRecords that are removed from delete plugins.
     *
     * @return DataRecords that are removed from delete plugins.
     */
    public Collection<DataRecord> getCancelDeleteRecords() {
        return cancelDeleteRecords;
    }

    /**
     * DataRecords that are removed from delete plugins.
     *
     * @param cancelDeleteRecords DataRecords that are removed from delete plugins.
     */
    public void setCancelDeleteRecords(final Collection<DataRecord> cancelDeleteRecords) {
        this.cancelDeleteRecords = cancelDeleteRecords;
    }

}
