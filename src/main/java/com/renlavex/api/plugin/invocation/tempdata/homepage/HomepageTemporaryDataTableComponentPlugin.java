package com.renlavex.api.plugin.invocation.tempdata.homepage;

import com.renlavex.api.plugin.invocation.tempdata.TemporaryTableData;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentTableLayoutIdContext;

/**
 * Creates temporary table for homepage temporary data component.
 */
public interface HomepageTemporaryDataTableComponentPlugin extends HomepageTempDataComponentPlugin {

    /**
     * Returns a TemporaryTableData rather than the list of row maps, and supersedes the deprecated
     * table plugin's method of the same name.
     */
    TemporaryTableData getTemporaryTableData(HomepageTempDataComponentContext context) throws Throwable;

    /**
     * <p>The id of the field layout that defines the configuration of the table. You can retrieve this through:</p>
     * <ul>
     * <li>Using the admin panel in your LIMS. This is not recommended as this id could differ between installations</li>
     * <li>
     *     Using the API. The following example shows the API code to get the table layout with name "MyComponent":<br>
     *     <code>HomepageTempDataComponentContext homepageContext;<br>
     *         homepageContext.getApi().layout().getLayouts().stream().filter(fieldLayout ->
     *         fieldLayout.getName().equals("MyComponent")).findFirst().map(FieldLayout::getId);
     *     </code>
     * </li>
     * </ul>
     * <p>If you do not provide a tableLayoutId, the standard layout is used for the form and all fields will be shown.
     * @param homepageContext the context passed to {@link #getTemporaryTableData}
     * @return the table layout or default if none is provided or cannot be found.
     */
    default String getTableLayoutId(HomepageTempDataComponentTableLayoutIdContext homepageContext) {
        // Null keeps the standard layout with every field shown. Unlike the data method, this
        // default declares no checked exceptions, so an override must handle its own.
        return null;
    }
}
