/*
 * Decides whether a peer's X.509 certificate chain is trusted. It first delegates to each
 * X509TrustManager of an optional TrustManagerFactory, then falls back to checking the chain
 * against a single configured CA root. Both check methods follow the same order: delegates are
 * tried in turn, and the first one that returns without throwing ends the check. Exceptions from
 * delegates are swallowed so the next delegate gets its chance. The root fallback runs only when
 * every delegate fails or there is no factory, and with neither source configured the chain is
 * rejected. getAcceptedIssuers merges the root with the issuers of every delegate.
 */
package com.renlavex.api.connection;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class VeloxServerTrustManager implements X509TrustManager {
    private final X509Certificate caRootCert;
    private final TrustManagerFactory rootFactory;

    public VeloxServerTrustManager(X509Certificate caRootCert, TrustManagerFactory rootFactory) {
        this.caRootCert = caRootCert;
        this.rootFactory = rootFactory;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (rootFactory != null) {
            for (TrustManager tm : rootFactory.getTrustManagers()) {
                try {
                    if (!(tm instanceof X509TrustManager x509tm)) {
                        continue;
                    }
                    x509tm.checkClientTrusted(chain, authType);
                    // Returning here skips the root fallback; a delegate that throws lands in the
                    // empty catch and the loop moves on to the next one.
                    return;
                } catch (Exception ignored) {
                }
            }
        }
        // Fall back to the configured CA root certificate
        if (caRootCert != null) {
            checkChainAgainstRoot(chain);
            return;
        }
        // Reached when the factory is null or every delegate rejected the chain, and no root is
        // configured.
        throw new CertificateException("Invalid certificate chain");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (rootFactory != null) {
            for (TrustManager tm : rootFactory.getTrustManagers()) {
                try {
                    if (!(tm instanceof X509TrustManager x509tm)) {
                        continue;
                    }
                    x509tm.checkServerTrusted(chain, authType);
                    // Returning here skips the root fallback; a delegate that throws lands in the
                    // empty catch and the loop moves on to the next one.
                    return;
                } catch (Exception ignored) {
                }
            }
        }
        // Fall back to the configured CA root certificate
        if (caRootCert != null) {
            checkChainAgainstRoot(chain);
            return;
        }
        throw new CertificateException("Invalid certificate chain");
    }

    /**
     * Walks upward from the leaf at index 0. Each certificate must be inside its validity window,
     * and one that equals the root or is signed by it accepts the chain. Otherwise the next
     * certificate must be a CA and must have signed the current one, or the walk stops and the
     * chain is rejected. Example: for [leaf, intermediate], if the root did not sign the leaf but
     * the CA intermediate did, then at i=1 the intermediate is signed by the root and the chain is
     * accepted. An empty array skips the loop and throws.
     */
    private void checkChainAgainstRoot(X509Certificate[] chain) throws CertificateException {
        if (chain == null) {
            throw new CertificateException("Invalid certificate chain");
        }
        for (int i = 0; i < chain.length; i++) {
            X509Certificate cert = chain[i];
            if (cert.getNotBefore().toInstant().isAfter(Instant.now())) {
                throw new CertificateException("Certificate in chain is not yet valid");
            }
            if (cert.getNotAfter().toInstant().isBefore(Instant.now())) {
                throw new CertificateException("Certificate in chain is expired");
            }
            if (caRootCert.equals(cert) || isSignedBy(cert, caRootCert)) {
                return;
            }
            // getBasicConstraints returns -1 for a certificate that is not a CA, so a non-CA next
            // link ends the walk.
            if (i + 1 >= chain.length || chain[i + 1].getBasicConstraints() < 0
                    || !isSignedBy(cert, chain[i + 1])) {
                break;
            }
        }
        throw new CertificateException("Invalid certificate chain");
    }

    /**
     * The cheap name comparison runs before the costly signature check; any verification failure
     * is reported as false rather than thrown.
     */
    private static boolean isSignedBy(X509Certificate cert, X509Certificate issuer) {
        if (!cert.getIssuerX500Principal().equals(issuer.getSubjectX500Principal())) {
            return false;
        }
        try {
            cert.verify(issuer.getPublicKey());
            return true;
        } catch (@SuppressWarnings("unused") NoSuchAlgorithmException | InvalidKeyException |
                 NoSuchProviderException | CertificateException | SignatureException e) {
            return false;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The root comes first, followed by each delegate's issuers; duplicates are kept, and
        // delegates that throw are skipped.
        List<X509Certificate> acceptedIssuers = new ArrayList<>();
        if (caRootCert != null) {
            acceptedIssuers.add(caRootCert);
        }
        if (rootFactory != null) {
            for (TrustManager tm : rootFactory.getTrustManagers()) {
                try {
                    if (tm instanceof X509TrustManager x509tm) {
                        acceptedIssuers.addAll(Arrays.asList(x509tm.getAcceptedIssuers()));
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return acceptedIssuers.toArray(new X509Certificate[0]);
    }
}
