/*
 * Base contract for ELN temporary data entry plugins: an icon plus the temporary data type to use
 * for a given entry context.
 */
package com.renlavex.api.plugin.invocation.tempdata.eln;

import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.plugin.invocation.VeloxServerPluginBase;
import com.renlavex.api.plugin.invocation.context.HasIcon;
import com.renlavex.api.plugin.invocation.tempdata.eln.context.ElnTempDataEntryContext;

public interface ElnTempDataEntryPlugin extends VeloxServerPluginBase, HasIcon {

    /**
     * Returns the type describing the temporary data for the entry in ctx.
     */
    TemporaryDataType getTemporaryDataType(ElnTempDataEntryContext ctx) throws Throwable;

}
