package com.renlavex.api.charts;

import com.renlavex.api.charts.data.ChartDataRetrievalParams;
import com.renlavex.api.charts.data.ChartDataSource;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The methods exposed by the Report Server for manipulating and retrieving information for Charts
 * and Dashboards
 */
public interface DashboardManager extends Remote {

    /**
     * Gets a list of all of the DashboardDefinitions available within the given scopes which contain
     * charts that reference every one of the provided data types
     *
     * @param dataTypeNames the collection of all of the names of Data Types that every single
     *                      chart in each Dashboard must reference
     * @param scopes        the possible DashboardScopes for the dashboards returned
     * @param user          the User requesting this information
     * @return A list of all of the DashboardDefinitions
     */
    List<DashboardDefinition> getDashboardDefinitionsWithAllDataTypes(final Set<String> dataTypeNames,
                                                                      final EnumSet<DashboardScope> scopes, final User user) throws RemoteException, ServerException;

    /**
     * Gets a list of all of the DashboardDefinitions available within the given scopes which contain
     * charts that reference only the provided data types
     *
     * @param dataTypeNames the collection of all of the names of Data Types that every single
     *                      chart in each Dashboard must reference
     * @param scopes        the possible DashboardScopes for the dashboards returned
     * @param user          the User requesting this information
     * @return A list of all of the DashboardDefinitions
     */
    List<DashboardDefinition> getDashboardDefinitionsWithOnlyDataTypes(final Set<String> dataTypeNames,
                                                                       final EnumSet<DashboardScope> scopes, final User user) throws RemoteException, ServerException;

    /**
     * Gets the list of chart data for the given ChartDataRetrievalParams
     *
     * @param params parameters for what data to retrieve for which charts
     * @param user         the user who requested this data
     * @return a list of the ChartDataSources with data for requested charts
     */
    List<ChartDataSource> getChartData(ChartDataRetrievalParams params, User user)
            throws RemoteException, ServerException;

    /**
     * Gets a DashboardDefinition with the given Dashboard GUID
     *
     * @param dashboardGuid the GUID of the Dashboard to return
     * @param user          the user requesting the Dashboard
     * @return the DashboardDefinition, if the Dashboard exists; null
     * if no Dashboard could be found with the given GUID
     */
    DashboardDefinition getDashboard(String dashboardGuid, User user)
            throws RemoteException, ServerException;

    /**
     * Gets a list of DashboardDefinitions that have the given Dashboard GUIDs
     *
     * @param dashboardGuids the GUIDs of the Dashboards to return
     * @param user           the user requesting the Dashboards
     * @return the list of DashboardDefinitions matching the given GUIDs
     */
    List<DashboardDefinition> getDashboardsWithGuids(Collection<String> dashboardGuids, User user)
            throws RemoteException, ServerException;

    /**
     * Gets a list of DashboardDefinitions based on the given criteria
     *
     * @param allowableScopes a set of DashboardScopes to filter the returned Dashboards
     * @param user            the user requesting the Dashboards list
     * @return the list of DashboardDefinitions matching these criteria
     */
    List<DashboardDefinition> getDashboards(EnumSet<DashboardScope> allowableScopes, User user)
            throws RemoteException, ServerException;

    /**
     * Gets the list of Dashboard that can be shown with the given list of dataTypes the user is
     * allowed to see. This means that any dataType in a Chart is within the provided list.
     *
     * @param allowableDataTypeNames the unique names of the dataTypes the user is allowed to see.
     * @param allowableScopes        A set of DashboardScopes to filter the returned Dashboards
     * @param user                   the user requesting the Dashboards
     * @return the list of Dashboards that can be shown with the given list of dataTypes the user is
     * allowed to see
     */
    List<DashboardDefinition> getDashboardsCompatibleWithDataTypes(Set<String> allowableDataTypeNames,
                                                                   EnumSet<DashboardScope> allowableScopes, User user) throws RemoteException, ServerException;

    /**
     * Gets Dashboard definitions that are linked to the given report id
     *
     * @param reportId the id of the report
     * @param user     the user requesting the Dashboards
     * @return the list of Dashboard definitions that are linked to the given
     * report id
     */
    List<DashboardDefinition> getDashboardsForReport(int reportId, User user)
            throws RemoteException, ServerException;

    /**
     * Stores a Dashboard in the data store
     *
     * @param dashboardDefinition the DashboardDefinition to store (persist) in the
     *                            backend
     * @param user                the user saving the Dashboard
     * @return the DashboardDefinition as it was (re)stored in the back end
     */
    DashboardDefinition storeDashboardDefinition(DashboardDefinition dashboardDefinition,
                                                 User user) throws RemoteException, ServerException;

    /**
     * Deletes the given Dashboard from the data store
     *
     * @param dashboardGuid the GUID of the Dashboard to delete
     * @param user          the user requesting the deletion
     */
    void deleteDashboardDefinition(String dashboardGuid, User user)
            throws RemoteException, ServerException;
}
