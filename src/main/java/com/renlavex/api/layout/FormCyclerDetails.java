/*
 * View details for a form cycler display: an image placement plus an ordered list of data field
 * descriptors to show. Instances come from builder(), whose setters turn null into NONE or an
 * empty list, or from the copy constructor behind copy(). Both paths give the new object its own
 * ArrayList, so later edits to the source collection do not reach it. equals and hashCode add
 * these two fields to the superclass comparison.
 */
package com.renlavex.api.layout;

import com.renlavex.api.datafield.DataFieldDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public class FormCyclerDetails extends ViewDetails {

    private RecordImagePlacement recordImagePlacement;
    private ArrayList<DataFieldDescriptor> customFormFieldsToShow = new ArrayList<>();

    /**
     * The placement enum constant is shared, while the field list is copied into a new ArrayList;
     * the descriptor objects inside are the same ones. If the source list is null, the field keeps
     * its initial empty list.
     */
    public FormCyclerDetails(FormCyclerDetails o) {
        super(o);
        this.recordImagePlacement = o.recordImagePlacement;
        if (o.getCustomFormFieldsToShow() != null) {
            this.customFormFieldsToShow = new ArrayList<>(o.customFormFieldsToShow);
        }
    }

    public FormCyclerDetails(FormCyclerDetailsBuilder b) {
        super(b);
        recordImagePlacement = b.recordImagePlacement;
        // Copies again so the result does not share the builder's list; reusing the builder after
        // build() leaves earlier results unchanged.
        customFormFieldsToShow = new ArrayList<>(b.customFormFieldsToShow);
    }

    /**
     * Null becomes a new empty list, so the getter does not return null after this call.
     */
    public void setCustomFormFieldsToShow(Collection<DataFieldDescriptor> customFormFieldsToShow) {
        if (customFormFieldsToShow == null) {
            this.customFormFieldsToShow = new ArrayList<>();
        } else {
            this.customFormFieldsToShow = new ArrayList<>(customFormFieldsToShow);
        }
    }

    @Override
    public FormCyclerDetails copy() {
        return new FormCyclerDetails(this);
    }

    public static FormCyclerDetailsBuilder builder() {
        return new FormCyclerDetailsBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a subclass instance never equals a FormCyclerDetails, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FormCyclerDetails that = (FormCyclerDetails) o;
        return recordImagePlacement == that.recordImagePlacement && Objects.equals(customFormFieldsToShow, that.customFormFieldsToShow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), recordImagePlacement, customFormFieldsToShow);
    }

    public RecordImagePlacement getRecordImagePlacement() {
        return recordImagePlacement;
    }

    public void setRecordImagePlacement(final RecordImagePlacement recordImagePlacement) {
        this.recordImagePlacement = recordImagePlacement;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object and its hashCode.
     */
    public ArrayList<DataFieldDescriptor> getCustomFormFieldsToShow() {
        return customFormFieldsToShow;
    }

    public enum RecordImagePlacement {
        NONE(0, "No Image"),
        LEFT(1, "Left Image"),
        RIGHT(2, "Right Image");

        private final int id;
        private final String displayName;

        RecordImagePlacement(int id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }

        /**
         * Scans the three constants for a matching id; an id with no match, such as 3, yields null
         * rather than an exception.
         */
        public static RecordImagePlacement ofId(int id) {
            return Arrays.stream(RecordImagePlacement.values()).filter(rip -> rip.id == id).findAny().orElse(null);
        }

        public int getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    public static final class FormCyclerDetailsBuilder extends ViewDetailsBuilder<FormCyclerDetailsBuilder> {
        /**
         * With NONE as the default, calling build() without setting a placement gives NONE, not
         * null.
         */
        private RecordImagePlacement recordImagePlacement = RecordImagePlacement.NONE;
        private ArrayList<DataFieldDescriptor> customFormFieldsToShow = new ArrayList<>();

        private FormCyclerDetailsBuilder() {
        }

        @Override
        public FormCyclerDetailsBuilder getThis() {
            return this;
        }

        public FormCyclerDetailsBuilder recordImagePlacement(RecordImagePlacement recordImagePlacement) {
            if (recordImagePlacement == null) {
                this.recordImagePlacement = RecordImagePlacement.NONE;
            } else {
                this.recordImagePlacement = recordImagePlacement;
            }
            return this;
        }

        public FormCyclerDetailsBuilder customFormFieldsToShow(Collection<DataFieldDescriptor> customFormFieldsToShow) {
            if (customFormFieldsToShow == null) {
                this.customFormFieldsToShow = new ArrayList<>();
            } else {
                this.customFormFieldsToShow = new ArrayList<>(customFormFieldsToShow);
            }
            return this;
        }


        public FormCyclerDetails build() {
            return new FormCyclerDetails(this);
        }
    }
}
