package com.misazo.sso.v1.internal;

import com.google.protobuf.Empty;
import com.misazo.sso.v1.generated.ApiProto;
import com.misazo.vax.HTTPClient;
import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

import java.io.InputStream;

/**
 * ServiceProviderAdminHTTPClient allows the Client to connect to the ServiceProviderAdmin service via protocol buffers over HTTP.
 */
public class ServiceProviderAdminHTTPClient extends HTTPClient implements ServiceProviderAdminClientInterface {

    /**
     * ServiceProviderAdminHTTPClient Constructor
     *
     * @param host \Base host the client will connect to
     * @param scope \The OAuth scope to request
     * @param secure \Indicates whether this connection should use HTTPS (required for OAuth)
     */
    public ServiceProviderAdminHTTPClient(String host, String scope, boolean secure) {
        super(host, scope, secure);
    }

    /**
     * ServiceProviderAdminHTTPClient Constructor
     *
     * @param host         Base host the client will connect to
     * @param scope        The OAuth scope to request
     * @param secure       Indicates whether this connection should use HTTPS (required for OAuth)
     * @param defaultTimeout Default timeout to use if one is not set per request
     */
    public ServiceProviderAdminHTTPClient(String host, String scope, boolean secure, float defaultTimeout) {
        super(host, scope, secure, defaultTimeout);
    }

    /**
     * ServiceProviderAdminHTTPClient Constructor
     *
     * @param host           Base host the client will connect to
     * @param scope          The OAuth scope to request
     * @param secure         Indicates whether this connection should use HTTPS (required for OAuth)
     * @param defaultTimeout Default timeout to use if one is not set per request
     */
    public ServiceProviderAdminHTTPClient(String host, String scope, InputStream serviceAccount, boolean secure, float defaultTimeout) {
        super(host, scope, serviceAccount, secure, defaultTimeout);
    }

    /**
     * The path names the service and method in the form "/package.Service/Method"; it must match
     * the server's route, so renaming the method here without changing the path string still calls
     * the old endpoint.
     */
    public Empty CreateServiceProvider(CreateServiceProviderRequest req, RequestOptions.Builder options) throws SDKException {
        // doRequest is handed a fresh Empty builder to fill in; the cast back to Empty.Builder
        // relies on it returning that same builder type.
        Empty.Builder builder = (Empty.Builder) doRequest("/sso.v1.ServiceProviderAdmin/CreateServiceProvider", req.toProto(), Empty.newBuilder(), options);

        return builder.build();
    }


    /**
     * Unlike the create, update and delete calls, this one converts the wire response into the
     * package's own GetServiceProviderResponse type before returning it.
     */
    public GetServiceProviderResponse GetServiceProvider(GetServiceProviderRequest req, RequestOptions.Builder options) throws SDKException {
        ApiProto.GetServiceProviderResponse.Builder builder = (ApiProto.GetServiceProviderResponse.Builder) doRequest("/sso.v1.ServiceProviderAdmin/GetServiceProvider", req.toProto(), ApiProto.GetServiceProviderResponse.newBuilder(), options);

        return GetServiceProviderResponse.fromProto(builder.build());
    }


    /**
     * Any failure surfaces as an SDKException from doRequest; a successful update only yields an
     * empty message, so callers learn nothing beyond success.
     */
    public Empty UpdateServiceProvider(UpdateServiceProviderRequest req, RequestOptions.Builder options) throws SDKException {
        Empty.Builder builder = (Empty.Builder) doRequest("/sso.v1.ServiceProviderAdmin/UpdateServiceProvider", req.toProto(), Empty.newBuilder(), options);

        return builder.build();
    }


    /**
     * Returns Empty on success; the request object alone identifies what is deleted.
     */
    public Empty DeleteServiceProvider(DeleteServiceProviderRequest req, RequestOptions.Builder options) throws SDKException {
        Empty.Builder builder = (Empty.Builder) doRequest("/sso.v1.ServiceProviderAdmin/DeleteServiceProvider", req.toProto(), Empty.newBuilder(), options);

        return builder.build();
    }


}
