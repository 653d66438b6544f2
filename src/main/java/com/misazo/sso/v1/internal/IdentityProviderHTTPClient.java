/*
 * Implements the IdentityProvider calls over HTTP on top of HTTPClient. Each call converts the
 * request wrapper with toProto, hands it with a path and an empty response builder to the
 * inherited doRequest, casts the result back to that builder type, builds the message and converts
 * it with fromProto.
 */
package com.misazo.sso.v1.internal;

import com.google.protobuf.Empty;
import com.misazo.sso.v1.generated.ApiProto;
import com.misazo.vax.HTTPClient;
import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

import java.io.InputStream;

/**
 * IdentityProviderHTTPClient is an HTTP client for IdentityProvider
 */
public class IdentityProviderHTTPClient extends HTTPClient implements IdentityProviderClientInterface{

    /**
     * Takes no timeout argument; the other constructors pass one through to HTTPClient.
     */
    public IdentityProviderHTTPClient(String host, String scope, boolean secure) {
        super(host, scope, secure);
    }

    public IdentityProviderHTTPClient(String host, String scope, boolean secure, float defaultTimeout) {
        super(host, scope, secure, defaultTimeout);
    }

    /**
     * Extra constructor with additional serviceAccount
     */
    public IdentityProviderHTTPClient(String host, String scope, InputStream serviceAccount, boolean secure, float defaultTimeout) {
        super(host, scope, serviceAccount, secure, defaultTimeout);
    }

    @Override
    public GetEntryURLResponse GetEntryURL(GetEntryURLRequest req, RequestOptions.Builder options) throws SDKException {
        // The path has the form "/sso.v1.IdentityProvider/Method", the full gRPC-style method
        // name; a fresh builder is created for each call, and req must be non-null since toProto
        // is called on it first.
        ApiProto.GetEntryURLResponse.Builder builder = (ApiProto.GetEntryURLResponse.Builder)doRequest("/sso.v1.IdentityProvider/GetEntryURL", req.toProto(), ApiProto.GetEntryURLResponse.newBuilder(), options);
        return GetEntryURLResponse.fromProto(builder.build());
    }

    @Override
    public GetMultiEntryURLResponse GetMultiEntryURL(GetMultiEntryURLRequest req, RequestOptions.Builder options) throws SDKException {
        ApiProto.GetMultiEntryURLResponse.Builder builder = (ApiProto.GetMultiEntryURLResponse.Builder)doRequest("/sso.v1.IdentityProvider/GetMultiEntryURL", req.toProto(), ApiProto.GetMultiEntryURLResponse.newBuilder(), options);
        return GetMultiEntryURLResponse.fromProto(builder.build());
    }

    @Override
    public GetEntryURLWithCodeResponse GetEntryURLWithCode(GetEntryURLWithCodeRequest req, RequestOptions.Builder options) throws SDKException {
        ApiProto.GetEntryURLWithCodeResponse.Builder builder = (ApiProto.GetEntryURLWithCodeResponse.Builder)doRequest("/sso.v1.IdentityProvider/GetEntryURLWithCode", req.toProto(), ApiProto.GetEntryURLWithCodeResponse.newBuilder(), options);
        return GetEntryURLWithCodeResponse.fromProto(builder.build());
    }

    @Override
    public Empty Logout(LogoutRequest req, RequestOptions.Builder options) throws SDKException {
        // Logout has no wrapper type, so the Empty built from the returned builder is returned
        // directly.
        Empty.Builder builder = (Empty.Builder)doRequest("/sso.v1.IdentityProvider/Logout", req.toProto(), Empty.newBuilder(), options);
        return builder.build();
    }

}
