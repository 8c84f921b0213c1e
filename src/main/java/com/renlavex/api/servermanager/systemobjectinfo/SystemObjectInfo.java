package com.renlavex.api.servermanager.systemobjectinfo;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Simple object that compactly describes a portion of the system, holding its type, display name, identifier and a
 * list of reasons why it is referenced.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
@Setter
@EqualsAndHashCode
public class SystemObjectInfo implements Serializable
{
    /**
     * Several constants share one id class; the five rule kinds all use RuleId, so objectType is
     * needed to tell them apart.
     */
    public enum SystemObjectType
    {
        PICK_LIST,
        CUSTOM_REPORT,
        DASHBOARD,
        ON_SAVE_RULE,
        /**
         * The five rule constants differ only here, since their objectId values are all RuleId.
         */
        SCHEDULED_RULE,
        TOOLBAR_RULE,
        ELN_RULE,
        PARENT_ASSIGNMENT_RULE,
        DATA_TYPE_LAYOUT_COMPONENT,
        HOME_PAGE_LAYOUT_COMPONENT,
        /**
         * Defined here, but no id class for it appears in this package.
         */
        TASK
    }

    /**
     * The type of the object this row describes.
     */
    private SystemObjectType objectType;

    /**
     * The object's display name.
     */
    private String displayName;

    /**
     * The identifier of the object.
     */
    private SystemObjectId objectId;

    /**
     * A list of the reasons why this object is referenced.
     */
    private List<String> reasonList;
}
