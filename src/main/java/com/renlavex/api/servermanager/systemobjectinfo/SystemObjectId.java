package com.renlavex.api.servermanager.systemobjectinfo;

import java.io.Serializable;

/**
 * A serializable object that identifies the system object described by a {@link SystemObjectInfo}.
 */
public interface SystemObjectId extends Serializable
{
}
