/*
 * Wraps a single ServiceProviderConfig as the request for updating a service provider, and
 * converts it to and from ApiProto.UpdateServiceProviderRequest. The config is set through the
 * nested Builder and defaults to null. toProto writes the nested message only when a config is
 * present. fromProto always reads one back, because a protobuf message getter returns a default
 * instance when the field is unset. So a request built with no config round-trips to one holding
 * an empty config: empty strings, an empty list and false.
 */
package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class UpdateServiceProviderRequest {

    private final ServiceProviderConfig serviceProvider;

    private UpdateServiceProviderRequest(
            ServiceProviderConfig serviceProvider
    ) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Returns the serviceProvider to update.
     */
    public ServiceProviderConfig getServiceProvider() {
        return this.serviceProvider;
    }

    public static class Builder {

        public Builder() {
        }

        /**
         * Null means no config; toProto then leaves the message field unset instead of failing.
         */
        private ServiceProviderConfig serviceProvider = null;

        public Builder setServiceProvider(ServiceProviderConfig serviceProvider) {
            this.serviceProvider = serviceProvider;
            return this;
        }

        public UpdateServiceProviderRequest build() {
            return new UpdateServiceProviderRequest(
                    this.serviceProvider
            );
        }

    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        String result = "UpdateServiceProviderRequest\n";
        // A null config prints as "null". Otherwise the config's multi-line toString has every
        // line after the first indented by two spaces, so it nests under this label.
        result += "-> serviceProvider: (ServiceProviderConfig)" + StringUtils.join(Arrays.asList(String.valueOf(this.serviceProvider).split("\n")), "\n  ") + "\n";

        return result;
    }


    /**
     * A null message gives null. For a non-null message the nested config is never null, even when
     * the field was never set.
     */
    public static UpdateServiceProviderRequest fromProto(ApiProto.UpdateServiceProviderRequest proto) {
        UpdateServiceProviderRequest out = null;
        if (proto != null) {
            Builder outBuilder = newBuilder()
                    .setServiceProvider(ServiceProviderConfig.fromProto(proto.getServiceProvider()));
            out = outBuilder.build();
        }

        return out;
    }

    /**
     * Iterates the argument directly, so it expects a non-null list.
     */
    public static List<UpdateServiceProviderRequest> fromProtos(List<ApiProto.UpdateServiceProviderRequest> protos) {
        List<UpdateServiceProviderRequest> out = new ArrayList<>();
        for (ApiProto.UpdateServiceProviderRequest proto : protos) {
            out.add(fromProto(proto));
        }

        return out;
    }

    public ApiProto.UpdateServiceProviderRequest toProto() {
        UpdateServiceProviderRequest obj = this;
        ApiProto.UpdateServiceProviderRequest.Builder outBuilder = ApiProto.UpdateServiceProviderRequest.newBuilder();
        // The guard keeps a missing config from reaching toProto on a null reference; the field is
        // simply omitted.
        if (obj.getServiceProvider() != null) {
            outBuilder.setServiceProvider(obj.getServiceProvider().toProto());
        }

        return outBuilder.build();
    }

    /**
     * A null list yields an empty list, and null elements are kept as null so positions match the
     * input.
     */
    public static List<ApiProto.UpdateServiceProviderRequest> toProtos(List<UpdateServiceProviderRequest> objects) {
        List<ApiProto.UpdateServiceProviderRequest> out = new ArrayList<>();
        if (objects != null) {
            for (UpdateServiceProviderRequest obj : objects) {
                out.add(obj != null ? obj.toProto() : null);
            }
        }

        return out;
    }


}
