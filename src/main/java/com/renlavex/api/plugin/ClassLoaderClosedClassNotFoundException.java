package com.renlavex.api.plugin;

/**
 * An exception thrown when trying to load a class using a closed classloader
 */
public class ClassLoaderClosedClassNotFoundException extends ClassNotFoundException
{
    /**
     * A ClassNotFoundException subtype, so existing class-loading catch blocks still catch it.
     */
    public ClassLoaderClosedClassNotFoundException()
    {
        super();
    }

    public ClassLoaderClosedClassNotFoundException(String s)
    {
        super(s);
    }

    public ClassLoaderClosedClassNotFoundException(String s, Throwable ex)
    {
        super(s, ex);
    }

}
