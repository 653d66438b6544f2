/*
 * Declares the four service-provider calls (create, get, update and delete), each taking a request
 * wrapper and a per-call RequestOptions.Builder and reporting failure as SDKException; the gRPC
 * client and the generated client both implement it.
 */
package com.misazo.sso.v1.internal;

import com.google.protobuf.Empty;
import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

/**
* Interface for the ServiceProviderAdminClient.
*/
public interface ServiceProviderAdminClientInterface {

  public Empty CreateServiceProvider(final CreateServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException;

  public GetServiceProviderResponse GetServiceProvider(final GetServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException;

  public Empty UpdateServiceProvider(final UpdateServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException;

  public Empty DeleteServiceProvider(final DeleteServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException;

}
