/*
 * Immutable request pairing a service provider id with a ServiceContext, built through its Builder
 * and converted to and from the protobuf GetEntryURLRequest, singly or as lists. The string id is
 * copied directly, while the context goes through ServiceContext's own fromProto and toProto.
 */
package com.misazo.sso.v1.internal;

import java.util.ArrayList;
import java.util.List;

public final class GetEntryURLRequest {

  private final String serviceProviderId;
  private final ServiceContext context;

  private GetEntryURLRequest(String serviceProviderId, ServiceContext context) {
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
    /**
     * "" by default, matching the protobuf value for an unset string.
     */
    private String serviceProviderId = "";
    /**
     * Null by default; toProto then leaves the context field unset.
     */
    private ServiceContext context = null;

    public Builder setServiceProviderId(String serviceProviderId) {
      this.serviceProviderId = serviceProviderId;
      return this;
    }

    public Builder setContext(ServiceContext context) {
      this.context = context;
      return this;
    }

    public GetEntryURLRequest build() {
      return new GetEntryURLRequest(this.serviceProviderId, this.context);
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public String toString() {
    String result = "GetEntryURLRequest\n";
    result += "-> serviceProviderId: (String)" +  org.apache.commons.lang3.StringUtils.join(java.util.Arrays.asList(String.valueOf(serviceProviderId).split("\n")), "\n  ") + "\n";
    // The context is printed through its own toString, with each of its extra lines indented by
    // two spaces under this label, or as "null" when absent.
    result += "-> context: (ServiceContext)" +  org.apache.commons.lang3.StringUtils.join(java.util.Arrays.asList(String.valueOf(context).split("\n")), "\n  ") + "\n";
    return result;
  }

  public static GetEntryURLRequest fromProto(com.misazo.sso.v1.generated.ApiProto.GetEntryURLRequest proto) {
    GetEntryURLRequest out = null;
    if (proto != null) {
      final Builder outBuilder = GetEntryURLRequest.newBuilder()
        .setServiceProviderId(proto.getServiceProviderId())
        .setContext(ServiceContext.fromProto(proto.getContext()));
      out = outBuilder.build();
    }
    return out;
  }

  public static List<GetEntryURLRequest> fromProtos(List<com.misazo.sso.v1.generated.ApiProto.GetEntryURLRequest> protos) {
    final List<GetEntryURLRequest> out = new ArrayList<>();
    // protos must be non-null since it is iterated directly; null elements map to null entries.
    for (com.misazo.sso.v1.generated.ApiProto.GetEntryURLRequest proto : protos) {
      out.add(fromProto(proto));
    }
    return out;
  }

  public com.misazo.sso.v1.generated.ApiProto.GetEntryURLRequest toProto() {
    final GetEntryURLRequest obj = this;
    final com.misazo.sso.v1.generated.ApiProto.GetEntryURLRequest.Builder outBuilder = com.misazo.sso.v1.generated.ApiProto.GetEntryURLRequest.newBuilder();
    // The id must be non-null, because the protobuf string setter rejects null with a
    // NullPointerException.
    outBuilder.setServiceProviderId(obj.getServiceProviderId());
    // Only a present context is converted; a null one leaves the field absent instead of being
    // dereferenced.
    if (obj.getContext() != null) {
      outBuilder.setContext(obj.getContext().toProto());
    }
    return outBuilder.build();
  }

  public static List<com.misazo.sso.v1.generated.ApiProto.GetEntryURLRequest> toProtos(List<GetEntryURLRequest> objects) {
    final List<com.misazo.sso.v1.generated.ApiProto.GetEntryURLRequest> out = new ArrayList<>();
    if (objects != null) {
      for (GetEntryURLRequest obj : objects) {
        // A null list produces an empty list, and each null element stays null in place.
        out.add(obj != null ? obj.toProto() : null);
      }
    }
    return out;
  }

}
