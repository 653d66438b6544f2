package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Request for a logout URL, convertible to and from
 * <code>ApiProto.GetLogoutURLRequest</code>.
 */
public final class GetLogoutURLRequest {
    /**
     * {@link String} session_id
     */
    private final String sessionId;
    
    /**
     * {@link ServiceContext} request context
     */
    private final ServiceContext context;
    
    /**
     * {@link String} service_provider_id
     */
    private final String serviceProviderId;
    
    /**
     * Private constructor to build an instance of this class from the builder.
     * 
     * @param sessionId private value given by the builder
     * @param context private value given by the builder
     * @param serviceProviderId private value given by the builder
     */
    private GetLogoutURLRequest(
        String sessionId,
        ServiceContext context,
        String serviceProviderId
    ) {
        // Stored without checks. Any null string set through the builder fails later, in toProto.
        this.sessionId = sessionId;
        this.context = context;
        this.serviceProviderId = serviceProviderId;
    }
    
    /**
     * Getter for sessionId.
     * <p>
     * {@link String} session_id
     * 
     * @return the requested value
     */
    public String getSessionId() {
        // Never null after fromProto. The proto getter returns "" for an unset session_id.
        return sessionId;
    }
    
    /**
     * Getter for context.
     * <p>
     * {@link ServiceContext} request context
     * 
     * @return the requested value
     */
    public ServiceContext getContext() {
        // Null only when built without setContext. fromProto always supplies a value from the
        // proto's default context message.
        return context;
    }
    
    /**
     * Getter for serviceProviderId.
     * <p>
     * {@link String} service_provider_id
     * 
     * @return the requested value
     */
    public String getServiceProviderId() {
        return serviceProviderId;
    }
    
    /**
     * A builder class intended only for constructing instances of the
     * enclosing type.
     */
    public static class Builder {
        /**
         * A private field for the current value of sessionId.
         */
        private String sessionId = "";
        
        /**
         * A private field for the current value of context.
         */
        private ServiceContext context = null;
        
        /**
         * A private field for the current value of serviceProviderId.
         */
        private String serviceProviderId = "";
        
        /**
         * Set the value of sessionId for what will eventually be the built
         * object.
         * <p>
         * {@link String} session_id
         * 
         * @param sessionId the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setSessionId(String sessionId) {
            // Null is accepted here, but toProto then throws NullPointerException at setSessionId.
            this.sessionId = sessionId;
            return this;
        }
        
        /**
         * Set the value of context for what will eventually be the built
         * object.
         * <p>
         * {@link ServiceContext} request context
         * 
         * @param context the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setContext(ServiceContext context) {
            // A null context is valid. toProto leaves the proto field unset in that case.
            this.context = context;
            return this;
        }
        
        /**
         * Set the value of serviceProviderId for what will eventually be the
         * built object.
         * <p>
         * {@link String} service_provider_id
         * 
         * @param serviceProviderId the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setServiceProviderId(String serviceProviderId) {
            this.serviceProviderId = serviceProviderId;
            return this;
        }
        
        /**
         * Build the instance of <code>GetLogoutURLRequest</code> using
         * the values currently stored in this <code>Builder</code>. Values
         * which are not set will retain a default value.
         * 
         * @return a newly instantiated <code>GetLogoutURLRequest</code>
         */
        public GetLogoutURLRequest build() {
            // Unset strings stay "", so a minimal request built with no setters still converts
            // with toProto.
            return new GetLogoutURLRequest(
                sessionId,
                context,
                serviceProviderId
            );
        }
    }

    /**
     * Create a new instance of <code>GetLogoutURLRequest.Builder</code>.
     * 
     * @return a newly instantiated <code>GetLogoutURLRequest.Builder</code>
     */
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * Generate a human readable representation instance of
     * <code>GetLogoutURLRequest</code>.
     * 
     * @return a new string containing a convenient representation of this
     *         object
     */
    @Override
    public String toString() {
        // Each field follows its type. For example, sessionId "s1" becomes
        // "-> sessionId: (String)s1". Nested context output is split on its newlines and its
        // lines are joined with two-space indents.
        String result = "GetLogoutURLRequest\n";
        result = result + "-> sessionId: (String)" + StringUtils.join(Arrays.asList(String.valueOf(sessionId).split("\n")), "\n  ") + "\n";
        result = result + "-> context: (ServiceContext)" + StringUtils.join(Arrays.asList(String.valueOf(context).split("\n")), "\n  ") + "\n";
        result = result + "-> serviceProviderId: (String)" + StringUtils.join(Arrays.asList(String.valueOf(serviceProviderId).split("\n")), "\n  ") + "\n";
        return result;
    }
    
    /**
     * Get an instance of this class given a protobuffer representation.
     * 
     * @param proto the protobuffer representation
     * @return an instance of this class parsed from the protobuffer
     */
    public static GetLogoutURLRequest fromProto(ApiProto.GetLogoutURLRequest proto) {
        // Returns null for a null proto, so callers must handle a missing request.
        GetLogoutURLRequest out = null;
        
        if (proto != null) {
            // proto.getContext() returns a default message when unset, so the context is filled in
            // even if the sender omitted it.
            GetLogoutURLRequest.Builder outBuilder = GetLogoutURLRequest.newBuilder()
                .setSessionId(proto.getSessionId())
                .setContext(ServiceContext.fromProto(proto.getContext()))
                .setServiceProviderId(proto.getServiceProviderId());
            out = outBuilder.build();
        }
        
        return out;
    }
    
    /**
     * Get lists of instances of this class for a given lists of protobuffer
     * representations.
     * 
     * @param protos the list of protobuffer representations
     * @return a list of instances of this class parsed from the list of
     *         protobufs
     */
    public static List<GetLogoutURLRequest> fromProtos(List<ApiProto.GetLogoutURLRequest> protos) {
        // Throws NullPointerException for a null list. Null elements become null entries.
        List<GetLogoutURLRequest> out = new ArrayList<GetLogoutURLRequest>();

        for (ApiProto.GetLogoutURLRequest proto : protos) {
            out.add(fromProto(proto));
        }

        return out;
    }
    
    /**
     * Get a protobuffer representation of this object.
     * 
     * @return a protobuffer object representing this object
     */
    public ApiProto.GetLogoutURLRequest toProto() {
        GetLogoutURLRequest obj = this;
        ApiProto.GetLogoutURLRequest.Builder outBuilder = ApiProto.GetLogoutURLRequest.newBuilder();
        
        // Throws NullPointerException for a null sessionId, and setServiceProviderId below does
        // the same.
        outBuilder.setSessionId(obj.getSessionId());
        // The null check stops toProto being called on a null context. The result then has no
        // context field set.
        if (obj.getContext() != null) {
            outBuilder.setContext(obj.getContext().toProto());
        }
        outBuilder.setServiceProviderId(obj.getServiceProviderId());
        return outBuilder.build();
    }
    
    /**
     * Get a list of protobuffer representations of a list of objects.
     * Null elements stay null in the result.
     * 
     * @param objects the list of objects
     * @return a list of protobuffer objects representing the list of objects
     */
    public static List<ApiProto.GetLogoutURLRequest> toProtos(List<GetLogoutURLRequest> objects) {
        // A null list gives an empty result. Null elements map to null, so the positions are
        // preserved.
        List<ApiProto.GetLogoutURLRequest> out = new ArrayList<ApiProto.GetLogoutURLRequest>();
        
        if (objects != null) {
            for (GetLogoutURLRequest obj : objects) {
                out.add(obj != null ? obj.toProto() : null);
            }
        }
        
        return out;
    }
}
