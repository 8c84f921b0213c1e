package com.renlavex.api.eln.notebookexperiment;

import com.renlavex.api.datafielddefinition.EnbFieldSet;
import com.renlavex.api.datarecord.DataRecord;
import com.renlavex.api.datarecord.IoError;
import com.renlavex.api.datarecord.NotFound;
import com.renlavex.api.datarecord.paging.DataRecordPageCriteria;
import com.renlavex.api.datarecord.paging.DataRecordPageId;
import com.renlavex.api.datarecord.paging.DataRecordPageResult;
import com.renlavex.api.datatype.DataTypeDefinition;
import com.renlavex.api.eln.experimententry.EnbEntry;
import com.renlavex.api.eln.experimententry.EntryStaticAttachment;
import com.renlavex.api.eln.experimententry.ExperimentAttachmentEntry;
import com.renlavex.api.eln.experimententry.ExperimentDashboardEntry;
import com.renlavex.api.eln.experimententry.ExperimentEntry;
import com.renlavex.api.eln.experimententry.ExperimentEntryCriteria;
import com.renlavex.api.eln.experimententry.ExperimentEntryPosition;
import com.renlavex.api.eln.experimententry.ExperimentEntryStatus;
import com.renlavex.api.eln.experimententry.ExperimentFormEntry;
import com.renlavex.api.eln.experimententry.ExperimentPluginEntry;
import com.renlavex.api.eln.experimententry.ExperimentTableEntry;
import com.renlavex.api.eln.experimententry.ExperimentTempDataEntry;
import com.renlavex.api.eln.experimententry.ExperimentTextEntry;
import com.renlavex.api.eln.experimententry.interfaces.HasStaticAttachment;
import com.renlavex.api.io.RemoteOutputStream;
import com.renlavex.api.plugin.EnbPluginResult;
import com.renlavex.api.report.CustomReport;
import com.renlavex.api.user.ESignAuthentication;
import com.renlavex.api.user.User;
import com.renlavex.api.user.UserInfo;
import com.renlavex.api.util.ClientCallbackRMI;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A remote handle to one notebook experiment. Every method is an RMI call and can fail with
 * RemoteException. Calls taking a User can also fail with ServerException.
 */
public interface NotebookExperiment extends Remote
{
    public static enum NotebookExperimentStatus
    {

        /**
         * Declaration order fixes each constant's ordinal(). Reordering or inserting constants
         * changes the ordinals any stored or compared values depend on.
         */
        None("Notebook Experiment Status Not Set"), New("New Notebook Experiment"),
        LockedAwaitingApproval("Locked - Awaiting Approval"), LockedRejected("Locked - Rejected By Approver"),
        UnlockedChangesRequired("Unlocked - Approver Requires Changes"),
        UnlockedElnAdministrator("Unlocked - ELN Administrator"), CompletedApproved("Completed - Approved"),
        Completed("Completed"), Canceled("Canceled");

        String description;

        @SuppressWarnings("unused")
        private NotebookExperimentStatus(String description)
        {
            this.description = description;
        }

        public String getDescription()
        {
            return description;
        }

        /**
         * Provides an indication of whether or not the status represents a locked experiment.
         * 
         * @return {@code true} if the status reflects a locked state.
         */
        public boolean isLocked()
        {
            // Locked means awaiting approval, rejected, either completed state, or canceled. None,
            // New and both unlocked states return false. A new constant counts as unlocked unless
            // it is added here.
            return LockedAwaitingApproval.equals(this) || Completed.equals(this) || CompletedApproved.equals(this)
                    || LockedRejected.equals(this) || Canceled.equals(this);
        }
    }

    /**
     * These header getters take no User and declare only RemoteException.
     */
    public long getNotebookExperimentId() throws RemoteException;

    public String getNotebookExperimentName(User user) throws RemoteException, ServerException;

    public void setNotebookExperimentName(String experimentName, User user) throws RemoteException, ServerException;

    public long getElnExperimentRecordId() throws RemoteException;

    public String getElnExperimentDataTypeName() throws RemoteException;

    public boolean isClassicDisplay(User user) throws RemoteException, ServerException;

    public void setClassicDisplay(boolean classicDisplay, User user) throws RemoteException, ServerException;

    public LocationAssignmentType getLocationAssignmentType() throws RemoteException;

    public void setLocationAssignmentType(LocationAssignmentType type, User user) throws RemoteException,
            ServerException;

    public NotebookExperimentStatus getStatus(User user) throws RemoteException, ServerException;

    public NotebookExperimentStatus getPreviousStatus(User user) throws RemoteException, ServerException;

    /**
     * The status set here decides what isLocked reports for this experiment.
     */
    public void setStatus(NotebookExperimentStatus status, User user) throws RemoteException, ServerException;

    public NotebookExperimentBanner getNotebookExperimentBanner(User user) throws RemoteException, ServerException;

    public void setNotebookExperimentBanner(NotebookExperimentBanner status, User user) throws RemoteException,
            ServerException;

    public String getCreatedBy() throws RemoteException;

    public Date getDateCreated() throws RemoteException;

    public String getLastModifiedBy() throws RemoteException;

    public Date getLastModifiedDate() throws RemoteException;

    public List<ExperimentEntry> getExperimentEntryList(User user) throws ServerException, RemoteException;

    /**
     * Use addExperimentTableEntry(ExperimentEntryCriteria criteria, User user) instead
     */
    @Deprecated
    public ExperimentTableEntry addExperimentTableEntry(String tableName, int versionType, String entryName,
            User user) throws RemoteException, ServerException;

    /**
     * Use addExperimentPluginEntry(ExperimentEntryCriteria criteria, User user) instead
     */
    @Deprecated
    public ExperimentPluginEntry addExperimentPluginEntry(String entryName, int versionType, String entryType,
            User user) throws RemoteException, ServerException;

    /**
     * Use addExperimentAttachmentEntry(ExperimentEntryCriteria criteria, User user) instead
     */
    @Deprecated
    public ExperimentAttachmentEntry addExperimentAttachmentEntry(String entryName, int versionType, String dataTypeName,
            User user) throws RemoteException, ServerException;

    /**
     * Use addExperimentFormEntry(ExperimentEntryCriteria criteria, User user) instead
     */
    @Deprecated
    public ExperimentFormEntry addExperimentFormEntry(String enbFormDataTypeName, int versionType, String entryName,
            User user) throws RemoteException, ServerException;

    /**
     * Use addExperimentDashboardEntry(ExperimentEntryCriteria criteria, User user) instead
     */
    @Deprecated
    public ExperimentDashboardEntry addExperimentDashboardEntry(String dashboardName, int versionType, String entryName,
            User user) throws RemoteException, ServerException;

    /**
     * These are the criteria-based adders that the deprecated positional overloads point to. Text
     * and temp-data entries can be added only this way.
     */
    public ExperimentTableEntry addExperimentTableEntry(ExperimentEntryCriteria criteria, User user)
            throws ServerException, RemoteException;

    public ExperimentFormEntry addExperimentFormEntry(ExperimentEntryCriteria criteria, User user)
            throws ServerException, RemoteException;

    public ExperimentAttachmentEntry addExperimentAttachmentEntry(ExperimentEntryCriteria criteria, User user)
            throws ServerException, RemoteException;

    public ExperimentPluginEntry addExperimentPluginEntry(ExperimentEntryCriteria criteria, User user)
            throws ServerException, RemoteException;

    public ExperimentDashboardEntry addExperimentDashboardEntry(ExperimentEntryCriteria criteria, User user)
            throws RemoteException, ServerException;

    public ExperimentTextEntry addExperimentTextEntry(ExperimentEntryCriteria criteria, User user)
            throws ServerException, RemoteException;

    public ExperimentTempDataEntry addExperimentTempDataEntry(ExperimentEntryCriteria criteria, User user)
            throws ServerException, RemoteException;

    public void copyEntriesToTemplate(List<ExperimentEntry> entryList, User user) throws ServerException,
            RemoteException;

    /**
     * Do not pass in the entry returned by removeStaticAttachmentOnEntry; its own doc says that
     * return is not meant to be stored again.
     */
    public void setExperimentEntry(ExperimentEntry entry, User user) throws RemoteException, ServerException;

    /**
     * Use addStaticAttachmentOnEntry instead
     */
    @Deprecated
    public EnbEntry setStaticAttachmentOnEntry(HasStaticAttachment<?> entry, String fileName, byte[] attachmentData,
            User user) throws RemoteException, ServerException;

    /**
     * Will overwrite existing attachment with that name
     * 
     * @param entry
     * @param fileName
     * @param attachmentData
     * @param user
     * @return
     * @throws RemoteException
     * @throws ServerException
     */
    public EnbEntry addStaticAttachmentOnEntry(HasStaticAttachment<?> entry, String fileName, byte[] attachmentData,
            User user) throws RemoteException, ServerException;

    /**
     * Removes attachment from entry, returns entry with attachment removed
     * 
     * @param entry
     *            Entry that contains attachment
     * @param attachment
     *            EntryStaticAttachment to remove
     * @param user
     *            User removing the attachment
     * @return entry with attachment removed. Do not re-call setExperimentEntry this is just for convenience.
     * @throws RemoteException
     * @throws ServerException
     */
    public EnbEntry removeStaticAttachmentOnEntry(HasStaticAttachment<?> entry, EntryStaticAttachment attachment,
            User user) throws RemoteException, ServerException;

    /**
     * This deprecated overload reads by entry. The overload below takes one EntryStaticAttachment,
     * which fits an entry's attachment list.
     */
    @Deprecated
    public byte[] getStaticAttachmentData(HasStaticAttachment<?> entry, User user) throws RemoteException,
            ServerException;

    /**
     * Get attachment data from an attachment.
     * 
     * @param attachment
     * @param user
     * @return byte[] of attachment data
     * @throws RemoteException
     * @throws ServerException
     */
    public byte[] getStaticAttachmentData(EntryStaticAttachment attachment, User user) throws RemoteException,
            ServerException;

    public void setExperimentEntryList(List<ExperimentEntry> entryList, User user) throws RemoteException,
            ServerException;

    public void removeExperimentEntry(ExperimentEntry entry, User user) throws RemoteException, ServerException;

    /**
     * Batch form: the outer list holds one inner list of row maps per requested entry.
     */
    public List<List<Map<String, Object>>> getDataForExperimentEntry(List<ExperimentEntry> experimentEntryList,
            User user) throws RemoteException, ServerException;

    /**
     * Get data for an entry, will perform a deep fetch that will contain sub-objects.
     * 
     * @param experimentEntry
     * @param user
     * @return List of maps of data + subdata
     * @throws ServerException
     * @throws RemoteException
     */
    public List<Map<String, Object>> getDataForExperimentEntry(ExperimentEntry experimentEntry, User user)
            throws ServerException, RemoteException;

    /**
     * Get data for an entry, will perform a deep fetch that will contain sub-objects.
     * 
     * @param experimentEntryName
     *            - String name of an Experiment Entry
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public List<Map<String, Object>> getDataForExperimentEntry(String experimentEntryName, User user)
            throws ServerException, RemoteException;

    /**
     * Get DataRecords for an entry, performs a shallow fetch of the data.
     * 
     * @param experiementEntryList
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public List<List<DataRecord>> getDataRecordsForExperimentEntry(List<ExperimentEntry> experiementEntryList,
            User user) throws ServerException, RemoteException;

    /**
     * Get DataRecords for an entry, performs a shallow fetch of the data.
     * 
     * @param experimentEntry
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public List<DataRecord> getDataRecordsForExperimentEntry(ExperimentEntry experimentEntry, User user)
            throws ServerException, RemoteException;

    /**
     * Get DataRecords for an entry, performs a shallow fetch of the data.
     * 
     * @param experimentEntryName
     *            - String name of an Experiment Entry
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public List<DataRecord> getDataRecordsForExperimentEntry(String experimentEntryName, User user)
            throws ServerException, RemoteException;

    /**
     * Get DataRecords for an entry, performs a shallow fetch of the data. Allows paging
     * 
     * @param experiementEntryId
     * @param criteria
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public DataRecordPageResult<DataRecordPageId, DataRecord> getDataRecordsForExperimentEntry(long experiementEntryId,
            DataRecordPageCriteria<DataRecordPageId> criteria, User user) throws ServerException, RemoteException;

    public String getNotebookExperimentOwner(User user) throws RemoteException, ServerException;

    public void transferOwnership(String username, User user) throws ServerException, RemoteException;

    /**
     * Returns a boxed Long. Unboxing it into a long throws NullPointerException when the value is
     * null.
     */
    public Long getSourceTemplateId() throws RemoteException;

    /**
     * Same boxed-Long rule as getSourceTemplateId.
     */
    public Long getTitleFormEntryId() throws RemoteException;

    public Map<String, Set<Integer>> getCurrentUserGroupMap() throws RemoteException;

    public Date getApprovalDueDate(User user) throws RemoteException, ServerException;

    public CustomReport getNotebookExperimentAuditLogHistoryReport(User user) throws RemoteException, ServerException;

    public boolean isModifiable() throws RemoteException;

    public boolean isEntryAddable() throws RemoteException;

    /**
     * The returned object is the type that the add, edit and delete comment calls below take. Its
     * equality uses experiment, entry and comment ids.
     */
    public ExperimentEntryComment createExperimentEntryComment(ExperimentEntry entry, User user)
            throws ServerException, RemoteException;

    /**
     * Add a comment to an entry. Requires an {@link ClientCallbackRMI}.
     * 
     * @param comment
     * @param entry
     * @param callback
     *            - {@link ClientCallbackRMI}.
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    public void addExperimentEntryComment(ExperimentEntryComment comment, ExperimentEntry entry,
            ClientCallbackRMI callback, User user) throws ServerException, RemoteException;

    /**
     * Delete a comment from an entry. Requires a {@link ClientCallbackRMI}.
     * 
     * @param comment
     * @param entry
     * @param callback
     *            - {@link ClientCallbackRMI}
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    public void deleteExperimentEntryComment(ExperimentEntryComment comment, ExperimentEntry entry,
            ClientCallbackRMI callback, User user) throws ServerException, RemoteException;

    /**
     * Edit a comment from an entry.
     * 
     * @param comment
     * @param entry
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    public void editExperimentEntryComment(ExperimentEntryComment comment, ExperimentEntry entry, User user)
            throws ServerException, RemoteException;

    /**
     * Get all comments on an experiment entry
     * 
     * @param entry
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public List<ExperimentEntryComment> getExperimentEntryCommentList(ExperimentEntry entry, User user)
            throws ServerException, RemoteException;

    /**
     * Get a single comment on anywhere on an experiment. Useful to checking if a comment is deleted or not
     * 
     * @param commentId
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public ExperimentEntryComment getExperimentEntryComment(long commentId, User user)
            throws ServerException, RemoteException;

    /**
     * Get an entry by its Id
     * 
     * @param entryId
     *            - long entry ID
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public ExperimentEntry getExperimentEntry(long entryId, User user) throws ServerException, RemoteException;

    /**
     * Get an entry by it's name
     * Note: if you have entries with duplicate names, this may not behave as you expect. Use the getExperimentEntry(long entryId, User user) method instead.
     * 
     * @param entryName
     *            - String name of the Experiment Entry
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public ExperimentEntry getExperimentEntry(String entryName, User user) throws ServerException, RemoteException;

    /**
     * Get an entry by it's name
     * Note: if you have entries with duplicate names, this may not behave as you expect. Use the getExperimentEntry(long entryId, User user) method instead.
     *
     * @param entryName
     *            - String name of the Experiment Entry
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public List<ExperimentEntry> getExperimentEntryList(String entryName, User user) throws ServerException, RemoteException;

    /**
     * Get entries that are related to an input entry.
     * 
     * @param entry
     * @param user
     * @return
     * @throws RemoteException
     * @throws ServerException
     */
    public List<ExperimentEntry> getRelatedEntryList(ExperimentEntry entry, User user)
            throws RemoteException, ServerException;

    /**
     * Stores notebook experiment as pdf
     * 
     * @param content
     * @param user
     * @throws ServerException
     * @throws RemoteException
     */
    public DataRecord setNotebookExperimentPDF(byte[] content, User user) throws ServerException, RemoteException;

    /**
     * Streams the PDF rather than sending it as one byte array, as setNotebookExperimentPDF does.
     */
    public RemoteOutputStream openNotebookExperimentPdfOutputStream(User user)
            throws ServerException, RemoteException;

    /**
     * Records can be added to a table entry as DataRecord objects or by id. Removal takes ids
     * only.
     */
    public void addRecordsToTableEntry(ExperimentTableEntry tableEntry, List<DataRecord> addedRecords,
            User user) throws ServerException, RemoteException;

    public void addRecordIdsToTableEntry(ExperimentTableEntry tableEntry, Collection<Long> dataRecordIds, User user)
            throws ServerException, RemoteException;

    public void removeRecordsFromTableEntry(ExperimentTableEntry tableEntry, List<Long> removedRecordIds,
            User user) throws ServerException, RemoteException;

    /**
     * Reads one entry's string option map. The three calls below remove options by name, add
     * options, or set them.
     */
    public Map<String, String> getEntryOptions(ExperimentEntry entry, User user) throws ServerException, RemoteException;

    public void removeEntryOptions(ExperimentEntry entry, List<String> optionNames, User user)
            throws ServerException, RemoteException;

    public void addEntryOptions(ExperimentEntry entry, Map<String, String> options, User user)
            throws ServerException, RemoteException;

    public void setEntryOptions(ExperimentEntry entry, Map<String, String> options, User user)
            throws ServerException, RemoteException;

    /**
     * Get the DataRecord associated with an ENB.
     * 
     * @param user
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    public DataRecord getExperimentDataRecord(User user) throws ServerException, RemoteException;

    /**
     * Get User candidates for notebook experiment roles. This will list all users that are assigned to certain ELN
     * user groups.
     * 
     * @return List<NotebookExperimentRoleCandidate>
     * @throws ServerException
     * @throws RemoteException
     */
    @Deprecated
    public List<NotebookExperimentRoleCandidate> getNotebookExperimentRoleCandidateList()
            throws ServerException, RemoteException;

    /**
     * Get User candidates for notebook experiment roles. This will list all users that are assigned to certain ENB
     * user groups.
     *
     * @return List<NotebookExperimentRoleCandidate>
     * @throws ServerException
     * @throws RemoteException
     */
    public List<NotebookExperimentRoleCandidate> getNotebookExperimentRoleCandidateList(User user)
            throws ServerException, RemoteException;

    /**
     * The read and write pair for role assignments. Candidates for roles come from
     * getNotebookExperimentRoleCandidateList.
     */
    public NotebookExperimentRoleAssignment getNotebookExperimentRoleAssignment(User user)
            throws ServerException, RemoteException;

    public void setNotebookExperimentRoleAssignment(NotebookExperimentRoleAssignment roleAssignment,
            User user) throws ServerException, RemoteException;

    public boolean isInheritAccessFromParents() throws RemoteException, ServerException;

    /**
     * A tab can be created from a single entry or from a list of entries used as its defaults.
     */
    public NotebookExperimentTab addNotebookExperimentTab(String tabName, ExperimentEntry entry, User user)
            throws ServerException, RemoteException;

    public NotebookExperimentTab addNotebookExperimentTab(String tabName, List<ExperimentEntry> entriesToUseAsDefaultList, User user)
            throws ServerException, RemoteException;


    public void removeNotebookExperimentTab(NotebookExperimentTab tab, User user) throws ServerException, RemoteException;

    public List<NotebookExperimentTab> getNotebookExperimentTabList(User user) throws ServerException, RemoteException;

    public List<ExperimentEntry> getNotebookExperimentTabEntryList(NotebookExperimentTab notebookExperimentTab,
            User user) throws ServerException, RemoteException;

    public void setNotebookExperimentTab(NotebookExperimentTab notebookExperimentTab,
            User user) throws ServerException, RemoteException;

    /**
     * The experiment-level signature is recorded against a NotebookExperimentStatus. The
     * entry-level call below takes an ExperimentEntryStatus, which ExperimentEntryESignature
     * keeps.
     */
    public void createNotebookExperimentESignature(ESignAuthentication eSignAuth, Date signatureDate,
            NotebookExperimentStatus status, ClientCallbackRMI callback, User user) throws ServerException, RemoteException;

    /**
     * Create an ENB Entry ESignature
     *
     * @param callback
     *            - Can be null for ClientCallbackRMI if no plugins need to be run
     */
    public void createExperimentEntryESignature(ESignAuthentication eSignAuth, ExperimentEntry entry, Date signatureDate,
            ExperimentEntryStatus entryStatus, ClientCallbackRMI callback, User user)
            throws ServerException, RemoteException;

    /**
     * Returns the signatures for one entry. Each one carries the entry status it was made for.
     */
    public List<ExperimentEntryESignature> getExperimentEntryESignatures(ExperimentEntry entry, User user)
            throws ServerException, RemoteException;

    public List<NotebookExperimentESignature> getNotebookExperimentESignatures(User user)
            throws ServerException, RemoteException;

    /**
     * This option map belongs to the experiment and works by name like the per-entry options
     * above. Names and values are plain strings.
     */
    public Map<String, String> getNotebookExperimentOptionMap(User user) throws ServerException, RemoteException;

    public void setNotebookExperimentOption(String optionName, String optionValue, User user)
            throws ServerException, RemoteException;

    public void removeNotebookExperimentOption(String optionName, User user) throws ServerException, RemoteException;

    public void setNotebookExperimentOptionMap(Map<String, String> options, User user)
            throws ServerException, RemoteException;

    /**
     * attachment is typed Object but travels over RMI. Whatever is passed must therefore be
     * Serializable or Remote, or marshalling fails.
     */
    public EnbPluginResult validateExperimentEntry(User user,
            ExperimentEntry experimentEntry,
            Object attachment,
            ClientCallbackRMI callbackRmi) throws ServerException, RemoteException;

    /**
     * The same Serializable-or-Remote rule applies to attachment here.
     */
    public EnbPluginResult executeFieldSetAutoRunPlugins(User user,
            EnbFieldSet enbFieldSet,
            ExperimentEntry experimentEntry,
            Object attachment,
            ClientCallbackRMI callbackRmi)
            throws RemoteException, ServerException;

    /**
     * The same Serializable-or-Remote rule applies to attachment here.
     */
    public EnbPluginResult initializeExperimentEntry(User user,
            ExperimentEntry experimentEntry,
            Object attachment,
            ClientCallbackRMI callbackRmi)
            throws ServerException, RemoteException;


    /**
     * Run any global plugins that are assigned to run on "CLOSE"
     * 
     * @param user
     * @param clientCallback
     * @return
     * @throws ServerException
     * @throws RemoteException
     */
    EnbPluginResult executeClosePlugins(final User user, final ClientCallbackRMI clientCallback)
            throws ServerException, RemoteException;

    /**
     * Run any global plugins that are assigned to run on "OPEN"
     * 
     * @param user
     * @param clientCallback
     * @throws ServerException
     * @throws RemoteException
     */
    EnbPluginResult executeOpenPlugins(final User user, final ClientCallbackRMI clientCallback)
            throws ServerException, RemoteException;

    /**
     * Declares only RemoteException, even though it takes a User.
     */
    public boolean hasAssignedRules(User user) throws RemoteException;

    public boolean isOnlyEntrySubmitRulesAssigned(User user) throws RemoteException;

    /**
     * Locks one entry per call but unlocks a whole collection at once.
     */
    public void lockExperimentEntry(Long entryId, User user) throws ServerException, RemoteException;

    public void unlockExperimentEntries(Collection<Long> entryId, User user) throws ServerException, RemoteException;

    /**
     * Maps entry id to UserInfo for every entry. The overload below restricts the result to the
     * given ids.
     */
    public Map<Long, UserInfo> getEntryLocks(User user) throws RemoteException, ServerException;

    public Map<Long, UserInfo> getEntryLocks(Collection<Long> entryId, User user) throws RemoteException, ServerException;

    /**
     * The single-entry lookups return one definition each.
     */
    public DataTypeDefinition getDataTypeDefinitionForEntryId(
            Long experimentEntryId,
            User user) throws RemoteException, ServerException;

    public DataTypeDefinition getDataTypeDefinitionForEntry(
            ExperimentEntry experimentEntry,
            User user) throws RemoteException, ServerException;

    /**
     * The batch forms return one ElnDataTypeDefinitionResult, read by entry id or by data type
     * name. Ids absent from it come back as null.
     */
    public ElnDataTypeDefinitionResult getDataTypeDefinitionsForEntryIds(
            List<Long> experimentEntryIds, User user) throws RemoteException, ServerException;

    public ElnDataTypeDefinitionResult getDataTypeDefinitionsForEntries(
            List<ExperimentEntry> experimentEntries, User user)
            throws RemoteException, ServerException;

    /**
     * This is the only call here that also declares NotFound and IoError. Its result is the kind
     * of definition that storeEnbDataTypeDefinition accepts.
     */
    public DataTypeDefinition getEditableEnbDataTypeDefinition(
            ExperimentEntry experimentEntry, User user) throws RemoteException, ServerException, NotFound, IoError;

    public void storeEnbDataTypeDefinition(
            DataTypeDefinition editableEnbDataTypeDefinition,
            User user)
            throws RemoteException, ServerException;

    /**
     * Takes a data type name rather than an entry, unlike the other definition calls.
     */
    public DataTypeDefinition createEnbDataTypeDefinition(String enbDataTypeName, User user)
            throws RemoteException, ServerException;

    /**
     * Add Protocol Template steps
     * 
     * @param protocolTemplate
     * @param position
     * @param user
     * @return
     * @throws RemoteException
     * @throws Exception
     */

    public List<ExperimentEntry> addProtocolTemplate(ProtocolTemplate protocolTemplate,
            ExperimentEntryPosition position, User user) throws RemoteException, Exception;

}
