package com.renlavex.api.scripting;

import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.notebookexperiment.NotebookExperiment;
import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.plugin.RemoteServerPluginContext;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;
import com.renlavex.api.workflow.ActiveTask;
import com.renlavex.api.workflow.ActiveWorkflow;

import java.io.Closeable;
import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Class for handling scripting evaluation for user defined scripts.
 *
 */
public interface ScriptEvaluator extends Closeable, Remote {

    /**
     * Set the field that will be passed to the engine that the script is run on. The field objects will be submitted to
     * the engine as they will be added into the engine as script variables.
     *
     * @param fieldName  name of the field
     * @param fieldValue value for the field
     *
     * @throws RemoteException if a remoting exception occurred
     */
    void setField(String fieldName, Object fieldValue) throws RemoteException;

    /**
     * Set the fields that will be passed to the engine that the script is run on. The field objects will be submitted
     * to the engine as they will be added into the engine as script variables.
     *
     * @param fields map of field names to values
     *
     * @throws RemoteException if a remoting exception occurred
     */
    void setFields(Map<String, Object> fields) throws RemoteException;

    /**
     * Retrieves the value of the field from the script engine.
     *
     * @param fieldName the name of the field to retrieve
     * @return the value of the field in the engine.
     * @throws RemoteException         if a communication error occurred.
     */
    Object getField(String fieldName) throws RemoteException;

    /**
     * Sets a new plugin context using the parameters supplied.
     *
     * @param user               the current user.
     * @param activeWorkflow     The current active workflow
     * @param activeTask         The current active task
     * @param datarecords        The selected dataRecords from the dataViewName table (or null if not table)
     * @param clientCallbackImpl A clientCallbackImpl to allow the plugin to call methods
     * @throws RemoteException if a problem occurred when remoting
     */
    void setPluginContext(User user,
                          ActiveWorkflow activeWorkflow,
                          ActiveTask activeTask,
                          List<DataRecord> datarecords,
                          ClientCallbackRMI clientCallbackImpl) throws RemoteException, ServerException;

    /**
     * Sets a new plugin context using the parameters supplied.
     *
     * @param user               the current user.
     * @param activeWorkflow     The current active workflow
     * @param activeTask         The current active task
     * @param clientCallbackImpl A clientCallbackImpl to allow the plugin to call methods
     * @throws RemoteException if a problem occurred when remoting
     */
    void setPluginContext(User user,
                          ActiveWorkflow activeWorkflow,
                          ActiveTask activeTask,
                          ClientCallbackRMI clientCallbackImpl) throws RemoteException, ServerException;

    /**
     * Sets a new plugin context using the parameters supplied.
     *
     * @param user               the current user.
     * @param activeWorkflow     the current active workflow
     * @param activeTask         the current active task
     * @param argument           the argument
     * @param clientCallbackImpl a client callback for the plugin to use
     * @throws RemoteException if a problem occurred when remoting
     */
    void setPluginContext(User user,
                          ActiveWorkflow activeWorkflow,
                          ActiveTask activeTask,
                          Object argument,
                          ClientCallbackRMI clientCallbackImpl) throws RemoteException, ServerException;

    /**
     * Sets a new plugin context using the parameters supplied.
     *
     * @param user               the current user
     * @param point              the plugin point to run the plugin on
     * @param dataRecords        any selected DataRecords
     * @param notebookExperiment the current notebook experiment
     * @param notebookEntry      the current notebook entry
     * @param clientCallbackImpl a client callback for the plugin to use
     * @throws RemoteException if a problem occurred when remoting
     */
    void setPluginContext(User user,
                          String point,
                          List<DataRecord> dataRecords,
                          NotebookExperiment notebookExperiment,
                          ExperimentEntry notebookEntry,
                          ClientCallbackRMI clientCallbackImpl) throws RemoteException, ServerException;

    /**
     * Allows the service to obtain and set the specified remote server plugin context.
     *
     * @param remoteServerPluginContext the context to set
     * @throws RemoteException if a problem occurred when remoting
     * @throws ServerException         if a problem occurred when contacting the database.
     */
    @Deprecated
    void setPluginContext(RemoteServerPluginContext remoteServerPluginContext)
            throws RemoteException,
                   ServerException;

    /**
     * Invokes the {@link ScriptConstants#RUN_PLUGIN_FUNC_NAME runVeloxPlugin} function, which must be implemented.
     *
     * @return the plugin result or null if there was an error
     * @throws RemoteException             if a problem occurred when remoting the plugin context
     * @throws NoSuchMethodException       if the plugin doesn't have the expected function or it has the wrong arguments
     * @throws ServerException             if there was a a problem invoking the function
     * @see #setPluginContext(RemoteServerPluginContext)
     */
    @Deprecated
    PluginResult invokeRunVeloxPlugin() throws RemoteException, NoSuchMethodException, ServerException;

    /**
     * Sets the plugin parameters passed in then invokes the {@link ScriptConstants#RUN_PLUGIN_FUNC_NAME
     * runVeloxPlugin} function, which must be implemented.
     *
     * @param remoteServerPluginContext plugin data
     * @return the plugin result or null if there was an error
     * @throws RemoteException             if a problem occurred when remoting the plugin context
     * @throws NoSuchMethodException       if the plugin doesn't have the expected function or it has the wrong arguments
     * @throws ServerException             if there was a a problem invoking the function
     * @see #setPluginContext(RemoteServerPluginContext)
     */
    PluginResult invokeRunVeloxPlugin(RemoteServerPluginContext remoteServerPluginContext)
            throws RemoteException, NoSuchMethodException, ServerException;

    /**
     * Invokes a method on the script.  This call blocks until the executed method returns. This method invokes the
     * function requested with the argument list passed in.
     *
     * @param functionName - the name of the function
     * @param args         - the arguments for this function
     * @return - the result of the function invocation
     * @throws RemoteException       if a communication error occurred.
     * @throws NoSuchMethodException if the requested method does not exist on the script.
     * @throws ServerException       if a communication error occurred
     */
    Serializable invokeFunction(String functionName, Object... args) throws RemoteException, NoSuchMethodException, ServerException;

    /**
     * Launch the script within the engine.
     *
     * @throws RemoteException              if a problem occurred when remoting
     * @throws ServerException              if a problem occurred when accessing the server
     */
    void evaluate() throws RemoteException, ServerException;
}
