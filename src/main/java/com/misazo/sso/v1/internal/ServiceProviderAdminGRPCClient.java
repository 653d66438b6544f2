/*
 * Carries the four service-provider calls over gRPC on top of the shared GRPCClient base. Each
 * call turns its request wrapper into a proto with toProto, hands it to the base class's doRequest
 * with a call name and the options, and casts the result back. Only GetServiceProvider maps its
 * reply into a wrapper, using fromProto.
 */
package com.misazo.sso.v1.internal;

import com.google.protobuf.Empty;
import com.misazo.sso.v1.generated.ApiProto;
import com.misazo.sso.v1.generated.ServiceProviderAdminGrpc;
import com.misazo.vax.GRPCClient;
import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

import io.grpc.ManagedChannel;

import java.io.InputStream;

/**
 * ServiceProviderAdminClient class encapsulating the GRPC communication details.
 */
public class ServiceProviderAdminGRPCClient extends GRPCClient<ServiceProviderAdminGrpc.ServiceProviderAdminBlockingStub> implements ServiceProviderAdminClientInterface {
    /**
     * The constructors only forward the host, scope, security flag, and optional timeout or
     * service-account stream to the base class.
     */
    public ServiceProviderAdminGRPCClient(String host, String scope, boolean isSecure) {
        super(host, scope, isSecure);
    }

    public ServiceProviderAdminGRPCClient(String host, String scope, boolean isSecure, float defaultTimeout) {
        super(host, scope, isSecure, defaultTimeout);
    }

    public ServiceProviderAdminGRPCClient(String host, String scope, InputStream serviceAccount, boolean isSecure, float defaultTimeout) {
        super(host, scope, serviceAccount, isSecure, defaultTimeout);
    }

    @Override
    protected ServiceProviderAdminGrpc.ServiceProviderAdminBlockingStub newBlockingStub(final ManagedChannel channel) {
        return ServiceProviderAdminGrpc.newBlockingStub(channel);
    }

    public Empty CreateServiceProvider(final CreateServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException {
        // The call name string and the cast type go together; changing one without the other gives
        // a ClassCastException at run time.
        return (Empty) doRequest("createServiceProvider", req.toProto(), options);
    }

    public GetServiceProviderResponse GetServiceProvider(final GetServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException {
        final ApiProto.GetServiceProviderResponse response = (ApiProto.GetServiceProviderResponse) doRequest("getServiceProvider", req.toProto(), options);
        return GetServiceProviderResponse.fromProto(response);
    }

    public Empty UpdateServiceProvider(final UpdateServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException {
        return (Empty) doRequest("updateServiceProvider", req.toProto(), options);
    }

    public Empty DeleteServiceProvider(final DeleteServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException {
        return (Empty) doRequest("deleteServiceProvider", req.toProto(), options);
    }

}
