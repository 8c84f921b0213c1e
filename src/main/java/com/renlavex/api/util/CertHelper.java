/*
 * Reads one X.509 certificate, either from a file path or from an already open stream.
 */
package com.renlavex.api.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertHelper {
    public static X509Certificate readCertFile(Path path)
            throws CertificateException, IOException {
        // A missing file returns null rather than throwing, so callers must check the result.
        if (!Files.exists(path)) {
            return null;
        }
        // This overload closes the stream it opens; the stream overload leaves closing to its
        // caller.
        try (InputStream is = Files.newInputStream(path)) {
            return readCertFile(is);
        }
    }

    public static X509Certificate readCertFile(InputStream is)
            throws CertificateException {
        CertificateFactory factory =
                CertificateFactory.getInstance("X.509");
        return (X509Certificate)factory.generateCertificate(is);
    }
}
