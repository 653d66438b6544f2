/*
 * Wraps a service-provider ID in an immutable value and converts it to and from
 * ApiProto.GetServiceProviderRequest. Instances come only from the nested Builder; fromProto and
 * toProto go through builders, and the list helpers apply them per element.
 */
package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * GetServiceProviderRequest gets a service provider by its ID
 */
public final class GetServiceProviderRequest {

    private final String serviceProviderId;

    private GetServiceProviderRequest(String serviceProviderId) {
        this.serviceProviderId = serviceProviderId;
    }

    public String getServiceProviderId() {
        return this.serviceProviderId;
    }

    public static class Builder {
		private String serviceProviderId;

        public Builder() {
			// Defaults to "" rather than null so toProto works when the ID is never set, since
			// protobuf string setters throw on null.
			this.serviceProviderId = "";
        }

        /**
         * Set the ServiceProviderId field
         */
		public Builder setServiceProviderId(String value) {
			this.serviceProviderId = value;
            return this;
        }

        /**
         * Each call creates a new instance, so later setter calls on the same builder don't change
         * requests already built.
         */
        public GetServiceProviderRequest build() {
            return new GetServiceProviderRequest(serviceProviderId);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        String out = "GetServiceProviderRequest\n";
		// A null ID prints as "null"; continuation lines are indented, so "a\nb" prints as "a\n
		// b".
		out += "-> serviceProviderId: (String)" + StringUtils.join(Arrays.asList(String.valueOf(this.serviceProviderId).split("\n")), "\n  ") + "\n";
        return out;
    }

    public static GetServiceProviderRequest fromProto(ApiProto.GetServiceProviderRequest proto) {
        // Returns null only for a null proto; an unset ID in the message arrives as "".
        GetServiceProviderRequest out = null;
        if (proto != null) {
            Builder outBuilder = GetServiceProviderRequest.newBuilder()
				.setServiceProviderId(proto.getServiceProviderId());
            out = outBuilder.build();
        }
        return out;
    }

    /**
     * The list must be non-null; null elements become null entries, in input order.
     */
    public static List<GetServiceProviderRequest> fromProtos(List<ApiProto.GetServiceProviderRequest> protos) {
        List<GetServiceProviderRequest> out = new ArrayList<>();
        for (ApiProto.GetServiceProviderRequest proto : protos) {
            out.add(fromProto(proto));
        }
        return out;
    }

    public ApiProto.GetServiceProviderRequest toProto() {
        GetServiceProviderRequest obj = this;
        ApiProto.GetServiceProviderRequest.Builder outBuilder = ApiProto.GetServiceProviderRequest.newBuilder();
            outBuilder.setServiceProviderId(obj.getServiceProviderId());
        return outBuilder.build();
    }

    public static List<ApiProto.GetServiceProviderRequest> toProtos(List<GetServiceProviderRequest> objects) {
        List<ApiProto.GetServiceProviderRequest> out = new ArrayList<>();
        if (objects != null) {
            for (GetServiceProviderRequest obj : objects) {
                // Null elements stay null so positions match the input; a null list gives an empty
                // list.
                out.add((obj != null) ? obj.toProto() : null);
            }
        }
        return out;
    }
}
