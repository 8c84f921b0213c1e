package com.renlavex.api.datatype;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * @deprecated
 * <p>
 * A DataTypeInheritance is the object representing the setup of a parent
 * DataType for a specified DataType.
 * </p>
 */
@Deprecated
public interface DataTypeInheritance extends Remote {

	/**
	 * @return String The name of the DataType using the
	 *         inheritance.
	 */
	public String getDataTypeName() throws RemoteException;

	/**
	 * @return String The name of the parent DataType
	 *         for the specified DataType.
	 */
	public String getParentDataTypeName() throws RemoteException;
}
