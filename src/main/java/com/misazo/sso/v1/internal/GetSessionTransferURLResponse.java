/*
 * Carries the session-transfer URL returned by GetSessionTransferURL and converts it to and from
 * ApiProto.GetSessionTransferURLResponse. Construction goes only through the nested Builder;
 * fromProto reads the message's URL into a builder, toProto writes it back, and the list helpers
 * apply these per element.
 */
package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * GetSessionTransferURLResponse is the response for GetSessionTransferURL
 */
public final class GetSessionTransferURLResponse {

    /**
     * SessionTransferURL is the URL to transfer a session to an SSO partner
     */
    private final String sessionTransferUrl;

    private GetSessionTransferURLResponse(String sessionTransferUrl) {
        this.sessionTransferUrl = sessionTransferUrl;
    }

    public String getSessionTransferUrl() {
        return this.sessionTransferUrl;
    }

    public static class Builder {
		private String sessionTransferUrl;

        public Builder() {
			// Defaults to "" so a response built without a URL still converts with toProto, whose
			// protobuf setter throws on null.
			this.sessionTransferUrl = "";
        }

        /**
         * Set the SessionTransferUrl field
         */
		public Builder setSessionTransferUrl(String value) {
			this.sessionTransferUrl = value;
            return this;
        }

        public GetSessionTransferURLResponse build() {
            return new GetSessionTransferURLResponse(sessionTransferUrl);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        String out = "GetSessionTransferURLResponse\n";
		// A null URL prints as "null", and any embedded newlines are followed by two-space
		// indentation, so "a\nb" prints as "a\n  b".
		out += "-> sessionTransferUrl: (String)" + StringUtils.join(Arrays.asList(String.valueOf(this.sessionTransferUrl).split("\n")), "\n  ") + "\n";
        return out;
    }

    public static GetSessionTransferURLResponse fromProto(ApiProto.GetSessionTransferURLResponse proto) {
        GetSessionTransferURLResponse out = null;
        // Returns null only for a null proto; an unset URL in the message comes through as "".
        if (proto != null) {
            Builder outBuilder = GetSessionTransferURLResponse.newBuilder()
				.setSessionTransferUrl(proto.getSessionTransferUrl());
            out = outBuilder.build();
        }
        return out;
    }

    /**
     * The list must be non-null; null elements become null entries in the same order.
     */
    public static List<GetSessionTransferURLResponse> fromProtos(List<ApiProto.GetSessionTransferURLResponse> protos) {
        List<GetSessionTransferURLResponse> out = new ArrayList<>();
        for (ApiProto.GetSessionTransferURLResponse proto : protos) {
            out.add(fromProto(proto));
        }
        return out;
    }

    public ApiProto.GetSessionTransferURLResponse toProto() {
        GetSessionTransferURLResponse obj = this;
        ApiProto.GetSessionTransferURLResponse.Builder outBuilder = ApiProto.GetSessionTransferURLResponse.newBuilder();
            // Throws if a null URL was set explicitly through the builder.
            outBuilder.setSessionTransferUrl(obj.getSessionTransferUrl());
        return outBuilder.build();
    }

    public static List<ApiProto.GetSessionTransferURLResponse> toProtos(List<GetSessionTransferURLResponse> objects) {
        List<ApiProto.GetSessionTransferURLResponse> out = new ArrayList<>();
        if (objects != null) {
            for (GetSessionTransferURLResponse obj : objects) {
                // A null list gives an empty list; null elements stay null so positions match the
                // input.
                out.add((obj != null) ? obj.toProto() : null);
            }
        }
        return out;
    }
}
