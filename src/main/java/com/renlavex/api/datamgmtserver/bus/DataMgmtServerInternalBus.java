/*
 * Declares a remote (RMI) interface for server-wide administration: build numbers, app config,
 * sessions, users, licenses, app lifecycle, server diagnostics and remote workers. Nearly every
 * method takes a byte[] secret as its first argument, and readSecretFile is the provided way to
 * load that secret from a file before calling. Most operations are scoped to one app by an appName
 * argument, while others act on the whole server. registerRemoteWorker and isVeloxityServer are
 * the only methods that take no secret.
 */
package com.renlavex.api.datamgmtserver.bus;

import com.renlavex.api.datamgmtserver.bus.server.BusServerStatus;
import com.renlavex.api.datamgmtserver.bus.server.VeloxBusThreadDump;
import com.renlavex.api.datamgmtserver.bus.server.VeloxPropertyInfo;
import com.renlavex.api.plugin.remote.RemoteWorkerInterface;
import com.renlavex.api.portal.VeloxAppConfigOption;
import com.renlavex.api.portal.VeloxAppInfo;
import com.renlavex.api.remoteworker.mgmt.WorkerMgmtInfo;
import com.renlavex.api.system.AppLicenseInfo;
import com.renlavex.api.system.SystemPrivilege;
import com.renlavex.api.user.PortalUserCriteria;
import com.renlavex.api.user.UserCriteria;
import com.renlavex.api.util.ServerException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface DataMgmtServerInternalBus extends Remote {

    /**
     * Returns the whole file as bytes, or null when the file does not exist, so callers must
     * handle a null secret. Existence is checked before reading, so a file deleted in between
     * makes Files.readAllBytes throw an IOException instead of returning null. Being static, it
     * can be called without any bus instance.
     */
    static byte[] readSecretFile(Path src) throws IOException {
        if (src.toFile().exists()) {
            return Files.readAllBytes(src);
        } else {
            return null;
        }
    }

    /**
     * Reads the stored build number of the named app; setBuildNumber below writes the same value.
     */
    int getBuildNumber(byte[] secret, String appName) throws ServerException, RemoteException;

    void setBuildNumber(byte[] secret, String appName, int buildNumber) throws ServerException, RemoteException;

    /**
     * Config values pass through as Strings here, keyed by VeloxAppConfigOption, unlike the typed
     * Object values in DataMgmtServer.getVeloxAppConfigValue.
     */
    String getAppConfig(byte[] secret, String appName, VeloxAppConfigOption option) throws ServerException, RemoteException;

    void setAppConfig(byte[] secret, String appName, VeloxAppConfigOption option, String value) throws ServerException, RemoteException;

    void reload(byte[] secret) throws ServerException, RemoteException;

    Map<String, List<String>> getAllServerSessions(byte[] secret) throws ServerException, RemoteException;

    List<VeloxAppInfo> getAllApps(byte[] secret) throws ServerException, RemoteException;

    List<String> getSessions(byte[] secret, String appName) throws ServerException, RemoteException;

    Map<String, String> getAppSessionMap(byte[] secret, String appName) throws ServerException, RemoteException;

    /**
     * Takes a set of session ids, so each id is sent only once, and returns an int count chosen by
     * the implementation.
     */
    int killSessions(byte[] secret, String appName, Set<String> sessionIds) throws ServerException, RemoteException;

    List<String> getAllUsers(byte[] secret, String appName) throws ServerException, RemoteException;

    List<String> getGroupNames(byte[] secret, String appName) throws ServerException, RemoteException;

    void unlockUser(byte[] secret, String appName, String userName) throws ServerException, RemoteException;

    void lockUser(byte[] secret, String appName, String userName) throws ServerException, RemoteException;

    void addPortalUser(byte[] secret, PortalUserCriteria criteria) throws ServerException, RemoteException;

    void addAppUser(byte[] secret, String appName, UserCriteria criteria, Set<SystemPrivilege> roles) throws ServerException, RemoteException;

    /**
     * forRoles is an EnumSet of privileges, and sessionLifetimeMs is the token lifetime in
     * milliseconds. withParentSession is a flag whose effect is decided by the implementation.
     */
    String createTempUserSessionToken(byte[] secret, String appName, String userName, String scope, EnumSet<SystemPrivilege> forRoles,
            boolean withParentSession, long sessionLifetimeMs) throws ServerException, RemoteException;

    void deleteAppUser(byte[] secret, String appName, String userName) throws ServerException, RemoteException;

    AppLicenseInfo getLicenseInfo(byte[] secret, String appName) throws ServerException, RemoteException;

    /**
     * Declares plain Exception, so callers must catch it broadly rather than only ServerException.
     */
    void setAppLicense(byte[] secret, String appName, String licenseText) throws Exception, RemoteException;

    String getVersion(byte[] secret) throws ServerException, RemoteException;

    void stopApp(byte[] secret, String appName) throws ServerException, RemoteException;

    void startApp(byte[] secret, String appName) throws ServerException, RemoteException;

    void restartApp(byte[] secret, String appName) throws ServerException, RemoteException;

    void reloadApp(byte[] secret, String appName) throws ServerException, RemoteException;

    void deleteApp(byte[] secret, String appName) throws ServerException, RemoteException;

    /**
     * Declares only Exception, which still meets the RMI rule that remote methods throw
     * RemoteException or a supertype of it.
     */
    void createApp(byte[] secret, String appName) throws Exception;

    BusServerStatus getServerStatus(byte[] secret) throws ServerException, RemoteException;

    VeloxBusThreadDump getServerThreadDump(byte[] secret) throws ServerException, RemoteException;

    String getServerLogTail(byte[] secret) throws ServerException, RemoteException;

    List<String> getAppWorkerGuids(byte[] secret, String appName) throws ServerException, RemoteException;

    Map<String, WorkerMgmtInfo> getAppWorkers(byte[] secret, String appName) throws ServerException, RemoteException;

    VeloxBusThreadDump getWorkerThreadDump(byte[] secret, String appName, String workerId) throws ServerException, RemoteException;

    List<VeloxPropertyInfo<?>> getServerProperties(byte[] secret) throws ServerException, RemoteException;

    void setServerProperty(byte[] secret, String name, String value) throws ServerException, RemoteException;

    /**
     * Takes no secret; a worker identifies itself by GUID and app name and passes its own
     * interface for the server to keep.
     */
    void registerRemoteWorker(String workerGuid, String appName, RemoteWorkerInterface workerInterface) throws ServerException, RemoteException;

    boolean isVeloxityServer() throws ServerException, RemoteException;

    String newSessionToken(byte[] secret, String appName, String userName) throws ServerException, RemoteException;

    /**
     * Same as newSessionToken but with an added scope string, matching the limited-session
     * variant.
     */
    String newLimitedSessionToken(byte[] secret, String appName, String userName, String scope) throws ServerException, RemoteException;

}
