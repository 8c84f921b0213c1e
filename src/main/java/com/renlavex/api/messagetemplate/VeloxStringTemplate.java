/*
 * Holds a mutable, serializable message template: its text strings, the data type names they use,
 * static and relative attachments, and audit fields. getReferencedFieldSet scans every string for
 * double-bracket references and turns each into a type-and-field pair. copy builds a new instance
 * over fresh collections, so adding to one template's lists or set does not change the other's,
 * though the attachment objects themselves are shared. getTemplateInfo hands out a summary with
 * fresh, never-null collections. The builder adds single-item and bulk methods that create
 * collections on first use and start templates active.
 */
package com.renlavex.api.messagetemplate;

import com.renlavex.api.messagetemplate.attachment.VeloxTemplateRelativeAttachment;
import com.renlavex.api.messagetemplate.attachment.VeloxTemplateStaticAttachment;
import com.renlavex.util.CollectionHelper;
import com.renlavex.util.StringHelper;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * build() goes through the package-level all-args constructor, so code outside this package
 * creates instances through the builder and gets the builder's collections as they stand.
 */
@Builder
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@SuppressWarnings({"unused", "ReassignedVariable"})
public class VeloxStringTemplate implements Serializable {

    // [[dataTypeName][dataFieldName]] or [[dataTypeName][dataFieldName.subField]]
    private static final Pattern referenceTypePattern = Pattern.compile("\\[\\[(\\w+)]\\[(\\w+(?:\\.\\w+)?)]]");

    private String templateId;

    private String templateName;

    private String description;

    private List<String> templateStringList;

    private Set<String> dataTypeNameSet;

    private List<VeloxTemplateStaticAttachment> staticAttachments;

    private List<VeloxTemplateRelativeAttachment> relativeAttachments;

    // The four audit fields are left out of equals and hashCode, so two templates differing only
    // in who or when they were changed compare equal.
    @EqualsAndHashCode.Exclude
    private Long dateCreated;

    @EqualsAndHashCode.Exclude
    private String createdBy;

    @EqualsAndHashCode.Exclude
    private Long lastModifiedDate;

    @EqualsAndHashCode.Exclude
    private String lastModifiedBy;

    private StringFormat stringFormat;

    private boolean isActive;

    // Returns an empty set when the list is null, and skips null or blank strings. For "Hi
    // [[Order][total.amount]]" one match gives type Order and field total.amount; every match in
    // every string is added to one set.
    public Set<TemplateReferenceField> getReferencedFieldSet() {
        HashSet<TemplateReferenceField> referenceTypes = new HashSet<>();
        if (templateStringList == null) return referenceTypes;
        for (String templateString : templateStringList) {
            if (StringHelper.isBlank(templateString)) continue;
            //Extract reference types
            Matcher matcher = referenceTypePattern.matcher(templateString);
            while (matcher.find()) {
                String dataTypeName = matcher.group(1);
                String dataFieldName = matcher.group(2);
                referenceTypes.add(TemplateReferenceField.builder()
                        .referenceType(TemplateReferenceType.builder()
                                .dataTypeName(dataTypeName)
                                .build())
                        .dataFieldName(dataFieldName)
                        .build());
            }
        }
        return referenceTypes;
    }

    // Backs copy(). Null collections stay null rather than becoming empty, and the set copy drops
    // any null entry so it matches what the setter and builder allow.
    private VeloxStringTemplate(VeloxStringTemplate other) {
        this.templateId = other.templateId;
        this.templateName = other.templateName;
        this.description = other.description;
        this.dateCreated = other.dateCreated;
        this.createdBy = other.createdBy;
        this.lastModifiedBy = other.lastModifiedBy;
        this.lastModifiedDate = other.lastModifiedDate;
        this.stringFormat = other.stringFormat;
        if (other.templateStringList != null) this.templateStringList = new ArrayList<>(other.templateStringList);
        if (other.dataTypeNameSet != null) {
            this.dataTypeNameSet = new HashSet<>(other.dataTypeNameSet);
            this.dataTypeNameSet.remove(null);
        }
        if (other.staticAttachments != null) this.staticAttachments = new ArrayList<>(other.staticAttachments);
        if (other.relativeAttachments != null) this.relativeAttachments = new ArrayList<>(other.relativeAttachments);
        this.isActive = other.isActive;
    }

    // Replaces the set with a copy of the given collection, with null removed. Passing null clears
    // it to null. Unlike the builder's dataTypeName, blank names are kept.
    public void setDataTypeNameSet(Collection<String> dataTypeNameSet) {
        this.dataTypeNameSet = dataTypeNameSet != null ? new HashSet<>(dataTypeNameSet) : null;
        if (this.dataTypeNameSet != null) this.dataTypeNameSet.remove(null);
    }

    // Creates the list on first use so templates built without strings can still be appended to;
    // null strings are accepted and later skipped by getReferencedFieldSet.
    public void addTemplateString(String templateString) {
        if (templateStringList == null) templateStringList = new ArrayList<>();
        templateStringList.add(templateString);
    }

    public void addStaticTemplateAttachment(VeloxTemplateStaticAttachment staticTemplateAttachment) {
        if (staticAttachments == null) staticAttachments = new ArrayList<>();
        staticAttachments.add(staticTemplateAttachment);
    }

    public void addRelativeTemplateAttachment(VeloxTemplateRelativeAttachment relativeTemplateAttachment) {
        if (relativeAttachments == null) relativeAttachments = new ArrayList<>();
        relativeAttachments.add(relativeTemplateAttachment);
    }

    // Works together with the private constructor above, which sets each field, including
    // isActive.
    public VeloxStringTemplate copy() {
        return new VeloxStringTemplate(this);
    }

    // The summary leaves out both attachment lists. Collections that CollectionHelper.isBlank
    // reports blank become new empty ones, and the others are copied, so changes to the result
    // never reach this template.
    public VeloxStringTemplateInfo getTemplateInfo() {
        return VeloxStringTemplateInfo.builder()
                .templateId(templateId)
                .templateName(templateName)
                .createdBy(createdBy)
                .dataTypeNameSet(CollectionHelper.isBlank(dataTypeNameSet) ? new HashSet<>() : new HashSet<>(dataTypeNameSet))
                .dateCreated(dateCreated)
                .description(description)
                .lastModifiedBy(lastModifiedBy)
                .lastModifiedDate(lastModifiedDate)
                .stringFormat(stringFormat)
                .isActive(isActive)
                .templateStringList(CollectionHelper.isBlank(templateStringList) ? new ArrayList<>() : new ArrayList<>(templateStringList))
                .build();
    }

    // These methods sit beside the builder methods Lombok generates for the other fields, such as
    // templateName and description.
    public static class VeloxStringTemplateBuilder {

        /**
         * Holds the default so a built template is active unless the builder says otherwise;
         * without this the builder would pass false.
         */
        private boolean isActive = true;

        /**
         * Gives the template a random UUID string as its id, replacing any id set earlier on this
         * builder.
         */
        public VeloxStringTemplateBuilder newTemplateId() {
            this.templateId = UUID.randomUUID().toString();
            return this;
        }

        /**
         * Appends one string and keeps those added before. templateStringList below replaces the
         * whole list instead, so calling it after this drops earlier strings.
         */
        public VeloxStringTemplateBuilder templateString(String templateString) {
            if (this.templateStringList == null) this.templateStringList = new ArrayList<>();
            this.templateStringList.add(templateString);
            return this;
        }

        /**
         * Copies the given collection. A null argument makes the ArrayList constructor throw
         * NullPointerException rather than clear the list.
         */
        public VeloxStringTemplateBuilder templateStringList(Collection<String> templateStringList) {
            this.templateStringList = new ArrayList<>(templateStringList);
            return this;
        }

        public VeloxStringTemplateBuilder templateStringList(String... templateStringList) {
            this.templateStringList = new ArrayList<>(Arrays.asList(templateStringList));
            return this;
        }

        /**
         * Blank names, null included, are ignored and leave the set unchanged.
         */
        public VeloxStringTemplateBuilder dataTypeName(String dataTypeName) {
            if (StringHelper.isBlank(dataTypeName)) return this;
            if (this.dataTypeNameSet == null) this.dataTypeNameSet = new HashSet<>();
            this.dataTypeNameSet.add(dataTypeName);
            return this;
        }

        /**
         * Replaces any names added before. A null collection resets the set to null, and a null
         * entry is removed from the copy.
         */
        public VeloxStringTemplateBuilder dataTypeNameSet(Collection<String> dataTypeNameSet) {
            this.dataTypeNameSet = dataTypeNameSet != null ? new HashSet<>(dataTypeNameSet) : null;
            if (this.dataTypeNameSet != null) this.dataTypeNameSet.remove(null);
            return this;
        }

        /**
         * Same as the collection form, for varargs. For ("A", null, "A") the set ends up holding
         * just "A".
         */
        public VeloxStringTemplateBuilder dataTypeNameSet(String... dataTypeNameSet) {
            this.dataTypeNameSet = dataTypeNameSet != null ? new HashSet<>(Arrays.asList(dataTypeNameSet)) : null;
            if (this.dataTypeNameSet != null)this.dataTypeNameSet.remove(null);
            return this;
        }

        public VeloxStringTemplateBuilder staticAttachment(VeloxTemplateStaticAttachment staticAttachment) {
            if (this.staticAttachments == null) this.staticAttachments = new ArrayList<>();
            this.staticAttachments.add(staticAttachment);
            return this;
        }

        /**
         * Appends to the attachments already gathered instead of replacing them, and a null
         * collection is ignored. This differs from templateStringList, which replaces.
         */
        public VeloxStringTemplateBuilder staticAttachments(Collection<VeloxTemplateStaticAttachment> staticAttachments) {
            if (staticAttachments != null) {
                if (this.staticAttachments == null) this.staticAttachments = new ArrayList<>();
                this.staticAttachments.addAll(staticAttachments);
            }
            return this;
        }

        /**
         * Same as the collection form, for varargs; a null array leaves the list untouched.
         */
        public VeloxStringTemplateBuilder staticAttachments(VeloxTemplateStaticAttachment... staticAttachments) {
            if (staticAttachments != null) {
                if (this.staticAttachments == null) this.staticAttachments = new ArrayList<>();
                this.staticAttachments.addAll(Arrays.asList(staticAttachments));
            }
            return this;
        }

        /**
         * Appends one relative attachment without checking it, so a null argument is stored as an
         * entry.
         */
        public VeloxStringTemplateBuilder relativeAttachment(VeloxTemplateRelativeAttachment relativeAttachment) {
            if (this.relativeAttachments == null) this.relativeAttachments = new ArrayList<>();
            this.relativeAttachments.add(relativeAttachment);
            return this;
        }

        /**
         * Adds to any relative attachments gathered before; a null collection does nothing.
         */
        public VeloxStringTemplateBuilder relativeAttachments(Collection<VeloxTemplateRelativeAttachment> relativeAttachments) {
            if (relativeAttachments != null) {
                if (this.relativeAttachments == null) this.relativeAttachments = new ArrayList<>();
                this.relativeAttachments.addAll(relativeAttachments);
            }
            return this;
        }

        /**
         * Varargs form of the method above, with the same append-only rule.
         */
        public VeloxStringTemplateBuilder relativeAttachments(VeloxTemplateRelativeAttachment... relativeAttachments) {
            if (relativeAttachments != null) {
                if (this.relativeAttachments == null) this.relativeAttachments = new ArrayList<>();
                this.relativeAttachments.addAll(Arrays.asList(relativeAttachments));
            }
            return this;
        }
    }
}
