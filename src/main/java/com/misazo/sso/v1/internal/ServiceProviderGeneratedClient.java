package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.Config;
import com.misazo.vax.Environment;
import com.misazo.vax.EnvironmentConfig;
import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

import java.io.InputStream;

/**
 * The ServiceProviderGeneratedClient provides a generated interface for interacting with the ServiceProvider service.
 */
public class ServiceProviderGeneratedClient implements ServiceProviderClientInterface {

    private ServiceProviderClientInterface transport;

    /**
     * ServiceProviderGeneratedClient Constructor
     *
     * @param environment The environment to connect to
     */
    public ServiceProviderGeneratedClient(Environment environment) {
        // 10000.0F is the same value the Options class uses when no timeout is given.
        this(environment, 10000.0F);
    }

    /**
     * ServiceProviderGeneratedClient Constructor
     *
     * @param environment The environment to connect to
     * @param options Options for the client
     */
    public ServiceProviderGeneratedClient(Environment environment, ServiceProviderGeneratedClient.Options options) {
        // The transport is chosen once here and all calls are delegated to it.
        transport = getTransportClient(environment, options);
    }

    /**
     * ServiceProviderGeneratedClient Constructor
     *
     * @param environment The environment to connect to
     * @param defaultTimeout The default timeout to use when making a request
     */
    public ServiceProviderGeneratedClient(Environment environment, float defaultTimeout) {
        ServiceProviderGeneratedClient.Options opts = new ServiceProviderGeneratedClient.Options.Builder().setDefaultTimeout(defaultTimeout)
                .build();

        transport = getTransportClient(environment, opts);
    }

    /**
     * ServiceProviderGeneratedClient Constructor
     *
     * @param environment    The environment to connect to
     * @param defaultTimeout The default timeout to use when making a request
     */
    public ServiceProviderGeneratedClient(Environment environment, InputStream serviceAccount, float defaultTimeout) {
        ServiceProviderGeneratedClient.Options opts = new ServiceProviderGeneratedClient.Options.Builder().setDefaultTimeout(defaultTimeout)
                .build();

        transport = getTransportClient(environment, serviceAccount, opts);
    }

    /**
     * ServiceProviderGeneratedClient Constructor
     *
     * @param environment    The environment to connect to
     * @param options        Options for the client
     */
    public ServiceProviderGeneratedClient(Environment environment, InputStream serviceAccount, ServiceProviderGeneratedClient.Options options) {
        transport = getTransportClient(environment, serviceAccount, options);
    }

    private ServiceProviderClientInterface getTransportClient(Environment environment, ServiceProviderGeneratedClient.Options options) {
        EnvironmentConfig config = Config.getEnvironmentConfig(environment);

        // An explicit HTTP request wins over gRPC even when gRPC is on the classpath.
        if (options.getUseHttp()) {
            return new ServiceProviderHTTPClient(config.getHost(), config.getScope(), config.isSecure(), options.getDefaultTimeout());
        }

        try {
            // Probes for the gRPC library so that applications without it still work by falling
            // back to HTTP instead of failing on class load.
            Class.forName("io.grpc.stub.AbstractStub");
            return new ServiceProviderGRPCClient(config.getHost(), config.getScope(), config.isSecure(), options.getDefaultTimeout());
        } catch (ClassNotFoundException ex) {
            return new ServiceProviderHTTPClient(config.getHost(), config.getScope(), config.isSecure(), options.getDefaultTimeout());
        }
    }


    /**
     * Same selection as the overload above, but passes the service account stream to whichever
     * transport is built.
     */
    private ServiceProviderClientInterface getTransportClient(Environment environment, InputStream serviceAccount, ServiceProviderGeneratedClient.Options options) {
        EnvironmentConfig config = Config.getEnvironmentConfig(environment);

        if (options.getUseHttp()) {
            return new ServiceProviderHTTPClient(config.getHost(), config.getScope(), serviceAccount, config.isSecure(), options.getDefaultTimeout());
        }

        try {
            Class.forName("io.grpc.stub.AbstractStub");
            return new ServiceProviderGRPCClient(config.getHost(), config.getScope(), serviceAccount, config.isSecure(), options.getDefaultTimeout());
        } catch (ClassNotFoundException ex) {
            return new ServiceProviderHTTPClient(config.getHost(), config.getScope(), serviceAccount, config.isSecure(), options.getDefaultTimeout());
        }
    }



    /**
     * Unset builder fields stay null so the constructor can tell "not given" from a value and keep
     * the defaults.
     */
    public static class Options {
        // useHttp indicates whether or not to use the HTTP transport instead of the default GRPC transport
        private Boolean useHttp = false;
        // defaultTimeout is the default timeout to pass for any request
        private float defaultTimeout = 10000.0F;

        Options(ServiceProviderGeneratedClient.Options.Builder builder) {
            if (builder.useHttp != null) {
                useHttp = builder.useHttp;
            }

            // A null timeout leaves the 10000.0F default in place.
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

            public static ServiceProviderGeneratedClient.Options.Builder newBuilder() {
                return new ServiceProviderGeneratedClient.Options.Builder();
            }

            private Boolean useHttp;
            private Float defaultTimeout;

            /**
             * There is no way to switch back to gRPC once set; leaving it unset keeps the default.
             */
            public ServiceProviderGeneratedClient.Options.Builder useHttp() {
                this.useHttp = true;

                return this;
            }


            public ServiceProviderGeneratedClient.Options.Builder setDefaultTimeout(Float defaultTimeout) {
                this.defaultTimeout = defaultTimeout;

                return this;
            }

            public ServiceProviderGeneratedClient.Options build() {
                return new ServiceProviderGeneratedClient.Options(this);
            }
        }
    }

    public GetSessionTransferURLResponse GetSessionTransferURL(GetSessionTransferURLRequest req, RequestOptions.Builder options) throws SDKException {
        return transport.GetSessionTransferURL(req, options);
    }

    public GetLogoutURLResponse GetLogoutURL(GetLogoutURLRequest req, RequestOptions.Builder options) throws SDKException {
        return transport.GetLogoutURL(req, options);
    }


}
