/*
 * Enum of four popup kinds, from Success to Error.
 */
package com.renlavex.api.util;

public enum PopupType {
    Success,
    Info,
    Warning,
    Error
}
