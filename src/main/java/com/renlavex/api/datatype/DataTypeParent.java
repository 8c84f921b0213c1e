package com.renlavex.api.datatype;

import com.renlavex.api.user.User;
import com.renlavex.api.util.ServerException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * @deprecated
 * <p>
 * A DataTypeParent is the object representing the setup of a parent
 * DataType for a specified DataType.
 * </p>
 */
@Deprecated
public interface DataTypeParent extends Remote {

	/**
	 * @return String The name of the DataType that has its
	 *         parents.
	 */
	public String getDataTypeName() throws RemoteException;

	/**
	 * @return String The name of the specified parent DataType.
	 */
	public String getParentDataTypeName() throws RemoteException;

	/**
	 * Returns if this parent DataType is allowed under many.
	 *
	 * @return boolean true if allowed under many, false otherwise.
	 */
	public boolean allowUnderMany() throws RemoteException;

	/**
	 * Sets if this parent DataType is allowed under many.
	 *
	 * @param allowUnderMany true if allowed under many, false otherwise.
	 * @param user           The user who is making the request.
	 */
	public void setUnderMany(boolean allowUnderMany, User user) throws RemoteException, ServerException;
}
