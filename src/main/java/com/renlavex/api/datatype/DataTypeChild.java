package com.renlavex.api.datatype;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Older view of one parent-to-child link; each call goes over RMI, so even the name getters can
 * throw RemoteException. Newer code reads the same link as a DataTypeHierarchy value.
 */
@Deprecated
public interface DataTypeChild extends Remote {

	/**
	 * @return String The current DataTypeName.
	 */
	public String getDataTypeName() throws RemoteException;

	/**
	 * @return String The name of the child data type.
	 */
	public String getChildDataTypeName() throws RemoteException;

	/**
	 * Returns if this child DataType is allowed under many parents.
	 *
	 * @return boolean true if allowed under many, false otherwise.
	 */
	public boolean allowUnderMany() throws RemoteException;

	/**
	 * Sets if this child DataType is allowed under many.
	 *
	 * @param allowUnderMany true if allowed under many, false otherwise.
	 * @param user           The user who is making the request.
	 */
	public void setUnderMany(boolean allowUnderMany, User user) throws RemoteException, ServerException;
}
