package com.renlavex.api.theming;

/**
 * Theme owned by a single user; it adds no fields to Theme.
 */
public class UserTheme extends Theme
{
    /**
     * Default Constructor
     */
    public UserTheme()
    {
    }

    /**
     * Copy Constructor
     * 
     * @param userTheme the UserTheme to clone
     */
    private UserTheme(UserTheme userTheme)
    {
        // Private copy constructor reached only through copy(), which returns a UserTheme.
        super(userTheme);
    }

    @Override
    public UserTheme copy()
    {
        return new UserTheme(this);
    }
}
