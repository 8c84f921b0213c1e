package com.renlavex.api.util;

import com.renlavex.api.clientcallback.DataRecordSelectionCriteria;
import com.renlavex.api.clientcallback.ElnHierarchyCriteria;
import com.renlavex.api.clientcallback.InputDialogCriteria;
import com.renlavex.api.clientcallback.OpenFileOutputStreamCriteria;
import com.renlavex.api.clientcallback.ReadFileDialogCriteria;
import com.renlavex.api.datafielddefinition.DataFieldDefinitions;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.IoError;
import com.renlavex.api.datarecord.NotFound;
import com.renlavex.api.datatype.TemporaryDataType;
import com.renlavex.api.datatype.datatypelayout.DataTypeLayout;
import com.renlavex.api.datatype.pojo.TableColumn;
import com.renlavex.api.eln.notebookexperiment.TemplateExperimentInfo;
import com.renlavex.api.io.RemoteInputStream;
import com.renlavex.api.io.RemoteOutputStream;
import com.renlavex.api.plugin.PluginResult;
import com.renlavex.api.reportbuilder.shared.RbInterfaceContext;
import com.renlavex.api.reportbuilder.shared.RbInterfaceCriteria;
import com.renlavex.api.reportbuilder.shared.RbInterfaceResponse;
import com.renlavex.api.user.ESignAuthentication;
import com.renlavex.api.user.User;
import org.cojen.dirmi.Timeout;
import org.cojen.dirmi.TimeoutUnit;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Contains a list of methods that can be invoked remotely at the client by
 * algorithm code that executed at the server
 * 
 */
@Timeout(24L)
@TimeoutUnit(TimeUnit.HOURS)
public interface ClientCallbackOperations extends Remote {

    // Methods to update the status of an executing algorithm
    public void updateStatus(String message, double percentComplete) throws RemoteException, ServerException;

    /**
     * Set this algorithm's status message.
     * 
     * @param message
     *        the desired status message.
     * @throws RemoteException
     */
    public void updateMessage(String message) throws RemoteException, ServerException;

    /**
     * Progress-only counterpart of updateStatus. Each call is its own remote round trip to the
     * client, so updating per item in a tight loop costs one network call per item. updateStatus
     * sends message and progress together.
     */
    public void updatePercentComplete(double percentComplete) throws RemoteException, ServerException;

    // Abort configuration
    public boolean isAborted() throws RemoteException, ServerException;

    /**
     * Pairs with enableAbort. Under RMI, a RemoteException means the call may or may not have
     * reached the client, so after a failure the caller can't tell which abort state is in force.
     */
    public void disableAbort() throws RemoteException, ServerException;

    /**
     * Counterpart of disableAbort. The algorithm has to poll isAborted between steps to learn
     * about an abort; nothing here calls back into algorithm code.
     */
    public void enableAbort() throws RemoteException, ServerException;

    // GUI elements
    public void displayInfo(String message) throws RemoteException, ServerException;

    /**
     * Warning-level counterpart of displayInfo and displayError. It takes only the message, with
     * no title.
     */
    public void displayWarning(String message) throws RemoteException, ServerException;

    /**
     * Error-level variant. Like the other display methods it returns void, so the caller gets no
     * result from the user's response.
     */
    public void displayError(String message) throws RemoteException, ServerException;

    /**
     * Method that displays a plain message with no icon, and OK button.
     * Note that the displayed message is not terminated with a newline. Use
     * "\n" if a newline is desired.
     * 
     * @param message
     *        the message displayed in the dialog.
     */
    public void displayMessage(String message) throws RemoteException, ServerException;

    /**
     * @noinspection DeprecatedIsStillUsed
     */
    @Deprecated
    public String showInputDialog(String message) throws RemoteException, ServerException;

    /**
     * Method to display a dialog prompting the user to supply input.
     * 
     * @param criteria information about the input to gather
     * @return an InputDialogResult object containing the user's input, or null
     *         if the user canceled the operation
     */
    public InputDialogResult showInputDialog(InputDialogCriteria criteria) throws RemoteException, ServerException;

    /**
     * Signal that algorithm execution is complete. All output files must have
     * been written prior to calling this method.
     * 
     * @throws RemoteException if a remote invocation failed
     */
    public void setOperationComplete() throws RemoteException, ServerException;

    /**
     * Reads a whole client file into one array. The full content is held in memory and sent in a
     * single remote call. openFileInputStream reads it as a stream instead.
     */
    public byte[] readBytes(String clientFilePath) throws RemoteException, ServerException;

    /**
     * Streaming alternative to readBytes. Note that it takes a URI, where readBytes takes a client
     * file path.
     */
    public RemoteInputStream openFileInputStream(String uri) throws RemoteException, ServerException;

    /**
     * Superseded by the RbInterfaceCriteria form, which wraps the context in a criteria object and
     * returns an RbInterfaceResponse instead of a bare context.
     */
    @Deprecated
    public RbInterfaceContext showReportBuilder(RbInterfaceContext modelContext, User user)
            throws RemoteException, ServerException;

    /**
     * Opens report builder for creating a model or designing a new report.
     * 
     * @param criteria RbInterfaceCriteria (must include RbInterfaceContext)
     * @param user
     * @return RbInterfaceResponse
     * @throws RemoteException
     * @throws ServerException
     */
    public RbInterfaceResponse showReportBuilder(RbInterfaceCriteria criteria, User user)
            throws RemoteException, ServerException;

    /**
     * Returns the PDF for the given report context as one byte array, so the whole document
     * crosses the wire in a single call.
     */
    public byte[] getReportBuilderPdf(RbInterfaceContext context, User user)
            throws RemoteException, ServerException;

    /**
     * Camera interface for algorithms to call.
     * 
     * @return the image that was taken
     */
    public CameraImage getCameraImage(CameraImageCriteria criteria, User user)
            throws RemoteException, ServerException;
    /**
     * A Picker Dialog to Pick Column From Data Type Fields.
     * 
     * @return the columns that were picked
     */
    public List<TableColumn> showDataTypeFieldColumnPicker(String dataTypeName, ColumnPickerCriteria criteria, User user)
            throws RemoteException, ServerException;

    /**
     * This is the only method here that declares RemoteException alone, without ServerException.
     * ClientCallbackRMI.getClientCallbackSafe goes the other way, from ClientCallbackRMI back to
     * this interface.
     */
    public ClientCallbackRMI getClientCallbackRMI() throws RemoteException;

    /**
     * Writes the given bytes to the given fileName on the client.
     * If any directory in the fileName doesn't exist that directory will be created
     * first.
     * 
     * @param fileName the name of the file to write the bytes to
     * @param bytes the bytes to write
     */
    public void writeBytes(byte[] bytes, String fileName) throws RemoteException, ServerException;

    /**
     * Writes the given bytes to the given fileName on the client
     * If any directory in the fileName doesn't exist and create is true that directory
     * will be created first. If create is false and the directory doesn't exist the method
     * will fail.
     * 
     * @param bytes the bytes to write
     * @param fileName the name of the file to write the bytes to
     * @param create if we should create any directories in fileName that don't exist
     */
    public void writeBytes(byte[] bytes, String fileName, boolean create) throws RemoteException, ServerException;

    /**
     * Opens an output stream on the client that points to the given fileName.
     * This will check for the existence of the directory and create it if it doesn't exist.
     * 
     * @param fileName the name of the file to write to
     * @return the output stream
     */
    public RemoteOutputStream openFileOutputStream(String fileName) throws RemoteException, ServerException;

    /**
     * The one-argument form always creates missing directories. This form takes that choice as an
     * explicit flag, and the criteria form below bundles the target and how to open it.
     */
    public RemoteOutputStream openFileOutputStream(String path, boolean create) throws RemoteException, ServerException;

    /**
     * Opens an output stream on the client that points to the given filename.
     * 
     * @param criteria the file to write to and how to open it
     * @return the output stream
     */
    public RemoteOutputStream openFileOutputStream(OpenFileOutputStreamCriteria criteria)
            throws RemoteException, ServerException;

    /**
     * Writes the given bytes to the given fileName on the client
     * If any directory in the fileName doesn't exist that directory will be created
     * first.
     * 
     * @param bytes the bytes to write
     * @param fileName the name of the file to write the bytes to
     * @return true if bytes were written to file, false otherwise
     */
    public boolean writeBytesReturnStatus(byte[] bytes, String fileName) throws RemoteException, ServerException;

    /**
     * Method that simplifies bringing up a file dialog.
     * @param title the title of the dialog
     * @param dirName if not null, the default directory for the dialog
     * @return the selected files path
     * @deprecated use {@link #showFileDialog(ReadFileDialogCriteria)}
     */
    @Deprecated
    public String showFileDialog(String title, String dirName) throws RemoteException, ServerException;

    /**
     * Method that simplifies bringing up a file dialog.
     * @param title the title of the dialog
     * @param dirName if not null, the default directory for the dialog
     * @return the selected files paths
     * @deprecated use {@link #showMultiFileDialog(ReadFileDialogCriteria)}
     */
    @Deprecated
    public List<String> showMultiFileDialog(String title, String dirName) throws RemoteException, ServerException;

    /**
     * Method that simplifies bringing up a file dialog.
     *
     * @param criteria for the dialog
     * @return the selected files path
     */
    public String showFileDialog(ReadFileDialogCriteria criteria) throws RemoteException, ServerException;

    /**
     * Method that simplifies bringing up a file dialog.
     *
     * @param criteria for the dialog
     * @return the selected files paths
     */
    public List<String> showMultiFileDialog(ReadFileDialogCriteria criteria)
            throws RemoteException, ServerException;

    /**
     * Shows a list dialog, allowing the user pick from a list of items if
     * multiDialogEnabled
     * is false and to select zero, one or more items if multiDialogEnabled is
     * true.
     * The Velox list dialog renders items by calling toString() on them.
     * 
     * @param title the title of the dialog
     * @param items the items which can be selected
     * @param multiDialogEnabled whether more than one item can be selected
     * @deprecated use {@link #showListDialog(String, ShowListDialogCriteria, User)}
     * @return a List of the items selected by the user
     */
    @Deprecated
    public List showListDialog(String title, List items, boolean multiDialogEnabled, User user)
            throws RemoteException, ServerException;

    /**
     * Shows a list dialog, allowing the user pick from a list of items if
     * criteria.isMultiDialogEnabled
     * is false and to select zero, one or more items if multiDialogEnabled is
     * true.
     * The Velox list dialog renders items by calling toString() on them.
     *
     * @param title the title of the dialog
     * @param criteria the criteria for the dialog
     * @return a List of the items selected by the user
     */
    public <T> List<T> showListDialog(String title, ShowListDialogCriteria<T> criteria, User user)
            throws RemoteException, ServerException;

    /**
     * Returns a primitive boolean, so there is no separate cancel result. Use showYesNoDialog with
     * showCancelButton, which returns a nullable Boolean, when cancel must be told apart.
     */
    public boolean showOkCancelDialog(String title, String message) throws RemoteException, ServerException;

    /**
     * @noinspection DeprecatedIsStillUsed
     */
    @Deprecated
    public boolean showYesNoDialog(String title, String message) throws RemoteException, ServerException;

    /**
     * @param title - window title
     * @param message - window message
     * @return true = yes, false = no, null = cancel
     * @throws RemoteException
     * @throws ServerException
     */
    public Boolean showYesNoDialog(String title, String message, boolean showCancelButton)
            throws RemoteException, ServerException;

    /**
     * @noinspection DeprecatedIsStillUsed
     */
    @Deprecated
    public int showOptionDialog(String title, String message, String[] options, int defaultOption)
            throws RemoteException, ServerException;

    /**
     * @noinspection NullableProblems
     */
    public Integer showOptionDialog(String title, String message, String[] options, int defaultOption,
            boolean showCancelButton) throws RemoteException, ServerException;

    /**
     * Method that displays a form made up of FieldDefinitions in a modal dialog
     * on the
     * client machine. It populates the returned Map with nulls for Fields that
     * were
     * not changed. The method returns an empty Map if Cancel was clicked.
     * 
     * @param title the title that will be displayed in this dialog
     * @param message the message that will be displayed in this dialog
     * @param defs a FieldDefinitions instance to display on the layout
     * @return A Map populated with values for the Fields that were changed, or
     *         nulls for fields that were not changed.
     */
    @Deprecated
    public Map<String, Object> showFieldEntryDialog(String title, String message, DataFieldDefinitions defs)
            throws RemoteException, ServerException;

    /**
     * #see
     * com.renlavex.api.util.ClientCallbackOperations#showFieldEntryDialog(java.lang
     * .String, java.lang.String, com.renlavex.api.datafielddefinition.DataFieldDefinitions)
     * 
     * This is a convenience method that calls the showFieldEntryDialog(String,
     * String, DataFieldDefinitions) method
     * with the layoutFields of the supplied TemporaryDataType.
     * 
     */
    @Deprecated
    public Map<String, Object> showFieldEntryDialog(String title, String message, TemporaryDataType dataType)
            throws RemoteException, ServerException;

    /**
     * @param dataType must be non-null
     * @param user may be null
     */
    public Map<String, Object> showFieldEntryDialog(String title, String message, TemporaryDataType dataType, User user)
            throws RemoteException, ServerException;

    /**
     * @param title - form's title
     * @param message - message to be shown
     * @param dataType - defines the layout
     * @param initialValues - this is a map of pre-existing values for the dialog (e.g. values from a database record).
     * @param user
     * @return the changed values as a map, or null if the user canceled
     */
    public Map<String, Object> showFieldEntryDialog(String title, String message, TemporaryDataType dataType,
            Map<String, Object> initialValues, User user)
            throws RemoteException, ServerException;

    /**
     * @noinspection DeprecatedIsStillUsed
     */
    @Deprecated
    public boolean showFieldEntryDialog(String layoutName, DataTypeLayout layout, DataRecord record, boolean root,
            List<String> principals, User user) throws RemoteException, ServerException;

    /**
     * @param user may be null
     */
    public boolean showFieldEntryDialog(DataRecord record, FormDialogCriteria criteria, User user)
            throws RemoteException, ServerException;

    /**
     * Method that allows users to enter VELOX credentials as well as a reason
     * 
     * @param title the title that will be displayed in this dialog
     * @param message the message that will be displayed in this dialog
     * @param reasonRequired boolean flag for reason field
     * @param reasons the prepopulated reasons the user will select from
     * @return ESignature Object Containing the user credentials and signature
     * @deprecated Use {@link #showESignDialog(String, String, boolean, TemporaryDataType, User)}
     */
    @Deprecated
    public ESignAuthentication showESignatureDialog(String title, String message, boolean reasonRequired, DataFieldDefinitions reasons, User currentUser) throws RemoteException, ServerException;

    /**
     * Replaces showESignatureDialog: reasons are now supplied as a TemporaryDataType instead of
     * DataFieldDefinitions. Per the older form, the result carries the user's credentials and
     * signature.
     */
    public ESignAuthentication showESignDialog(String title, String message, boolean reasonRequired,
            TemporaryDataType reasons, User user) throws RemoteException, ServerException;

    /**
     * Method for displaying messages in velox, without taking user focus.
     * 
     * @param message - any valid string will be displayed as popup. recommended message length - up to 100
     *        characters, and some flatten list
     * @noinspection DeprecatedIsStillUsed
     */
    @Deprecated
    void displayPopupInfo(String message) throws RemoteException, ServerException;

    /**
     * Method for displaying messages in velox popup toasts area.
     * 
     * @param message - any valid string will be displayed as popup.
     *        recommended message length - up to 100 characters, and some flatten list
     */
    void displayPopup(String title, String message, PopupType popupType) throws RemoteException, ServerException;

    /**
     * Shows a dialog that displays a table of fields in the supplied DataFieldDefinitions instance to the user, and lets the user modify those
     * values
     * in a grid-like table interface.<br/>
     * 
     * @param title - a title to assign to the grid dialog window
     * @param message - message to show to the user.
     * @param defs - a DataFieldDefinitions instance upon which this grid will be based.
     * @param rows - the initial rows of the grid.
     * @return a List of Maps, or null if the dialog was canceled.
     * @noinspection DeprecatedIsStillUsed
     */
    @Deprecated
    public List<Map<String, Object>> showTableEntryDialog(String title, String message, DataFieldDefinitions defs,
            List<Map<String, Object>> rows) throws RemoteException, ServerException;

    /**
     * TemporaryDataType form of the deprecated DataFieldDefinitions variant. Its rows argument
     * supplies the initial grid rows, and the deprecated form documents null as the result on
     * cancel.
     */
    public List<Map<String, Object>> showTableEntryDialog(String title, String message, TemporaryDataType dataType,
            List<Map<String, Object>> rows) throws RemoteException, ServerException;

    /**
     * Displays a Table dialog using the criteria
     *
     * @param title the title of the dialog
     * @param tableDialogCriteria the criteria for this table dialog
     * @return the updated rows
     */
    public List<Map<String, Object>> showTableEntryDialog(String title, TableDialogCriteria tableDialogCriteria)
            throws RemoteException, ServerException;

    /**
     * Shows a client plugin in a dialog with the given title, passes it the transfer object, and
     * returns its PluginResult.
     */
    public PluginResult showClientPluginDialog(String title, ClientPluginTransferObject transferObject)
            throws RemoteException, ServerException;

    /**
     * Displays a Velox Record selection dialog, accepting a number of Strings representing search
     * criteria to restrict the search.
     * 
     * @param title
     * @param criteria
     * @return a List of DataRecord objects, or null if the user canceled the dialog.
     */
    public List<DataRecord> showInputSelectionDialog(String title, String criteria, User user)
            throws RemoteException, ServerException, NotFound, IoError;

    /**
     * Method for user to pick a list of {@link DataRecord} from UI-approved List.
     * 
     * @param title - header of the dialog
     * @param criteria - StringBuilders content value
     * @param searchCriteria - more flexible search
     * @param user - principal to whom search is attributed
     * @return - {@link List<DataRecord>} the final list
     * @throws RemoteException
     * @throws ServerException
     * @throws NotFound
     * @throws IoError
     */
    public List<DataRecord> showInputSelectionDialog(String title, String criteria, SearchCriteria searchCriteria,
            User user)
            throws RemoteException, ServerException, NotFound, IoError;

    /**
     * @see #showDataRecordSelectionDialog(java.util.List, com.renlavex.api.datatype.TemporaryDataType,
     *      java.lang.String, com.renlavex.api.user.User)
     */
    @Deprecated
    public List<Map<String, Object>> showDataRecordSelectionDialog(final List<Map<String, Object>> data,
            DataFieldDefinitions defs, String title, User user) throws RemoteException, ServerException;

    /**
     * Replaces the deprecated DataFieldDefinitions form. The criteria form below also returns a
     * list of field-name to value maps.
     */
    public List<Map<String, Object>> showDataRecordSelectionDialog(final List<Map<String, Object>> data,
            TemporaryDataType dataType, String title, User user) throws RemoteException, ServerException;
    /*
     * Displays a table selection dialog.
     * @param the title of the dialog
     * @param the criteria for the dialog
     * @param user in context
     * @return a List of Maps of field-name value pairs
     */
    public List<Map<String, Object>> showDataRecordSelectionDialog(String title,
            DataRecordSelectionCriteria dataRecordSelectionCriteria, User user)
            throws RemoteException, ServerException;

    /**
     * Launches the ELN Hierarchy dialog, returning the DataRecord selected by the user (or null if
     * none selected)
     * 
     * @deprecated use showElnHierarchyDialog with the criteria
     * @return any DataRecord in the hierarchy, null if none selected
     */
    @Deprecated
    public DataRecord showElnHierarchyDialog(String title, User user) throws RemoteException, ServerException;

    /**
     * Launches the ELN Hierarchy dialog, returning the DataRecord selected by the user (or null
     * if none selected)
     * 
     * @return any DataRecord in the hierarchy, null if none selected
     */
    public DataRecord showElnHierarchyDialog(String title, ElnHierarchyCriteria criteria, User user)
            throws RemoteException, ServerException;

    /**
     * Base URL of the client, returned as a String rather than a parsed URL.
     */
    public String getClientRootURL() throws RemoteException, ServerException;

    /**
     * Stream counterpart of showClientPluginDialog. Data goes to the named client plugin instead
     * of to a file path.
     */
    public RemoteOutputStream openClientPluginOutputStream(String pluginName) throws RemoteException, ServerException;

    /**
     * Launches the Formula Editor dialog. The Formula Editor dialog will be launched with
     * the initial formula that is passed in. A new formula String will be returned if the user
     * saves the formula. NULL is returned if the user cancels out of the Dialog.
     * 
     * @param title
     * @param criteria
     * @return the new formula to be saved
     * @throws RemoteException
     * @throws ServerException
     */
    public String showFormulaEditorDialog(String title, FormulaEditorCriteria criteria)
            throws RemoteException, ServerException;

    /**
     * This dialog reflects exactly the functionality of the Template Experiment selection dialog
     * in ELN.
     *
     * @param title
     * @param criteria
     * @param user
     * @return the selected info contains the DataRecord, showInNewTab and experimentName
     * @throws RemoteException
     * @throws ServerException
     */
    public TemplateExperimentInfo showTemplateExperimentSelectionDialog(String title,
            TemplateExperimentSelectionCriteria criteria, User user)
            throws RemoteException, ServerException;
}
