package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;
import com.misazo.sso.v1.generated.ServiceProviderGrpc;
import com.misazo.vax.GRPCClient;
import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

import io.grpc.ManagedChannel;

import java.io.InputStream;

/**
 * ServiceProviderGRPCClient allows the Client to connect to the ServiceProvider service via GRPC.
 */
public class ServiceProviderGRPCClient extends GRPCClient<ServiceProviderGrpc.ServiceProviderBlockingStub> implements ServiceProviderClientInterface {


    /**
     * ServiceProviderGRPCClient Constructor
     *
     * @param host   Base host the client will connect to
     * @param scope  The OAuth scope to request
     * @param secure Indicates whether this connection should use HTTPS (required for OAuth)
     */
    public ServiceProviderGRPCClient(String host, String scope, boolean secure) {
        super(host, scope, secure);
    }

    /**
     * ServiceProviderGRPCClient Constructor
     *
     * @param host         Base host the client will connect to
     * @param scope        The OAuth scope to request
     * @param secure       Indicates whether this connection should use HTTPS (required for OAuth)
     * @param defaultTimeout Default timeout to use if one is not set per request
     */
    public ServiceProviderGRPCClient(String host, String scope, boolean secure, float defaultTimeout) {
        super(host, scope, secure, defaultTimeout);
    }

    /**
     * ServiceProviderGRPCClient Constructor
     *
     * @param host           Base host the client will connect to
     * @param scope          The OAuth scope to request
     * @param secure         Indicates whether this connection should use HTTPS (required for OAuth)
     * @param defaultTimeout Default timeout to use if one is not set per request
     */
    public ServiceProviderGRPCClient(String host, String scope, InputStream serviceAccount, boolean secure, float defaultTimeout) {
        super(host, scope, serviceAccount, secure, defaultTimeout);
    }


    /**
     * The base class calls this to build the typed blocking stub on the channel it manages.
     */
    @Override
    protected ServiceProviderGrpc.ServiceProviderBlockingStub newBlockingStub(ManagedChannel channel) {
        return ServiceProviderGrpc.newBlockingStub(channel);
    }

    public GetSessionTransferURLResponse GetSessionTransferURL(GetSessionTransferURLRequest req, RequestOptions.Builder options) throws SDKException {
        // Here the method is named in lower camel case for the base class to look up on the stub,
        // unlike the HTTP client's full route; the cast assumes the stub returns this response
        // type.
        ApiProto.GetSessionTransferURLResponse response = (ApiProto.GetSessionTransferURLResponse) doRequest("getSessionTransferURL", req.toProto(), options);

        return GetSessionTransferURLResponse.fromProto(response);
    }


    public GetLogoutURLResponse GetLogoutURL(GetLogoutURLRequest req, RequestOptions.Builder options) throws SDKException {
        // Same lookup by name as above; a mismatch between this string and the stub method fails
        // only at call time.
        ApiProto.GetLogoutURLResponse response = (ApiProto.GetLogoutURLResponse) doRequest("getLogoutURL", req.toProto(), options);

        return GetLogoutURLResponse.fromProto(response);
    }


}
