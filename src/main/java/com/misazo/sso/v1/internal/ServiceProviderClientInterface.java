package com.misazo.sso.v1.internal;

import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

/**
 * ServiceProviderClientInterface is the client-side interface to interact with the ServiceProvider service.
 */
public interface ServiceProviderClientInterface {

    /**
     * GetSessionTransferURL returns the URL that should be used
     * to transfer a customer to a 3rd party service provider
     *
     * @param req request object for the 'getSessionTransferURL' method
     * @param requestOptions RequestOptions for the request
     * @return response object for request
     */
    GetSessionTransferURLResponse GetSessionTransferURL(GetSessionTransferURLRequest req, RequestOptions.Builder requestOptions) throws SDKException;

    /**
     * GetLogoutURL will return the URL to redirect the user to for logout.
     *
     * @param req request object for the 'getLogoutURL' method
     * @param requestOptions RequestOptions for the request
     * @return response object for request
     */
    GetLogoutURLResponse GetLogoutURL(GetLogoutURLRequest req, RequestOptions.Builder requestOptions) throws SDKException;

}
