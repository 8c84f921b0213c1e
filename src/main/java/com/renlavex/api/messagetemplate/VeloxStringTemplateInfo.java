/*
 * Holds a message template's identity, its template strings, the data type names it covers, its
 * format, active flag and audit fields, and derives which placeholders those strings reference.
 * getReferencedFieldSet scans each non-blank template string with the class-wide regex and builds
 * a new set on every call. copy goes through a private constructor that gives the copy its own
 * list and set. Equality and hash code ignore the four audit fields.
 */
package com.renlavex.api.messagetemplate;

import com.renlavex.util.StringHelper;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@EqualsAndHashCode
@Builder
public class VeloxStringTemplateInfo implements Serializable {

    private String templateId;

    private String templateName;

    private String description;

    private List<String> templateStringList;

    private Set<String> dataTypeNameSet;

    /**
     * The creation and modification fields are excluded from equals and hashCode, so two infos
     * that differ only in audit data compare equal.
     */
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

    /**
     * Matches placeholders of the form [[TYPE][FIELD]] or [[TYPE][FIELD.SUB]], as
     * VeloxStringTemplate does; group 1 is the data type name and group 2 the field name.
     */
    private static final Pattern referenceTypePattern = Pattern.compile("\\[\\[(\\w+)]\\[(\\w+(?:\\.\\w+)?)]]");

    /**
     * A null template list yields an empty set rather than null, and nothing is cached, so each
     * call rescans all strings.
     */
    public Set<TemplateReferenceField> getReferencedFieldSet() {
        HashSet<TemplateReferenceField> referenceTypes = new HashSet<>();

        if (templateStringList == null) {
            return referenceTypes;
        }

        for (String templateString : templateStringList) {
            // Blank entries are skipped, as in VeloxStringTemplate.
            if (StringHelper.isBlank(templateString)) {
                continue;
            }

            Matcher matcher = referenceTypePattern.matcher(templateString);
            while (matcher.find()) {
                String dataTypeName = matcher.group(1);
                String dataFieldName = matcher.group(2);

                // Example: "[[NEW_ORDER][SIDE]] at [[NEW_ORDER][PRICE.VALUE]]" gives two entries,
                // fields SIDE and PRICE.VALUE, each with data type NEW_ORDER.
                referenceTypes.add(TemplateReferenceField.builder()
                        .referenceType(TemplateReferenceType.builder()
                                .dataTypeName(dataTypeName)
                                .build()
                        ).dataFieldName(dataFieldName)
                        .build()
                );
            }
        }

        return referenceTypes;
    }

    private VeloxStringTemplateInfo(VeloxStringTemplateInfo other) {
        this.templateId = other.templateId;
        this.templateName = other.templateName;
        this.description = other.description;
        this.dateCreated = other.dateCreated;
        this.createdBy = other.createdBy;
        this.lastModifiedBy = other.lastModifiedBy;
        this.lastModifiedDate = other.lastModifiedDate;
        // The same stringFormat reference is assigned, not a duplicate of it.
        this.stringFormat = other.stringFormat;

        // New collections keep edits on the copy away from the source; a null collection stays
        // null.
        if (other.templateStringList != null) {
            this.templateStringList = new ArrayList<>(other.templateStringList);
        }

        if (other.dataTypeNameSet != null) {
            this.dataTypeNameSet = new HashSet<>(other.dataTypeNameSet);
            // A null entry is dropped from the copied set, so a copy of an info whose set holds
            // null will not equal its source.
            dataTypeNameSet.remove(null);
        }

        this.isActive = other.isActive;
    }

    public VeloxStringTemplateInfo copy() {
        return new VeloxStringTemplateInfo(this);
    }

}
