/*
 * Defines the client and server plumbing for the gRPC service sso.v1.ServiceProvider, which has
 * two unary calls: one returns a session-transfer URL and one returns a logout URL. On the client
 * side, three stub styles (callback, blocking and ListenableFuture) open a call on a Channel. Each
 * call uses one of the shared method descriptors and the stub's CallOptions. On the server side,
 * an implementation extends ServiceProviderImplBase, and bindService wraps each method in a
 * MethodHandlers keyed by a numeric id, which routes each incoming request back to the matching
 * override. The service descriptor is built lazily once and is shared by every bindService call.
 */
package com.misazo.sso.v1.generated;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class ServiceProviderGrpc {

  /**
   * Private so the class only serves as a holder of static descriptors and factories.
   */
  private ServiceProviderGrpc() {}

  /**
   * The same name is repeated as a literal in both generateFullMethodName calls, so renaming the
   * service means changing all three strings.
   */
  public static final String SERVICE_NAME = "sso.v1.ServiceProvider";

  // Static method descriptors that strictly reflect the proto.
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<ApiProto.GetSessionTransferURLRequest,
      ApiProto.GetSessionTransferURLResponse> METHOD_GET_SESSION_TRANSFER_URL =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "sso.v1.ServiceProvider", "GetSessionTransferURL"),
          io.grpc.protobuf.ProtoUtils.marshaller(ApiProto.GetSessionTransferURLRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ApiProto.GetSessionTransferURLResponse.getDefaultInstance()));
  /**
   * Full method name becomes "sso.v1.ServiceProvider/GetLogoutURL"; the marshallers serialize and
   * parse using the parser of the given default instance, as the session-transfer descriptor above
   * does for its own types.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<ApiProto.GetLogoutURLRequest,
      ApiProto.GetLogoutURLResponse> METHOD_GET_LOGOUT_URL =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "sso.v1.ServiceProvider", "GetLogoutURL"),
          io.grpc.protobuf.ProtoUtils.marshaller(ApiProto.GetLogoutURLRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ApiProto.GetLogoutURLResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ServiceProviderStub newStub(io.grpc.Channel channel) {
    // Stubs only hold the channel and default CallOptions, so they are cheap to create; one
    // channel can back any number of stubs of all three styles.
    return new ServiceProviderStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ServiceProviderBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new ServiceProviderBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ServiceProviderFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new ServiceProviderFutureStub(channel);
  }

  /**
   * Subclasses override the two methods; any method left as is answers every request with an error
   * instead of a response.
   */
  public static abstract class ServiceProviderImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * GetSessionTransferURL provides a URL to use for a session to be transferred from the Identity Provider to the
     * Service Provider.
     * </pre>
     */
    public void getSessionTransferURL(ApiProto.GetSessionTransferURLRequest request,
        io.grpc.stub.StreamObserver<ApiProto.GetSessionTransferURLResponse> responseObserver) {
      // Completes the call through responseObserver.onError with status UNIMPLEMENTED for this
      // method, so clients get a clear error rather than a hang.
      asyncUnimplementedUnaryCall(METHOD_GET_SESSION_TRANSFER_URL, responseObserver);
    }

    /**
     * <pre>
     * GetLogoutURL provides a URL to use for a session to be logged out.
     * </pre>
     */
    public void getLogoutURL(ApiProto.GetLogoutURLRequest request,
        io.grpc.stub.StreamObserver<ApiProto.GetLogoutURLResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_LOGOUT_URL, responseObserver);
    }

    /**
     * Final so every implementation registers the same two handlers; the id passed to each
     * MethodHandlers must belong to the descriptor it is added with, or requests would be cast to
     * the other method's message types.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_GET_SESSION_TRANSFER_URL,
            asyncUnaryCall(
              new MethodHandlers<
                ApiProto.GetSessionTransferURLRequest,
                ApiProto.GetSessionTransferURLResponse>(
                  this, METHODID_GET_SESSION_TRANSFER_URL)))
          .addMethod(
            METHOD_GET_LOGOUT_URL,
            asyncUnaryCall(
              new MethodHandlers<
                ApiProto.GetLogoutURLRequest,
                ApiProto.GetLogoutURLResponse>(
                  this, METHODID_GET_LOGOUT_URL)))
          .build();
    }
  }

  /**
   * Callback-style client: results and errors arrive on the caller's StreamObserver, not as return
   * values.
   */
  public static final class ServiceProviderStub extends io.grpc.stub.AbstractStub<ServiceProviderStub> {
    private ServiceProviderStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ServiceProviderStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when derived stubs such as withDeadline copies are made, keeping the
     * channel and swapping in the new CallOptions.
     */
    @java.lang.Override
    protected ServiceProviderStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ServiceProviderStub(channel, callOptions);
    }

    /**
     * <pre>
     * GetSessionTransferURL provides a URL to use for a session to be transferred from the Identity Provider to the
     * Service Provider.
     * </pre>
     */
    public void getSessionTransferURL(ApiProto.GetSessionTransferURLRequest request,
        io.grpc.stub.StreamObserver<ApiProto.GetSessionTransferURLResponse> responseObserver) {
      // Sends the single request and half-closes; the observer later gets onNext with the response
      // then onCompleted, or onError on failure.
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_SESSION_TRANSFER_URL, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * GetLogoutURL provides a URL to use for a session to be logged out.
     * </pre>
     */
    public void getLogoutURL(ApiProto.GetLogoutURLRequest request,
        io.grpc.stub.StreamObserver<ApiProto.GetLogoutURLResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_LOGOUT_URL, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: each call holds the calling thread until the server answers.
   */
  public static final class ServiceProviderBlockingStub extends io.grpc.stub.AbstractStub<ServiceProviderBlockingStub> {
    private ServiceProviderBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ServiceProviderBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ServiceProviderBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ServiceProviderBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * GetSessionTransferURL provides a URL to use for a session to be transferred from the Identity Provider to the
     * Service Provider.
     * </pre>
     */
    public ApiProto.GetSessionTransferURLResponse getSessionTransferURL(ApiProto.GetSessionTransferURLRequest request) {
      // Failures surface as a thrown StatusRuntimeException instead of an observer callback.
      return blockingUnaryCall(
          getChannel(), METHOD_GET_SESSION_TRANSFER_URL, getCallOptions(), request);
    }

    /**
     * <pre>
     * GetLogoutURL provides a URL to use for a session to be logged out.
     * </pre>
     */
    public ApiProto.GetLogoutURLResponse getLogoutURL(ApiProto.GetLogoutURLRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_LOGOUT_URL, getCallOptions(), request);
    }
  }

  /**
   * Future-style client: each call returns at once with a ListenableFuture for the response.
   */
  public static final class ServiceProviderFutureStub extends io.grpc.stub.AbstractStub<ServiceProviderFutureStub> {
    private ServiceProviderFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ServiceProviderFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ServiceProviderFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ServiceProviderFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * GetSessionTransferURL provides a URL to use for a session to be transferred from the Identity Provider to the
     * Service Provider.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ApiProto.GetSessionTransferURLResponse> getSessionTransferURL(
        ApiProto.GetSessionTransferURLRequest request) {
      // The future completes with the response or fails with the call's status; cancelling it
      // cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_SESSION_TRANSFER_URL, getCallOptions()), request);
    }

    /**
     * <pre>
     * GetLogoutURL provides a URL to use for a session to be logged out.
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ApiProto.GetLogoutURLResponse> getLogoutURL(
        ApiProto.GetLogoutURLRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_LOGOUT_URL, getCallOptions()), request);
    }
  }

  /**
   * Ids only need to be distinct; MethodHandlers switches on them, so each must map to exactly one
   * case there.
   */
  private static final int METHODID_GET_SESSION_TRANSFER_URL = 0;
  private static final int METHODID_GET_LOGOUT_URL = 1;

  /**
   * Implements all four server call shapes so one class can serve any method kind, but only the
   * unary invoke is reachable because both methods are unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ServiceProviderImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ServiceProviderImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, a handler built with id 1 in bindService dispatches every request to
      // getLogoutURL.
      switch (methodId) {
        case METHODID_GET_SESSION_TRANSFER_URL:
          serviceImpl.getSessionTransferURL((ApiProto.GetSessionTransferURLRequest) request,
              (io.grpc.stub.StreamObserver<ApiProto.GetSessionTransferURLResponse>) responseObserver);
          break;
        case METHODID_GET_LOGOUT_URL:
          serviceImpl.getLogoutURL((ApiProto.GetLogoutURLRequest) request,
              (io.grpc.stub.StreamObserver<ApiProto.GetLogoutURLResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler was built with an id that has no case above.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming methods exist, so every id falls to the default branch.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives gRPC reflection access to the proto file descriptor that the service was defined in.
   */
  private static final class ServiceProviderDescriptorSupplier implements io.grpc.protobuf.ProtoFileDescriptorSupplier {
    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return ApiProto.getDescriptor();
    }
  }

  /**
   * Volatile so a thread reading it outside the lock sees a fully built descriptor once it is
   * published.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local so the common, already-built path costs one
    // volatile read and no lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ServiceProviderGrpc.class) {
        // Re-checks under the lock so that, when several threads arrive first at once, only one of
        // them builds the descriptor.
        result = serviceDescriptor;
        if (result == null) {
          // Lists the same two descriptors bindService registers; adding a method means updating
          // both places.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ServiceProviderDescriptorSupplier())
              .addMethod(METHOD_GET_SESSION_TRANSFER_URL)
              .addMethod(METHOD_GET_LOGOUT_URL)
              .build();
        }
      }
    }
    return result;
  }
}
