package com.misazo.sso.v1.internal;

import com.google.protobuf.Empty;
import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

/**
 * IdentityProviderClientInterface is the interface which all clients of type IdentityProviderClient will implement
 */
public interface IdentityProviderClientInterface {

    /**
     * GetEntryURL gets the entry URL which initiates the SSO flow
     *
     * @param req GetEntryURLRequest object for GetEntryURL
     * @param options (optional)
     * @return GetEntryURLResponse object which holds the response from GetEntryURL
     * @throws SDKException Thrown if an unexpected error occurs (e.g. network connection error)
     */
	GetEntryURLResponse GetEntryURL(GetEntryURLRequest req, RequestOptions.Builder options) throws SDKException;

    /**
     * GetMultiEntryURL gets the multi entry URL
     *
     * @param req GetMultiEntryURLRequest object for GetMultiEntryURL
     * @param options (optional)
     * @return GetMultiEntryURLResponse object which holds the response from GetMultiEntryURL
     * @throws SDKException Thrown if an unexpected error occurs (e.g. network connection error)
     */
	GetMultiEntryURLResponse GetMultiEntryURL(GetMultiEntryURLRequest req, RequestOptions.Builder options) throws SDKException;

    /**
     * GetEntryURLWithCode gets the entry URL which initiates the SSO flow using a code
     *
     * @param req GetEntryURLWithCodeRequest object for GetEntryURLWithCode
     * @param options (optional)
     * @return GetEntryURLWithCodeResponse object which holds the response from GetEntryURLWithCode
     * @throws SDKException Thrown if an unexpected error occurs (e.g. network connection error)
     */
	GetEntryURLWithCodeResponse GetEntryURLWithCode(GetEntryURLWithCodeRequest req, RequestOptions.Builder options) throws SDKException;

    /**
     * Logout logs the user out
     *
     * @param req LogoutRequest object for Logout
     * @param options (optional)
     * @return Empty object which holds the response from Logout
     * @throws SDKException Thrown if an unexpected error occurs (e.g. network connection error)
     */
	Empty Logout(LogoutRequest req, RequestOptions.Builder options) throws SDKException;

}
