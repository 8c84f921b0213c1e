/*
 * Collects login parameters through chained setters, then hands itself to
 * SessionManager.buildSession, which reads them back through the getters. Each secret setter
 * encrypts its input with the SecretEncryptor at once and records which kind of secret it was.
 * Because each secret setter replaces both the secret and its type, only the last one called takes
 * effect. The same holds for the login type: the client API and webhook token setters force APP,
 * and a later portal() call would switch it back to PORTAL. The loggedIn flag allows exactly one
 * login per builder.
 */
package com.renlavex.api.session;

import com.renlavex.api.datamgmtserver.DataMgmtServer;
import com.renlavex.api.secret.EncryptedSecret;
import com.renlavex.api.secret.SecretEncryptor;
import com.renlavex.api.util.ServerException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionBuilder implements Serializable {

    /**
     * Becomes true on the first login or build and never returns to false; being atomic, only one
     * of two concurrent callers can pass the check.
     */
    private final AtomicBoolean loggedIn = new AtomicBoolean(false);

    /**
     * These four collaborators are required; the constructor rejects null for each before any
     * field is set.
     */
    private final DataMgmtServer dataMgmtServer;
    private final SessionManager sessionManager;
    private final SecretEncryptor secretEncryptor;
    private final SessionCallback sessionCallback;

    private String displayName;
    private String username;
    private SecretType secretType;
    private EncryptedSecret secret;
    private AppIdentifierType appIdentifierType;
    private String appIdentifier;
    private LoginSessionType loginSessionType;
    private Integer userGroupId;
    private String clientCode;
    /**
     * Defaults to the JVM's zone offset at construction time; for example, a system zone at
     * UTC+02:00 gives 7200.
     */
    private int utcOffsetSeconds;
    private String ipAddress;
    private String limitedUserType;
    private String logoutRedirectUrl;

    /**
     * Set by portal(), appUrl and appGuid, and forced to APP by the client API and webhook token
     * setters; it stays null if none of these is called.
     */
    public enum LoginSessionType {
        PORTAL,
        APP,
    }

    /**
     * Says how appIdentifier is to be read; only appUrl and appGuid set this and the identifier,
     * always together.
     */
    public enum AppIdentifierType {
        GUID,
        URL,
    }

    /**
     * Records which setter produced the current secret, so the two fields stay matched.
     */
    public enum SecretType {
        PASSWORD,
        EXISTING_USER_SESSION,
        SESSION_TOKEN,
        CLIENT_API_SESSION_TOKEN,
        WEB_HOOK_SESSION_TOKEN,
    }

    public SessionBuilder(
            DataMgmtServer dataMgmtServer,
            SessionManager sessionManager,
            SecretEncryptor secretEncryptor,
            SessionCallback sessionCallback) {
        if (dataMgmtServer == null) {
            throw new IllegalArgumentException("Provided DataMgmtServer must not be null");
        }

        if (sessionManager == null) {
            throw new IllegalArgumentException("Provided SessionManager must not be null");
        }

        if (secretEncryptor == null) {
            throw new IllegalArgumentException("Provided SecretEncryptor must not be null");
        }

        if (sessionCallback == null) {
            throw new IllegalArgumentException("Provided SessionCallback must not be null");
        }

        this.dataMgmtServer = dataMgmtServer;
        this.sessionManager = sessionManager;
        this.secretEncryptor = secretEncryptor;
        this.sessionCallback = sessionCallback;

        // The offset is taken for the current instant, so daylight saving time matters: a zone at
        // UTC-05:00 in winter yields -14400 while summer time applies.
        this.utcOffsetSeconds = ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds();
    }

    public SessionBuilder clientCode(String clientCode) {
        this.clientCode = clientCode;
        return this;
    }

    public SessionBuilder utcOffsetSeconds(int utcOffsetSeconds) {
        this.utcOffsetSeconds = utcOffsetSeconds;
        return this;
    }

    public SessionBuilder username(String username) {
        this.username = username;
        return this;
    }

    public SessionBuilder displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public SessionBuilder ipAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public SessionBuilder limitedUserType(String limitedUserType) {
        this.limitedUserType = limitedUserType;
        return this;
    }

    /**
     * Only portal(), appUrl and appGuid go through this; the token setters write the field
     * directly.
     */
    private SessionBuilder loginSessionType(LoginSessionType loginSessionType) {
        this.loginSessionType = loginSessionType;
        return this;
    }

    public LoginSessionType getLoginSessionType() {
        return loginSessionType;
    }

    public SessionBuilder logoutRedirectUrl(String logoutRedirectUrl) {
        this.logoutRedirectUrl = logoutRedirectUrl;
        return this;
    }

    /**
     * Leaves the ability to switch into a user in another group if
     * the user is a part of LOGIN_TO_ALL_ENTERPRISE_GROUPS in the active group.
     * <p>
     * Keeping userGroupId null will continue using the user's active group.
     */
    public SessionBuilder userGroupId(Integer userGroupId) {
        this.userGroupId = userGroupId;
        return this;
    }


    /**
     * Set the session secret to the server-encrypted user-provided password.
     */
    public SessionBuilder password(String password) {
        secretType = SecretType.PASSWORD;
        // Only the encrypted result is kept in the builder, not the plaintext password.
        secret = secretEncryptor.encryptSecret(password);
        return this;
    }

    /**
     * Set the session secret to the provided existing user session GUID.
     */
    public SessionBuilder existingSessionGuid(String existingSessionGuid) {
        secretType = SecretType.EXISTING_USER_SESSION;
        secret = secretEncryptor.encryptSecret(existingSessionGuid);
        return this;
    }

    /**
     * Set the session secret to the provided client API session token,
     * as from {@link SessionManager#getTrustedClientToken(SessionBuilder)}.
     */
    public SessionBuilder clientApiSessionToken(String clientApiSessionToken) {
        secretType = SecretType.CLIENT_API_SESSION_TOKEN;
        secret = secretEncryptor.encryptSecret(clientApiSessionToken);

        // This overrides any earlier portal() call, and a later portal() call overrides this, so
        // the order of calls matters.
        loginSessionType = LoginSessionType.APP;
        return this;
    }

    /**
     * Set the session secret to the provided session token for persistent sessions,
     * as from {@link SessionManager#newSessionToken(SessionBuilder)}.
     */
    public SessionBuilder sessionToken(String userSessionToken) {
        // Unlike the client API and webhook tokens, this leaves loginSessionType as it was.
        this.secretType = SecretType.SESSION_TOKEN;
        this.secret = this.secretEncryptor.encryptSecret(userSessionToken);

        return this;
    }

    public SessionBuilder webHookSessionToken(String webHookSessionToken) {
        this.secretType = SecretType.WEB_HOOK_SESSION_TOKEN;
        this.secret = this.secretEncryptor.encryptSecret(webHookSessionToken);

        this.loginSessionType = LoginSessionType.APP;
        return this;
    }

    public SessionBuilder portal() {
        loginSessionType(LoginSessionType.PORTAL);
        return this;
    }

    public SessionBuilder appUrl(String appUrl) {
        loginSessionType(LoginSessionType.APP);
        this.appIdentifierType = AppIdentifierType.URL;
        this.appIdentifier = appUrl;
        return this;
    }

    public SessionBuilder appGuid(String appGuid) {
        loginSessionType(LoginSessionType.APP);
        this.appIdentifierType = AppIdentifierType.GUID;
        this.appIdentifier = appGuid;
        return this;
    }

    @Deprecated
    public Session build() throws ServerException, RemoteException {
        // Delegates to login, so calling build counts as this builder's single use.
        return login();
    }

    public Session login() throws ServerException, RemoteException {
        // The flag is set before the remote call, so if buildSession throws, the same builder
        // still cannot be used to try again.
        if (!loggedIn.compareAndSet(false, true)) {
            throw new IllegalStateException("SessionBuilder " + this + " was already built");
        }
        // The whole builder is passed; the manager reads the values through the getters.
        return sessionManager.buildSession(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SessionBuilder that = (SessionBuilder) o;
        // Only seven fields take part. displayName, the secret, ipAddress, utcOffsetSeconds,
        // limitedUserType, logoutRedirectUrl and the loggedIn state are ignored, so two builders
        // that differ only in password are equal.
        return Objects.equals(username, that.username) &&
                secretType == that.secretType &&
                appIdentifierType == that.appIdentifierType &&
                Objects.equals(appIdentifier, that.appIdentifier) &&
                loginSessionType == that.loginSessionType &&
                Objects.equals(userGroupId, that.userGroupId) &&
                Objects.equals(clientCode, that.clientCode);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal builders get equal hash codes.
        return Objects.hash(username, secretType, appIdentifierType, appIdentifier, loginSessionType, userGroupId, clientCode);
    }

    public SessionCallback getSessionCallback() {
        return sessionCallback;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUsername() {
        return username;
    }

    public SecretType getSecretType() {
        return secretType;
    }

    public EncryptedSecret getSecret() {
        return secret;
    }

    public AppIdentifierType getAppIdentifierType() {
        return appIdentifierType;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public Integer getUserGroupId() {
        return userGroupId;
    }

    public String getClientCode() {
        return clientCode;
    }

    public int getUtcOffsetSeconds() {
        return utcOffsetSeconds;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLimitedUserType() {
        return limitedUserType;
    }

    public String getLogoutRedirectUrl() {
        return logoutRedirectUrl;
    }
}
