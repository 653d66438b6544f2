/*
 * Implements the IdentityProvider calls by forwarding each one to a transport chosen once at
 * construction: an HTTP client when Options asks for HTTP, otherwise a gRPC client if the gRPC
 * stub classes can be loaded, and the HTTP client if they cannot. Host, scope and secure flag come
 * from Config for the given Environment, and the timeout comes from Options, which fills in
 * defaults for anything left unset on its builder.
 */
package com.misazo.sso.v1.internal;

import com.google.protobuf.Empty;
import com.misazo.sso.v1.Config;
import com.misazo.vax.Environment;
import com.misazo.vax.EnvironmentConfig;
import com.misazo.vax.RequestOptions;
import com.misazo.vax.SDKException;

import java.io.InputStream;

/**
 * IdentityProviderGeneratedClient supports both HTTP and gRPC
 */
public class IdentityProviderGeneratedClient implements IdentityProviderClientInterface{
    /**
     * Assigned by every constructor and not changed afterwards; all four interface methods
     * delegate to it.
     */
    private IdentityProviderClientInterface transport;


    /**
     * IdentityProviderGeneratedClient Constructor
     **/
    public IdentityProviderGeneratedClient(Environment environment) {
        // Uses the same 10000.0F timeout that Options falls back to, and therefore the default
        // transport choice.
        this(environment, 10000.0F);    }
    
    public IdentityProviderGeneratedClient(Environment environment, IdentityProviderGeneratedClient.Options options) {
        // options must be non-null, since getTransportClient reads its flags directly.
        this.transport = getTransportClient(environment, options);
    }

    /**
    * Extra constructor with a default timeout
    */
    public IdentityProviderGeneratedClient(Environment environment, float defaultTimeout) {
        // Only the timeout is set, so useHttp stays false and the gRPC-first selection applies.
        IdentityProviderGeneratedClient.Options opts = new IdentityProviderGeneratedClient.Options.Builder().setDefaultTimeout(defaultTimeout).build();
        this.transport = getTransportClient(environment, opts);
    }

    /**
    * Extra constructor with an additional service account to be included as a header with each request
    */
    public IdentityProviderGeneratedClient(Environment environment, InputStream serviceAccount, float defaultTimeout) {
        IdentityProviderGeneratedClient.Options opts = new IdentityProviderGeneratedClient.Options.Builder().setDefaultTimeout(defaultTimeout).build();
        this.transport = getTransportClient(environment, serviceAccount, opts);
    }


    /**
    * Extra constructor with an additional service account to be included as a header with each request
    */
    public IdentityProviderGeneratedClient(Environment environment, InputStream serviceAccount, IdentityProviderGeneratedClient.Options options) {
        // The service account stream is handed to whichever transport is picked, along with the
        // other settings.
        this.transport = getTransportClient(environment, serviceAccount, options);
    }


    private IdentityProviderClientInterface getTransportClient(Environment environment, IdentityProviderGeneratedClient.Options options) {
        EnvironmentConfig config = Config.getEnvironmentConfig(environment);
        // getUseHttp returns a Boolean that is never null, because Options starts it at false, so
        // unboxing here cannot fail.
        if (options.getUseHttp()) {
            return new IdentityProviderHTTPClient(config.getHost(), config.getScope(), config.isSecure(), options.getDefaultTimeout());
        }


        try {
            // check if gRPC is installed
            Class.forName("io.grpc.stub.AbstractStub");
            // Class.forName throws ClassNotFoundException when the gRPC stub library is not on the
            // classpath; the catch below then falls back to HTTP with the same settings.
            return new IdentityProviderGRPCClient(config.getHost(), config.getScope(), config.isSecure(), options.getDefaultTimeout());
        } catch (ClassNotFoundException e) {
            return new IdentityProviderHTTPClient(config.getHost(), config.getScope(), config.isSecure(), options.getDefaultTimeout());
        }
    }


    private IdentityProviderClientInterface getTransportClient(Environment environment, InputStream serviceAccount, IdentityProviderGeneratedClient.Options options) {
        EnvironmentConfig config = Config.getEnvironmentConfig(environment);
        if (options.getUseHttp()) {
            return new IdentityProviderHTTPClient(config.getHost(), config.getScope(), serviceAccount, config.isSecure(), options.getDefaultTimeout());
        }


        try {
            // check if gRPC is installed
            Class.forName("io.grpc.stub.AbstractStub");
            // Same selection as the overload above, with the service account passed to either
            // transport.
            return new IdentityProviderGRPCClient(config.getHost(), config.getScope(), serviceAccount, config.isSecure(), options.getDefaultTimeout());
        } catch (ClassNotFoundException e) {
            return new IdentityProviderHTTPClient(config.getHost(), config.getScope(), serviceAccount, config.isSecure(), options.getDefaultTimeout());
        }
    }

    /**
    * Generated internal Options class to support options such as enabling HTTP
    */
    public static class Options {
        private Boolean useHttp;
        private float defaultTimeout;

        Options(Builder builder) {
            // Defaults are set first, useHttp false and defaultTimeout 10000.0F, and builder
            // values overwrite them only when non-null.
            this.useHttp = false;
            this.defaultTimeout = 10000.0F;


            // Builder fields are boxed so that null means "not set"; for example,
            // setDefaultTimeout(null) keeps 10000.0F.
            if (builder.useHttp != null) {
                this.useHttp = builder.useHttp;
            }
            if (builder.defaultTimeout != null) {
                this.defaultTimeout = builder.defaultTimeout;
            }
        }


        Boolean getUseHttp() {
            return this.useHttp;
        }

        /**
         * Returns the primitive field boxed; the transport constructors unbox it back to float.
         */
        Float getDefaultTimeout() {
            return this.defaultTimeout;
        }



        public static class Builder {
            private Boolean useHttp;
            private Float defaultTimeout;

            public static Builder newBuilder() {
                return new Builder();
            }

            public Builder useHttp() {
                // Calling this selects HTTP; without it the Options constructor keeps useHttp
                // false.
                this.useHttp = true;
                return this;
            }

            public Builder setDefaultTimeout(Float defaultTimeout) {
                this.defaultTimeout = defaultTimeout;
                return this;
            }


            public Options build() {
                return new Options(this);
            }
        }
    }


    /**
    * GetEntryURL calls external transport client
    */
    @Override
    public GetEntryURLResponse GetEntryURL(GetEntryURLRequest req, RequestOptions.Builder options) throws SDKException {
        // Each delegate passes req and options through unchanged, so results and SDKException come
        // from the selected transport.
        return this.transport.GetEntryURL(req, options);
    }

    /**
    * GetMultiEntryURL calls external transport client
    */
    @Override
    public GetMultiEntryURLResponse GetMultiEntryURL(GetMultiEntryURLRequest req, RequestOptions.Builder options) throws SDKException {
        return this.transport.GetMultiEntryURL(req, options);
    }

    /**
    * GetEntryURLWithCode calls external transport client
    */
    @Override
    public GetEntryURLWithCodeResponse GetEntryURLWithCode(GetEntryURLWithCodeRequest req, RequestOptions.Builder options) throws SDKException {
        return this.transport.GetEntryURLWithCode(req, options);
    }

    /**
    * Logout calls external transport client
    */
    @Override
    public Empty Logout(LogoutRequest req, RequestOptions.Builder options) throws SDKException {
        return this.transport.Logout(req, options);
    }

}
