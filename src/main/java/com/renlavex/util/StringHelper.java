package com.renlavex.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Null-safe String utilities.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * @return true if the string is null, empty or only whitespace.
     */
    public static boolean isBlank(String value) {
        // trim() strips only characters up to U+0020, so a string of non-breaking spaces is not
        // blank.
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /**
     * @return true if the string is null or has no characters.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * @return the trimmed string, or null for null.
     */
    public static String trim(String value) {
        return value == null ? null : value.trim();
    }

    public static String upperCase(String value) {
        // toUpperCase() uses the default locale, so results can differ by host; for example,
        // Turkish maps "i" to a dotted capital.
        return value == null ? null : value.toUpperCase();
    }

    /**
     * @return true if the string is not empty and holds only letters, digits and underscores.
     */
    public static boolean isAlphanumericOrUnderscore(String value) {
        // The "+" rejects the empty string. Only ASCII letters and digits count, so "é" fails.
        return value != null && value.matches("[A-Za-z0-9_]+");
    }

    public static boolean trimEquals(String first, String second) {
        // Two nulls are equal, but null and "  " are not, since null is never trimmed to empty.
        return Objects.equals(trim(first), trim(second));
    }

    public static boolean trimEqualsIgnoreCase(String first, String second) {
        // Two nulls are equal here too. Null against any string is false.
        if (first == null || second == null) {
            return first == second;
        }
        return first.trim().equalsIgnoreCase(second.trim());
    }

    /**
     * @return true if the value names a constant of the enum class.
     */
    public static boolean isInEnum(String value, Class<? extends Enum<?>> enumClass) {
        if (value == null) {
            return false;
        }
        // The match is exact and case-sensitive against Enum.name().
        return Arrays.stream(enumClass.getEnumConstants()).anyMatch(constant -> constant.name().equals(value));
    }

    /**
     * Joins the string forms of the items with the delimiter.
     */
    public static String createString(Collection<?> items, String delimiter) {
        // A null item is written as "null". An empty collection gives "". A null collection throws
        // NullPointerException.
        return items.stream().map(String::valueOf).collect(Collectors.joining(delimiter));
    }

    public static String createString(Object[] items, String delimiter) {
        return createString(Arrays.asList(items), delimiter);
    }

    public static String join(Collection<String> items, String delimiter) {
        // Unlike createString, a null collection gives null. A null element is still joined as
        // "null".
        return items == null ? null : String.join(delimiter, items);
    }

    /**
     * Joins the items that are not blank, each trimmed, with the delimiter.
     */
    public static String joinPretty(Collection<String> items, String delimiter) {
        // Blank items are dropped before trimming, so no empty fields appear; [" a ", " ", "b"]
        // with "," gives "a,b".
        return items.stream().filter(StringHelper::isNotBlank).map(String::trim).collect(Collectors.joining(delimiter));
    }

    /**
     * @return the part before the first separator, or the whole string when there is none.
     */
    public static String substringBeforeFirst(String value, String separator) {
        // A null value throws. An empty separator is found at 0 and gives "".
        int index = value.indexOf(separator);
        return index < 0 ? value : value.substring(0, index);
    }

    /**
     * @return the part after the last separator, or an empty string when there is none.
     */
    public static String substringAfterLast(String value, String separator) {
        int index = value.lastIndexOf(separator);
        // ("a.b.c", ".") gives "c". An empty separator is found at the end and gives "".
        return index < 0 ? "" : value.substring(index + separator.length());
    }

    /**
     * @return the string without any whitespace characters.
     */
    public static String deleteWhitespace(String value) {
        // \s matches only ASCII whitespace here (space, tab, line breaks, form feed, vertical
        // tab).
        return value == null ? null : value.replaceAll("\\s+", "");
    }
}
