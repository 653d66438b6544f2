// Stand-in for the maker's base library com.misazo.vax, which can't be had here: the service
// account header that both of its transports send.
package com.misazo.vax;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Base64;

/**
 * Reads a service account (JSON credentials) once, for the header sent with every request.
 */
final class ServiceAccount {
    static final String HEADER = "service-account";

    private ServiceAccount() {
    }

    /**
     * @return the Base64 of the stream's bytes, or null when no service account is given
     */
    static String encode(InputStream serviceAccount) {
        if (serviceAccount == null) {
            return null;
        }
        try {
            return Base64.getEncoder().encodeToString(serviceAccount.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException("unable to read the service account", e);
        }
    }
}
