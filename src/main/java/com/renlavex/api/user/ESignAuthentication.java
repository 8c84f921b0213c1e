/*
 * Remote interface reporting the result of an e-signature check. It returns an ESignAuthentication
 * from User.authenticateESign: the id, whether authentication succeeded, whether the signer is the
 * requesting user, the user info, comment, validation message and extra field values.
 */
package com.renlavex.api.user;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

public interface ESignAuthentication extends Remote {
    String getId() throws RemoteException;

    boolean isAuthenticated() throws RemoteException;

    boolean isRequestingUser() throws RemoteException;

    UserInfo getUserInfo() throws RemoteException;

    String getUserComment() throws RemoteException;

    String getValidationMessage() throws RemoteException;

    Map<String, Object> getAdditionalESignFieldMap() throws RemoteException;
}
