package com.renlavex.api.portal;

import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote account object; each getter and setter is a remote call, so each can throw
 * RemoteException.
 */
public interface PortalAccount extends Remote {

    /**
     * Default PortalAccount name.
     */
    String DEFAULT_ACCOUNT = "sapio";

    /**
     * Get the unique name for this PortalAccount.
     *
     * @return the unique name for this PortalAccount.
     */
    String getAccountName() throws RemoteException;

    /**
     * Set the unique name for this PortalAccount.
     *
     * @param name the unique name for this PortalAccount.
     */
    void setAccountName(String name) throws RemoteException;

    /**
     * Get the display name for this PortalAccount.
     *
     * @return the display name for this PortalAccount.
     */
    String getDisplayName() throws RemoteException;

    /**
     * Set the display name for this PortalAccount.
     *
     * @param displayName the display name for this PortalAccount.
     */
    void setDisplayName(String displayName) throws RemoteException;

    /**
     * Get the description for this PortalAccount.
     *
     * @return the description for this PortalAccount.
     */
    String getDescription() throws RemoteException;

    /**
     * Set the description for this PortalAccount.
     *
     * @param description the description for this PortalAccount.
     */
    void setDescription(String description) throws RemoteException;

    /**
     * Get the byte array of the image file for this PortalAccount.
     *
     * @return the byte array of the image file for this PortalAccount.
     */
    byte[] getAccountImage() throws RemoteException;

    /**
     * Set the image for this account.
     *
     * @param accountImage image for this account.
     */
    void setAccountImage(byte[] accountImage) throws RemoteException, ServerException;

}
