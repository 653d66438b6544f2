/*
 * Wraps an optional ServiceProviderConfig as the result of a service-provider lookup and converts
 * it to and from ApiProto.GetServiceProviderResponse. The nested Builder is the only way to build
 * one; conversion of the nested config is delegated to ServiceProviderConfig.fromProto and its
 * toProto.
 */
package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * GetServiceProviderResponse is the response to GetServiceProvider
 */
public final class GetServiceProviderResponse {

    private final ServiceProviderConfig serviceProvider;

    private GetServiceProviderResponse(ServiceProviderConfig serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public ServiceProviderConfig getServiceProvider() {
        return this.serviceProvider;
    }

    public static class Builder {
		private ServiceProviderConfig serviceProvider;

        public Builder() {
			// Null is the default, meaning no config; toProto then leaves the message field unset.
			this.serviceProvider = null;
        }

        /**
         * Set the ServiceProvider field
         */
		public Builder setServiceProvider(ServiceProviderConfig value) {
			this.serviceProvider = value;
            return this;
        }

        public GetServiceProviderResponse build() {
            return new GetServiceProviderResponse(serviceProvider);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        String out = "GetServiceProviderResponse\n";
		// A null config prints as "null"; each line of the config's own multi-line toString after
		// the first is indented by two spaces.
		out += "-> serviceProvider: (ServiceProviderConfig)" + StringUtils.join(Arrays.asList(String.valueOf(this.serviceProvider).split("\n")), "\n  ") + "\n";
        return out;
    }

    public static GetServiceProviderResponse fromProto(ApiProto.GetServiceProviderResponse proto) {
        GetServiceProviderResponse out = null;
        if (proto != null) {
            Builder outBuilder = GetServiceProviderResponse.newBuilder()
				.setServiceProvider(ServiceProviderConfig.fromProto(proto.getServiceProvider()));
            out = outBuilder.build();
        }
        return out;
    }

    /**
     * The list must be non-null; null elements become null entries, in input order.
     */
    public static List<GetServiceProviderResponse> fromProtos(List<ApiProto.GetServiceProviderResponse> protos) {
        List<GetServiceProviderResponse> out = new ArrayList<>();
        for (ApiProto.GetServiceProviderResponse proto : protos) {
            out.add(fromProto(proto));
        }
        return out;
    }

    public ApiProto.GetServiceProviderResponse toProto() {
        GetServiceProviderResponse obj = this;
        ApiProto.GetServiceProviderResponse.Builder outBuilder = ApiProto.GetServiceProviderResponse.newBuilder();
            // The null check is needed because protobuf setters throw on null; skipping the setter
            // leaves the field unset, and readers of the message then see the default instance.
            if (obj.getServiceProvider()!= null) {outBuilder.setServiceProvider(obj.getServiceProvider().toProto());}
        return outBuilder.build();
    }

    public static List<ApiProto.GetServiceProviderResponse> toProtos(List<GetServiceProviderResponse> objects) {
        List<ApiProto.GetServiceProviderResponse> out = new ArrayList<>();
        if (objects != null) {
            for (GetServiceProviderResponse obj : objects) {
                // Null elements stay null so positions match the input; a null list gives an empty
                // list.
                out.add((obj != null) ? obj.toProto() : null);
            }
        }
        return out;
    }
}
