package com.renlavex.api.plugin.invocation.tempdata.homepage;

import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentContext;
import com.renlavex.api.plugin.invocation.tempdata.homepage.context.HomepageTempDataComponentTableLayoutIdContext;

import java.util.List;
import java.util.Map;

/**
 * @deprecated please use HomepageTemporaryDataTableComponentPlugin
 * Creates temporary table for homepage temporary data component.
 */
@Deprecated
public interface HomepageTempDataTableComponentPlugin extends HomepageTempDataComponentPlugin {

    /**
     * @param context provides access to other plugin API methods.
     * @return list of maps, each map representing a row in the table where the key is the name of the
     * column and the value is an object to be displayed within that column. Objects can be a String, a number,
     * boolean or a custom object imported from {@code com.renlavex.api.plugin.invocation.tempdata.homepage.entities}
     */
    @Deprecated
    List<Map<String, Object>> getTemporaryTableData(HomepageTempDataComponentContext context) throws Throwable;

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
     * Note: if {@link HomepageTemporaryDataTableComponentPlugin} is implemented this method won't be used
     * @param homepageContext the context passed to {@link #getTemporaryTableData}
     * @return the table layout or default if none is provided or cannot be found.
     */
    default String getTableLayoutId(HomepageTempDataComponentTableLayoutIdContext homepageContext) {
        // Returning null is the default and means no layout was chosen, so the standard layout
        // shows every field. This method is never used when
        // HomepageTemporaryDataTableComponentPlugin is also implemented, so overriding it there
        // has no effect. Because it takes no Throwable clause, an implementation cannot throw
        // checked exceptions.
        return null;
    }
}
