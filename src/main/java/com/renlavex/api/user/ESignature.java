package com.renlavex.api.user;

import java.io.Serializable;
import java.util.Map;

/**
 * An e-signature as submitted to User.authenticateESign: the signer's credentials, the comment
 * (reason) given with the signature, and any extra e-signature field values keyed by name. The
 * ESignAuthentication returned reports whether it was accepted.
 */
public class ESignature implements Serializable {
    /**
     * The credentials and comment are final. Only the map of extra fields can be set after
     * construction.
     */
    private final String username;
    private final String password;
    private final String userComment;
    /**
     * This stays null until setAdditionalESignFieldMap is called.
     */
    private Map<String, Object> additionalESignFieldMap;

    public ESignature(String username, String password, String userComment) {
        this.username = username;
        this.password = password;
        this.userComment = userComment;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getUserComment() {
        return userComment;
    }

    public Map<String, Object> getAdditionalESignFieldMap() {
        // The map itself is returned, not a copy, so changes by the caller reach this signature.
        return additionalESignFieldMap;
    }

    public void setAdditionalESignFieldMap(Map<String, Object> additionalESignFieldMap) {
        this.additionalESignFieldMap = additionalESignFieldMap;
    }
}
