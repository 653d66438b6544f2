package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;
import com.misazo.vax.HTTPClient;
import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

import java.io.InputStream;

/**
 * ServiceProviderHTTPClient allows the Client to connect to the ServiceProvider service via protocol buffers over HTTP.
 */
public class ServiceProviderHTTPClient extends HTTPClient implements ServiceProviderClientInterface {

    /**
     * ServiceProviderHTTPClient Constructor
     *
     * @param host \Base host the client will connect to
     * @param scope \The OAuth scope to request
     * @param secure \Indicates whether this connection should use HTTPS (required for OAuth)
     */
    public ServiceProviderHTTPClient(String host, String scope, boolean secure) {
        super(host, scope, secure);
    }

    /**
     * ServiceProviderHTTPClient Constructor
     *
     * @param host         Base host the client will connect to
     * @param scope        The OAuth scope to request
     * @param secure       Indicates whether this connection should use HTTPS (required for OAuth)
     * @param defaultTimeout Default timeout to use if one is not set per request
     */
    public ServiceProviderHTTPClient(String host, String scope, boolean secure, float defaultTimeout) {
        super(host, scope, secure, defaultTimeout);
    }

    /**
     * ServiceProviderHTTPClient Constructor
     *
     * @param host           Base host the client will connect to
     * @param scope          The OAuth scope to request
     * @param secure         Indicates whether this connection should use HTTPS (required for OAuth)
     * @param defaultTimeout Default timeout to use if one is not set per request
     */
    public ServiceProviderHTTPClient(String host, String scope, InputStream serviceAccount, boolean secure, float defaultTimeout) {
        super(host, scope, serviceAccount, secure, defaultTimeout);
    }

    /**
     * The route must match the server's "/sso.v1.ServiceProvider/GetSessionTransferURL" exactly;
     * the response is filled into the given builder and converted.
     */
    public GetSessionTransferURLResponse GetSessionTransferURL(GetSessionTransferURLRequest req, RequestOptions.Builder options) throws SDKException {
        ApiProto.GetSessionTransferURLResponse.Builder builder = (ApiProto.GetSessionTransferURLResponse.Builder) doRequest("/sso.v1.ServiceProvider/GetSessionTransferURL", req.toProto(), ApiProto.GetSessionTransferURLResponse.newBuilder(), options);

        return GetSessionTransferURLResponse.fromProto(builder.build());
    }


    /**
     * As above; failures arrive as SDKException from doRequest before any conversion happens.
     */
    public GetLogoutURLResponse GetLogoutURL(GetLogoutURLRequest req, RequestOptions.Builder options) throws SDKException {
        ApiProto.GetLogoutURLResponse.Builder builder = (ApiProto.GetLogoutURLResponse.Builder) doRequest("/sso.v1.ServiceProvider/GetLogoutURL", req.toProto(), ApiProto.GetLogoutURLResponse.newBuilder(), options);

        return GetLogoutURLResponse.fromProto(builder.build());
    }


}
