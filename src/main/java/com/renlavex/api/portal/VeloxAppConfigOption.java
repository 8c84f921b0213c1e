/*
 * Defines a fixed catalog of application configuration options, each carrying a description, a
 * default value held as text, a category label, a value type and two flags. Each constant is built
 * through a chain of three constructors in which the shorter forms fill the missing flags with
 * false. Callers read the metadata through getters and ask about the value type through the is*
 * predicates, because the type enum itself is private. getValue turns stored text into a typed
 * object by handing numeric and boolean text to DataFieldHelper parsers. The constants are
 * singletons, so their fields are state shared by every caller in the JVM, and values() returns
 * them in the order declared here.
 */
package com.renlavex.api.portal;

import com.renlavex.api.datarecord.DataFieldHelper;

/**
 * Enumeration of the Velox Configuration App Options for the app.
 */
public enum VeloxAppConfigOption
{
    /**
     * Integer option with default "60". The 250-character ceiling in its description is text only:
     * getValue parses the value, and nothing in this enum compares it against a limit.
     */
    DataRecordMaxIdLength(
            "The maximum identifier length for data records.  This is the ID displayed on the tree and as a link in tables.  This value cannot exceed 250 characters.",
            "60", "Data Records", OptionValueType.Integer),
    /**
     * Boolean option defaulting to "false", so getValue sends its text to
     * DataFieldHelper.parseBoolean. Any startup refresh the description mentions happens outside
     * this enum, driven by the parsed value.
     */
    DataRecordParentLinkRefresh(
            "Indicates that a full refresh should be performed on all identifiers and parent links (Related Records) on all data records on startup.",
            "false", "Data Records", OptionValueType.Boolean),
    /**
     * Uses the four-argument constructor, like most constants here, so both its encryption flag
     * and its Veloxity-only flag end up false.
     */
    DataRecordAccessControl("Switch to turn on or off individual data record access control.", "false", "Data Records",
            OptionValueType.Boolean),
    /**
     * Typed Long even though the default of 60000 milliseconds, one minute at the description's
     * unit, fits an int. A Long type lets a configured wait above Integer.MAX_VALUE (2147483647
     * ms, about 24.8 days) be represented.
     */
    DataRecordCacheClearTimer(
            "The amount of time in milliseconds that the server will wait before clearing the data record after the last user logs out of the app.  When working with webservice calls this number should be set fairly high in order to preserve the cache between consecutive webservice calls.",
            "60000", "Data Records", OptionValueType.Long),
    /**
     * The unit here is seconds, unlike the millisecond clear timer just above, so the digits must
     * be read per option. Both defaults come to one minute: "60" seconds here and "60000" ms
     * above.
     */
    DataRecordCacheEvictionTimer(
            "The amount of time in seconds that a record is guaranteed to remain in the data record cache before it is evicted.",
            "60", "Data Records", OptionValueType.Long),
    /**
     * Long record count with default "10000". Per its description this is a soft ceiling, because
     * records under edit stay cached beyond it.
     */
    DataRecordCacheMaxSize(
            "The maximum number of records that can be stored in the data record cache before they are evicted.  It is possible for the number of records in the cache to surpass this number based on the number of records that are being edited.  Records will not be removed from the cache if they are still actively being edited.",
            "10000", "Data Records", OptionValueType.Long),
    /**
     * One of several options whose default is empty text. getValue passes that text unchanged to
     * DataFieldHelper.parseInteger, and what the parser yields for it is decided there, not here.
     */
    DataRecordCreationRestriction(
            "The maximum number of records that can be added to the system at once.", "",
            "Data Records", OptionValueType.Integer),
    /**
     * Boolean with default "false". getValue only turns the text into a Boolean, so the column
     * conversion the description warns about runs elsewhere, on the parsed value.
     */
    UseBigIntForRecordId(
            "Whether or not the server should use BIGINT columns to store the Record ID values on Data Records.  Setting this value to true will convert the Record IDs in all database tables to BIGINT columns.  This conversion may take a long time and cannot be undone once it is complete.  Make sure to create a database backup before changing this configuration.  This setting is only relevant on systems that are running on a MySQL database.",
            "false", "Data Records", OptionValueType.Boolean),
    /**
     * Boolean, default "false", parsed by parseBoolean like every other Boolean option in the
     * list.
     */
    RootDirectoryIsHome("Whether the client should show the home page when clicking on the root directory instead of showing the normal Directory data record form.",
            "false", "Data Records", OptionValueType.Boolean),
    /**
     * Integer seconds with default "30". Its category literal "Velox Preferences" appears on no
     * other constant, so getCategory gives it a label of its own.
     */
    VeloxPreferenceCacheTimeout("The number of seconds that a Velox Preference map will be retained in the cache after it is last referenced.  By default this value is set to 30 seconds.",
            "30", "Velox Preferences", OptionValueType.Integer),
    /**
     * Integer count with default "40". Category labels are plain string literals repeated on each
     * constant, and getCategory returns them as written, so two options share a label only if
     * their literals match exactly.
     */
    MaxLayoutComponentRestriction(
            "The maximum number of components that can be added to a data type or homepage layout in the app.", "40",
            "Layout Configurations", OptionValueType.Integer),
    /**
     * Integer entry count with default "15", under the same layout category literal as the option
     * above.
     */
    MaxKanbanListSize(
            "The maximum number of entries that can be in a list manager picklist that backs a Kanban view.", "15",
            "Layout Configurations", OptionValueType.Integer),
    /**
     * Integer with default "10", a count of key fields per data type.
     */
    DataTypeKeyFieldRestriction(
            "This attribute restricts the number of key fields that can be added to any given data type in the app.  Key fields are used to restrict the fields that are displayed in tile views and can be used to restrict the fields in table views in Data Type Layouts.",
            "10",
            "Data Type Definitions", OptionValueType.Integer),
    @Deprecated
    DataTypeAndFieldNameSpace(
            "The name space that will be used for all custom data type and data field names created in the system.  Any non system data types and fields will be prepended with this string in the system.",
            "",
            "Data Type Definitions", OptionValueType.String, false),
    /**
     * Integer seconds with default "900", which is 15 minutes. The explicit false has the same
     * effect as the four-argument form.
     */
    EnbDataTypeCacheEvictionTimeout(
            "The number of seconds that an Enb Data Type will remain in the cache after it was last accessed.", "900",
            "Data Type Definitions", OptionValueType.Integer, false),
    /**
     * Same type, default and unit as the cache timeout above: 900 seconds, or 15 minutes.
     */
    DataTypeIdCacheEvictionTimeout(
            "The number of seconds that a data type ID will remain in the cache after it was last accessed.", "900",
            "Data Type Definitions", OptionValueType.Integer, false),
    /**
     * Boolean with default "false". Its category literal is shared only with the page-size option
     * that follows.
     */
    EnbDataTypeConsolidation(
            "Trigger the ENB Data Type Consolidation process following the next app restart.  This handling will attempt to merge common enb data types to utilize the same backing data type definition.  Doing this can help with search times when querying for records of ENB data types.",
            "false", "ENB Data Type Definition Consolidation", OptionValueType.Boolean, false),
    /**
     * Integer with default "10000". Processed in pages of that size, 25000 definitions would take
     * three pages of 10000, 10000 and 5000.
     */
    EnbDataTypeConsolidationPageSize("The page size to be used when consolidating ENB data type definitions.",
            "10000", "ENB Data Type Definition Consolidation", OptionValueType.Integer, false),
    /**
     * Integer with default "3". The description's sample term
     * (Parent)Type1(Parent)Type2(Child)Type3 walks exactly three steps, the most the default
     * allows.
     */
    VeloxRuleTypeHierarchyStepRestriction(
            "This attribute restricts the number of hierarchy walking steps that can used in a given rule term.  For example, if this value is set to 3 then the hierarchy steps will be restricted to 3 steps away for the rule type like \"(Parent)Type1(Parent)Type2(Child)Type3\".",
            "3",
            "Velox Rule Options", OptionValueType.Integer),
    /**
     * Integer record limit with empty default text, parsed by parseInteger like the other empty
     * Integer defaults.
     */
    VeloxRuleTransactionRecordLimit(
            "This attribute restricts the number of records that can be referenced in a single commit transaction by the rule evaluation.  If this limit is reached during a commit, then an error will be thrown preventing the commit to process.",
            "",
            "Velox Rule Options", OptionValueType.Integer),
    /**
     * Integer seconds with default "30". Together with the retry count of "5" below, five full
     * waits of 30 seconds add up to 150 seconds, two and a half minutes.
     */
    ParentAssignmentRuleReprocessDelay(
            "The number of seconds that the parent assignment rule handling will wait before trying to process the stored records again.",
            "30", "Velox Rule Options",
            OptionValueType.Integer),
    /**
     * Integer count with default "5", read together with the delay above.
     */
    ParentAssignmentRuleRetryAttempts(
            "The number of types the parent assignment rule handling will attempt to retry the processing of stored records.",
            "5",
            "Velox Rule Options", OptionValueType.Integer),
    /**
     * Integer entry limit whose default is empty text.
     */
    NotebookExperimentMaxEntriesPerExperiment(
            "The maximum number of entries that can be added to a Notebook Experiment.", "",
            "Notebook Experiment", OptionValueType.Integer),
    /**
     * Long with default "20000", twice the data record cache size default of 10000.
     */
    NotebookExperimentACLCacheMaxSize(
            "The maximum number of notebook experiment ACLs that can be stored in the cache before they are evicted.",
            "20000", "Notebook Experiment",
            OptionValueType.Long),
    /**
     * Long seconds with default "60", one minute.
     */
    NotebookExperimentACLEvictionTimer(
            "The amount of time in seconds that a notebook experiment ACL cache remain before it is evicted.",
            "60", "Notebook Experiment",
            OptionValueType.Long),
    /**
     * Integer batch size with default "100". At that size, 1050 experiment IDs would take 11
     * batches, the last holding 50.
     */
    NotebookExperimentUpdatePageSize(
            "The number of experiment IDs to process at a time when converting experiments to inheriting privileges from their parents.",
            "100", "Notebook Experiment",
            OptionValueType.Integer),
    /**
     * Typed String although its description speaks of a list of data types. getValue returns
     * String text unchanged, so splitting it into type names is left to the caller. The + joined
     * literals form a single compile-time constant string.
     */
    NotebookExperimentLocationHierarchyTypes(
            "The data types that are used in the eln location hierarchy.  Currently this list is limited to the Project, Study, VeloxLocation, VeloxDepartment, and NotebookDirectory data types.  If this list is empty, then all types "
                    + "will be assumed as valid for the hierarchy.  Any other data types manually added to this list will be ignored.",
            "",
            "Notebook Experiment", OptionValueType.String),
    /**
     * Boolean with default "true", one of the few Boolean options enabled by default.
     */
    ShowTablesForPdfSnapshots(
            "When this value is set to true, the Pdf snapshots generated from NotebookExperiments will contain tables to represent the tables of data shown in the NotebookExperiments.  If this value is set to false, then all table entries "
                    + "in the NotebookExperiment will be added to the PDF as a CSV file containing the data with a placeholder in the PDF representing where the table was in the NotebookExperiment.",
            "true", "Notebook Experiment",
            OptionValueType.Boolean),
    /**
     * Integer with default "30000". Its description states no unit.
     */
    ExperimentEntryLockTimeout(
            "The amount of time before an Experiment Entry soft lock will expire automatically.  This lock is enforced by the client and the client will attempt to keep this lock alive and close it when it is finished with it.  This timeout is used to ensure that a lock will be cleared if the user closes their browser or performs some other operation that prevents the client from cleaning up the lock cleanly.",
            "30000",
            "Notebook Experiment", OptionValueType.Integer),
    /**
     * Long-typed identifier with empty default text.
     */
    DefaultTemplateId(
            "The ID of the default template that will be used when creating new experiments in the ELN.  This will be used for experiments that are not created from templates.",
            "",
            "Notebook Experiment", OptionValueType.Long),
    /**
     * Integer count with default "6", dashboards per entry.
     */
    NotebookExperimentMaxDashboardsPerEntry(
            "The maximum number of dashboards that can be added to a single Experiment Dashboard Entry within a Notebook Experiment.",
            "6",
            "Notebook Experiment", OptionValueType.Integer),
    /**
     * Integer count with default "10", attachments per entry.
     */
    NotebookExperimentMaxAttachmentsPerEntry(
            "The maximum number of attachments that can be added to a single Experiment Attachment Entry within a Notebook Experiment.",
            "10",
            "Notebook Experiment", OptionValueType.Integer),
    /**
     * Long milliseconds with default "500". At that unit this is two polls per second.
     */
    MultiUserUpdateInterval(
            "Polling interval for multi-user update threads (in milliseconds).", "500",
            "Multi-User Updates", OptionValueType.Long),
    /**
     * Integer count with default "1000", cached updates.
     */
    MultiUserUpdateCacheSize(
            "The maximum number of multi-user updates to store in cache.", "1000",
            "Multi-User Updates", OptionValueType.Integer),
    /**
     * Boolean with default "false".
     */
    TrustingClientWebhookCall(
            "Whether the calls to the webhook endpoints should be a trusting client.  This is not recommended for any kind of production system, but can be useful for dev systems that do not have valid certificates.  The default values is false.",
            "false",
            "Webhook Configurations", OptionValueType.Boolean),
    /**
     * Integer seconds with default "10" for connecting.
     */
    WebhookConnectionTimeout(
            "How long the server will wait to attempt to connect to the webhook endpoint in seconds.  The default values is 10.",
            "10",
            "Webhook Configurations", OptionValueType.Integer),
    /**
     * Integer seconds with default "60" for reading, six times the connect default above.
     */
    WebhookReadTimeout(
            "How long the server will wait for the webhook endpoint to respond in seconds.  The default values is 60.",
            "60",
            "Webhook Configurations", OptionValueType.Integer),
    /**
     * Integer with default "100", a per-endpoint call count.
     */
    ClientCallbackInvocationLimit(
            "How many times a single webhook endpoint can call a client callback endpoint.  This attribute is used to prevent webhook endpoints from creating infinite loops using client callback requests.",
            "100",
            "Webhook Configurations", OptionValueType.Integer),
    /**
     * Boolean with default "true".
     */
    WebhookRetryRuleEndpointOnFailure(
            "Whether or not the server should try to call the rule endpoint again if it fails.  If this is set to true, then the server will use exponential backoff to attempt to call the endpoint again.",
            "true",
            "Webhook Configurations", OptionValueType.Boolean),
    /**
     * Long milliseconds with default "900000", which is 15 minutes. That is fifteen times the
     * 60000 ms interval cap that follows.
     */
    WebhookMaximumRetryTimeout(
            "The maximum amount of time in milliseconds that the onsave rule and webhook rule webhook handling will continue to retry execution on failures.  The default values is 900000.",
            "900000",
            "Webhook Configurations", OptionValueType.Long),
    /**
     * Typed Integer while the overall timeout above is Long. Both are in milliseconds, so only the
     * timeout can hold values above 2147483647.
     */
    WebhookMaximumRetryInterval(
            "The maximum amount of time in milliseconds that webhook retry logic will wait before attempting to call the webhook again.",
            "60000",
            "Webhook Configurations", OptionValueType.Integer),
    /**
     * Long bytes with default "100000000", which is 100 MB in decimal units. The 2gb ceiling in
     * the description lies near Integer.MAX_VALUE, and nothing in this enum enforces it.
     */
    WebhookMaximumResponseSize(
            "The maximum size of a webhook response in bytes the server will download before aborting a webhook call. This option is limited to a 2gb maximum with the default being 100mb.",
            "100000000",
            "Webhook Configurations", OptionValueType.Long),
    /**
     * Integer days with default "30". The description is built from two + joined literals.
     */
    NotificationRetention(
            "The number of days that notification messages will be retained on the server before they"
                    + "are removed.  After the specified number of days, the notifications will be deleted and can no longer be retrieved.",
            "30",
            "Notification Options", OptionValueType.Integer),
    /**
     * Boolean with default "false".
     */
    DisableDataRecordUpdateNotifications(
            "Disable the handling that pushes data record update notifications to all users in the system.  This will disable the automatic data refresh handling in the client.",
            "false",
            "Notification Options", OptionValueType.Boolean),
    /**
     * First of the options under the "Remote JVM" category. Its enable, debug and JMX switches
     * default to "false", while the two create-if-missing switches default to "true".
     */
    RemoteJvmWorkerEnable(
            "Enables remote JVM workers to process applicable logic instead of processing in server JVM. Currently applicable logic is server side plugins",
            "false",
            "Remote JVM", OptionValueType.Boolean),
    /**
     * Boolean with default "false", covering the trusted scope.
     */
    RemoteJvmWorkerTrustedEnabled(
            "When enabled the server will start remote JVM workers with a trusted scope. If disabled no remote JVM workers will be started that have a trusted scope",
            "false",
            "Remote JVM", OptionValueType.Boolean),
    /**
     * Boolean with default "false", covering the restricted scope.
     */
    RemoteJvmWorkerRestrictedEnabled(
            "When enabled the server will start remote JVM workers with a restricted scope. If disabled no remote JVM workers will be started that have a restricted scope",
            "false",
            "Remote JVM", OptionValueType.Boolean),
    /**
     * Boolean with default "true", paired with the restricted counterpart below.
     */
    RemoteJvmWorkerTrustedCreateIfMissing(
            "When enabled the server will create a trusted remote JVM worker with the full veloxapi if one isn't already present on app startup",
            "true",
            "Remote JVM", OptionValueType.Boolean),
    /**
     * Boolean with default "true".
     */
    RemoteJvmWorkerRestrictedCreateIfMissing(
            "When enabled the server will create a restricted remote JVM worker with the restricted veloxityapi if one isn't already present on app startup",
            "true",
            "Remote JVM", OptionValueType.Boolean),
    /**
     * String with empty default text. getValue returns it as given, so interpreting blank text is
     * left to the caller.
     */
    RemoteJvmWorkerScriptDeployPluginSpace(
            "Scripts that are deployed will by default be deployed to the plugin space name defined in this option. If blank will deploy to the the root restricted space if enabled, if not will go to the root trusted space",
            "", "Remote JVM", OptionValueType.String),
    /**
     * Boolean with default "false".
     */
    RemoteJvmWorkerDebugEnable(
            "Allows for debugging of Remote JVM workers. When enabled individual workers can have debugging enabled. When disabled the debug setting of all workers will be ignored",
            "false", "Remote JVM", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    RemoteJvmWorkerJmxEnable(
            "Allows for profiling via JMX of Remote JVM workers. When enabled individual workers can have JMX enabled. When disabled the JMX setting of all workers will be ignored",
            "false", "Remote JVM", OptionValueType.Boolean),
    /**
     * String default naming a container image. getValue returns the text unchanged.
     */
    RemoteJvmWorkerDockerImageName(
            "The name of the docker image to be launched to run the Remote JVM",
            "openjdk:18.0.1-jdk", "Remote JVM", OptionValueType.String),
    /**
     * Boolean with default "false". It is the only constant under the "Development" category.
     */
    DevelopmentMode(
            "The server is marked as being used for Development and will register any plugins deployed that are marked as development only plugins.",
            "false",
            "Development", OptionValueType.Boolean),
    /**
     * Integer with default "50000". Split at that size, 120000 rows would go in three batches of
     * 50000, 50000 and 20000.
     */
    DatabaseBatchSize(
            "Batch size for updates and inserts.  Used to tune performance for varying installations.", "50000",
            "Database options", OptionValueType.Integer),
    /**
     * Integer with empty default text. Its description joins three literals and, by its own
     * account, treats 0 or unset as meaning the database defaults.
     */
    DatabaseFetchSize(
            "Fetch size for selects from the database.  Used to tune performance"
                    + " for varying installations.  This may result in large performance improvements on Oracle and can help with memory issues on MySql.  If this value is set to 0 or not set, then the server will use the database defaults for JDBC"
                    + " ResultSet fetching.  The default for Oracle is to fetch 10 rows in the ResultSet per trip to the database.  The default for MySql is to load the entire query result into the ResultSet in one trip to the database.",
            "",
            "Database options", OptionValueType.Integer),
    /**
     * String with default "database". The three storage words named in the description are not
     * checked here, because getValue returns String text as given.
     */
    AttachmentStorageType(
            "Specify how attachment files will be stored by the app.  By default, attachment files will be stored in the database.  However, the server also supports storing files in the File System as well as in an Amazon S3 instance.  The valid options that can be set in this field are 'database', 'filesystem', and 'amazons3'.  If choosing 'filesystem' then the field AttachmentStorageLocation must be populated with a valid path to a directory that the server can store files in.  If choosing 'amazons3' then the field AttachmentStorageLocation must be populated with a valid Amazon S3 bucket name and the AWSRegion field must be populated with a valid aws region string.",
            "database", "Attachment Options", OptionValueType.String),
    /**
     * String with empty default, expected to hold a directory path or a bucket name depending on
     * the storage type above.
     */
    AttachmentStorageLocation(
            "Location in which the App will store attachment files when they are uploaded.  If using 'filesystem' storage then the location must be a file path to an existing directory that the server has write access to.  When defining a path use forward slash(/) to avoid the need to escape separators.  Example (C:/SapioSciences/veloxserver/attachmentfiles or /opt/sapiosciences/veloxserver/attachmentfiles).  If using 'amazons3' storage then the location must be a valid Amazon S3 bucket name.",
            "", "Attachment Options", OptionValueType.String),
    /**
     * String bucket name with empty default text.
     */
    AttachmentPublicStorageLocation(
            "The Amazon S3 bucket name where the public attachments will be stored.  The AttachmentAWSRegion must be specified with this attribute.",
            "",
            "Attachment Options", OptionValueType.String),
    /**
     * String region with empty default text.
     */
    AttachmentAWSRegion(
            "AWS region string that will be used for creating connections to the S3 instance.  If amazons3 is selected for storage of attachments then this field must be populated.  An example region string is 'us-east-2'.",
            "",
            "Attachment Options", OptionValueType.String),
    /**
     * String endpoint with empty default text.
     */
    AttachmentAWSEndpoint(
            "This is the URL the system uses for the S3 Endpoint. This only needs to be configured if you want to use a different AWS S3 compatible storage provider other then Amazon. If blank it defaults to the Public Amazon AWS Cloud.",
            "",
            "Attachment Options", OptionValueType.String),
    /**
     * Integer with default "1536". Its description states no unit.
     */
    AttachmentThumbnailSize(
            "Specifies the size of the thumbnail of an attachment. When an image attachment is stored, a thumbnail of specified size will be created and saved which will be used as preview in integrated data viewer",
            "1536", "Attachment Options",
            OptionValueType.Integer),
    /**
     * Integer count with default "5".
     */
    AttachmentUploadLimit(
            "Specifies the maximum number of attachments that can be uploaded at one time.", "5",
            "Attachment Options", OptionValueType.Integer),
    /**
     * Integer bytes with default "640000", which is 640 KB in decimal units and far below the
     * attachment limits that follow.
     */
    ImageMaximumFileSize(
            "Specifies the maximum number of bytes that will be allowed for images uploaded in the system.  This includes record images, profile images, app images, workflow images, etc.",
            "640000",
            "Attachment Options", OptionValueType.Integer),
    /**
     * Long bytes with default "100000000". That is the same 100 MB as the streamed-upload limit
     * below and the webhook response limit above.
     */
    MaximumAttachmentFileSize(
            "The maximum number of bytes that can be uploaded for attachment data records.", "100000000",
            "Attachment Options", OptionValueType.Long),
    /**
     * Long bytes with the same 100000000 default as the plain upload limit above.
     */
    MaximumStreamedAttachmentFileSize(
            "The maximum number of bytes that can be uploaded with a stream for attachment data records.",
            "100000000",
            "Attachment Options", OptionValueType.Long),
    /**
     * Integer days with empty default text. The description joins four literals and uses a worked
     * case: with 30-day backups, the value should be set to 31.
     */
    CleanUpDeletedAttachmentFileRetentionDuration(
            "For use with filesystem attachment storage and Amazon S3 storage.  This attribute indicates the number of days that a deleted attachment file will be retained before it is cleaned up from the storage location.  Attachment files are not cleaned up "
                    + "immediately when the attachment record is deleted so that in the event of a database rollback, the attachments referenced by the old database version can still be referenced.  Due to this, it is recommended that this value be set based on how long "
                    + "database backups are retained.  If old database backups are cleaned up after 30 days then, this should be set to 31 days to ensure that the attachments referenced by the old backup can still be found in the event of a rollback. If this value is not "
                    + "set or is less than 0 then the attachment files will not be cleaned up.  A value of 0 would mean that any deleted attachments would get cleaned up from the file store the next time the cleanup handling is executed.",
            "", "Attachment Options", OptionValueType.Integer),
    /**
     * Integer with default "0". By its description it is an hour from 0 to 23; any range fallback
     * happens where the value is used, since getValue only parses.
     */
    CleanUpDeletedAttachmentFileHour(
            "For use with filesystem attachment storage and Amazon S3 storage.  The minute of the day in relation to the server time that the attachment file cleanup handling will run.  This config excepts values from 0 to 23.  If a value is chosen outside that range, then midnight(0) will be used.  The minute of the hour will be chosen at random to avoid conflicts across apps.  This cleanup handling will only be scheduled to run if the CleanUpDeletedAttachmentFileRetentionDuration is set to a value greater than 0.",
            "0",
            "Attachment Options", OptionValueType.Integer),
    /**
     * String with default "http".
     */
    VeloxityPdfProtocol(
            "The protocol used by the web service. Valid values are http or https.", "http",
            "Report Builder Options", OptionValueType.String),
    /**
     * String with default "localhost".
     */
    VeloxityPdfHost(
            "The hostname / IP Address used by the web service. This would be localhost if running on the same server as the platform / Tomcat.",
            "localhost", "Report Builder Options", OptionValueType.String),
    /**
     * Integer port with default "3333". Any TCP port fits in an Integer, since ports stop at
     * 65535.
     */
    VeloxityPdfPort(
            "The port used by the web service.", "3333",
            "Report Builder Options", OptionValueType.Integer),
    /**
     * String path with empty default text. The per-platform defaults in its description are
     * applied outside this enum.
     */
    VeloxityPdfPath(
            "Path to the Veloxity PDF Generator executable.  Will default to \"/usr/local/veloxity-pdf/veloxity-pdf\" for Linux systems and \"c:/veloxity-pdf/Veloxity PDF Generator.exe\" for Windows systems.",
            "",
            "Report Builder Options", OptionValueType.String),
    /**
     * Integer minutes with default "60", one hour. The description is built from two + joined
     * literals.
     */
    VeloxityPdfKeepAliveInterval(
            "When the Veloxity PDF Generator is hosted on localhost, the server will periodically double check that the process is still running.  This option defines the" +
                    " number of minutes the server will wait between checks.  The default is 60 minutes.",
            "60", "Report Builder Options", OptionValueType.Integer),
    /**
     * String URL with empty default text.
     */
    IntegratedOfficeUrl(
            "URL of the Only Office document server that will support the integrated office functionality through the client.  This URL should end with \"/web-apps/\", such as \"https://docserver/web-apps/\"",
            "", "Integrated Office Editor Configurations", OptionValueType.String),
    /**
     * String with empty default text.
     */
    IntegratedOfficeJwtSecret(
            "The integrated office editors support Only Office's JWT signatures (inbox and browser, but not outbox).  If your Only Office document server is configured to use JWT, enter the JWT secret here.  See https://api.onlyoffice.com/editors/security for more information.",
            "", "Integrated Office Editor Configurations", OptionValueType.String),
    /**
     * The description mixes + joined literals with \n escapes, so getDescription returns text with
     * a blank line before the NOTE paragraph.
     */
    EncryptionKeystoreLocation("DEPRECATED. The location of the keystore to store the AES secret key used for encryption in the server.  This includes encrypting attachment files and keys used for SSO keys.  Currently attachment file"
            + " encryption is only supported for 'filesystem' or 'amazons3' storage types. If this value is not populated, then the app will not encrypt any files that are stored.  This should not be set after files are already stored"
            + " as existing files will not be encrypted.  This value must be set in order to store SSO keys for SAAS environments.\n"
            + "\n"
            + "NOTE: If the specified keystore file already exists, then it must be a JCEKS store type file or the server will not be able to store the encryption key in it.  If the server is going to create the keystore, then it will generate a JCEKS keystore.",
            "", "Encryption Options", OptionValueType.String),
    /**
     * One of three constants that pass true for encryption, the others being TextSearchPassword
     * and EmailSmtpPassword. encrypt() reports this flag.
     */
    EncryptionKeystorePassword(
            "DEPRECATED. The password for accessing the keystore that will contain the AES secret key used for encryption in the server.", "",
            "Encryption Options", OptionValueType.String, true),
    /**
     * Boolean with default "true". The description is built from three + joined literals.
     */
    AttachmentEncryptionEnabled(
            "THIS OPTION WILL NOT CONVERT EXISTING ATTACHMENTS. TURNING ON ENCRYPTION WILL CAUSE EXISTING ATTACHMENTS TO BECOME "
                    + "UNREADABLE. Enables attachment encryption. Once enabled, "
                    + "encryption cannot be turned off. This flag can only be set to false by the system if this was previously turned off prior to 20.12 upgrade and was using a non-database attachment store.",
            "true",
            "Encryption Options",
            OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    AncestorRefresh(
            "Indicates that a full refresh of ancestors should be performed on all data records on startup.  This operation may run a very long time.",
            "false", "Reporting", OptionValueType.Boolean),
    @Deprecated
    AncestorUpdateInterval(
            "The ancestor update interval for reporting relationships.", "100", "Reporting", OptionValueType.Long),
    /**
     * Integer with default "10000", updates pulled per batch.
     */
    AncestorUpdatePageSize(
            "The number of ancestor updates to pull from the update queue at a time.  Defaults to 10000.", "10000",
            "Reporting", OptionValueType.Integer),
    /**
     * String with default "solr". The two values named in the description are not validated here.
     */
    TextSearchServerType(
            "The type of text search server that will be used to index and search on documents and fields in the system.  There are currently only 2 supported values 'solr' and 'elasticsearch'.",
            "solr", "Text Search", OptionValueType.String),
    /**
     * String URL with empty default text.
     */
    TextSearchUrl(
            "This field only applies if the TextSearch server is not embedded.  The URL and port used to access the Text Search Server.  For example, if the server is on "
                    + "the same machine as the LIMS server and is using the default port, this URL would be http://127.0.0.1:8983/solr",
            "", "Text Search", OptionValueType.String),
    /**
     * String with empty default text.
     */
    TextSearchUsername(
            "This field only applies if the TextSearch server is not embedded.  The username that is used to authenticate access to the Text Search server.  This username will be used by the LIMS to access the Text Search Server, so this user needs"
                    + " to "
                    + "be able to add, remove, update, and delete indices in the Text Search Server.",
            "", "Text Search", OptionValueType.String),
    /**
     * Passes true as the fifth argument, so encrypt() returns true for this option.
     */
    TextSearchPassword(
            "This field only applies if the TextSearch server is not embedded.  The password that is used with the TextSearchUsername to authenticate access to the Text Search server.  This password will be used by the LIMS to access the Text Search "
                    + "Server.",
            "", "Text Search", OptionValueType.String, true),
    /**
     * Boolean with default "true".
     */
    TextSearchEmbedded(
            "Whether or not the Text Search server should be embedded in Sapio Informatics Platform.",
            "true",
            "Text Search", OptionValueType.Boolean),
    /**
     * String with empty default text. Falling back to the default name happens outside this enum.
     */
    TextSearchCollectionName(
            "The name of the collection in the text search server that the app will connect to.  The default collection name is a combination of account name and app name in the format of \"account_app\".  If the given collection name is not alphanumeric, then the default name will be used.",
            "", "Text Search", OptionValueType.String),
    /**
     * Boolean with default "false".
     */
    TextSearchReindex(
            "If this option is enabled, the LIMS will remove all indices from the TextSearchServer and create indices for every record in the LIMS that is to be indexed.  This includes any approved and final attachment files, any comments, and any fields in the LIMS that are currently marked to be indexed.",
            "false",
            "Text Search", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    ResetEmbeddedSolrConfigs(
            "It is recommended to back up your existing schema.xml and solrconfig.xml before enabling this option.Overwrite the schema.xml and solrconfig.xml that is currently set in the solr schema for this app.  This option is only supported "
                    + "for embedded solr servers.  Triggering this option will reindex the system to support the new configuration options.",
            "false",
            "Text Search", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    TextSearchUseLambdaTikaParser(
            "Specifies whether the attachment file parser should use the Tika AWS Lambda function to attempt to parse the attachments to strings before indexing them for text search.  In order for this to function properly the lambda function"
                    + " needs to exist in the AWS account that the server can connect to.  This functionality also requires that S3 attachment storage is already in use.  If the server is not properly configured to use the lambda, then it will "
                    + "fallback to either a Tika server instance or local Tika parsing.",
            "false",
            "Text Search", OptionValueType.Boolean),
    /**
     * String URL with empty default text.
     */
    TextSearchTikaServerHostUrl(
            "The URL of the Tika server that should be used to parse documents to index for text search.  This attribute will only be used if text search is actually licensed.  If the TextSearchUseLambdaTikaParser attribute is true and the app is "
                    + "properly configured to use S3 attachment storage, then this attribute will be ignored.  If this attribute is not set and the lambda parser is not being used, then the parsing logic will use a Tika parser within the server JVM.  If "
                    + "using default settings with the Tika server on the same machine, then this host URL would look something like 'http://localhost:9998/'.",
            "",
            "Text Search", OptionValueType.String),
    /**
     * Long milliseconds with default "5000", five seconds.
     */
    TextSearchTikaServerWaitTime(
            "The amount of milliseconds that the indexer should wait after the Tika server fails to parse a file.  In such an event, the child process in the Tika server is likely dead and will take a couple seconds to start back up.  During this "
                    + "time, any attempts to parse files will fail.  To counteract this, the indexer will wait for the configured time.",
            "5000",
            "Text Search", OptionValueType.Long),
    /**
     * Integer character count with default "20000000", twenty million. That fits in an int, since
     * Integer.MAX_VALUE is 2147483647.
     */
    TextSearchTikaMaximumParsedSize(
            "The maximum number of characters that will be parsed by Tika.  This attribute currently only applies to local text search and lambda parsing.  Similar configurations can be done by configuring the Tika server directly.  This attribute"
                    + " will only be used when text search is licensed.  Setting this value to a blank value or a value less than or equal to 0 will result in no limit being applied to the parser.",
            "20000000",
            "Text Search", OptionValueType.Integer),
    /**
     * Boolean with default "false".
     */
    ConsolidateSearchingOptions(
            "Whether the client should combine the different search options into a single search button on the main menu / toolbar. The single, consolidated search button will not show options for normal quick searching of data types or query by example searching.",
            "false", "Text Search", OptionValueType.Boolean),
    /**
     * String host with empty default text.
     */
    EmailSmtpHost(
            "This is the host of the SMTP server configured for this app.  If this is not configured then it will not be possible to send emails through the platform, unless they are configured at the user level.",
            "",
            "Email Configuration", OptionValueType.String),
    /**
     * Integer port with empty default text.
     */
    EmailSmtpPort(
            "The port that should be used to connect to the SMTP email server when sending emails through the platform.",
            "",
            "Email Configuration", OptionValueType.Integer),
    /**
     * String with empty default text. The three transport words in the description are not checked
     * here, because getValue returns String text unchanged.
     */
    EmailSmtpTransportSecurity(
            "The type of transport security to use when connecting to the SMTP server.  The possible values for this are 'PLAIN', 'TLS', and 'TLS_REQUIRED'.  If using 'PLAIN', then the server will attempt to use STARTTLS, but will not require it.  If this option is selected the server will not validate the email server certificate either. The 'PLAIN' option is not recommended as it is very weak security. If using 'TLS', then "
                    + "the server will attempt to use the 'smtps' protocol to connect to the email server.  This will result in the connection being encapsulated in TLS and will strictly validate the email server certificate.  If using 'TLS_REQUIRED', then the server will use the 'smtp' protocol with STARTTLS and require the use of TLS.  This option will "
                    + "also strictly validate the email server certificate.",
            "",
            "Email Configuration", OptionValueType.String),
    /**
     * String with empty default text.
     */
    EmailSmtpUsername(
            "The username that should be used when connecting to the SMTP email server when sending emails through the platform.",
            "",
            "Email Configuration", OptionValueType.String),
    /**
     * Passes true for encryption, so encrypt() returns true for this password option.
     */
    EmailSmtpPassword(
            "The password that should be used when connecting to the SMTP email server when sending emails through the platform.",
            "",
            "Email Configuration", OptionValueType.String, true),
    /**
     * First of the "User Password Criteria" options. Each of them passes an explicit false, so
     * none is encrypted. This one is an Integer with default "8".
     */
    MinimumPasswordLength("The minimum number of characters that must be used in the password.", "8",
            "User Password Criteria", OptionValueType.Integer, false),
    /**
     * Boolean with default "true", like the other three Require options that follow.
     */
    RequireUppercase("Whether user passwords must include uppercase characters.", "true", "User Password Criteria",
            OptionValueType.Boolean, false),
    /**
     * Boolean with default "true".
     */
    RequireLowercase("Whether user passwords must include lowercase characters.", "true", "User Password Criteria",
            OptionValueType.Boolean, false),
    /**
     * Boolean with default "true". The constructor arguments are split over three lines with no
     * change in meaning.
     */
    RequireNumeric("Whether user passwords must include numeric characters.", "true", "User Password Criteria",
            OptionValueType.Boolean,
            false),
    /**
     * Boolean with default "true".
     */
    RequireNonAlphanumeric(
            "Whether user passwords must include non-alphanumeric characters.", "true", "User Password Criteria",
            OptionValueType.Boolean, false),
    /**
     * Integer with empty default text.
     */
    MaxConsecutiveCharacterRepeats(
            "The maximum number of consecutive repeating characters that can be included"
                    + "in a password.",
            "", "User Password Criteria", OptionValueType.Integer, false),
    /**
     * Integer minutes with empty default text.
     */
    AutoUnlockMinutes(
            "The number of minutes after an account has been locked before the user will be able to attempt to login again.  If this is not set then the account will not auto unlock and an admin will need to "
                    + "unlock the user's account before they can attempt to login again.  The default is to never unlock automatically.",
            "", "User Password Criteria", OptionValueType.Integer, false),
    /**
     * Integer minutes with empty default text, applying to limited users instead of regular users.
     */
    LimitedUserAutoUnlockMinutes(
            "The number of minutes after a limited user account has been locked before the user will be able to attempt to login again.  If this is not set then the account will not auto unlock and an admin will need to "
                    + "unlock the user's account before they can attempt to login again.  The default is to never unlock automatically.",
            "", "User Password Criteria", OptionValueType.Integer, false),
    /**
     * Starts the "Logging" category. Every option from here through LogTextSearch is a Boolean
     * with default "false".
     */
    LogCommit(
            "Log information about commit operations on data records, including number of adds, "
                    + "deletes, edits and reference changes, timestamps for the commit / save operation on the data records, "
                    + "and number of on-save or on-delete plugins that were run.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false", parsed through parseBoolean.
     */
    LogSql("Log the general SQL commands that the server is issuing to the databases on the various connections.", "false",
            "Logging", OptionValueType.Boolean),
    /**
     * The description is joined from two literals with +, and tab-indented lines do not change the
     * constant.
     */
    LogSqlCaller("Log the high level sequence to track the callers of database operations. This option results in a lot of " +
			"log output so should only be used for troubleshooting or analysis.", "false",
			"Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogSqlParams(
            "Log the values of the data fields being sent in prepared statements for data record operations.  "
                    + "Produces a log of logging output so used only for testing.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogDataTypes(
            "Logs additional details for data type management, including additional SQL statements "
                    + "being issued and server operations being performed relating to data type management.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false". The description is joined from three literals.
     */
    LogDataFields(
            "Logs additional details for data field management, including details for changes made to data fields, "
                    + "data field being added, removed, converted, copied or linked.  Also logs server management of "
                    + "data fields in cache.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogCacheCount(
            "Periodically output the number of data records present in the data record cache.  The actual cache size may"
                    + " be smaller than this due to how the cached objects are evicted.  Records that have been evicted from the cache are cleaned from the cache in bulk for efficiency and can continue to be included in the cache size until they are cleaned up.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogCachingInfo(
            "Logs information about records being loaded and evicted from the data record cache.  This will log a lot of "
                    + "information and should not be left enabled.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogEnbCachingInfo(
            "Logs information about Notebook Experiments and Experiment Record IDs being loaded and evicted from the notebook experiment caches.  This will log a lot of information and should not be left enabled.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogDataTypeCachingInfo(
            "Logs information about Data Type Id and Enb Data Type cache loading and eviction.  This will log a lot of "
                    + "information and should not be left enabled.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogMultiUserEvents(
            "Logs the multi-user update events being sent out to listening clients by the server in response to data record changes such as adds, deletes, edits and reference changes.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Two literals joined with + on one line still form a single compile-time constant string.
     */
    LogMultiUserSources(
            "Log the origination of multi-user events that are sent out.  " + "This logging option is primarily used for event tracing and testing.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogReports(
            "Logs the logic behind the dynamic SQL generation when building custom reports.  Primarily used for analysis and testing", "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogReportsSql(
            "Logs the custom report name and corresponding generated SQL for any custom report that is run by the server.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogSynergy(
            "Logs the details of a synergy import or export and the items being processed by that operation.",
            "false", "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogPlugins(
            "Log additional details about the locating, loading, registering, and running on server-side plugins.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogAccessSql(
            "Log the SQL being generated for individual data record access.  Used for analysis and testing.",
            "false", "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogWorkflowSql(
            "Log the SQL select statements for Workflows and Active Workflows on the server.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogAncestorUpdates(
            "Logs the ancestor update events which are used to build data relationships used in reporting.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogAncestorValues(
            "Logs the actual values being stored in the ancestor update events (Record ID -> Ancestor ID).",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogAncestorDetails(
            "Logs the ancestor update computation logic and traversal.  Used for analysis only.  "
                    + "Produces large amounts of logging output.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogNotebookExperimentAclUpdates(
            "Log details about the Notebook Experiment Acl Update events that convert experiments to inherit their access privileges from their parents.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogVeloxRuleDetails(
            "Logs additional details about the VeloxOnSaveRule processing to aid in debugging.  This will produce a lot of logging during transaction commits",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogRemoteJvmWorkerDetails(
            "Logs additional details when starting and managing remote JVM workers.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Boolean with default "false".
     */
    LogVeloxityPdfRequests(
            "Log the JSON requests that are sent to the Veloxity PDF Generator application that generates ReportBuilder " +
                    "reports.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * Last of the "Logging" options, Boolean with default "false".
     */
    LogTextSearch(
            "Log additional details about text search indexing.",
            "false",
            "Logging", OptionValueType.Boolean),
    /**
     * String with empty default text. It is the only constant under the "Web Conferencing"
     * category.
     */
    WebConferenceProvider(
            "Conference provider for web conference",
            "",
            "Web Conferencing", OptionValueType.String),
    /**
     * Boolean with default "false", passing an explicit false for encryption.
     */
    EnableELNRoleCandidates(
            "If disabled, all users are candidates for all experiment roles." +
                    " Note that the role assignment is different from candidate roles.",
            "false", "Notebook Experiment",
            OptionValueType.Boolean, false),
    /**
     * Boolean with default "false", also passing an explicit false for encryption.
     */
    EnableELNMetaDataObjectAuditLogging(
            "Whether or not changes to the Notebook Experiment or Experiment Entry metadata object will be tracked in the audit log.",
            "false",
            "Notebook Experiment", OptionValueType.Boolean, false),
	/**
	 * Last constant, so it ends with the semicolon that must precede the enum's fields and
	 * constructors. Integer seconds with default "600", ten minutes; its description says 0 turns
	 * the logout off.
	 */
	LimitedUserIdleTimeout(
			"How long in seconds a limited user client session can be idle before automatically being logged out. Value must be >= 0. Setting to 0 "
					+ "will disable automatic inactivity logouts for limited users",
			"600", "Session Options", OptionValueType.Integer);

    /**
     * Private, so code outside this enum never sees the type. Callers learn it through the is*
     * predicates and getValue.
     */
    private enum OptionValueType
    {
        /**
         * The constant names match java.lang types but are reachable only as OptionValueType
         * members or as bare case labels in a switch on this type. The String and Boolean
         * parameter types elsewhere in this file therefore still mean the java.lang classes.
         */
        String, Boolean, Long, Integer, Double
    }

    /**
     * These fields are set once in the full constructor, and no method in this enum writes them
     * again.
     */
    private String description, defaultValue, category;
    /**
     * Every declared constant passes a non-null type, which keeps the predicates and the switch in
     * getValue from meeting null.
     */
    private OptionValueType valueType;
    /**
     * Only the five- and six-argument constructors can set this to true. The four-argument form
     * always passes false.
     */
    private boolean isEncrypted;
    /**
     * Only the six-argument constructor can set this to true. The shorter forms always pass false.
     */
    private boolean isVeloxityOnly;

    /**
     * Delegates with false for encryption, which then also defaults the Veloxity-only flag to
     * false.
     */
    VeloxAppConfigOption(String description, String defaultValue, String category, OptionValueType valueType)
    {
        this(description, defaultValue, category, valueType, false);
    }

    /**
     * Adds a false Veloxity-only flag and delegates to the full constructor.
     */
    VeloxAppConfigOption(String description, String defaultValue, String category, OptionValueType valueType, Boolean isEncrypted)
    {
        this(description, defaultValue, category, valueType, isEncrypted, false);
    }

    /**
     * Enum constructors are implicitly private, so only the constant declarations above can call
     * them.
     */
    VeloxAppConfigOption(String description, String defaultValue, String category, OptionValueType valueType, Boolean isEncrypted, Boolean isVeloxityOnly)
    {
        this.description = description;
        this.defaultValue = defaultValue;
        this.category = category;
        this.valueType = valueType;
        // The Boolean arguments are unboxed here, so passing null for either flag would throw a
        // NullPointerException when the constant is initialised.
        this.isEncrypted = isEncrypted;
        this.isVeloxityOnly = isVeloxityOnly;
    }

    /**
     * Returns the flag given to the six-argument constructor, or false when a shorter constructor
     * was used.
     */
    public boolean isVeloxityOnly() {
        return this.isVeloxityOnly;
    }

    /**
     * @return Description explaining the purpose of the configuration.
     */
    public String getDescription()
    {
        // Returns the literal given at declaration, including any \n escapes and + joined parts.
        return description;
    }

    /**
     * @return The default value of the configuration option.
     */
    public String getDefaultValue()
    {
        // Returns the default as text; callers wanting a typed value pass it to getValue, as in
        // getValue("60") on DataRecordMaxIdLength.
        return defaultValue;
    }

    /**
     * @return A category that the option is under, such as "Data Records".
     */
    public String getCategory()
    {
        // Returns the category literal exactly as declared, with no normalisation.
        return category;
    }

    /**
     * @return True if the value should be encrypted, false otherwise.
     */
    public boolean encrypt()
    {
        // True only for the three constants that pass true as their fifth argument.
        return isEncrypted;
    }

    /**
     * @return True if the option is a String value type.
     */
    public boolean isString()
    {
        // For enum constants, equals compares identity, so this behaves the same as ==.
        return valueType.equals(OptionValueType.String);
    }

    /**
     * @return True if the option is a Boolean value type.
     */
    public boolean isBoolean()
    {
        return valueType.equals(OptionValueType.Boolean);
    }

    /**
     * @return True if the option is a Long value type.
     */
    public boolean isLong()
    {
        return valueType.equals(OptionValueType.Long);
    }

    /**
     * @return True if the option is an Integer value type.
     */
    public boolean isInteger()
    {
        return valueType.equals(OptionValueType.Integer);
    }

    /**
     * @return True if the option is a Double value type.
     */
    public boolean isDouble()
    {
        return valueType.equals(OptionValueType.Double);
    }

    /**
     * Get the proper value type for the given value string.
     */
    public Object getValue(String configValue)
    {
        // The switch selects a parser from the constant's declared type and leaves String text
        // untouched.
        switch (valueType)
        {
            case Boolean:
                // For example, RequireUppercase's default "true" goes through this branch.
                return DataFieldHelper.parseBoolean(configValue);
            case Long:
                // For example, DataRecordCacheClearTimer's default "60000" goes through this
                // branch.
                return DataFieldHelper.parseLong(configValue);
            case Double:
                // Reached only by constants declared with the Double type.
                return DataFieldHelper.parseDouble(configValue);
            case Integer:
                // For example, DataRecordMaxIdLength's default "60" goes through this branch.
                return DataFieldHelper.parseInteger(configValue);
            default:
                // Only String is left to reach this branch, and it returns the same reference it
                // received, so null input comes back as null.
                return configValue;
        }
    }
}
