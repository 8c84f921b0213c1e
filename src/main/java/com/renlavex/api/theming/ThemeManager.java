package com.renlavex.api.theming;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Manager interface used to interact with application theme functionality
 */
public interface ThemeManager extends Remote
{
    /**
     * Store a System theme controlled by an administrator.
     * 
     * @param systemTheme the system theme to store
     * @param user the user to perform on-behalf-of
     * @return the stored SystemTheme
     * @throws RemoteException
     * @throws ServerException
     */
    SystemTheme storeSystemTheme(SystemTheme systemTheme, User user) throws RemoteException, ServerException;

    /**
     * Get the default theme for the logged in user
     *
     * @param user To perform the operation on-behalf-of
     * @return the default System theme
     * @throws RemoteException
     * @throws ServerException
     */
    SystemTheme getDefaultTheme(User user) throws RemoteException, ServerException;

    /**
     * Get a list of system themes
     * 
     * @param user To perform the operation on-behalf-of
     * @return the list of system themes
     */
    List<SystemTheme> getSystemThemeList(User user) throws RemoteException, ServerException;

    /**
     * Store a user's theme preferences
     * 
     * @param userTheme the theme for the on-behalf-of user
     * @param user the user to perform on-behalf-of
     * @throws RemoteException
     * @throws ServerException
     * @return the stored UserTheme
     */
    UserTheme storeUserTheme(UserTheme userTheme, User user) throws RemoteException, ServerException;

    /**
     * Get a specific system theme
     * 
     * @param themeName the theme name to return
     * @param user To perform the operation on-behalf-of
     * @return the requested SystemTheme
     * @throws RemoteException
     * @throws ServerException
     */
    SystemTheme getSystemTheme(String themeName, User user) throws RemoteException, ServerException;

    /**
     * Delete a system theme. If not found in database, nothing will be deleted
     * 
     * @param themeName the name of the theme to delete
     * @param user To perform the operation on-behalf-of
     * @throws RemoteException
     * @throws ServerException
     */
    void deleteSystemTheme(String themeName, User user) throws RemoteException, ServerException;

    /**
     * Delete a user theme. If not found in database, nothing will be deleted
     *
     * @param themeId the id of the theme to delete
     * @param user To perform the operation on-behalf-of
     * @throws RemoteException
     * @throws ServerException
     */
    void deleteTheme(Long themeId, User user) throws RemoteException, ServerException;

    /**
     * Gets the user theme for the provided theme id. This can return system themes as well.
     * 
     * @param themeId the theme id
     * @param user To perform the operation on-behalf-of
     * @return the user theme
     * @throws RemoteException
     * @throws ServerException
     * @deprecated Use ThemeManager.getTheme(Long themeId, User user) to get a Theme object rather than UserTheme or SystemTheme
     */
    @Deprecated
    UserTheme getUserTheme(Long themeId, User user) throws RemoteException, ServerException;

    /**
     * Gets a Theme for the provided theme id. If the theme is an instance of a SystemTheme, then the SystemTheme will
     * be returned. Otherwise, the Theme will be an instance of a UserTheme.
     *
     * @param themeId the theme id
     * @param user To perform the operation on-behalf-of
     * @return the user theme
     * @throws RemoteException
     * @throws ServerException
     */
    Theme getTheme(Long themeId, User user) throws RemoteException, ServerException;

    /**
     * Gets the list of themes for a user
     * 
     * @param user To perform the operation on-behalf-of
     * @return the user theme list
     * @throws RemoteException
     * @throws ServerException
     */
    List<UserTheme> getUserThemeList(User user) throws RemoteException, ServerException;

    /**
     * Assigns the user theme to a user
     * 
     * @param themeId the theme id of a user theme
     * @param user To perform the operation on-behalf-of
     * @throws RemoteException
     * @throws ServerException
     */
    void assignUserTheme(Long themeId, User user) throws RemoteException, ServerException;

    /**
     * Get the user theme for the on-behalf-of user. This can return system themes as well.
     * 
     * @param user To perform the operation on-behalf-of
     * @return the user theme; returns null if there no custom user theme or system themes.
     * @deprecated Use {@link ThemeManager#getThemeForUser(User)} to get a Theme object rather than UserTheme or SystemTheme
     */
    @Deprecated
    UserTheme getUserTheme(User user) throws RemoteException, ServerException;


    /**
     * Get the theme for the on-behalf-of user. If the theme is an instance of a SystemTheme, then the SystemTheme will
     * be returned. Otherwise, the Theme will be an instance of a UserTheme.
     *
     * @param user To perform the operation on-behalf-of
     * @return the user theme; returns null if there no custom user theme or system themes.
     */
    Theme getThemeForUser(User user) throws RemoteException, ServerException;
  /**
   * Export a user theme. This can be a user defined theme or a system theme.
   * 
   * @param theme the user theme.
   * @param clientUser the user to perform on-behalf-of
   * @return the user theme data file
   * @throws RemoteException
   * @throws ServerException
   */

  byte[] exportUserTheme(UserTheme theme, User clientUser) throws ServerException, RemoteException;

  /**
   * Import a user theme.
   * 
   * @param themeFileData The theme file data to import.
   * @param themeName The theme name
   * @param clientUser the user to perform on-behalf-of
   * @return the stored user theme after import.
   * @throws RemoteException
   * @throws ServerException
   */
  UserTheme importUserTheme(byte[] themeFileData, String themeName, User clientUser) throws ServerException, RemoteException;
}
