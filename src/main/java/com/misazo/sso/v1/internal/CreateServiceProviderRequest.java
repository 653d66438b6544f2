/*
 * Immutable request holding one ServiceProviderConfig, created through its Builder and converted
 * to and from the protobuf CreateServiceProviderRequest, singly or as lists. toString prints the
 * nested config indented under its field label.
 */
package com.misazo.sso.v1.internal;

import java.util.ArrayList;
import java.util.List;

public final class CreateServiceProviderRequest {

  private final ServiceProviderConfig serviceProvider;

  private CreateServiceProviderRequest(ServiceProviderConfig serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public ServiceProviderConfig getServiceProvider() {
    return this.serviceProvider;
  }

  public static class Builder {
    /**
     * Null by default; toProto then leaves the protobuf field unset.
     */
    private ServiceProviderConfig serviceProvider = null;

    public Builder setServiceProvider(ServiceProviderConfig serviceProvider) {
      this.serviceProvider = serviceProvider;
      return this;
    }

    public CreateServiceProviderRequest build() {
      return new CreateServiceProviderRequest(this.serviceProvider);
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public String toString() {
    String result = "CreateServiceProviderRequest\n";
    // Splits the value on newlines and rejoins with "\n  ", so a nested value printing as "A\nb:
    // 1" appears as "A\n  b: 1", indented under the label; a null config prints as "null".
    result += "-> serviceProvider: (ServiceProviderConfig)" +  org.apache.commons.lang3.StringUtils.join(java.util.Arrays.asList(String.valueOf(serviceProvider).split("\n")), "\n  ") + "\n";
    return result;
  }

  public static CreateServiceProviderRequest fromProto(com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest proto) {
    CreateServiceProviderRequest out = null;
    if (proto != null) {
      final Builder outBuilder = CreateServiceProviderRequest.newBuilder()
        .setServiceProvider(ServiceProviderConfig.fromProto(proto.getServiceProvider()));
      out = outBuilder.build();
    }
    return out;
  }

  public static List<CreateServiceProviderRequest> fromProtos(List<com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest> protos) {
    final List<CreateServiceProviderRequest> out = new ArrayList<>();
    // protos must be non-null because the loop iterates it directly; a null element yields a null
    // entry, since fromProto returns null for it.
    for (com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest proto : protos) {
      out.add(fromProto(proto));
    }
    return out;
  }

  public com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest toProto() {
    final CreateServiceProviderRequest obj = this;
    final com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest.Builder outBuilder = com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest.newBuilder();
    // Guard keeps a null config from being dereferenced and simply leaves the field absent.
    if (obj.getServiceProvider() != null) {
      outBuilder.setServiceProvider(obj.getServiceProvider().toProto());
    }
    return outBuilder.build();
  }

  public static List<com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest> toProtos(List<CreateServiceProviderRequest> objects) {
    final List<com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest> out = new ArrayList<>();
    if (objects != null) {
      for (CreateServiceProviderRequest obj : objects) {
        // A null list gives an empty result, and null elements stay as null entries at the same
        // positions.
        out.add(obj != null ? obj.toProto() : null);
      }
    }
    return out;
  }

}
