package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ApiProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Request for several entry URLs, convertible to and from
 * <code>ApiProto.GetMultiEntryURLRequest</code>.
 */
public final class GetMultiEntryURLRequest {
    /**
     * The list is held by reference, not copied. Changes made to the caller's list after build
     * show through the getter.
     */
    private final List<String> serviceProviderIds;
    
    private final ServiceContext context;
    
    /**
     * Private constructor to build an instance of this class from the builder.
     * 
     * @param serviceProviderIds private value given by the builder
     * @param context private value given by the builder
     */
    private GetMultiEntryURLRequest(
        List<String> serviceProviderIds,
        ServiceContext context
    ) {
        // No defensive copy is made, so this instance shares the list with the builder and with
        // whoever passed it in.
        this.serviceProviderIds = serviceProviderIds;
        this.context = context;
    }
    
    /**
     * Getter for serviceProviderIds.
     * <p>
     * The ids of the service providers for which to get an url.
     * 
     * @return the requested value
     */
    public List<String> getServiceProviderIds() {
        // Returns the stored list itself. After fromProto it is the proto's list, which
        // protobuf-java does not let callers modify.
        return serviceProviderIds;
    }
    
    /**
     * Getter for context.
     * 
     * @return the requested value
     */
    public ServiceContext getContext() {
        return context;
    }
    
    /**
     * A builder class intended only for constructing instances of the
     * enclosing type.
     */
    public static class Builder {
        /**
         * A private field for the current value of serviceProviderIds.
         */
        private List<String> serviceProviderIds = new ArrayList<String>();
        
        /**
         * A private field for the current value of context.
         */
        private ServiceContext context = null;
        
        /**
         * Set the value of serviceProviderIds for what will eventually be the
         * built object.
         * <p>
         * The ids of the service providers for which to get an url.
         * 
         * @param serviceProviderIds the desired value
         * @return the <code>Builder</code> instance to support method chaining
         */
        public Builder setServiceProviderIds(List<String> serviceProviderIds) {
            // Replaces the reference. A null passes build, but toProto then throws at addAll.
            this.serviceProviderIds = serviceProviderIds;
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
            this.context = context;
            return this;
        }
        
        /**
         * Build the instance of <code>GetMultiEntryURLRequest</code> using
         * the values currently stored in this <code>Builder</code>. Values
         * which are not set will retain a default value.
         * 
         * @return a newly instantiated <code>GetMultiEntryURLRequest</code>
         */
        public GetMultiEntryURLRequest build() {
            // Each build passes the same list object. Two instances built from one builder share
            // that list.
            return new GetMultiEntryURLRequest(
                serviceProviderIds,
                context
            );
        }
    }

    /**
     * Create a new instance of <code>GetMultiEntryURLRequest.Builder</code>.
     * 
     * @return a newly instantiated <code>GetMultiEntryURLRequest.Builder</code>
     */
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * Generate a human readable representation instance of
     * <code>GetMultiEntryURLRequest</code>.
     * 
     * @return a new string containing a convenient representation of this
     *         object
     */
    @Override
    public String toString() {
        String result = "GetMultiEntryURLRequest\n";
        // The whole list is printed as one line unless an id contains a newline. For example, ids
        // [a, b] print as "[a, b]"; a newline inside an id starts an indented continuation line.
        result = result + "-> serviceProviderIds: (List<String>)" + StringUtils.join(Arrays.asList(String.valueOf(serviceProviderIds).split("\n")), "\n  ") + "\n";
        result = result + "-> context: (ServiceContext)" + StringUtils.join(Arrays.asList(String.valueOf(context).split("\n")), "\n  ") + "\n";
        return result;
    }
    
    /**
     * Get an instance of this class given a protobuffer representation.
     * 
     * @param proto the protobuffer representation
     * @return an instance of this class parsed from the protobuffer
     */
    public static GetMultiEntryURLRequest fromProto(ApiProto.GetMultiEntryURLRequest proto) {
        // Returns null for a null proto. For a non-null proto the ids list is never null and may
        // be empty.
        GetMultiEntryURLRequest out = null;
        
        if (proto != null) {
            // The repeated field is passed through directly, not copied element by element.
            GetMultiEntryURLRequest.Builder outBuilder = GetMultiEntryURLRequest.newBuilder()
                .setServiceProviderIds(proto.getServiceProviderIdsList())
                .setContext(ServiceContext.fromProto(proto.getContext()));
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
    public static List<GetMultiEntryURLRequest> fromProtos(List<ApiProto.GetMultiEntryURLRequest> protos) {
        // A null input list throws NullPointerException. Null elements map to null.
        List<GetMultiEntryURLRequest> out = new ArrayList<GetMultiEntryURLRequest>();

        for (ApiProto.GetMultiEntryURLRequest proto : protos) {
            out.add(fromProto(proto));
        }

        return out;
    }
    
    /**
     * Get a protobuffer representation of this object.
     * 
     * @return a protobuffer object representing this object
     */
    public ApiProto.GetMultiEntryURLRequest toProto() {
        GetMultiEntryURLRequest obj = this;
        ApiProto.GetMultiEntryURLRequest.Builder outBuilder = ApiProto.GetMultiEntryURLRequest.newBuilder();
        
        // addAll throws NullPointerException for a null list or a null id. An empty list leaves
        // the repeated field empty.
        outBuilder.addAllServiceProviderIds(obj.getServiceProviderIds());
        // Without this check, a request built with no context would throw on toProto.
        if (obj.getContext() != null) {
            outBuilder.setContext(obj.getContext().toProto());
        }
        return outBuilder.build();
    }
    
    /**
     * Get a list of protobuffer representations of a list of objects.
     * Null elements stay null in the result.
     * 
     * @param objects the list of objects
     * @return a list of protobuffer objects representing the list of objects
     */
    public static List<ApiProto.GetMultiEntryURLRequest> toProtos(List<GetMultiEntryURLRequest> objects) {
        // A null input yields an empty list. Null elements are kept as null to preserve the
        // positions.
        List<ApiProto.GetMultiEntryURLRequest> out = new ArrayList<ApiProto.GetMultiEntryURLRequest>();
        
        if (objects != null) {
            for (GetMultiEntryURLRequest obj : objects) {
                out.add(obj != null ? obj.toProto() : null);
            }
        }
        
        return out;
    }
}
