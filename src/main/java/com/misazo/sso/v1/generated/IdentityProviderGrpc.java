package com.misazo.sso.v1.generated;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Entry point for the "sso.v1.IdentityProvider" gRPC service, holding its method descriptors, the
 * client stubs, and the server base class that routes unary calls to overridable methods.
 */
public final class IdentityProviderGrpc {

  /**
   * Only static members are used, so no instance is ever made.
   */
  private IdentityProviderGrpc() {}

  /**
   * Full method names join this name and the method name with a slash, e.g.
   * "sso.v1.IdentityProvider/GetEntryURL". Servers and clients must agree on it exactly, or calls
   * fail as unknown methods.
   */
  public static final String SERVICE_NAME = "sso.v1.IdentityProvider";

  // Static method descriptors that strictly reflect the proto.
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<ApiProto.GetEntryURLRequest,
      ApiProto.GetEntryURLResponse> METHOD_GET_ENTRY_URL =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "sso.v1.IdentityProvider", "GetEntryURL"),
          io.grpc.protobuf.ProtoUtils.marshaller(ApiProto.GetEntryURLRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ApiProto.GetEntryURLResponse.getDefaultInstance()));
  /**
   * Every descriptor is UNARY. The marshallers parse wire bytes by starting from each message's
   * default instance.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<ApiProto.GetMultiEntryURLRequest,
      ApiProto.GetMultiEntryURLResponse> METHOD_GET_MULTI_ENTRY_URL =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "sso.v1.IdentityProvider", "GetMultiEntryURL"),
          io.grpc.protobuf.ProtoUtils.marshaller(ApiProto.GetMultiEntryURLRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ApiProto.GetMultiEntryURLResponse.getDefaultInstance()));
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<ApiProto.GetEntryURLWithCodeRequest,
      ApiProto.GetEntryURLWithCodeResponse> METHOD_GET_ENTRY_URL_WITH_CODE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "sso.v1.IdentityProvider", "GetEntryURLWithCode"),
          io.grpc.protobuf.ProtoUtils.marshaller(ApiProto.GetEntryURLWithCodeRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ApiProto.GetEntryURLWithCodeResponse.getDefaultInstance()));
  /**
   * Logout answers with google.protobuf.Empty, so a caller learns of success only by the call not
   * failing.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<ApiProto.LogoutRequest,
      com.google.protobuf.Empty> METHOD_LOGOUT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "sso.v1.IdentityProvider", "Logout"),
          io.grpc.protobuf.ProtoUtils.marshaller(ApiProto.LogoutRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.google.protobuf.Empty.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IdentityProviderStub newStub(io.grpc.Channel channel) {
    // Each factory wraps the same channel. The stubs own no connection, and closing the channel is
    // left to whoever created it.
    return new IdentityProviderStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static IdentityProviderBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new IdentityProviderBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static IdentityProviderFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new IdentityProviderFutureStub(channel);
  }

  /**
   * Server base class; a method that is not overridden answers with UNIMPLEMENTED.
   */
  public static abstract class IdentityProviderImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * GetEntryURL gets the entry URL which initiates the SSO flow.
     * </pre>
     */
    public void getEntryURL(ApiProto.GetEntryURLRequest request,
        io.grpc.stub.StreamObserver<ApiProto.GetEntryURLResponse> responseObserver) {
      // A subclass that does not override this method makes the client see status UNIMPLEMENTED,
      // not a crash.
      asyncUnimplementedUnaryCall(METHOD_GET_ENTRY_URL, responseObserver);
    }

    /**
     * <pre>
     * GetMultiEntryURL gets the entry URLs of several service providers at once.
     * </pre>
     */
    public void getMultiEntryURL(ApiProto.GetMultiEntryURLRequest request,
        io.grpc.stub.StreamObserver<ApiProto.GetMultiEntryURLResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_MULTI_ENTRY_URL, responseObserver);
    }

    /**
     * <pre>
     * GetEntryURLWithCode gets the entry URL which initiates the SSO flow using a code.
     * </pre>
     */
    public void getEntryURLWithCode(ApiProto.GetEntryURLWithCodeRequest request,
        io.grpc.stub.StreamObserver<ApiProto.GetEntryURLWithCodeResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_ENTRY_URL_WITH_CODE, responseObserver);
    }

    /**
     * <pre>
     * Logout logs the user out of a session.
     * </pre>
     */
    public void logout(ApiProto.LogoutRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_LOGOUT, responseObserver);
    }

    /**
     * Final so routing cannot be changed. Each descriptor here must be paired with the METHODID
     * whose switch case casts to that descriptor's request and response types.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_GET_ENTRY_URL,
            asyncUnaryCall(
              new MethodHandlers<
                ApiProto.GetEntryURLRequest,
                ApiProto.GetEntryURLResponse>(
                  this, METHODID_GET_ENTRY_URL)))
          .addMethod(
            METHOD_GET_MULTI_ENTRY_URL,
            asyncUnaryCall(
              new MethodHandlers<
                ApiProto.GetMultiEntryURLRequest,
                ApiProto.GetMultiEntryURLResponse>(
                  this, METHODID_GET_MULTI_ENTRY_URL)))
          .addMethod(
            METHOD_GET_ENTRY_URL_WITH_CODE,
            asyncUnaryCall(
              new MethodHandlers<
                ApiProto.GetEntryURLWithCodeRequest,
                ApiProto.GetEntryURLWithCodeResponse>(
                  this, METHODID_GET_ENTRY_URL_WITH_CODE)))
          .addMethod(
            METHOD_LOGOUT,
            asyncUnaryCall(
              new MethodHandlers<
                ApiProto.LogoutRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_LOGOUT)))
          .build();
    }
  }

  /**
   * Async stub; results arrive through the given StreamObserver.
   */
  public static final class IdentityProviderStub extends io.grpc.stub.AbstractStub<IdentityProviderStub> {
    private IdentityProviderStub(io.grpc.Channel channel) {
      super(channel);
    }

    private IdentityProviderStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever call options change (deadline, credentials), so every
     * variant keeps the same class and channel.
     */
    @java.lang.Override
    protected IdentityProviderStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IdentityProviderStub(channel, callOptions);
    }

    /**
     * <pre>
     * GetEntryURL gets the entry URL which initiates the SSO flow.
     * </pre>
     */
    public void getEntryURL(ApiProto.GetEntryURLRequest request,
        io.grpc.stub.StreamObserver<ApiProto.GetEntryURLResponse> responseObserver) {
      // A fresh ClientCall is made per invocation from the stub's current options, so a deadline
      // set through withDeadline applies only to calls made after it.
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_ENTRY_URL, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * GetMultiEntryURL gets the entry URLs of several service providers at once.
     * </pre>
     */
    public void getMultiEntryURL(ApiProto.GetMultiEntryURLRequest request,
        io.grpc.stub.StreamObserver<ApiProto.GetMultiEntryURLResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_MULTI_ENTRY_URL, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * GetEntryURLWithCode gets the entry URL which initiates the SSO flow using a code.
     * </pre>
     */
    public void getEntryURLWithCode(ApiProto.GetEntryURLWithCodeRequest request,
        io.grpc.stub.StreamObserver<ApiProto.GetEntryURLWithCodeResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_ENTRY_URL_WITH_CODE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Logout logs the user out of a session.
     * </pre>
     */
    public void logout(ApiProto.LogoutRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_LOGOUT, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub; a failure surfaces as a runtime StatusRuntimeException.
   */
  public static final class IdentityProviderBlockingStub extends io.grpc.stub.AbstractStub<IdentityProviderBlockingStub> {
    private IdentityProviderBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private IdentityProviderBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IdentityProviderBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IdentityProviderBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * GetEntryURL gets the entry URL which initiates the SSO flow.
     * </pre>
     */
    public ApiProto.GetEntryURLResponse getEntryURL(ApiProto.GetEntryURLRequest request) {
      // Blocks the calling thread until the single response arrives. A non-OK status is thrown
      // instead of returned.
      return blockingUnaryCall(
          getChannel(), METHOD_GET_ENTRY_URL, getCallOptions(), request);
    }

    /**
     * <pre>
     * GetMultiEntryURL gets the entry URLs of several service providers at once.
     * </pre>
     */
    public ApiProto.GetMultiEntryURLResponse getMultiEntryURL(ApiProto.GetMultiEntryURLRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_MULTI_ENTRY_URL, getCallOptions(), request);
    }

    /**
     * <pre>
     * GetEntryURLWithCode gets the entry URL which initiates the SSO flow using a code.
     * </pre>
     */
    public ApiProto.GetEntryURLWithCodeResponse getEntryURLWithCode(ApiProto.GetEntryURLWithCodeRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_ENTRY_URL_WITH_CODE, getCallOptions(), request);
    }

    /**
     * <pre>
     * Logout logs the user out of a session.
     * </pre>
     */
    public com.google.protobuf.Empty logout(ApiProto.LogoutRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_LOGOUT, getCallOptions(), request);
    }
  }

  /**
   * Future stub; failures complete the returned future exceptionally.
   */
  public static final class IdentityProviderFutureStub extends io.grpc.stub.AbstractStub<IdentityProviderFutureStub> {
    private IdentityProviderFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private IdentityProviderFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IdentityProviderFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IdentityProviderFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * GetEntryURL gets the entry URL which initiates the SSO flow.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ApiProto.GetEntryURLResponse> getEntryURL(
        ApiProto.GetEntryURLRequest request) {
      // Returns at once. The future completes with the response or fails with the call's status.
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_ENTRY_URL, getCallOptions()), request);
    }

    /**
     * <pre>
     * GetMultiEntryURL gets the entry URLs of several service providers at once.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ApiProto.GetMultiEntryURLResponse> getMultiEntryURL(
        ApiProto.GetMultiEntryURLRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_MULTI_ENTRY_URL, getCallOptions()), request);
    }

    /**
     * <pre>
     * GetEntryURLWithCode gets the entry URL which initiates the SSO flow using a code.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ApiProto.GetEntryURLWithCodeResponse> getEntryURLWithCode(
        ApiProto.GetEntryURLWithCodeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_ENTRY_URL_WITH_CODE, getCallOptions()), request);
    }

    /**
     * <pre>
     * Logout logs the user out of a session.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> logout(
        ApiProto.LogoutRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_LOGOUT, getCallOptions()), request);
    }
  }

  /**
   * The ids need only be distinct, but each must match both its bindService pairing and its invoke
   * case. Renumbering one place alone sends calls to the wrong handler or into the AssertionError.
   */
  private static final int METHODID_GET_ENTRY_URL = 0;
  private static final int METHODID_GET_MULTI_ENTRY_URL = 1;
  private static final int METHODID_GET_ENTRY_URL_WITH_CODE = 2;
  private static final int METHODID_LOGOUT = 3;

  /**
   * Implements every call shape that ServerCalls accepts, but only the unary invoke is reached,
   * because all four methods are registered with asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final IdentityProviderImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(IdentityProviderImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService builds each handler with the id matching
      // its descriptor's message types.
      switch (methodId) {
        case METHODID_GET_ENTRY_URL:
          serviceImpl.getEntryURL((ApiProto.GetEntryURLRequest) request,
              (io.grpc.stub.StreamObserver<ApiProto.GetEntryURLResponse>) responseObserver);
          break;
        case METHODID_GET_MULTI_ENTRY_URL:
          serviceImpl.getMultiEntryURL((ApiProto.GetMultiEntryURLRequest) request,
              (io.grpc.stub.StreamObserver<ApiProto.GetMultiEntryURLResponse>) responseObserver);
          break;
        case METHODID_GET_ENTRY_URL_WITH_CODE:
          serviceImpl.getEntryURLWithCode((ApiProto.GetEntryURLWithCodeRequest) request,
              (io.grpc.stub.StreamObserver<ApiProto.GetEntryURLWithCodeResponse>) responseObserver);
          break;
        case METHODID_LOGOUT:
          serviceImpl.logout((ApiProto.LogoutRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        default:
          // Reached only for an id that has no case, which bindService never passes.
          throw new AssertionError();
      }
    }

    /**
     * This service has no streaming methods, so every id falls through to the AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives reflection-based tools the proto file describing this service.
   */
  private static final class IdentityProviderDescriptorSupplier implements io.grpc.protobuf.ProtoFileDescriptorSupplier {
    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return ApiProto.getDescriptor();
    }
  }

  /**
   * Volatile so a thread that sees a non-null value also sees the fully built descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reading the field once into a local saves a second volatile read on the common path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (IdentityProviderGrpc.class) {
        // Read again under the lock, because another thread may have built the descriptor between
        // the first check and acquiring the lock.
        result = serviceDescriptor;
        if (result == null) {
          // The method list must name all four descriptors, matching those bound in bindService.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new IdentityProviderDescriptorSupplier())
              .addMethod(METHOD_GET_ENTRY_URL)
              .addMethod(METHOD_GET_MULTI_ENTRY_URL)
              .addMethod(METHOD_GET_ENTRY_URL_WITH_CODE)
              .addMethod(METHOD_LOGOUT)
              .build();
        }
      }
    }
    return result;
  }
}
