package com.renlavex.api.portal;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Represents a configuration of a completely set up Synergy application and an XML data set.
 */
public interface VeloxSynergy extends Remote {

    /** Default synergy for an application */
    public final static String DEFAULT_SYNERGY = "file:DefaultSystemConfig.ssg";

    /** Default XML for an application */
    public final static String DEFAULT_XML = "file:DefaultSystemData.xml.zip";

    /** Get the synergy ID */
    public long getSynergyId() throws RemoteException;

    /** Get the name for this Synergy set up */
    public String getDescription() throws RemoteException;

    /** Get the synergy configuration model URL */
    public String getSynergyUrl() throws RemoteException;

    /** Get the XML of the data for the system */
    public String getXmlUrl() throws RemoteException;

    /** Set the name for this Synergy set up */
    public void setDescription(String description) throws RemoteException;

    /** Set the synergy configuration model path from a URL */
    public void setSynergyUrl(String synergyPath) throws RemoteException;

    /** Set the XML of the data for the system */
    public void setXmlUrl(String XMLPath) throws RemoteException;

}
