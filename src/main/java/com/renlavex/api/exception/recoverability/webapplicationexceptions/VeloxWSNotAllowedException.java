package com.renlavex.api.exception.recoverability.webapplicationexceptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The <em>405, "Not Allowed"</em> client error status, indicating that the HTTP
 * method (GET, POST, etc) is not supported by this URL.
 *
 */
public class VeloxWSNotAllowedException extends VeloxWSClientErrorException
{
    /**
     * Each constructor fills this list and it is never replaced afterwards; getAllowedList hands
     * out this same list.
     */
    private volatile List<String> allowedList = new ArrayList<String>();


    /**
     * The first allowed method is required by the signature and always added, even if null; a null
     * or empty varargs array adds nothing more.
     */
    public VeloxWSNotAllowedException(final String message,
            final String allowed, final String... moreAllowed)
    {
        super(message);
        allowedList.add(allowed);
        // Passing an explicit null for the varargs gives a null array, and this check skips the
        // addAll that would otherwise fail.
        if ((moreAllowed != null))
        {
            allowedList.addAll(Arrays.asList(moreAllowed));
        }
    }


    /**
     * Same rules as the message-only form, with a cause added.
     */
    public VeloxWSNotAllowedException(final String message,
            final Throwable causedBy, final String allowed,
            final String... moreAllowed)
    {
        super(message, causedBy);
        allowedList.add(allowed);
        if ((moreAllowed != null))
        {
            allowedList.addAll(Arrays.asList(moreAllowed));
        }
    }


    /**
     * Cause first, then message; the allowed-method handling is the same as in the other
     * constructors.
     */
    public VeloxWSNotAllowedException(final Throwable causedBy,
            final String message, final String allowed,
            final String... moreAllowed)
    {
        super(causedBy, message);
        allowedList.add(allowed);
        if ((moreAllowed != null))
        {
            allowedList.addAll(Arrays.asList(moreAllowed));
        }
    }


    /**
     * Returns a List of supported HTTP methods to present to the client in the
     * "Allow" response header. This is the same set that is provided into the
     * {@link #VeloxWSNotAllowedException(String, String, String...)
     * constructor}.
     *
     * @return the list of allowed request methods.
     */
    public List<String> getAllowedList()
    {
        // Returns the live list, not a copy, so callers that change it change the exception's
        // state.
        return this.allowedList;
    }

}
