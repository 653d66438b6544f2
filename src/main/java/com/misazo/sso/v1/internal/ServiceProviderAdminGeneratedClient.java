package com.misazo.sso.v1.internal;

import com.google.protobuf.Empty;
import com.misazo.sso.v1.Config;
import com.misazo.vax.Environment;
import com.misazo.vax.EnvironmentConfig;
import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

import java.io.InputStream;

/**
 * ServiceProviderAdminClient provides the ability to manage service providers.
 *
 * This class supports switching between REST and gRPC transports.
 */
public class ServiceProviderAdminGeneratedClient implements ServiceProviderAdminClientInterface {

    /**
     * Defaults: gRPC transport and a 10000 timeout, applied wherever the builder leaves a value
     * null.
     */
    public static class Options {
        private Boolean useHttp = false;
        private float defaultTimeout = 10000;

        Options(final Builder builder) {
            // Null checks let a builder that never set a field keep the default instead of
            // unboxing null.
            if (builder.useHttp != null) {
                useHttp = builder.useHttp;
            }
            if (builder.defaultTimeout != null) {
                defaultTimeout = builder.defaultTimeout;
            }
        }

        Boolean getUseHttp() {
            return useHttp;
        }

        Float getDefaultTimeout() {
            return defaultTimeout;
        }

        public static class Builder {
            private Boolean useHttp;
            private Float defaultTimeout;

            public static Builder newBuilder() {
                return new Builder();
            }

            public Builder useHttp() {
                useHttp = true;
                return this;
            }

            public Builder setDefaultTimeout(final Float defaultTimeout) {
                this.defaultTimeout = defaultTimeout;
                return this;
            }

            public Options build() {
                return new Options(this);
            }
        }
    }

    /**
     * Set once by every constructor; all API calls delegate to it.
     */
    private ServiceProviderAdminClientInterface transport;

    /**
     * Create a new ServiceProviderAdminClient
     *
     * @param environment The enum representing the environment the client should target.
     */
    public ServiceProviderAdminGeneratedClient(final Environment environment) {
        // 10000 matches the Options default timeout.
        this(environment, 10000.0F);
    }

    /**
     * Create a new ServiceProviderAdminClient
     *
     * @param environment The enum representing the environment the client should target.
     * @param options Options for configuring the client.
     */
    public ServiceProviderAdminGeneratedClient(final Environment environment, final Options options) {
        transport = getTransportClient(environment, options);
    }

    /**
     * Create a new ServiceProviderAdminClient
     *
     * @param environment The enum representing the environment the client should target.
     * @param defaultTimeout The default timeout to set on all requests made to the client.
     */
    public ServiceProviderAdminGeneratedClient(final Environment environment, final float defaultTimeout) {
        // Only the timeout is set, so the transport choice follows getTransportClient's default.
        final Options opts = new Options.Builder().setDefaultTimeout(defaultTimeout).build();
        transport = getTransportClient(environment, opts);
    }

    /**
     * Create a new ServiceProviderAdminClient
     *
     * @param environment         The enum representing the environment the client should target.
     * @param serviceAccount      A stream of the JSON credentials that lets the client make authenticated calls
     * @param defaultTimeout      The default timeout to set on all requests made to the client.
     */
    public ServiceProviderAdminGeneratedClient(final Environment environment, final InputStream serviceAccount, final float defaultTimeout) {
        final Options opts = new Options.Builder().setDefaultTimeout(defaultTimeout).build();

        transport = getTransportClient(environment, serviceAccount, opts);
    }

    /**
     * Create a new ServiceProviderAdminClient
     *
     * @param environment         The enum representing the environment the client should target.
     * @param serviceAccount      A stream of the JSON credentials that lets the client make authenticated calls
     * @param options             Options for configuring the client.
     */
    public ServiceProviderAdminGeneratedClient(final Environment environment, final InputStream serviceAccount, final Options options) {
        transport = getTransportClient(environment, serviceAccount, options);
    }

    private ServiceProviderAdminClientInterface getTransportClient(final Environment environment, final Options options) {
        final EnvironmentConfig config = Config.getEnvironmentConfig(environment);
        // Explicit HTTP wins; gRPC is attempted only otherwise.
        if (options.getUseHttp()) {
            return new ServiceProviderAdminHTTPClient(config.getHost(), config.getScope(), config.isSecure(), options.getDefaultTimeout());
        }
        try {
            // Probes for the gRPC runtime on the classpath; if missing, falls back to HTTP instead
            // of failing at construction.
            Class.forName("io.grpc.stub.AbstractStub");
            return new ServiceProviderAdminGRPCClient(config.getHost(), config.getScope(), config.isSecure(), options.getDefaultTimeout());
        } catch(ClassNotFoundException e) {
            return new ServiceProviderAdminHTTPClient(config.getHost(), config.getScope(), config.isSecure(), options.getDefaultTimeout());
        }
    }
    private ServiceProviderAdminClientInterface getTransportClient(final Environment environment, final InputStream serviceAccount, final Options options) {
        final EnvironmentConfig config = Config.getEnvironmentConfig(environment);
        // Same selection as the other overload, passing serviceAccount through to whichever
        // transport is built.
        if (options.getUseHttp()) {
            return new ServiceProviderAdminHTTPClient(config.getHost(), config.getScope(), serviceAccount, config.isSecure(), options.getDefaultTimeout());
        }
        try {
            // Same classpath probe; the HTTP fallback receives the same credentials stream.
            Class.forName("io.grpc.stub.AbstractStub");
            return new ServiceProviderAdminGRPCClient(config.getHost(), config.getScope(), serviceAccount, config.isSecure(), options.getDefaultTimeout());
        } catch(ClassNotFoundException e) {
            return new ServiceProviderAdminHTTPClient(config.getHost(), config.getScope(), serviceAccount, config.isSecure(), options.getDefaultTimeout());
        }
    }

    /**
    * Create a service provider.
    *
    * @param req the request object to be sent
    * @param options optional request options and parameters
    * @return An Empty object.
    *
    * @throws SDKException
    */
    public Empty CreateServiceProvider(final CreateServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException {
        return transport.CreateServiceProvider(req, options);
    }

    /**
    * Get a service provider.
    *
    * @param req the request object to be sent
    * @param options optional request options and parameters
    * @return A GetServiceProviderResponse object.
    *
    * @throws SDKException
    */
    public GetServiceProviderResponse GetServiceProvider(final GetServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException {
        return transport.GetServiceProvider(req, options);
    }

    /**
    * Update a service provider.
    *
    * @param req the request object to be sent
    * @param options optional request options and parameters
    * @return An Empty object.
    *
    * @throws SDKException
    */
    public Empty UpdateServiceProvider(final UpdateServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException {
        return transport.UpdateServiceProvider(req, options);
    }

    /**
    * Delete a service provider.
    *
    * @param req the request object to be sent
    * @param options optional request options and parameters
    * @return An Empty object.
    *
    * @throws SDKException
    */
    public Empty DeleteServiceProvider(final DeleteServiceProviderRequest req, final RequestOptions.Builder options) throws SDKException {
        return transport.DeleteServiceProvider(req, options);
    }

}
