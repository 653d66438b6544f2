/*
 * Wraps a single session identifier as an immutable value that converts to and from the generated
 * ApiProto.LogoutRequest message. Instances are made only through the Builder, whose sessionId
 * starts as the empty string. fromProto and toProto copy that one field across, and the list
 * helpers apply them element by element.
 */
package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Represents a LogoutRequest object.
 */
public final class LogoutRequest {
    private final String sessionId;
    private LogoutRequest(final String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public static class Builder {
        private String sessionId;

        public Builder() {
            // The empty string matches the proto default, so an unset builder and an unset proto
            // field give the same value.
            sessionId = "";
        }

        public Builder setSessionId(final String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public LogoutRequest build() {
            return new LogoutRequest(sessionId);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        String result = "LogoutRequest\n";
        // Multi-line values are re-indented, so "a\nb" prints as "a" and then "  b" on the next
        // line; a null id prints as "null".
        result += "-> sessionId: (String)" + StringUtils.join(Arrays.asList(String.valueOf(sessionId).split("\n")), "\n  ") + "\n";
        return result;
    }

    public static LogoutRequest fromProto(final ApiProto.LogoutRequest proto) {
        LogoutRequest out = null;
        if (proto != null) {
            LogoutRequest.Builder outBuilder = newBuilder()
                .setSessionId(proto.getSessionId());
            out = outBuilder.build();

        }
        return out;
    }

    public static List<LogoutRequest> fromProtos(final List<ApiProto.LogoutRequest> protos) {
        final List<LogoutRequest> out = new ArrayList<>();
        // protos itself must be non-null, since there is no guard here as there is in toProtos;
        // null elements become null entries.
        for (ApiProto.LogoutRequest proto : protos) {
            out.add(LogoutRequest.fromProto(proto));
        }
        return out;
    }

    public ApiProto.LogoutRequest toProto() {
        LogoutRequest obj = this;
        ApiProto.LogoutRequest.Builder outBuilder = ApiProto.LogoutRequest.newBuilder();
        // sessionId must be non-null here, because generated protobuf setters throw on null.
        outBuilder.setSessionId(obj.getSessionId());
        return outBuilder.build();
    }

    public static List<ApiProto.LogoutRequest> toProtos(final List<LogoutRequest> objects) {
        final List<ApiProto.LogoutRequest> out = new ArrayList<>();
        if (objects != null) {
            for (LogoutRequest obj : objects) {
                out.add(obj != null ? obj.toProto() : null);
            }
        }
        return out;
    }
}
