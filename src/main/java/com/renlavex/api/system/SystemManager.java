/*
 * Declares the remote API for reading, writing and deleting preferences, issuing barcodes,
 * creating SynergyData and reading server properties. It extends java.rmi.Remote, so every method
 * declares RemoteException, which surfaces when a call fails in transit. Preferences are addressed
 * by a type, an item name and a key. getPreferences returns the whole key/value map of one item,
 * and getPreference returns a single value. The deprecated overloads take the type as an int,
 * whose values 0 to 4 match VeloxPrefType.getVeloxPrefIndex. VeloxPrefType.findVeloxPrefType
 * converts such an int and rejects unknown ones.
 */
package com.renlavex.api.system;

import com.renlavex.api.synergy.SynergyData;
import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * Preferences, Barcodes, Synergy Data, Server Properties.
 */
public interface SystemManager extends Remote {


    /**
     * Preference methods marked @Deprecated below
     * take the preference type as an int. Use the
     * overloads that take the VeloxPrefType enum
     * and the appropriate User object instead.
     */

    @Deprecated
    public Map<String, String> getPreferences(int prefType, String prefItem) throws ServerException, RemoteException;

    /**
     * Takes the legacy int type and no User, unlike the VeloxPrefType overloads below, which also
     * receive the acting User.
     */
    @Deprecated
    public String getPreference(int prefType, String prefItem, String key) throws ServerException, RemoteException;

    public Map<String, String> getPreferences(VeloxPrefType prefType, String prefItem, User user) throws ServerException, RemoteException;

    public String getPreference(VeloxPrefType prefType, String prefItem, String key, User user) throws ServerException, RemoteException;

    /**
     * The scope of each shortcut is fixed by its name; the system, user and group forms take no
     * User parameter, while the restricted forms do.
     */
    public String getSystemPref(String prefItem, String key) throws ServerException, RemoteException;

    public String getUserPref(String prefItem, String key) throws ServerException, RemoteException;

    public String getGroupPref(String prefItem, String key) throws ServerException, RemoteException;

    public String getRestrictedPref(String prefItem, String key, User user) throws ServerException, RemoteException;

    @Deprecated
    public void setPreferences(int prefType, String prefItem, Map<String, String> prefValues) throws ServerException, RemoteException;

    @Deprecated
    public void setPreference(int prefType, String prefItem, String key, String value) throws ServerException, RemoteException;

    /**
     * Adds a User and takes the type as VeloxPrefType, so an unknown int type cannot be passed
     * here.
     */
    public void setPreferences(VeloxPrefType prefType, String prefItem, Map<String, String> prefValues, User user) throws ServerException,
            RemoteException;

    /**
     * Shares its parameter list with the setPreferences overload above, so the compiler cannot
     * catch a call made to the wrong one.
     */
    public void replacePreferences(VeloxPrefType prefType, String prefItem, Map<String, String> prefValues, User user) throws ServerException,
            RemoteException;

    public void setPreference(VeloxPrefType prefType, String prefItem, String key, String value, User user)
            throws ServerException, RemoteException;

    public void setSystemPref(String prefItem, String key, String value) throws ServerException, RemoteException;

    public void setUserPref(String prefItem, String key, String value) throws ServerException, RemoteException;

    public void setGroupPref(String prefItem, String key, String value) throws ServerException, RemoteException;

    public void setRestrictedPref(String prefItem, String key, String value, User user) throws ServerException, RemoteException;

    /**
     * The int type here follows the same 0 to 4 numbering as VeloxPref's constants.
     */
    @Deprecated
    public void deletePreferences(int prefType, String prefItem) throws ServerException, RemoteException;

    @Deprecated
    public void deletePreference(int prefType, String prefItem, String key) throws ServerException, RemoteException;

    public void deletePreferences(VeloxPrefType prefType, String prefItem, User user) throws ServerException, RemoteException;

    public void deletePreference(VeloxPrefType prefType, String prefItem, String key, User user)
            throws ServerException, RemoteException;

    public void deleteSystemPref(String prefItem, String key) throws ServerException, RemoteException;

    public void deleteUserPref(String prefItem, String key) throws ServerException, RemoteException;

    public void deleteGroupPref(String prefItem, String key) throws ServerException, RemoteException;

    /**
     * Takes no key, unlike deleteRestrictedPref below, and so addresses a whole item for the given
     * user.
     */
    public void deleteRestrictedPrefs(String prefItem, User user) throws ServerException, RemoteException;

    public void deleteRestrictedPref(String prefItem, String key, User user) throws ServerException, RemoteException;


    public SynergyData createSynergyData(User user) throws ServerException, RemoteException;

    /**
     * Returns a long, so barcode values are handled as 64-bit numbers rather than as text.
     */
    public long getNextBarcode(User user) throws ServerException, RemoteException;

    /**
     * Looks up one property by key; getServerProperties returns all of them as a map keyed by
     * String.
     */
    public ServerPropertyInfo getServerProperty(String key, User user) throws ServerException, RemoteException;

    public Map<String, ServerPropertyInfo> getServerProperties(User user) throws ServerException, RemoteException;

}
