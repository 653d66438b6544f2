package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Response holding a logout URL, convertible to and from
 * <code>ApiProto.GetLogoutURLResponse</code>.
 */
public final class GetLogoutURLResponse {
    /**
     * {@link String} logout_url
     */
    private final String logoutUrl;
    
    /**
     * Private constructor to build an instance of this class from the builder.
     * 
     * @param logoutUrl private value given by the builder
     */
    private GetLogoutURLResponse(
        String logoutUrl
    ) {
        // Stored as given. A null passes build and only fails in toProto.
        this.logoutUrl = logoutUrl;
    }
    
    /**
     * Getter for logoutUrl.
     * <p>
     * {@link String} logout_url
     * 
     * @return the requested value
     */
    public String getLogoutUrl() {
        // Never null after fromProto. An unset logout_url reads as "".
        return logoutUrl;
    }
    
    /**
     * A builder class intended only for constructing instances of the
     * enclosing type.
     */
    public static class Builder {
        /**
         * A private field for the current value of logoutUrl.
         */
        private String logoutUrl = "";
        
        /**
         * Set the value of logoutUrl for what will eventually be the built
         * object.
         * <p>
         * {@link String} logout_url
         * 
         * @param logoutUrl the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setLogoutUrl(String logoutUrl) {
            // Null is accepted, but toProto then throws NullPointerException from the protobuf
            // setter.
            this.logoutUrl = logoutUrl;
            return this;
        }
        
        /**
         * Build the instance of <code>GetLogoutURLResponse</code> using
         * the values currently stored in this <code>Builder</code>. Values
         * which are not set will retain a default value.
         * 
         * @return a newly instantiated <code>GetLogoutURLResponse</code>
         */
        public GetLogoutURLResponse build() {
            // An unset URL stays "", the protobuf default, so conversion back succeeds.
            return new GetLogoutURLResponse(
                logoutUrl
            );
        }
    }

    /**
     * Create a new instance of <code>GetLogoutURLResponse.Builder</code>.
     * 
     * @return a newly instantiated <code>GetLogoutURLResponse.Builder</code>
     */
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * Generate a human readable representation instance of
     * <code>GetLogoutURLResponse</code>.
     * 
     * @return a new string containing a convenient representation of this
     *         object
     */
    @Override
    public String toString() {
        String result = "GetLogoutURLResponse\n";
        // The URL is printed after its type, continuation lines indented by two spaces. For
        // example, "x" gives "x", and a null gives "null".
        result = result + "-> logoutUrl: (String)" + StringUtils.join(Arrays.asList(String.valueOf(logoutUrl).split("\n")), "\n  ") + "\n";
        return result;
    }
    
    /**
     * Get an instance of this class given a protobuffer representation.
     * 
     * @param proto the protobuffer representation
     * @return an instance of this class parsed from the protobuffer
     */
    public static GetLogoutURLResponse fromProto(ApiProto.GetLogoutURLResponse proto) {
        // A null proto maps to null, not to a response with an empty URL.
        GetLogoutURLResponse out = null;
        
        if (proto != null) {
            GetLogoutURLResponse.Builder outBuilder = GetLogoutURLResponse.newBuilder()
                .setLogoutUrl(proto.getLogoutUrl());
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
    public static List<GetLogoutURLResponse> fromProtos(List<ApiProto.GetLogoutURLResponse> protos) {
        // A null list throws NullPointerException. Null elements come back as null entries.
        List<GetLogoutURLResponse> out = new ArrayList<GetLogoutURLResponse>();

        for (ApiProto.GetLogoutURLResponse proto : protos) {
            out.add(fromProto(proto));
        }

        return out;
    }
    
    /**
     * Get a protobuffer representation of this object.
     * 
     * @return a protobuffer object representing this object
     */
    public ApiProto.GetLogoutURLResponse toProto() {
        GetLogoutURLResponse obj = this;
        ApiProto.GetLogoutURLResponse.Builder outBuilder = ApiProto.GetLogoutURLResponse.newBuilder();
        
        // The only field. A null logoutUrl throws here, because protobuf rejects null strings.
        outBuilder.setLogoutUrl(obj.getLogoutUrl());
        return outBuilder.build();
    }
    
    /**
     * Get a list of protobuffer representations of a list of objects.
     * Null elements stay null in the result.
     * 
     * @param objects the list of objects
     * @return a list of protobuffer objects representing the list of objects
     */
    public static List<ApiProto.GetLogoutURLResponse> toProtos(List<GetLogoutURLResponse> objects) {
        // A null input returns an empty list, and null elements stay null at the same index.
        List<ApiProto.GetLogoutURLResponse> out = new ArrayList<ApiProto.GetLogoutURLResponse>();
        
        if (objects != null) {
            for (GetLogoutURLResponse obj : objects) {
                out.add(obj != null ? obj.toProto() : null);
            }
        }
        
        return out;
    }
}
