/*
 * Immutable response holding the entry URL string, built through its Builder and converted to and
 * from the protobuf GetEntryURLResponse, singly or as lists.
 */
package com.misazo.sso.v1.internal;

import java.util.ArrayList;
import java.util.List;

public final class GetEntryURLResponse {

  private final String entryUrl;

  private GetEntryURLResponse(String entryUrl) {
    this.entryUrl = entryUrl;
  }

  public String getEntryUrl() {
    return this.entryUrl;
  }

  public static class Builder {
    /**
     * "" by default, the same value the protobuf getter gives for an unset URL, so both directions
     * agree when nothing is set.
     */
    private String entryUrl = "";

    public Builder setEntryUrl(String entryUrl) {
      this.entryUrl = entryUrl;
      return this;
    }

    public GetEntryURLResponse build() {
      return new GetEntryURLResponse(this.entryUrl);
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public String toString() {
    String result = "GetEntryURLResponse\n";
    // A null URL prints as "null"; embedded newlines would be followed by a two-space indent.
    result += "-> entryUrl: (String)" +  org.apache.commons.lang3.StringUtils.join(java.util.Arrays.asList(String.valueOf(entryUrl).split("\n")), "\n  ") + "\n";
    return result;
  }

  public static GetEntryURLResponse fromProto(com.misazo.sso.v1.generated.ApiProto.GetEntryURLResponse proto) {
    GetEntryURLResponse out = null;
    if (proto != null) {
      final Builder outBuilder = GetEntryURLResponse.newBuilder()
        .setEntryUrl(proto.getEntryUrl());
      out = outBuilder.build();
    }
    return out;
  }

  public static List<GetEntryURLResponse> fromProtos(List<com.misazo.sso.v1.generated.ApiProto.GetEntryURLResponse> protos) {
    final List<GetEntryURLResponse> out = new ArrayList<>();
    // protos must be non-null because the loop dereferences it; a null element becomes a null
    // entry.
    for (com.misazo.sso.v1.generated.ApiProto.GetEntryURLResponse proto : protos) {
      out.add(fromProto(proto));
    }
    return out;
  }

  public com.misazo.sso.v1.generated.ApiProto.GetEntryURLResponse toProto() {
    final GetEntryURLResponse obj = this;
    final com.misazo.sso.v1.generated.ApiProto.GetEntryURLResponse.Builder outBuilder = com.misazo.sso.v1.generated.ApiProto.GetEntryURLResponse.newBuilder();
    // entryUrl must be non-null here, since protobuf string setters throw NullPointerException on
    // null.
    outBuilder.setEntryUrl(obj.getEntryUrl());
    return outBuilder.build();
  }

  public static List<com.misazo.sso.v1.generated.ApiProto.GetEntryURLResponse> toProtos(List<GetEntryURLResponse> objects) {
    final List<com.misazo.sso.v1.generated.ApiProto.GetEntryURLResponse> out = new ArrayList<>();
    if (objects != null) {
      for (GetEntryURLResponse obj : objects) {
        // Null input gives an empty list; null elements are carried over as nulls.
        out.add(obj != null ? obj.toProto() : null);
      }
    }
    return out;
  }

}
