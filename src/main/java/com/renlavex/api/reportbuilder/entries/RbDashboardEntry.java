package com.renlavex.api.reportbuilder.entries;

import com.renlavex.api.charts.DashboardDefinition;
import com.renlavex.api.reportbuilder.context.RbDashboardEntryDataContext;

/**
 * This class represents a report entry that can be used for displaying a {@link DashboardDefinition} in a report
 */
public class RbDashboardEntry extends RbEntry {
    private static final long serialVersionUID = 1999084445583161379L;

    // The name of the data type that the dashboard presents charts for
    protected String dataTypeName;

    // The dashboard definition
    protected DashboardDefinition dashboardDefinition;

    /**
     * Default constructor
     *
     * Creates a basic entry object with no attributes set
     */
    protected RbDashboardEntry() {
        // nothing to do
    }

    /**
     * Copy constructor
     *
     * Initializes a copy of the provided entry object
     * @param entryToCopy the object to copy
     * @param includeDataContext whether or not the entry data context should be copied
     */
    private RbDashboardEntry(RbDashboardEntry entryToCopy, boolean includeDataContext) {
        // Only the base attributes are handled here; the data type and dashboard copying happens
        // in update().
        super(entryToCopy, includeDataContext);
    }

    /**
     * Builder constructor
     *
     * Initializes an entry object using the specified builder
     * @param builder the builder object
     */
    private RbDashboardEntry(RbDashboardEntryBuilder builder) {
        super(builder);
        this.dataTypeName = builder.dataTypeName;
        // The definition is kept by reference from the builder, not copied.
        this.dashboardDefinition = builder.dashboardDefinition;
    }

    /**
     * Returns a new, empty builder for dashboard entries
     * @return a new, empty builder for dashboard entries
     */
    public static RbDashboardEntryBuilder builder() {
        return new RbDashboardEntryBuilder();
    }

    /**
     * Returns the data container object associated with this entry
     * @return the data container object associated with this entry
     */
    @Override public RbDashboardEntryDataContext getDataContext() {
        // This cast assumes the data context was created as a dashboard context; any other context
        // type throws a ClassCastException.
        return (RbDashboardEntryDataContext) super.getDataContext();
    }

    /**
     * Returns the name of the data type that the dashboard presents charts for
     * @return the name of the data type that the dashboard presents charts for
     */
    public String getDataTypeName() {
        return dataTypeName;
    }

    /**
     * Returns the dashboard definition
     * @return the dashboard definition
     */
    public DashboardDefinition getDashboardDefinition() {
        return dashboardDefinition;
    }

    /**
     * Sets the name of the data type that the dashboard presents charts for
     * @param dataTypeName the name of the data type that the dashboard presents charts for
     */
    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    /**
     * Sets the dashboard definition
     * @param dashboardDefinition the dashboard definition
     */
    public void setDashboardDefinition(DashboardDefinition dashboardDefinition) {
        this.dashboardDefinition = dashboardDefinition;
    }

    /**
     * Same as {@link RbEntry#update(RbEntry, boolean)}, but updates the entry's data type name and dashboard definition
     * (along with any inherited attributes)
     * @param toCopy the entry to copy
     * @param includeDataContext whether or not the entry data context should be copied
     */
    @Override public void update(RbEntry toCopy, boolean includeDataContext) {
        super.update(toCopy, includeDataContext);
        if (toCopy instanceof RbDashboardEntry dashboardEntry) {
            setDataTypeName(dashboardEntry.getDataTypeName());
            DashboardDefinition defToCopy = dashboardEntry.getDashboardDefinition();
            // The definition is copied with the DashboardDefinition copy constructor, so the two
            // entries do not share it; null stays null.
            setDashboardDefinition(defToCopy != null ? new DashboardDefinition(defToCopy) : null);
        }
    }

    /**
     * Returns a copy of this entry object with all of the same attributes from this object and optionally copies the
     * underlying entry data context
     * @param includeContextData whether or not the entry data context should be copied
     * @return a copy of this entry object
     */
    @Override public RbDashboardEntry copy(boolean includeContextData) {
        // copy() is the only way to reach the private copy constructor.
        return new RbDashboardEntry(this, includeContextData);
    }

    /**
     * A class that allows easy construction of {@link RbDashboardEntry}'s, including all attributes from all superclasses
     */
    public static final class RbDashboardEntryBuilder extends RbEntryBuilder<RbDashboardEntryBuilder> {
        private String dataTypeName;
        private DashboardDefinition dashboardDefinition;

        /**
         * Default constructor
         *
         * Initializes an empty builder object
         */
        private RbDashboardEntryBuilder() {
            // nothing to do
        }

        /**
         * Sets the name of the data type that the dashboard presents charts for, that would be included in the entry
         * constructed with this builder
         * @param dataTypeName the name of the data type that the dashboard presents charts for
         * @return this same builder object, to allow for chaining
         */
        public RbDashboardEntryBuilder dataTypeName(String dataTypeName) {
            this.dataTypeName = dataTypeName;
            return this;
        }

        /**
         * Sets the dashboard definition that would be included in the entry constructed with this builder
         * @param dashboardDefinition the dashboard definition
         * @return this same builder object, to allow for chaining
         */
        public RbDashboardEntryBuilder dashboardDefinition(DashboardDefinition dashboardDefinition) {
            this.dashboardDefinition = dashboardDefinition;
            return this;
        }

        /**
         * Builds an entry that has all of the attributes and data context entry objects set for this builder
         * @return an entry that has all of the attributes and data context entry objects set for this builder
         */
        public RbDashboardEntry build() {
            return new RbDashboardEntry(this);
        }

        /**
         * Returns this same builder object
         * @return this same builder object
         */
        @Override protected RbDashboardEntryBuilder getThis() {
            return this;
        }

    }

}
