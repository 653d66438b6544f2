/*
 * Carries a service-provider ID and a ServiceContext for a session-transfer URL request, and
 * converts both to and from ApiProto.GetSessionTransferURLRequest. The nested Builder is the only
 * way to construct one; fromProto fills it from the message, toProto copies fields back out, and
 * the list helpers apply these per element.
 */
package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * GetSessionTransferURLRequest is the request for GetSessionTransferURL
 */
public final class GetSessionTransferURLRequest {

    /**
     * ServiceProviderId is the ID of the service provider
     */
    private final String serviceProviderId;
    /**
     * Context is the service context of the request
     */
    private final ServiceContext context;

    private GetSessionTransferURLRequest(String serviceProviderId, ServiceContext context) {
        this.serviceProviderId = serviceProviderId;
        this.context = context;
    }

    public String getServiceProviderId() {
        return this.serviceProviderId;
    }

    public ServiceContext getContext() {
        return this.context;
    }

    public static class Builder {
		private String serviceProviderId;
		private ServiceContext context;

        public Builder() {
			// The ID defaults to "" so toProto can always set it, while the context defaults to
			// null and is then left unset in the message.
			this.serviceProviderId = "";
			this.context = null;
        }

        /**
         * Set the ServiceProviderId field
         */
		public Builder setServiceProviderId(String value) {
			this.serviceProviderId = value;
            return this;
        }

        /**
         * Set the Context field
         */
		public Builder setContext(ServiceContext value) {
			this.context = value;
            return this;
        }

        public GetSessionTransferURLRequest build() {
            return new GetSessionTransferURLRequest(serviceProviderId, context);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        String out = "GetSessionTransferURLRequest\n";
		out += "-> serviceProviderId: (String)" + StringUtils.join(Arrays.asList(String.valueOf(this.serviceProviderId).split("\n")), "\n  ") + "\n";
		// The context's own toString may span lines; lines after the first are indented two
		// spaces, and a null context prints as "null".
		out += "-> context: (ServiceContext)" + StringUtils.join(Arrays.asList(String.valueOf(this.context).split("\n")), "\n  ") + "\n";
        return out;
    }

    public static GetSessionTransferURLRequest fromProto(ApiProto.GetSessionTransferURLRequest proto) {
        GetSessionTransferURLRequest out = null;
        // Returns null only for a null proto. An unset context comes back from the protobuf getter
        // as the default instance, so ServiceContext.fromProto receives a non-null message either
        // way.
        if (proto != null) {
            Builder outBuilder = GetSessionTransferURLRequest.newBuilder()
				.setServiceProviderId(proto.getServiceProviderId())
				.setContext(ServiceContext.fromProto(proto.getContext()));
            out = outBuilder.build();
        }
        return out;
    }

    /**
     * The list must be non-null; each element, including null ones, maps through fromProto in
     * order.
     */
    public static List<GetSessionTransferURLRequest> fromProtos(List<ApiProto.GetSessionTransferURLRequest> protos) {
        List<GetSessionTransferURLRequest> out = new ArrayList<>();
        for (ApiProto.GetSessionTransferURLRequest proto : protos) {
            out.add(fromProto(proto));
        }
        return out;
    }

    public ApiProto.GetSessionTransferURLRequest toProto() {
        GetSessionTransferURLRequest obj = this;
        ApiProto.GetSessionTransferURLRequest.Builder outBuilder = ApiProto.GetSessionTransferURLRequest.newBuilder();
            // The ID must be non-null here, as the protobuf setter throws on null; the builder
            // default of "" keeps this true unless null was set explicitly.
            outBuilder.setServiceProviderId(obj.getServiceProviderId());
            if (obj.getContext()!= null) {outBuilder.setContext(obj.getContext().toProto());}
        return outBuilder.build();
    }

    public static List<ApiProto.GetSessionTransferURLRequest> toProtos(List<GetSessionTransferURLRequest> objects) {
        List<ApiProto.GetSessionTransferURLRequest> out = new ArrayList<>();
        if (objects != null) {
            for (GetSessionTransferURLRequest obj : objects) {
                // A null list gives an empty list; null elements stay null in their positions.
                out.add((obj != null) ? obj.toProto() : null);
            }
        }
        return out;
    }
}
