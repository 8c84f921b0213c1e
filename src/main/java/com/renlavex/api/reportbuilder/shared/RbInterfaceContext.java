/*
 * Holds the settings for one report-builder interface session: the template and data context to
 * work on, dialog texts, and a set of boolean switches that turn editing features on or off.
 * Instances come from three paths. The protected no-argument constructor fills in defaults, and
 * the public template/data constructor and the copy constructor both start from them. The nested
 * builder instead assigns every field straight from its own values, without those defaults. Every
 * setter stores its argument unchanged, and no method checks one value against another, so readers
 * see exactly what was last set.
 */
package com.renlavex.api.reportbuilder.shared;

import com.renlavex.api.reportbuilder.context.RbDataContext;

import java.io.Serializable;

/**
 * Because the class is Serializable, default Java serialization also writes the template, data
 * context and processor details when they are non-null. The runtime types of those objects must
 * therefore be serializable, or writing the context fails with NotSerializableException.
 */
public class RbInterfaceContext implements Serializable {

    /**
     * Keep this id unchanged while the field layout stays compatible; a different id makes
     * previously serialized contexts fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2387216422387690567L;

    /**
     * Either reference may be null, because no constructor or setter rejects null.
     */
    protected RbTemplate rbTemplate;
    protected RbDataContext dataContext;

    /**
     * Read-only starts as false in the no-argument constructor. The header text has no default
     * there and stays null until set.
     */
    protected boolean isReadOnly;
    protected String dialogHeaderText;

    /**
     * The no-argument constructor sets every grabber switch to true. A context made from a
     * template and data context therefore offers every grabber until one is turned off.
     */
    protected boolean isMainToolbarPluginsEnabled;
    protected boolean isToolKitGrabbersEnabled;
    protected boolean isNewPageGrabberEnabled;
    protected boolean isFormViewGrabberEnabled;
    protected boolean isTableViewGrabberEnabled;
    protected boolean isImageGrabberEnabled;
    protected boolean isDashboardGrabberEnabled;
    protected boolean isPluginGrabbersEnabled;
    protected boolean isStaticTextGrabberEnabled;
    protected boolean isPageNumberGrabberEnabled;
    protected boolean isDateGrabberEnabled;

    /**
     * Unlike the layout switches that follow, editing record data starts as false in the
     * no-argument constructor.
     */
    protected boolean isEditRecordDataEnabled;

    protected boolean isModifyPageSizeEnabled;
    protected boolean isModifyPageMarginsEnabled;

    /**
     * Section resizing, dragging, config and style changes, page styling, adding, and removal of
     * template-created items all default to true. A default context therefore allows full layout
     * editing until these are restricted one by one.
     */
    protected boolean isSectionsResizable;
    protected boolean isSectionsDraggable;

    protected boolean isSectionsConfigModifiable;
    protected boolean isSectionsStyleModifiable;
    protected boolean isPagesStyleModifiable;

    protected boolean isTemplateCreatedEntriesRemovable;
    protected boolean isTemplateCreatedSectionsRemovable;
    protected boolean isSectionsAddable;
    protected boolean isPagesAddable;

    /**
     * This flag has the inverted sense: true means the PDF download button is disabled. Its
     * default of false keeps the button available, unlike the other switches, where true grants a
     * feature.
     */
    protected boolean isDisableDownloadPdfButton;

    /**
     * Null by default, and nothing in this class substitutes a label when it is null.
     */
    protected String dialogOkButtonText;

    /**
     * @deprecated will no longer be used.
     */
    @Deprecated
    private String storePluginPath;

    /**
     * @deprecated will no longer be used.
     */
    @Deprecated
    private String storePluginContext;

    /**
     * Private, unlike the switches, so subclasses reach it only through its getter and setter. The
     * no-argument constructor gives it no value.
     */
    private PdfByteProcessorDetails processorDetails;

    /**
     * Protected, so outside callers go through the public constructors or the builder. It sets
     * read-only, record-data editing and the PDF-download disable flag to false, and every other
     * switch to true. It sets the button text and the deprecated store-plugin strings to null.
     */
    protected RbInterfaceContext() {
        // These defaults go through public, non-final setters rather than direct field writes. A
        // subclass that overrides a setter therefore has its override run during this constructor,
        // before the subclass's own fields are initialised.
        setReadOnly(false);
        setMainToolbarPluginsEnabled(true);
        setToolKitGrabbersEnabled(true);
        setNewPageGrabberEnabled(true);
        setFormViewGrabberEnabled(true);
        setTableViewGrabberEnabled(true);
        setDashboardGrabberEnabled(true);
        setPluginGrabbersEnabled(true);
        setImageGrabberEnabled(true);
        setStaticTextGrabberEnabled(true);
        setPageNumberGrabberEnabled(true);
        setDateGrabberEnabled(true);
        setEditRecordDataEnabled(false);
        setModifyPageSizeEnabled(true);
        setModifyPageMarginsEnabled(true);
        setSectionsResizable(true);
        setSectionsDraggable(true);
        setSectionsConfigModifiable(true);
        setSectionsStyleModifiable(true);
        setPagesStyleModifiable(true);
        setTemplateCreatedEntriesRemovable(true);
        setTemplateCreatedSectionsRemovable(true);
        setSectionsAddable(true);
        setPagesAddable(true);
        setDisableDownloadPdfButton(false);

        setDialogOkButtonText(null);
        setStorePluginPath(null);
        setStorePluginContext(null);
    }

    /**
     * Runs the defaults first, then overwrites every switch and text with the value from toCopy.
     * toCopy must be non-null, or the first getter call throws NullPointerException. Example: a
     * source with read-only true and dashboard grabber false yields a copy with read-only true and
     * dashboard false, although this() had just set them to false and true. Booleans are copied by
     * value, so changing a switch on the copy later leaves the source unchanged.
     */
    public RbInterfaceContext(RbInterfaceContext toCopy) {
        this();

        setReadOnly(toCopy.isReadOnly());
        setMainToolbarPluginsEnabled(toCopy.isMainToolbarPluginsEnabled());
        setToolKitGrabbersEnabled(toCopy.isToolKitGrabbersEnabled());
        setNewPageGrabberEnabled(toCopy.isNewPageGrabberEnabled());
        setFormViewGrabberEnabled(toCopy.isFormViewGrabberEnabled());
        setTableViewGrabberEnabled(toCopy.isTableViewGrabberEnabled());
        setDashboardGrabberEnabled(toCopy.isDashboardGrabberEnabled());
        setPluginGrabbersEnabled(toCopy.isPluginGrabbersEnabled());
        setImageGrabberEnabled(toCopy.isImageGrabberEnabled());
        setStaticTextGrabberEnabled(toCopy.isStaticTextGrabberEnabled());
        setPageNumberGrabberEnabled(toCopy.isPageNumberGrabberEnabled());
        setDateGrabberEnabled(toCopy.isDateGrabberEnabled());
        setEditRecordDataEnabled(toCopy.isEditRecordDataEnabled());
        setModifyPageSizeEnabled(toCopy.isModifyPageSizeEnabled());
        setModifyPageMarginsEnabled(toCopy.isModifyPageMarginsEnabled());
        setSectionsResizable(toCopy.isSectionsResizable());
        setSectionsDraggable(toCopy.isSectionsDraggable());
        setSectionsConfigModifiable(toCopy.isSectionsConfigModifiable());
        setSectionsStyleModifiable(toCopy.isSectionsStyleModifiable());
        setPagesStyleModifiable(toCopy.isPagesStyleModifiable());
        setTemplateCreatedEntriesRemovable(toCopy.isTemplateCreatedEntriesRemovable());
        setTemplateCreatedSectionsRemovable(toCopy.isTemplateCreatedSectionsRemovable());
        setSectionsAddable(toCopy.isSectionsAddable());
        setPagesAddable(toCopy.isPagesAddable());
        setDisableDownloadPdfButton(toCopy.isDisableDownloadPdfButton());

        // These are references, not clones: the copy and toCopy point at the same template and
        // data context objects. A change made to either object is visible through both contexts.
        setRbTemplate(toCopy.getRbTemplate());
        setDataContext(toCopy.getDataContext());
        setDialogHeaderText(toCopy.getDialogHeaderText());
        setDialogOkButtonText(toCopy.getDialogOkButtonText());
        setStorePluginPath(toCopy.getStorePluginPath());
        setStorePluginContext(toCopy.getStorePluginContext());
    }

    /**
     * The main public entry point. It keeps the full-feature defaults and only attaches the
     * template and data context, stored as given, including null.
     */
    public RbInterfaceContext(RbTemplate rbTemplate, RbDataContext dataContext) {
        this();

        setRbTemplate(rbTemplate);
        setDataContext(dataContext);
    }

    /**
     * This constructor does not call this(), so the no-argument defaults are never applied. Every
     * switch the caller left untouched on the builder arrives as false, and every reference or
     * text as null. Example: builder().report(t).build() yields a context with all grabbers and
     * layout editing off, whereas new RbInterfaceContext(t, d) turns them all on.
     */
    private RbInterfaceContext(RbInterfaceContextBuilder builder) {
        setRbTemplate(builder.report);
        setDataContext(builder.dataContext);
        setReadOnly(builder.isReadOnly);
        setDialogHeaderText(builder.dialogHeaderText);
        setMainToolbarPluginsEnabled(builder.isMainToolbarPluginsEnabled);
        setToolKitGrabbersEnabled(builder.isToolKitGrabbersEnabled);
        setNewPageGrabberEnabled(builder.isNewPageGrabberEnabled);
        setFormViewGrabberEnabled(builder.isFormViewGrabberEnabled);
        setTableViewGrabberEnabled(builder.isTableViewGrabberEnabled);
        setImageGrabberEnabled(builder.isImageGrabberEnabled);
        setDashboardGrabberEnabled(builder.isDashboardGrabberEnabled);
        setPluginGrabbersEnabled(builder.isPluginGrabbersEnabled);
        setStaticTextGrabberEnabled(builder.isStaticTextGrabberEnabled);
        setPageNumberGrabberEnabled(builder.isPageNumberGrabberEnabled);
        setDateGrabberEnabled(builder.isDateGrabberEnabled);
        setEditRecordDataEnabled(builder.isEditRecordDataEnabled);
        setModifyPageSizeEnabled(builder.isModifyPageSizeEnabled);
        setModifyPageMarginsEnabled(builder.isModifyPageMarginsEnabled);
        setSectionsResizable(builder.isSectionsResizable);
        setSectionsDraggable(builder.isSectionsDraggable);
        setSectionsConfigModifiable(builder.isSectionsConfigModifiable);
        setSectionsStyleModifiable(builder.isSectionsStyleModifiable);
        setPagesStyleModifiable(builder.isPagesStyleModifiable);
        setTemplateCreatedEntriesRemovable(builder.isTemplateCreatedEntriesRemovable);
        setTemplateCreatedSectionsRemovable(builder.isTemplateCreatedSectionsRemovable);
        setSectionsAddable(builder.isSectionsAddable);
        setPagesAddable(builder.isPagesAddable);
        setDisableDownloadPdfButton(builder.isDisableDownloadPdfButton);

        setDialogOkButtonText(builder.dialogOkButtonText);
        setStorePluginPath(builder.storePluginPath);
        setStorePluginContext(builder.storePluginContext);
        // Apart from calling setProcessorDetails directly, this is the only construction path that
        // fills the processor details.
        setProcessorDetails(builder.processorDetails);
    }

    /**
     * Each call returns a fresh builder whose fields hold the Java defaults: false for switches
     * and null for references and texts.
     */
    public static RbInterfaceContextBuilder builder() {
        return new RbInterfaceContextBuilder();
    }

    public RbTemplate getRbTemplate() {
        return rbTemplate;
    }

    public RbDataContext getDataContext() {
        return dataContext;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public String getDialogHeaderText() {
        return dialogHeaderText;
    }

    public boolean isMainToolbarPluginsEnabled() {
        return isMainToolbarPluginsEnabled;
    }

    public boolean isToolKitGrabbersEnabled() {
        return isToolKitGrabbersEnabled;
    }

    public boolean isNewPageGrabberEnabled() {
        return isNewPageGrabberEnabled;
    }

    public boolean isFormViewGrabberEnabled() {
        return isFormViewGrabberEnabled;
    }

    public boolean isTableViewGrabberEnabled() {
        return isTableViewGrabberEnabled;
    }

    public boolean isImageGrabberEnabled() {
        return isImageGrabberEnabled;
    }

    public boolean isDashboardGrabberEnabled() {
        return isDashboardGrabberEnabled;
    }

    public boolean isPluginGrabbersEnabled() {
        return isPluginGrabbersEnabled;
    }

    public boolean isStaticTextGrabberEnabled() {
        return isStaticTextGrabberEnabled;
    }

    public boolean isPageNumberGrabberEnabled() {
        return isPageNumberGrabberEnabled;
    }

    public boolean isDateGrabberEnabled() {
        return isDateGrabberEnabled;
    }

    public boolean isEditRecordDataEnabled() {
        return isEditRecordDataEnabled;
    }

    public boolean isModifyPageSizeEnabled() {
        return isModifyPageSizeEnabled;
    }

    public boolean isModifyPageMarginsEnabled() {
        return isModifyPageMarginsEnabled;
    }

    public boolean isSectionsResizable() {
        return isSectionsResizable;
    }

    public boolean isSectionsDraggable() {
        return isSectionsDraggable;
    }

    public boolean isSectionsConfigModifiable() {
        return isSectionsConfigModifiable;
    }

    public boolean isSectionsStyleModifiable() {
        return isSectionsStyleModifiable;
    }

    public boolean isPagesStyleModifiable() {
        return isPagesStyleModifiable;
    }

    public boolean isTemplateCreatedEntriesRemovable() {
        return isTemplateCreatedEntriesRemovable;
    }

    public boolean isTemplateCreatedSectionsRemovable() {
        return isTemplateCreatedSectionsRemovable;
    }

    public boolean isSectionsAddable() {
        return isSectionsAddable;
    }

    public boolean isPagesAddable() {
        return isPagesAddable;
    }

    public boolean isDisableDownloadPdfButton() {
        return isDisableDownloadPdfButton;
    }

    /**
     * Stores the reference as given, with no null check or copy. Later changes made to the
     * template object show through this context.
     */
    public void setRbTemplate(RbTemplate rbTemplate) {
        this.rbTemplate = rbTemplate;
    }

    public void setDataContext(RbDataContext dataContext) {
        this.dataContext = dataContext;
    }

    /**
     * Only stores this flag and leaves the other switches alone. A read-only context can therefore
     * still report, for example, sections as draggable.
     */
    public void setReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public void setDialogHeaderText(String dialogHeaderText) {
        this.dialogHeaderText = dialogHeaderText;
    }

    public void setMainToolbarPluginsEnabled(boolean isMainToolbarPluginsEnabled) {
        this.isMainToolbarPluginsEnabled = isMainToolbarPluginsEnabled;
    }

    public void setToolKitGrabbersEnabled(boolean isToolKitGrabbersEnabled) {
        this.isToolKitGrabbersEnabled = isToolKitGrabbersEnabled;
    }

    public void setNewPageGrabberEnabled(boolean isNewPageGrabberEnabled) {
        this.isNewPageGrabberEnabled = isNewPageGrabberEnabled;
    }

    public void setFormViewGrabberEnabled(boolean isFormViewGrabberEnabled) {
        this.isFormViewGrabberEnabled = isFormViewGrabberEnabled;
    }

    public void setTableViewGrabberEnabled(boolean isTableViewGrabberEnabled) {
        this.isTableViewGrabberEnabled = isTableViewGrabberEnabled;
    }

    public void setImageGrabberEnabled(boolean isImageGrabberEnabled) {
        this.isImageGrabberEnabled = isImageGrabberEnabled;
    }

    public void setDashboardGrabberEnabled(boolean isDashboardGrabberEnabled) {
        this.isDashboardGrabberEnabled = isDashboardGrabberEnabled;
    }

    public void setPluginGrabbersEnabled(boolean isPluginGrabbersEnabled) {
        this.isPluginGrabbersEnabled = isPluginGrabbersEnabled;
    }

    public void setStaticTextGrabberEnabled(boolean isStaticTextGrabberEnabled) {
        this.isStaticTextGrabberEnabled = isStaticTextGrabberEnabled;
    }

    public void setPageNumberGrabberEnabled(boolean isPageNumberGrabberEnabled) {
        this.isPageNumberGrabberEnabled = isPageNumberGrabberEnabled;
    }

    public void setDateGrabberEnabled(boolean isDateGrabberEnabled) {
        this.isDateGrabberEnabled = isDateGrabberEnabled;
    }

    public void setEditRecordDataEnabled(boolean isEditRecordDataEnabled) {
        this.isEditRecordDataEnabled = isEditRecordDataEnabled;
    }

    public void setModifyPageSizeEnabled(boolean isModifyPageSizeEnabled) {
        this.isModifyPageSizeEnabled = isModifyPageSizeEnabled;
    }

    public void setModifyPageMarginsEnabled(boolean isModifyPageMarginsEnabled) {
        this.isModifyPageMarginsEnabled = isModifyPageMarginsEnabled;
    }

    public void setSectionsResizable(boolean isSectionsResizable) {
        this.isSectionsResizable = isSectionsResizable;
    }

    public void setSectionsDraggable(boolean isSectionsDraggable) {
        this.isSectionsDraggable = isSectionsDraggable;
    }

    public void setSectionsConfigModifiable(boolean isSectionsConfigModifiable) {
        this.isSectionsConfigModifiable = isSectionsConfigModifiable;
    }

    public void setSectionsStyleModifiable(boolean isSectionsStyleModifiable) {
        this.isSectionsStyleModifiable = isSectionsStyleModifiable;
    }

    public void setPagesStyleModifiable(boolean isPagesStyleModifiable) {
        this.isPagesStyleModifiable = isPagesStyleModifiable;
    }

    public void setTemplateCreatedEntriesRemovable(boolean isTemplateCreatedEntriesRemovable) {
        this.isTemplateCreatedEntriesRemovable = isTemplateCreatedEntriesRemovable;
    }

    public void setTemplateCreatedSectionsRemovable(boolean isTemplateCreatedSectionsRemovable) {
        this.isTemplateCreatedSectionsRemovable = isTemplateCreatedSectionsRemovable;
    }

    public void setSectionsAddable(boolean isSectionsAddable) {
        this.isSectionsAddable = isSectionsAddable;
    }

    public void setPagesAddable(boolean isPagesAddable) {
        this.isPagesAddable = isPagesAddable;
    }

    public void setDisableDownloadPdfButton(boolean isDisableDownloadPdfButton) {
        this.isDisableDownloadPdfButton = isDisableDownloadPdfButton;
    }

    public String getDialogOkButtonText() {
        return dialogOkButtonText;
    }

    public void setDialogOkButtonText(final String dialogOkButtonText) {
        this.dialogOkButtonText = dialogOkButtonText;
    }

    /**
     * @deprecated will no longer be used.
     */
    @Deprecated
    public String getStorePluginPath() {
        // The copy constructor and the builder still fill this value, so a path set on either
        // carries into the new context.
        return storePluginPath;
    }

    /**
     * @deprecated will no longer be used.
     */
    @Deprecated
    public void setStorePluginPath(final String storePluginPath) {
        this.storePluginPath = storePluginPath;
    }

    /**
     * @deprecated will no longer be used.
     */
    @Deprecated
    public String getStorePluginContext() {
        return storePluginContext;
    }

    /**
     * @deprecated will no longer be used.
     */
    @Deprecated
    public void setStorePluginContext(final String storePluginContext) {
        this.storePluginContext = storePluginContext;
    }

    /**
     * Null unless it was set through the builder or setProcessorDetails. Contexts from the other
     * constructors start with null here.
     */
    public PdfByteProcessorDetails getProcessorDetails() {
        return processorDetails;
    }

    public void setProcessorDetails(final PdfByteProcessorDetails processorDetails) {
        this.processorDetails = processorDetails;
    }

    /**
     * Builder fields start at Java defaults, not at the no-argument constructor's defaults. Each
     * method overwrites one field and returns this so calls chain, and a later call for the same
     * field replaces the earlier value.
     */
    public static final class RbInterfaceContextBuilder {
        /**
         * Named report here, but build() stores it as the context's rbTemplate.
         */
        private RbTemplate report;
        private RbDataContext dataContext;
        private boolean isReadOnly;
        private String dialogHeaderText;
        private boolean isMainToolbarPluginsEnabled;
        private boolean isToolKitGrabbersEnabled;
        private boolean isNewPageGrabberEnabled;
        private boolean isFormViewGrabberEnabled;
        private boolean isTableViewGrabberEnabled;
        private boolean isImageGrabberEnabled;
        private boolean isDashboardGrabberEnabled;
        private boolean isPluginGrabbersEnabled;
        private boolean isStaticTextGrabberEnabled;
        private boolean isPageNumberGrabberEnabled;
        private boolean isDateGrabberEnabled;
        private boolean isEditRecordDataEnabled;
        private boolean isModifyPageSizeEnabled;
        private boolean isModifyPageMarginsEnabled;
        private boolean isSectionsResizable;
        private boolean isSectionsDraggable;
        private boolean isSectionsConfigModifiable;
        private boolean isSectionsStyleModifiable;
        private boolean isPagesStyleModifiable;
        private boolean isTemplateCreatedEntriesRemovable;
        private boolean isTemplateCreatedSectionsRemovable;
        private boolean isSectionsAddable;
        private boolean isPagesAddable;
        private boolean isDisableDownloadPdfButton;
        private String dialogOkButtonText;
        private String storePluginPath;
        private String storePluginContext;
        private PdfByteProcessorDetails processorDetails;

        /**
         * Private, so builders come only from RbInterfaceContext.builder().
         */
        private RbInterfaceContextBuilder() {
        }

        public RbInterfaceContextBuilder report(RbTemplate report) {
            this.report = report;
            return this;
        }

        public RbInterfaceContextBuilder dataContext(RbDataContext dataContext) {
            this.dataContext = dataContext;
            return this;
        }

        /**
         * Builder methods keep the is-prefix of the field names, so isReadOnly(true) here sets the
         * value rather than querying it.
         */
        public RbInterfaceContextBuilder isReadOnly(boolean isReadOnly) {
            this.isReadOnly = isReadOnly;
            return this;
        }

        public RbInterfaceContextBuilder dialogHeaderText(String dialogHeaderText) {
            this.dialogHeaderText = dialogHeaderText;
            return this;
        }

        public RbInterfaceContextBuilder isMainToolbarPluginsEnabled(boolean isMainToolbarPluginsEnabled) {
            this.isMainToolbarPluginsEnabled = isMainToolbarPluginsEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isToolKitGrabbersEnabled(boolean isToolKitGrabbersEnabled) {
            this.isToolKitGrabbersEnabled = isToolKitGrabbersEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isNewPageGrabberEnabled(boolean isNewPageGrabberEnabled) {
            this.isNewPageGrabberEnabled = isNewPageGrabberEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isFormViewGrabberEnabled(boolean isFormViewGrabberEnabled) {
            this.isFormViewGrabberEnabled = isFormViewGrabberEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isTableViewGrabberEnabled(boolean isTableViewGrabberEnabled) {
            this.isTableViewGrabberEnabled = isTableViewGrabberEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isImageGrabberEnabled(boolean isImageGrabberEnabled) {
            this.isImageGrabberEnabled = isImageGrabberEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isDashboardGrabberEnabled(boolean isDashboardGrabberEnabled) {
            this.isDashboardGrabberEnabled = isDashboardGrabberEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isPluginGrabbersEnabled(boolean isPluginGrabbersEnabled) {
            this.isPluginGrabbersEnabled = isPluginGrabbersEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isStaticTextGrabberEnabled(boolean isStaticTextGrabberEnabled) {
            this.isStaticTextGrabberEnabled = isStaticTextGrabberEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isPageNumberGrabberEnabled(boolean isPageNumberGrabberEnabled) {
            this.isPageNumberGrabberEnabled = isPageNumberGrabberEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isDateGrabberEnabled(boolean isDateGrabberEnabled) {
            this.isDateGrabberEnabled = isDateGrabberEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isEditRecordDataEnabled(boolean isEditRecordDataEnabled) {
            this.isEditRecordDataEnabled = isEditRecordDataEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isModifyPageSizeEnabled(boolean isModifyPageSizeEnabled) {
            this.isModifyPageSizeEnabled = isModifyPageSizeEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isModifyPageMarginsEnabled(boolean isModifyPageMarginsEnabled) {
            this.isModifyPageMarginsEnabled = isModifyPageMarginsEnabled;
            return this;
        }

        public RbInterfaceContextBuilder isSectionsResizable(boolean isSectionsResizable) {
            this.isSectionsResizable = isSectionsResizable;
            return this;
        }

        public RbInterfaceContextBuilder isSectionsDraggable(boolean isSectionsDraggable) {
            this.isSectionsDraggable = isSectionsDraggable;
            return this;
        }

        public RbInterfaceContextBuilder isSectionsConfigModifiable(boolean isSectionsConfigModifiable) {
            this.isSectionsConfigModifiable = isSectionsConfigModifiable;
            return this;
        }

        public RbInterfaceContextBuilder isSectionsStyleModifiable(boolean isSectionsStyleModifiable) {
            this.isSectionsStyleModifiable = isSectionsStyleModifiable;
            return this;
        }

        public RbInterfaceContextBuilder isPagesStyleModifiable(boolean isPagesStyleModifiable) {
            this.isPagesStyleModifiable = isPagesStyleModifiable;
            return this;
        }

        public RbInterfaceContextBuilder isTemplateCreatedEntriesRemovable(
                boolean isTemplateCreatedEntriesRemovable) {
            this.isTemplateCreatedEntriesRemovable = isTemplateCreatedEntriesRemovable;
            return this;
        }

        public RbInterfaceContextBuilder isTemplateCreatedSectionsRemovable(
                boolean isTemplateCreatedSectionsRemovable) {
            this.isTemplateCreatedSectionsRemovable = isTemplateCreatedSectionsRemovable;
            return this;
        }

        public RbInterfaceContextBuilder isSectionsAddable(boolean isSectionsAddable) {
            this.isSectionsAddable = isSectionsAddable;
            return this;
        }

        public RbInterfaceContextBuilder isPagesAddable(boolean isPagesAddable) {
            this.isPagesAddable = isPagesAddable;
            return this;
        }

        /**
         * Same inverted sense as the context flag: passing true disables the download button.
         * Leaving it unset gives false, which keeps the button enabled.
         */
        public RbInterfaceContextBuilder isDisableDownloadPdfButton(boolean isDisableDownloadPdfButton) {
            this.isDisableDownloadPdfButton = isDisableDownloadPdfButton;
            return this;
        }

        public RbInterfaceContextBuilder dialogOkButtonText(String dialogOkButtonText) {
            this.dialogOkButtonText = dialogOkButtonText;
            return this;
        }

        /**
         * Deprecated on the context, but still accepted here and passed through by build() to
         * setStorePluginPath.
         */
        public RbInterfaceContextBuilder storePluginPath(String storePluginPath) {
            this.storePluginPath = storePluginPath;
            return this;
        }

        public RbInterfaceContextBuilder storePluginContext(String storePluginContext) {
            this.storePluginContext = storePluginContext;
            return this;
        }

        public RbInterfaceContextBuilder processorDetails(PdfByteProcessorDetails processorDetails) {
            this.processorDetails = processorDetails;
            return this;
        }

        /**
         * Each call creates a new context from the builder's current values. One builder can
         * therefore produce several contexts that share the same template, data context and
         * processor details objects.
         */
        public RbInterfaceContext build() {
            return new RbInterfaceContext(this);
        }
    }
}
