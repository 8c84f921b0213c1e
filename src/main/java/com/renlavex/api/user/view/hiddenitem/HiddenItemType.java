package com.renlavex.api.user.view.hiddenitem;

import com.renlavex.util.StringHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * <p/>
 * This interface represents Velox hidden items types.
 * <p/>
 * Implementing this interface will allow velox to persist user defined item (by
 * user defined key {@link HiddenItemType#getName()}). Velox will store the flag
 * whether the item hidden or not.
 * <p/>
 * User algorithm could obtain current state of a single item or multiple items.
 * Items graying out depends on {@link HiddenItemType#getName()} and items ids.
 */
public interface HiddenItemType<T> extends Serializable {

    /**
     * List item dashboard type. User can manage current user dashboards using
     * {@link HiddenItemManager}. <br/>
     * in context current user will modify persistent storage with data
     * user-dashboardName
     */
    public static final HiddenItemType<String> DASHBOARD = AbstractHiddenItemType.<String>builder().name("DASHBOARD")
            .idType(String.class).build();

    /**
     * List item custom report type. User can manage current user custom reports using
     * {@link HiddenItemManager}.<br/>
     * in context current user will modify persistent storage with data user-reportId
     */
    public static final HiddenItemType<Long> CUSTOM_REPORT = AbstractHiddenItemType.<Long>builder().name("CUSTOM_REPORT")
            .idType(Long.class).build();

    /**
     * List item theme type. User can manage current user themes using
     * {@link HiddenItemManager}. <br/>
     * in context current user will modify persistent storage with data user-themeID
     */
    public static final HiddenItemType<Long> THEME = AbstractHiddenItemType.<Long>builder().name("THEME")
            .idType(Long.class).build();

    /**
     * List item email type. User must provide unique mail to use as id.
     */
    public static final HiddenItemType<String> EMAIL = AbstractHiddenItemType.<String>builder().name("EMAIL")
            .idType(String.class).build();

    /**
     * MODIFY ONLY THIS HIDDEN ITEM IF ALL DEFAULT TYPES ARE BUSY
     * 
     * User defined list item Type. User have to define unique hidden item type
     * name to use as id.
     */
    public static final HiddenItemType<String> CUSTOM_STRING = AbstractHiddenItemType.<String>builder()
                                                                   .name("CUSTOM_STRING").idType(String.class).build();

    /**
     * Lookup table for valueOf. A new constant must also be added here, or valueOf won't find it
     * by name.
     */
    public static final Set<HiddenItemType<?>> VALUES = Collections
            .unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(HiddenItemType.DASHBOARD, HiddenItemType.CUSTOM_REPORT, HiddenItemType.THEME,
                                    HiddenItemType.EMAIL, HiddenItemType.CUSTOM_STRING)));

    /**
     * string value of current hidden item type
     */
    public String getName();

    /**
     * class representing type of the id
     */
    public Class<T> getIdType();

    /**
     * Converts a string id to the id type. Null stays null, and a String id passes through
     * untrimmed. A Long id is trimmed and parsed, so " 42 " gives 42L, and a blank string gives
     * null. Non-numeric text throws NumberFormatException, and any other id type throws
     * UnsupportedOperationException.
     */
    public default T parseStringId(String id) {
        if (id == null) {
            return null;
        }
        Class<T> idType = getIdType();
        if (idType == String.class) {
            return idType.cast(id);
        } else if (idType == Long.class) {
            if (StringHelper.isBlank(id)) {
                return null;
            } else {
                return idType.cast(Long.parseLong(id.trim()));
            }
        } else {
            throw new UnsupportedOperationException("Unsupported " + idType + " id type");
        }
    }

    /**
     * Linear scan by exact, case-sensitive name. Returns null when nothing matches, including for
     * a null name.
     */
    public static HiddenItemType<?> valueOf(String name) {
        for (HiddenItemType<?> value : VALUES) {
            if (value.getName().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
