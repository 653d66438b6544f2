// Stand-in for the maker's base library com.misazo.vax, which can't be had here: only the members
// this project calls.
package com.misazo.vax;

import com.google.protobuf.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Base of the HTTP transports: POSTs a request's protobuf bytes and reads the response's. The
 * system property vax.http.address (host:port) points every call at that address in plain text
 * instead of at the environment's host.
 */
public class HTTPClient {
    private final String host;
    private final boolean secure;
    private final float defaultTimeout;
    private final String serviceAccount;

    public HTTPClient(String host, String scope, boolean secure) {
        this(host, scope, secure, 10000.0F);
    }

    public HTTPClient(String host, String scope, boolean secure, float defaultTimeout) {
        this(host, scope, null, secure, defaultTimeout);
    }

    /**
     * @param defaultTimeout the connect and the read timeout of every call, in milliseconds
     */
    public HTTPClient(String host, String scope, InputStream serviceAccount, boolean secure, float defaultTimeout) {
        this.host = host;
        this.secure = secure;
        this.defaultTimeout = defaultTimeout;
        this.serviceAccount = ServiceAccount.encode(serviceAccount);
    }

    /**
     * POSTs the request to host + path and merges a 2xx body into the given builder.
     *
     * @return the given builder
     * @throws SDKException with the status and the body for another status, or on an I/O failure
     */
    protected Message.Builder doRequest(String path, Message request, Message.Builder responseBuilder, RequestOptions.Builder options) throws SDKException {
        String address = System.getProperty("vax.http.address");
        String url = address != null ? "http://" + address + path : (secure ? "https://" : "http://") + host + path;
        // 0 would mean no timeout at all to HttpURLConnection.
        int timeout = (int) Math.max(1, Math.ceil(defaultTimeout));
        try {
            HttpURLConnection connection = (HttpURLConnection) URI.create(url).toURL().openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            if (serviceAccount != null) {
                connection.setRequestProperty(ServiceAccount.HEADER, serviceAccount);
            }
            try (OutputStream out = connection.getOutputStream()) {
                request.writeTo(out);
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                InputStream error = connection.getErrorStream();
                String body = error == null ? "" : new String(error.readAllBytes(), StandardCharsets.UTF_8);
                throw new SDKException("HTTP " + status + ": " + body);
            }
            try (InputStream in = connection.getInputStream()) {
                return responseBuilder.mergeFrom(in);
            }
        } catch (IOException e) {
            throw new SDKException("HTTP request to " + url + " failed: " + e);
        }
    }
}
