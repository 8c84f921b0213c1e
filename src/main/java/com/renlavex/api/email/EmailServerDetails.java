/*
 * Serializable holder for a user's mail server settings: the outgoing SMTP host, port and
 * security, the incoming IMAP or POP host, port and security, the credentials, the sent folder
 * name and a flag for using the application-level server. It can be filled through chained setters
 * that return this, or through the nested builder, whose build() hands itself to a private
 * constructor that copies every field through those setters. Both routes default the sent folder
 * to "SENT" and leave every other field at its Java default.
 */
package com.renlavex.api.email;

import java.io.Serializable;

public class EmailServerDetails implements Serializable {

    private boolean useAppLevelServer;
    private String smtpHost;
    /**
     * Primitive, so an unset SMTP port reads as 0, whereas imapPopPort is an Integer and reads as
     * null when unset.
     */
    private int smtpPort;
    private EmailSecurity smtpSecurity;
    private EmailProtocol emailProtocol;
    private String imapPopHost;
    private Integer imapPopPort;
    private EmailSecurity imapPopSecurity;
    private String username;
    private String password;
    /**
     * Name of the folder for sent mail; it is "SENT" unless set otherwise, and it can be set to
     * null explicitly.
     */
    private String sentFolder;

    /**
     * Used for setter-style construction, where only sentFolder gets a non-default starting value.
     */
    public EmailServerDetails() {
        sentFolder = "SENT";
    }

    /**
     * Copies each builder field through its setter, one field per call, so the result matches
     * calling the setters by hand; sentFolder comes from the builder, so
     * builder().sentFolder(null).build() yields null rather than "SENT".
     */
    private EmailServerDetails(EmailServerDetailsBuilder builder) {
        setUseAppLevelServer(builder.useAppLevelServer);
        setSmtpHost(builder.smtpHost);
        setSmtpPort(builder.smtpPort);
        setSmtpSecurity(builder.smtpSecurity);
        setEmailProtocol(builder.emailProtocol);
        setImapPopHost(builder.imapPopHost);
        setImapPopPort(builder.imapPopPort);
        setImapPopSecurity(builder.imapPopSecurity);
        setUsername(builder.username);
        setPassword(builder.password);
        setSentFolder(builder.sentFolder);
    }

    public static EmailServerDetailsBuilder builder() {
        return new EmailServerDetailsBuilder();
    }

    public boolean getUseAppLevelServer() {
        return useAppLevelServer;
    }

    /**
     * Setters return this so calls can be chained, as in new
     * EmailServerDetails().setSmtpHost(h).setSmtpPort(587).
     */
    public EmailServerDetails setUseAppLevelServer(boolean useAppLevelServer) {
        this.useAppLevelServer = useAppLevelServer;
        return this;
    }

    public String getSmtpHost() {
        return smtpHost;
    }

    public EmailServerDetails setSmtpHost(String smtpHost) {
        this.smtpHost = smtpHost;
        return this;
    }

    public int getSmtpPort() {
        return smtpPort;
    }

    public EmailServerDetails setSmtpPort(int smtpPort) {
        this.smtpPort = smtpPort;
        return this;
    }

    public EmailSecurity getSmtpSecurity() {
        return smtpSecurity;
    }

    public EmailServerDetails setSmtpSecurity(EmailSecurity smtpSecurity) {
        this.smtpSecurity = smtpSecurity;
        return this;
    }

    public EmailProtocol getEmailProtocol() {
        return emailProtocol;
    }

    /**
     * Selects IMAP or POP for the incoming server that imapPopHost, imapPopPort and
     * imapPopSecurity describe.
     */
    public EmailServerDetails setEmailProtocol(EmailProtocol emailProtocol) {
        this.emailProtocol = emailProtocol;
        return this;
    }

    public String getImapPopHost() {
        return imapPopHost;
    }

    public EmailServerDetails setImapPopHost(String imapPopHost) {
        this.imapPopHost = imapPopHost;
        return this;
    }

    public Integer getImapPopPort() {
        return imapPopPort;
    }

    public EmailServerDetails setImapPopPort(Integer imapPopPort) {
        this.imapPopPort = imapPopPort;
        return this;
    }

    public EmailSecurity getImapPopSecurity() {
        return imapPopSecurity;
    }

    public EmailServerDetails setImapPopSecurity(EmailSecurity imapPopSecurity) {
        this.imapPopSecurity = imapPopSecurity;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public EmailServerDetails setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public EmailServerDetails setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getSentFolder() {
        return sentFolder;
    }

    public EmailServerDetails setSentFolder(String sentFolder) {
        this.sentFolder = sentFolder;
        return this;
    }

    /**
     * Holds the same fields with the same defaults as the outer class. Each method stores one
     * value and returns the builder, and each build() call makes a new instance from the current
     * values.
     */
    public static final class EmailServerDetailsBuilder {
        private boolean useAppLevelServer;
        private String smtpHost;
        private int smtpPort;
        private EmailSecurity smtpSecurity;
        private EmailProtocol emailProtocol;
        private String imapPopHost;
        private Integer imapPopPort;
        private EmailSecurity imapPopSecurity;
        private String username;
        private String password;
        /**
         * Matches the no-arg constructor's default, so both construction routes give the same sent
         * folder.
         */
        private String sentFolder = "SENT";

        /**
         * Private, so builders are obtained only through EmailServerDetails.builder().
         */
        private EmailServerDetailsBuilder() {
        }

        public EmailServerDetailsBuilder useAppLevelServer(boolean val) {
            useAppLevelServer = val;
            return this;
        }

        public EmailServerDetailsBuilder smtpHost(String val) {
            smtpHost = val;
            return this;
        }

        public EmailServerDetailsBuilder smtpPort(int val) {
            smtpPort = val;
            return this;
        }

        public EmailServerDetailsBuilder smtpSecurity(EmailSecurity val) {
            smtpSecurity = val;
            return this;
        }

        public EmailServerDetailsBuilder emailProtocol(EmailProtocol val) {
            emailProtocol = val;
            return this;
        }

        public EmailServerDetailsBuilder imapPopHost(String val) {
            imapPopHost = val;
            return this;
        }

        public EmailServerDetailsBuilder imapPopPort(Integer val) {
            imapPopPort = val;
            return this;
        }

        public EmailServerDetailsBuilder imapPopSecurity(EmailSecurity val) {
            imapPopSecurity = val;
            return this;
        }

        public EmailServerDetailsBuilder username(String val) {
            username = val;
            return this;
        }

        public EmailServerDetailsBuilder password(String val) {
            password = val;
            return this;
        }

        public EmailServerDetailsBuilder sentFolder(String val) {
            sentFolder = val;
            return this;
        }

        public EmailServerDetails build() {
            return new EmailServerDetails(this);
        }
    }
}
