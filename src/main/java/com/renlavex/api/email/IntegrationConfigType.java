package com.renlavex.api.email;

/** Identifiers for different email configuration types */
public interface IntegrationConfigType {

    /** The name of the particular provider. Returns the value provided by Java's {@link Enum#name()} */
    String name();
}
