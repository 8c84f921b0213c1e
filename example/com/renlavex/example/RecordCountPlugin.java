package com.renlavex.example;

import com.renlavex.api.plugin.DefaultServerPlugin;
import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.ServerPluginContext;
import java.util.List;

/**
 * A small legacy plug-in for the example: greets the user in the log, counts the records it was
 * given, tells the user the count and returns it as its result.
 */
public class RecordCountPlugin extends DefaultServerPlugin {
    /**
     * user, dataRecordList, dataTypeName and clientCallback are inherited from
     * DefaultServerPlugin. A null dataRecordList would throw here.
     */
    @Override
    public PluginResult runPlugin(ServerPluginContext context) throws Throwable {
        logInfo("Hello " + user.getUsername() + ": " + dataRecordList.size() + " " + dataTypeName + " record(s)");
        clientCallback.displayInfo("Counted " + dataRecordList.size());
        // Passes, with the count as the only result element.
        return new PluginResult(true, List.of(dataRecordList.size()));
    }
}
