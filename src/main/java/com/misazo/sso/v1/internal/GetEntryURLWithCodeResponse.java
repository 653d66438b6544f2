package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Response holding an entry URL, convertible to and from
 * <code>ApiProto.GetEntryURLWithCodeResponse</code>.
 */
public final class GetEntryURLWithCodeResponse {
    /**
     * Field for entryUrl.
     */
    private final String entryUrl;
    
    /**
     * Private constructor to build an instance of this class from the builder.
     * 
     * @param entryUrl private value given by the builder
     */
    private GetEntryURLWithCodeResponse(
        String entryUrl
    ) {
        // Stored as given. A null here passes build but makes toProto throw.
        this.entryUrl = entryUrl;
    }
    
    /**
     * Getter for entryUrl.
     * 
     * @return the requested value
     */
    public String getEntryUrl() {
        // From fromProto this is never null. An unset proto field gives "".
        return entryUrl;
    }
    
    /**
     * A builder class intended only for constructing instances of the
     * enclosing type.
     */
    public static class Builder {
        /**
         * A private field for the current value of entryUrl.
         */
        private String entryUrl = "";
        
        /**
         * Set the value of entryUrl for what will eventually be the built
         * object.
         * 
         * @param entryUrl the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setEntryUrl(String entryUrl) {
            // Null is accepted, but toProto will then throw NullPointerException from the protobuf
            // setter.
            this.entryUrl = entryUrl;
            return this;
        }
        
        /**
         * Build the instance of <code>GetEntryURLWithCodeResponse</code> using
         * the values currently stored in this <code>Builder</code>. Values
         * which are not set will retain a default value.
         * 
         * @return a newly instantiated <code>GetEntryURLWithCodeResponse</code>
         */
        public GetEntryURLWithCodeResponse build() {
            // When setEntryUrl was never called, the URL is "", the protobuf default, so toProto
            // succeeds.
            return new GetEntryURLWithCodeResponse(
                entryUrl
            );
        }
    }

    /**
     * Create a new instance of <code>GetEntryURLWithCodeResponse.Builder</code>.
     * 
     * @return a newly instantiated <code>GetEntryURLWithCodeResponse.Builder</code>
     */
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * Generate a human readable representation instance of
     * <code>GetEntryURLWithCodeResponse</code>.
     * 
     * @return a new string containing a convenient representation of this
     *         object
     */
    @Override
    public String toString() {
        String result = "GetEntryURLWithCodeResponse\n";
        // Prints the URL after its type. For example, "u" prints as "u", and each line of a
        // multi-line value after the first continues after a newline and two-space indent.
        result = result + "-> entryUrl: (String)" + StringUtils.join(Arrays.asList(String.valueOf(entryUrl).split("\n")), "\n  ") + "\n";
        return result;
    }
    
    /**
     * Get an instance of this class given a protobuffer representation.
     * 
     * @param proto the protobuffer representation
     * @return an instance of this class parsed from the protobuffer
     */
    public static GetEntryURLWithCodeResponse fromProto(ApiProto.GetEntryURLWithCodeResponse proto) {
        // A null proto gives a null result, not an instance with an empty URL.
        GetEntryURLWithCodeResponse out = null;
        
        if (proto != null) {
            GetEntryURLWithCodeResponse.Builder outBuilder = GetEntryURLWithCodeResponse.newBuilder()
                .setEntryUrl(proto.getEntryUrl());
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
    public static List<GetEntryURLWithCodeResponse> fromProtos(List<ApiProto.GetEntryURLWithCodeResponse> protos) {
        // A null input list throws NullPointerException. Null elements pass through as null
        // entries.
        List<GetEntryURLWithCodeResponse> out = new ArrayList<GetEntryURLWithCodeResponse>();

        for (ApiProto.GetEntryURLWithCodeResponse proto : protos) {
            out.add(fromProto(proto));
        }

        return out;
    }
    
    /**
     * Get a protobuffer representation of this object.
     * 
     * @return a protobuffer object representing this object
     */
    public ApiProto.GetEntryURLWithCodeResponse toProto() {
        GetEntryURLWithCodeResponse obj = this;
        ApiProto.GetEntryURLWithCodeResponse.Builder outBuilder = ApiProto.GetEntryURLWithCodeResponse.newBuilder();
        
        // The only field. A null value throws here, because protobuf string setters reject null.
        outBuilder.setEntryUrl(obj.getEntryUrl());
        return outBuilder.build();
    }
    
    /**
     * Get a list of protobuffer representations of a list of objects.
     * Null elements stay null in the result.
     * 
     * @param objects the list of objects
     * @return a list of protobuffer objects representing the list of objects
     */
    public static List<ApiProto.GetEntryURLWithCodeResponse> toProtos(List<GetEntryURLWithCodeResponse> objects) {
        // A null input gives an empty list. Null elements are kept as nulls, so the indexes line
        // up with the input.
        List<ApiProto.GetEntryURLWithCodeResponse> out = new ArrayList<ApiProto.GetEntryURLWithCodeResponse>();
        
        if (objects != null) {
            for (GetEntryURLWithCodeResponse obj : objects) {
                out.add(obj != null ? obj.toProto() : null);
            }
        }
        
        return out;
    }
}
