/*
 * Implements the IdentityProvider calls over gRPC on top of GRPCClient, parameterized with the
 * generated blocking stub. Each call converts the request wrapper with toProto, passes it to the
 * inherited doRequest under a method name, casts the returned message to the expected response
 * type and converts it back with fromProto.
 */
package com.misazo.sso.v1.internal;

import com.google.protobuf.Empty;
import com.misazo.sso.v1.generated.ApiProto;
import com.misazo.sso.v1.generated.IdentityProviderGrpc;
import com.misazo.vax.GRPCClient;
import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

import io.grpc.ManagedChannel;

import java.io.InputStream;

/**
 * IdentityProviderGRPCClient is a GRPC client for IdentityProvider
 */
public class IdentityProviderGRPCClient extends GRPCClient<IdentityProviderGrpc.IdentityProviderBlockingStub> implements IdentityProviderClientInterface{

    /**
     * Passes the host, scope and secure flag unchanged to GRPCClient, without a timeout argument.
     */
    public IdentityProviderGRPCClient(String host, String scope, boolean secure) {
        super(host, scope, secure);
    }

    /**
     * Constructor with default timeout
     */
    public IdentityProviderGRPCClient(String host, String scope, boolean secure, float defaultTimeout) {
        super(host, scope, secure, defaultTimeout);
    }

    /**
     * Extra constructor with additional serviceAccount
     */
    public IdentityProviderGRPCClient(String host, String scope, InputStream serviceAccount, boolean secure, float defaultTimeout) {
        super(host, scope, serviceAccount, secure, defaultTimeout);
    }

    /**
     * Instantiate a gRPC stub with the given channel for the Identity Provider service.
     */
    @Override
    protected IdentityProviderGrpc.IdentityProviderBlockingStub newBlockingStub(ManagedChannel channel) {
        // Called with a channel; returns the generated IdentityProvider blocking stub on that
        // channel, matching the stub type the class is parameterized with.
        return IdentityProviderGrpc.newBlockingStub(channel);
    }

    @Override
    public GetEntryURLResponse GetEntryURL(GetEntryURLRequest req, RequestOptions.Builder options) throws SDKException {
        // The method name is the RPC name with a lower-case first letter; the cast assumes
        // doRequest returns the matching response message, and req must be non-null because
        // toProto is called on it.
        ApiProto.GetEntryURLResponse response = (ApiProto.GetEntryURLResponse)doRequest("getEntryURL", req.toProto(), options);
        return GetEntryURLResponse.fromProto(response);
    }

    @Override
    public GetMultiEntryURLResponse GetMultiEntryURL(GetMultiEntryURLRequest req, RequestOptions.Builder options) throws SDKException {
        ApiProto.GetMultiEntryURLResponse response = (ApiProto.GetMultiEntryURLResponse)doRequest("getMultiEntryURL", req.toProto(), options);
        return GetMultiEntryURLResponse.fromProto(response);
    }

    @Override
    public GetEntryURLWithCodeResponse GetEntryURLWithCode(GetEntryURLWithCodeRequest req, RequestOptions.Builder options) throws SDKException {
        ApiProto.GetEntryURLWithCodeResponse response = (ApiProto.GetEntryURLWithCodeResponse)doRequest("getEntryURLWithCode", req.toProto(), options);
        return GetEntryURLWithCodeResponse.fromProto(response);
    }

    @Override
    public Empty Logout(LogoutRequest req, RequestOptions.Builder options) throws SDKException {
        // Logout has no response wrapper, so the protobuf Empty is returned as it is.
        return (Empty)doRequest("logout", req.toProto(), options);
    }

}
