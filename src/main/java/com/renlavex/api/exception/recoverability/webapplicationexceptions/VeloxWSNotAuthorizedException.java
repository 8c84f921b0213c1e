/*
 * Holds the authentication challenges for a not-authorized client error. Each constructor passes
 * the message and optional cause to the parent, then throws IllegalArgumentException if the first
 * challenge is null. The single-challenge forms store an immutable one-element list, while the
 * varargs forms build a mutable list holding the first challenge followed by the rest in the order
 * given.
 */
package com.renlavex.api.exception.recoverability.webapplicationexceptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VeloxWSNotAuthorizedException extends VeloxWSClientErrorException
{
    /**
     * Marked transient, so Java serialization of this Throwable skips it and a deserialized copy
     * holds null here.
     */
    private transient List<Object> challenges;


    public VeloxWSNotAuthorizedException(final String message,
            final Object challenge)
    {
        super(message);
        // The check has to come after super(...), so a null challenge fails after the parent is
        // built and before the field is set.
        if ((challenge == null))
        {
            throw new IllegalArgumentException("Challenge cannot be null.");
        }
        // Collections.singletonList is immutable, so adding to the list returned by getChallenges
        // throws UnsupportedOperationException.
        challenges = Collections.singletonList(challenge);
    }


    public VeloxWSNotAuthorizedException(final String message,
            final Object challenge, final Object... moreChallenges)
    {
        super(message);
        if ((challenge == null))
        {
            throw new IllegalArgumentException("Challenge cannot be null.");
        }
        challenges = new ArrayList<Object>();
        challenges.add(challenge);
        // Only the first challenge is null-checked; null entries among moreChallenges are kept as
        // given.
        challenges.addAll(Arrays.asList(moreChallenges));
    }


    public VeloxWSNotAuthorizedException(final Throwable causedBy,
            final String message, final Object challenge)
    {
        super(causedBy, message);
        if ((challenge == null))
        {
            throw new IllegalArgumentException("Challenge cannot be null.");
        }
        challenges = Collections.singletonList(challenge);
    }


    public VeloxWSNotAuthorizedException(final Throwable causedBy,
            final String message, final Object challenge,
            final Object... moreChallenges)
    {
        super(causedBy, message);
        if ((challenge == null))
        {
            throw new IllegalArgumentException("Challenge cannot be null.");
        }
        challenges = new ArrayList<Object>();
        challenges.add(challenge);
        challenges.addAll(Arrays.asList(moreChallenges));
    }


    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Object> getChallenges()
    {
        return challenges;
    }

}
