package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Response holding several entry URLs, convertible to and from
 * <code>ApiProto.GetMultiEntryURLResponse</code>.
 */
public final class GetMultiEntryURLResponse {
    /**
     * Held by reference without copying, so later changes to the source list are visible here.
     */
    private final List<String> entryUrls;
    
    /**
     * Private constructor to build an instance of this class from the builder.
     * 
     * @param entryUrls private value given by the builder
     */
    private GetMultiEntryURLResponse(
        List<String> entryUrls
    ) {
        // No copy is made. The list stays shared with the builder and with the caller's source.
        this.entryUrls = entryUrls;
    }
    
    /**
     * Getter for entryUrls.
     * 
     * @return the requested value
     */
    public List<String> getEntryUrls() {
        // Returns the stored list directly. When it comes from fromProto it is protobuf's list,
        // which cannot be modified.
        return entryUrls;
    }
    
    /**
     * A builder class intended only for constructing instances of the
     * enclosing type.
     */
    public static class Builder {
        /**
         * A private field for the current value of entryUrls.
         */
        private List<String> entryUrls = new ArrayList<String>();
        
        /**
         * Set the value of entryUrls for what will eventually be the built
         * object.
         * 
         * @param entryUrls the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setEntryUrls(List<String> entryUrls) {
            // Replaces the reference. A null list passes build but makes toProto throw.
            this.entryUrls = entryUrls;
            return this;
        }
        
        /**
         * Build the instance of <code>GetMultiEntryURLResponse</code> using
         * the values currently stored in this <code>Builder</code>. Values
         * which are not set will retain a default value.
         * 
         * @return a newly instantiated <code>GetMultiEntryURLResponse</code>
         */
        public GetMultiEntryURLResponse build() {
            // Repeated builds from one builder share a single list object.
            return new GetMultiEntryURLResponse(
                entryUrls
            );
        }
    }

    /**
     * Create a new instance of <code>GetMultiEntryURLResponse.Builder</code>.
     * 
     * @return a newly instantiated <code>GetMultiEntryURLResponse.Builder</code>
     */
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * Generate a human readable representation instance of
     * <code>GetMultiEntryURLResponse</code>.
     * 
     * @return a new string containing a convenient representation of this
     *         object
     */
    @Override
    public String toString() {
        String result = "GetMultiEntryURLResponse\n";
        // For URLs [u1, u2] this prints "[u1, u2]", the brackets coming from the list's own
        // toString.
        result = result + "-> entryUrls: (List<String>)" + StringUtils.join(Arrays.asList(String.valueOf(entryUrls).split("\n")), "\n  ") + "\n";
        return result;
    }
    
    /**
     * Get an instance of this class given a protobuffer representation.
     * 
     * @param proto the protobuffer representation
     * @return an instance of this class parsed from the protobuffer
     */
    public static GetMultiEntryURLResponse fromProto(ApiProto.GetMultiEntryURLResponse proto) {
        // A null proto gives null. Otherwise the URL list is non-null but possibly empty.
        GetMultiEntryURLResponse out = null;
        
        if (proto != null) {
            GetMultiEntryURLResponse.Builder outBuilder = GetMultiEntryURLResponse.newBuilder()
                .setEntryUrls(proto.getEntryUrlsList());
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
    public static List<GetMultiEntryURLResponse> fromProtos(List<ApiProto.GetMultiEntryURLResponse> protos) {
        // Throws NullPointerException for a null list. Null elements yield null entries.
        List<GetMultiEntryURLResponse> out = new ArrayList<GetMultiEntryURLResponse>();

        for (ApiProto.GetMultiEntryURLResponse proto : protos) {
            out.add(fromProto(proto));
        }

        return out;
    }
    
    /**
     * Get a protobuffer representation of this object.
     * 
     * @return a protobuffer object representing this object
     */
    public ApiProto.GetMultiEntryURLResponse toProto() {
        GetMultiEntryURLResponse obj = this;
        ApiProto.GetMultiEntryURLResponse.Builder outBuilder = ApiProto.GetMultiEntryURLResponse.newBuilder();
        
        // Throws NullPointerException if the list or any URL in it is null, because protobuf
        // rejects null elements.
        outBuilder.addAllEntryUrls(obj.getEntryUrls());
        return outBuilder.build();
    }
    
    /**
     * Get a list of protobuffer representations of a list of objects.
     * Null elements stay null in the result.
     * 
     * @param objects the list of objects
     * @return a list of protobuffer objects representing the list of objects
     */
    public static List<ApiProto.GetMultiEntryURLResponse> toProtos(List<GetMultiEntryURLResponse> objects) {
        // A null input returns an empty list. Null elements are kept as null at their index.
        List<ApiProto.GetMultiEntryURLResponse> out = new ArrayList<ApiProto.GetMultiEntryURLResponse>();
        
        if (objects != null) {
            for (GetMultiEntryURLResponse obj : objects) {
                out.add(obj != null ? obj.toProto() : null);
            }
        }
        
        return out;
    }
}
