package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Request for an entry URL with a code, convertible to and from
 * <code>ApiProto.GetEntryURLWithCodeRequest</code>.
 */
public final class GetEntryURLWithCodeRequest {
    /**
     * Field for serviceProviderId.
     */
    private final String serviceProviderId;
    
    /**
     * Field for sessionId.
     */
    private final String sessionId;
    
    /**
     * Field for userId.
     */
    private final String userId;
    
    /**
     * Field for email.
     */
    private final String email;
    
    /**
     * Field for context.
     */
    private final ServiceContext context;
    
    /**
     * Field for nextUrl.
     */
    private final String nextUrl;
    
    /**
     * Field for backUrl.
     */
    private final String backUrl;
    
    /**
     * Field for backUrlText.
     */
    private final String backUrlText;
    
    /**
     * Field for federatedIdentityProvider.
     */
    private final String federatedIdentityProvider;
    
    /**
     * Private constructor to build an instance of this class from the builder.
     * 
     * @param serviceProviderId private value given by the builder
     * @param sessionId private value given by the builder
     * @param userId private value given by the builder
     * @param email private value given by the builder
     * @param context private value given by the builder
     * @param nextUrl private value given by the builder
     * @param backUrl private value given by the builder
     * @param backUrlText private value given by the builder
     * @param federatedIdentityProvider private value given by the builder
     */
    private GetEntryURLWithCodeRequest(
        String serviceProviderId,
        String sessionId,
        String userId,
        String email,
        ServiceContext context,
        String nextUrl,
        String backUrl,
        String backUrlText,
        String federatedIdentityProvider
    ) {
        // Fields are stored as given, with no null check or copy. A null string set on the builder
        // survives here and only fails later, in toProto.
        this.serviceProviderId = serviceProviderId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.email = email;
        this.context = context;
        this.nextUrl = nextUrl;
        this.backUrl = backUrl;
        this.backUrlText = backUrlText;
        this.federatedIdentityProvider = federatedIdentityProvider;
    }
    
    /**
     * Getter for serviceProviderId.
     * 
     * @return the requested value
     */
    public String getServiceProviderId() {
        // Never null when built by fromProto, since protobuf string getters return "" for unset
        // fields. Null only if a caller passed null to the builder.
        return serviceProviderId;
    }
    
    /**
     * Getter for sessionId.
     * 
     * @return the requested value
     */
    public String getSessionId() {
        return sessionId;
    }
    
    /**
     * Getter for userId.
     * 
     * @return the requested value
     */
    public String getUserId() {
        return userId;
    }
    
    /**
     * Getter for email.
     * 
     * @return the requested value
     */
    public String getEmail() {
        return email;
    }
    
    /**
     * Getter for context.
     * 
     * @return the requested value
     */
    public ServiceContext getContext() {
        // Null when the builder never got a context. fromProto always passes a value, because the
        // proto getter returns a default message rather than null.
        return context;
    }
    
    /**
     * Getter for nextUrl.
     * 
     * @return the requested value
     */
    public String getNextUrl() {
        return nextUrl;
    }
    
    /**
     * Getter for backUrl.
     * 
     * @return the requested value
     */
    public String getBackUrl() {
        return backUrl;
    }
    
    /**
     * Getter for backUrlText.
     * 
     * @return the requested value
     */
    public String getBackUrlText() {
        return backUrlText;
    }
    
    /**
     * Getter for federatedIdentityProvider.
     * 
     * @return the requested value
     */
    public String getFederatedIdentityProvider() {
        return federatedIdentityProvider;
    }
    
    /**
     * A builder class intended only for constructing instances of the
     * enclosing type.
     */
    public static class Builder {
        /**
         * A private field for the current value of serviceProviderId.
         */
        private String serviceProviderId = "";
        
        /**
         * A private field for the current value of sessionId.
         */
        private String sessionId = "";
        
        /**
         * A private field for the current value of userId.
         */
        private String userId = "";
        
        /**
         * A private field for the current value of email.
         */
        private String email = "";
        
        /**
         * A private field for the current value of context.
         */
        private ServiceContext context = null;
        
        /**
         * A private field for the current value of nextUrl.
         */
        private String nextUrl = "";
        
        /**
         * A private field for the current value of backUrl.
         */
        private String backUrl = "";
        
        /**
         * A private field for the current value of backUrlText.
         */
        private String backUrlText = "";
        
        /**
         * A private field for the current value of federatedIdentityProvider.
         */
        private String federatedIdentityProvider = "";
        
        /**
         * Set the value of serviceProviderId for what will eventually be the
         * built object.
         * 
         * @param serviceProviderId the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setServiceProviderId(String serviceProviderId) {
            // Null is accepted here, but toProto then throws NullPointerException, because
            // protobuf string setters reject null.
            this.serviceProviderId = serviceProviderId;
            return this;
        }
        
        /**
         * Set the value of sessionId for what will eventually be the built
         * object.
         * 
         * @param sessionId the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }
        
        /**
         * Set the value of userId for what will eventually be the built
         * object.
         * 
         * @param userId the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
        
        /**
         * Set the value of email for what will eventually be the built object.
         * 
         * @param email the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }
        
        /**
         * Set the value of context for what will eventually be the built
         * object.
         * 
         * @param context the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setContext(ServiceContext context) {
            // Null is allowed. toProto skips null, so it maps to an unset context field on the
            // wire.
            this.context = context;
            return this;
        }
        
        /**
         * Set the value of nextUrl for what will eventually be the built
         * object.
         * 
         * @param nextUrl the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setNextUrl(String nextUrl) {
            this.nextUrl = nextUrl;
            return this;
        }
        
        /**
         * Set the value of backUrl for what will eventually be the built
         * object.
         * 
         * @param backUrl the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setBackUrl(String backUrl) {
            this.backUrl = backUrl;
            return this;
        }
        
        /**
         * Set the value of backUrlText for what will eventually be the built
         * object.
         * 
         * @param backUrlText the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setBackUrlText(String backUrlText) {
            this.backUrlText = backUrlText;
            return this;
        }
        
        /**
         * Set the value of federatedIdentityProvider for what will eventually
         * be the built object.
         * 
         * @param federatedIdentityProvider the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setFederatedIdentityProvider(String federatedIdentityProvider) {
            this.federatedIdentityProvider = federatedIdentityProvider;
            return this;
        }
        
        /**
         * Build the instance of <code>GetEntryURLWithCodeRequest</code> using
         * the values currently stored in this <code>Builder</code>. Values
         * which are not set will retain a default value.
         * 
         * @return a newly instantiated <code>GetEntryURLWithCodeRequest</code>
         */
        public GetEntryURLWithCodeRequest build() {
            // Unset string fields stay "", matching the protobuf default, so a freshly built
            // request converts with toProto without error.
            return new GetEntryURLWithCodeRequest(
                serviceProviderId,
                sessionId,
                userId,
                email,
                context,
                nextUrl,
                backUrl,
                backUrlText,
                federatedIdentityProvider
            );
        }
    }

    /**
     * Create a new instance of <code>GetEntryURLWithCodeRequest.Builder</code>.
     * 
     * @return a newly instantiated <code>GetEntryURLWithCodeRequest.Builder</code>
     */
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * Generate a human readable representation instance of
     * <code>GetEntryURLWithCodeRequest</code>.
     * 
     * @return a new string containing a convenient representation of this
     *         object
     */
    @Override
    public String toString() {
        // Each value is printed after its type, its lines joined with two-space indents. For
        // example, email "a\nb" prints as "-> email: (String)a\n  b", and a null value prints
        // as "null".
        String result = "GetEntryURLWithCodeRequest\n";
        result = result + "-> serviceProviderId: (String)" + StringUtils.join(Arrays.asList(String.valueOf(serviceProviderId).split("\n")), "\n  ") + "\n";
        result = result + "-> sessionId: (String)" + StringUtils.join(Arrays.asList(String.valueOf(sessionId).split("\n")), "\n  ") + "\n";
        result = result + "-> userId: (String)" + StringUtils.join(Arrays.asList(String.valueOf(userId).split("\n")), "\n  ") + "\n";
        result = result + "-> email: (String)" + StringUtils.join(Arrays.asList(String.valueOf(email).split("\n")), "\n  ") + "\n";
        result = result + "-> context: (ServiceContext)" + StringUtils.join(Arrays.asList(String.valueOf(context).split("\n")), "\n  ") + "\n";
        result = result + "-> nextUrl: (String)" + StringUtils.join(Arrays.asList(String.valueOf(nextUrl).split("\n")), "\n  ") + "\n";
        result = result + "-> backUrl: (String)" + StringUtils.join(Arrays.asList(String.valueOf(backUrl).split("\n")), "\n  ") + "\n";
        result = result + "-> backUrlText: (String)" + StringUtils.join(Arrays.asList(String.valueOf(backUrlText).split("\n")), "\n  ") + "\n";
        result = result + "-> federatedIdentityProvider: (String)" + StringUtils.join(Arrays.asList(String.valueOf(federatedIdentityProvider).split("\n")), "\n  ") + "\n";
        return result;
    }
    
    /**
     * Get an instance of this class given a protobuffer representation.
     * 
     * @param proto the protobuffer representation
     * @return an instance of this class parsed from the protobuffer
     */
    public static GetEntryURLWithCodeRequest fromProto(ApiProto.GetEntryURLWithCodeRequest proto) {
        // A null proto yields null rather than an empty request, so callers must check the result.
        GetEntryURLWithCodeRequest out = null;
        
        if (proto != null) {
            // Every getter on a non-null proto returns a non-null value, so no field here ends up
            // null from an unset proto field.
            GetEntryURLWithCodeRequest.Builder outBuilder = GetEntryURLWithCodeRequest.newBuilder()
                .setServiceProviderId(proto.getServiceProviderId())
                .setSessionId(proto.getSessionId())
                .setUserId(proto.getUserId())
                .setEmail(proto.getEmail())
                .setContext(ServiceContext.fromProto(proto.getContext()))
                .setNextUrl(proto.getNextUrl())
                .setBackUrl(proto.getBackUrl())
                .setBackUrlText(proto.getBackUrlText())
                .setFederatedIdentityProvider(proto.getFederatedIdentityProvider());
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
    public static List<GetEntryURLWithCodeRequest> fromProtos(List<ApiProto.GetEntryURLWithCodeRequest> protos) {
        // A null list throws NullPointerException on the loop. A null element becomes a null
        // entry, because fromProto maps null to null.
        List<GetEntryURLWithCodeRequest> out = new ArrayList<GetEntryURLWithCodeRequest>();

        for (ApiProto.GetEntryURLWithCodeRequest proto : protos) {
            out.add(fromProto(proto));
        }

        return out;
    }
    
    /**
     * Get a protobuffer representation of this object.
     * 
     * @return a protobuffer object representing this object
     */
    public ApiProto.GetEntryURLWithCodeRequest toProto() {
        GetEntryURLWithCodeRequest obj = this;
        // Fields are copied in declaration order. The order carries no meaning, since each setter
        // writes an independent field.
        ApiProto.GetEntryURLWithCodeRequest.Builder outBuilder = ApiProto.GetEntryURLWithCodeRequest.newBuilder();
        
        // Throws NullPointerException if serviceProviderId is null, which the same protobuf rule
        // also applies to the other string setters below.
        outBuilder.setServiceProviderId(obj.getServiceProviderId());
        outBuilder.setSessionId(obj.getSessionId());
        outBuilder.setUserId(obj.getUserId());
        outBuilder.setEmail(obj.getEmail());
        // The check keeps a null context from reaching toProto on a null reference. Leaving the
        // field unset makes the receiver see the default context.
        if (obj.getContext() != null) {
            outBuilder.setContext(obj.getContext().toProto());
        }
        outBuilder.setNextUrl(obj.getNextUrl());
        outBuilder.setBackUrl(obj.getBackUrl());
        outBuilder.setBackUrlText(obj.getBackUrlText());
        outBuilder.setFederatedIdentityProvider(obj.getFederatedIdentityProvider());
        return outBuilder.build();
    }
    
    /**
     * Get a list of protobuffer representations of a list of objects.
     * Null elements stay null in the result.
     * 
     * @param objects the list of objects
     * @return a list of protobuffer objects representing the list of objects
     */
    public static List<ApiProto.GetEntryURLWithCodeRequest> toProtos(List<GetEntryURLWithCodeRequest> objects) {
        // Returns an empty list for a null input, unlike fromProtos, which throws. The output has
        // the same length and order as the input.
        List<ApiProto.GetEntryURLWithCodeRequest> out = new ArrayList<ApiProto.GetEntryURLWithCodeRequest>();
        
        if (objects != null) {
            for (GetEntryURLWithCodeRequest obj : objects) {
                out.add(obj != null ? obj.toProto() : null);
            }
        }
        
        return out;
    }
}
