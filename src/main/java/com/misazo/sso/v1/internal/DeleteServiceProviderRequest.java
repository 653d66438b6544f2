/*
 * Immutable request carrying only a service provider id string, built through its Builder and
 * converted to and from the protobuf DeleteServiceProviderRequest, singly or as lists.
 */
package com.misazo.sso.v1.internal;

import java.util.ArrayList;
import java.util.List;

public final class DeleteServiceProviderRequest {

  private final String serviceProviderId;

  private DeleteServiceProviderRequest(String serviceProviderId) {
    this.serviceProviderId = serviceProviderId;
  }

  public String getServiceProviderId() {
    return this.serviceProviderId;
  }

  public static class Builder {
    /**
     * Starts as "", which is also what the protobuf getter returns for an unset string, so an
     * unset builder and an unset proto convert to the same id.
     */
    private String serviceProviderId = "";

    public Builder setServiceProviderId(String serviceProviderId) {
      this.serviceProviderId = serviceProviderId;
      return this;
    }

    public DeleteServiceProviderRequest build() {
      return new DeleteServiceProviderRequest(this.serviceProviderId);
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public String toString() {
    String result = "DeleteServiceProviderRequest\n";
    // String.valueOf prints a null id as "null"; multi-line ids get continuation lines indented by
    // two spaces.
    result += "-> serviceProviderId: (String)" +  org.apache.commons.lang3.StringUtils.join(java.util.Arrays.asList(String.valueOf(serviceProviderId).split("\n")), "\n  ") + "\n";
    return result;
  }

  public static DeleteServiceProviderRequest fromProto(com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest proto) {
    DeleteServiceProviderRequest out = null;
    if (proto != null) {
      final Builder outBuilder = DeleteServiceProviderRequest.newBuilder()
        .setServiceProviderId(proto.getServiceProviderId());
      out = outBuilder.build();
    }
    return out;
  }

  public static List<DeleteServiceProviderRequest> fromProtos(List<com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest> protos) {
    final List<DeleteServiceProviderRequest> out = new ArrayList<>();
    // protos must be non-null; null elements become null entries through fromProto.
    for (com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest proto : protos) {
      out.add(fromProto(proto));
    }
    return out;
  }

  public com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest toProto() {
    final DeleteServiceProviderRequest obj = this;
    final com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest.Builder outBuilder = com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest.newBuilder();
    // Unlike message fields, this call has no null guard, so the id must be non-null: protobuf
    // string setters throw NullPointerException on null.
    outBuilder.setServiceProviderId(obj.getServiceProviderId());
    return outBuilder.build();
  }

  public static List<com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest> toProtos(List<DeleteServiceProviderRequest> objects) {
    final List<com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest> out = new ArrayList<>();
    if (objects != null) {
      for (DeleteServiceProviderRequest obj : objects) {
        // A null list yields an empty list, and null elements are kept as nulls rather than
        // converted.
        out.add(obj != null ? obj.toProto() : null);
      }
    }
    return out;
  }

}
