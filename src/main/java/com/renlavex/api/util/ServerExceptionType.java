/*
 * Kinds of ServerException failure, each carrying a fixed human-readable label.
 */
package com.renlavex.api.util;

/**
 * Enum to differentiate different types of {@link ServerException}s
 */
public enum ServerExceptionType
{
    GENERAL_ERROR("General Error"),
    ALREADY_EXISTS("Already Exists"),
    INVALID_VALUE("Invalid Value"),
    IO_ERROR("IO Error"),
    NOT_FOUND("Not Found"),
    SQL_EXCEPTION("SQL Exception"),
    REENTRANT_ERROR("Re-entrant Error"),
    REMOTE_ERROR("Remote Error"),
    DATATYPE_VALIDATION_ERROR("Data Type Validation Error"),
    ;
    private final String name;

    ServerExceptionType(String name)
    {
        this.name = name;
    }

    /**
     * Returns the label, e.g. "IO Error" for IO_ERROR, not the constant name that name() gives.
     */
    public String getName()
    {
        return name;
    }
}
