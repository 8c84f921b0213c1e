/*
 * Carries a 3xx status and a target URI for a redirect response. Each constructor passes the
 * message and optional cause to the parent, then validates the status before storing both fields.
 * The location is never checked, so it may be null.
 */
package com.renlavex.api.exception.recoverability.webapplicationexceptions;

import java.net.URI;

public class VeloxWSRedirectionException extends
        VeloxWSWebApplicationException
{
    /**
     * Assigned only in the constructors, after validateStatus has accepted the value.
     */
    private volatile int status;
    private volatile URI location;


    public VeloxWSRedirectionException(final String message, final int status,
            final URI location)
    {
        super(message);
        validateStatus(status);
        this.status = status;
        this.location = location;
    }


    /**
     * Throws an IllegalArgumentException if the status provided isn't in the
     * correct <em>3xx</em> range.
     *
     * @param status the HTTP status code to check.
     */
    private void validateStatus(int status)
    {
        // Integer division keeps only the hundreds digit. For example, 301 / 100 = 3 passes, while
        // 299 / 100 = 2 and 400 / 100 = 4 are rejected.
        if ((status / 100 != 3))
        {
            throw new IllegalArgumentException(
                    "Status value must be a redirect status (3xx).");
        }
    }


    public VeloxWSRedirectionException(final String message,
            final Throwable causedBy, final int status, final URI location)
    {
        super(message, causedBy);
        validateStatus(status);
        this.status = status;
        this.location = location;
    }


    public VeloxWSRedirectionException(final Throwable causedBy,
            final String message, final int status, final URI location)
    {
        super(causedBy, message);
        validateStatus(status);
        this.status = status;
        this.location = location;
    }


    public int getStatus()
    {
        return status;
    }


    public URI getLocation()
    {
        return location;
    }

}
