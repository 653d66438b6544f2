/*
 * Client and server plumbing for the gRPC service "sso.v1.ServiceProviderAdmin", which has four
 * unary calls: create, get, update and delete of a service provider. Static method descriptors
 * pair each full method name with protobuf marshallers for its request and response types. Three
 * client stubs (callback, blocking and ListenableFuture) open calls on a Channel through those
 * descriptors, each with the stub's own CallOptions. On the server, a subclass of
 * ServiceProviderAdminImplBase overrides the handlers. bindService routes each descriptor through
 * a MethodHandlers instance keyed by an integer id. The shared ServiceDescriptor is built lazily,
 * once, behind a volatile field.
 */
package com.misazo.sso.v1.generated;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class ServiceProviderAdminGrpc {

  private ServiceProviderAdminGrpc() {}

  /**
   * Must equal the service part of every full method name below and the name given to
   * getServiceDescriptor's builder; for example, the create call's full name becomes
   * "sso.v1.ServiceProviderAdmin/CreateServiceProvider".
   */
  public static final String SERVICE_NAME = "sso.v1.ServiceProviderAdmin";

  // Static method descriptors that strictly reflect the proto.
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest,
      com.google.protobuf.Empty> METHOD_CREATE_SERVICE_PROVIDER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "sso.v1.ServiceProviderAdmin", "CreateServiceProvider"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.google.protobuf.Empty.getDefaultInstance()));
  /**
   * Get is the only call whose response is not Empty; each marshaller takes a default instance as
   * the prototype it parses incoming bytes into.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<com.misazo.sso.v1.generated.ApiProto.GetServiceProviderRequest,
      com.misazo.sso.v1.generated.ApiProto.GetServiceProviderResponse> METHOD_GET_SERVICE_PROVIDER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "sso.v1.ServiceProviderAdmin", "GetServiceProvider"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.misazo.sso.v1.generated.ApiProto.GetServiceProviderRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.misazo.sso.v1.generated.ApiProto.GetServiceProviderResponse.getDefaultInstance()));
  /**
   * Update shares Empty as its response type with create and delete, so callers get no data back,
   * only success or an error status.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<com.misazo.sso.v1.generated.ApiProto.UpdateServiceProviderRequest,
      com.google.protobuf.Empty> METHOD_UPDATE_SERVICE_PROVIDER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "sso.v1.ServiceProviderAdmin", "UpdateServiceProvider"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.misazo.sso.v1.generated.ApiProto.UpdateServiceProviderRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.google.protobuf.Empty.getDefaultInstance()));
  /**
   * Delete follows the same unary shape: one request message in, one Empty out.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest,
      com.google.protobuf.Empty> METHOD_DELETE_SERVICE_PROVIDER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "sso.v1.ServiceProviderAdmin", "DeleteServiceProvider"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.google.protobuf.Empty.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ServiceProviderAdminStub newStub(io.grpc.Channel channel) {
    // Stubs are immutable; AbstractStub methods such as withDeadline call build to return a copy
    // with changed CallOptions, leaving this stub as it was.
    return new ServiceProviderAdminStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ServiceProviderAdminBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call on this stub blocks the calling thread until the server answers; a non-OK status
    // is thrown as a StatusRuntimeException instead of being returned.
    return new ServiceProviderAdminBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ServiceProviderAdminFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call returns at once with a future that completes with the single response or fails
    // with the call's status.
    return new ServiceProviderAdminFutureStub(channel);
  }

  /**
   * A server implementation extends this class and overrides only the calls it supports; any call
   * left alone answers with an UNIMPLEMENTED status.
   */
  public static abstract class ServiceProviderAdminImplBase implements io.grpc.BindableService {

    public void createServiceProvider(com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Closes the observer with UNIMPLEMENTED for this method, so a client gets a status error
      // instead of a call that never ends.
      asyncUnimplementedUnaryCall(METHOD_CREATE_SERVICE_PROVIDER, responseObserver);
    }

    public void getServiceProvider(com.misazo.sso.v1.generated.ApiProto.GetServiceProviderRequest request,
        io.grpc.stub.StreamObserver<com.misazo.sso.v1.generated.ApiProto.GetServiceProviderResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_GET_SERVICE_PROVIDER, responseObserver);
    }

    public void updateServiceProvider(com.misazo.sso.v1.generated.ApiProto.UpdateServiceProviderRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE_SERVICE_PROVIDER, responseObserver);
    }

    public void deleteServiceProvider(com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DELETE_SERVICE_PROVIDER, responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. Each descriptor is paired with the METHODID
     * of the same call; a mismatched pair would send requests to the wrong override and fail on
     * the request cast.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_CREATE_SERVICE_PROVIDER,
            asyncUnaryCall(
              new MethodHandlers<
                com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_CREATE_SERVICE_PROVIDER)))
          .addMethod(
            METHOD_GET_SERVICE_PROVIDER,
            asyncUnaryCall(
              new MethodHandlers<
                com.misazo.sso.v1.generated.ApiProto.GetServiceProviderRequest,
                com.misazo.sso.v1.generated.ApiProto.GetServiceProviderResponse>(
                  this, METHODID_GET_SERVICE_PROVIDER)))
          .addMethod(
            METHOD_UPDATE_SERVICE_PROVIDER,
            asyncUnaryCall(
              new MethodHandlers<
                com.misazo.sso.v1.generated.ApiProto.UpdateServiceProviderRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_UPDATE_SERVICE_PROVIDER)))
          .addMethod(
            METHOD_DELETE_SERVICE_PROVIDER,
            asyncUnaryCall(
              new MethodHandlers<
                com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_DELETE_SERVICE_PROVIDER)))
          .build();
    }
  }

  /**
   * Callback-style client: each method returns immediately, and results arrive later on the
   * supplied StreamObserver.
   */
  public static final class ServiceProviderAdminStub extends io.grpc.stub.AbstractStub<ServiceProviderAdminStub> {
    private ServiceProviderAdminStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ServiceProviderAdminStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ServiceProviderAdminStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Called by AbstractStub when a with-method needs a copy; it keeps the stub type so the copy
      // still offers the service methods.
      return new ServiceProviderAdminStub(channel, callOptions);
    }

    public void createServiceProvider(com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Starts the call, sends the one request and half-closes. The observer then gets onNext with
      // the response followed by onCompleted, or onError alone.
      asyncUnaryCall(
          getChannel().newCall(METHOD_CREATE_SERVICE_PROVIDER, getCallOptions()), request, responseObserver);
    }

    /**
     * Same call flow as create, but the observer receives a GetServiceProviderResponse instead of
     * Empty.
     */
    public void getServiceProvider(com.misazo.sso.v1.generated.ApiProto.GetServiceProviderRequest request,
        io.grpc.stub.StreamObserver<com.misazo.sso.v1.generated.ApiProto.GetServiceProviderResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_SERVICE_PROVIDER, getCallOptions()), request, responseObserver);
    }

    public void updateServiceProvider(com.misazo.sso.v1.generated.ApiProto.UpdateServiceProviderRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_SERVICE_PROVIDER, getCallOptions()), request, responseObserver);
    }

    public void deleteServiceProvider(com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_SERVICE_PROVIDER, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client: each method returns the response directly, which suits simple scripts or
   * code already running on its own thread.
   */
  public static final class ServiceProviderAdminBlockingStub extends io.grpc.stub.AbstractStub<ServiceProviderAdminBlockingStub> {
    private ServiceProviderAdminBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ServiceProviderAdminBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ServiceProviderAdminBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ServiceProviderAdminBlockingStub(channel, callOptions);
    }

    public com.google.protobuf.Empty createServiceProvider(com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest request) {
      // Unlike the other stubs, this passes the Channel and CallOptions separately and lets
      // blockingUnaryCall create and wait on the call.
      return blockingUnaryCall(
          getChannel(), METHOD_CREATE_SERVICE_PROVIDER, getCallOptions(), request);
    }

    public com.misazo.sso.v1.generated.ApiProto.GetServiceProviderResponse getServiceProvider(com.misazo.sso.v1.generated.ApiProto.GetServiceProviderRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_SERVICE_PROVIDER, getCallOptions(), request);
    }

    public com.google.protobuf.Empty updateServiceProvider(com.misazo.sso.v1.generated.ApiProto.UpdateServiceProviderRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE_SERVICE_PROVIDER, getCallOptions(), request);
    }

    public com.google.protobuf.Empty deleteServiceProvider(com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DELETE_SERVICE_PROVIDER, getCallOptions(), request);
    }
  }

  /**
   * Future-style client: each method returns a ListenableFuture, so callers can attach callbacks
   * or combine several calls.
   */
  public static final class ServiceProviderAdminFutureStub extends io.grpc.stub.AbstractStub<ServiceProviderAdminFutureStub> {
    private ServiceProviderAdminFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ServiceProviderAdminFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ServiceProviderAdminFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ServiceProviderAdminFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> createServiceProvider(
        com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest request) {
      // Cancelling the returned future cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(METHOD_CREATE_SERVICE_PROVIDER, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.misazo.sso.v1.generated.ApiProto.GetServiceProviderResponse> getServiceProvider(
        com.misazo.sso.v1.generated.ApiProto.GetServiceProviderRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_SERVICE_PROVIDER, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> updateServiceProvider(
        com.misazo.sso.v1.generated.ApiProto.UpdateServiceProviderRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_SERVICE_PROVIDER, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> deleteServiceProvider(
        com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_SERVICE_PROVIDER, getCallOptions()), request);
    }
  }

  /**
   * Dense ids 0 to 3, used only as switch keys in MethodHandlers. Adding a call needs a new id, a
   * descriptor, a switch case, and an addMethod in both bindService and getServiceDescriptor.
   */
  private static final int METHODID_CREATE_SERVICE_PROVIDER = 0;
  private static final int METHODID_GET_SERVICE_PROVIDER = 1;
  private static final int METHODID_UPDATE_SERVICE_PROVIDER = 2;
  private static final int METHODID_DELETE_SERVICE_PROVIDER = 3;

  /**
   * Implements all four server call shapes, but bindService wraps every handler with
   * asyncUnaryCall, so only the unary invoke is reached for this service.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose overridden methods receive dispatched calls; one instance is shared
     * by all four handlers that bindService creates.
     */
    private final ServiceProviderAdminImplBase serviceImpl;
    /**
     * Chooses which case of the switch in invoke runs; it is fixed when bindService builds the
     * handler.
     */
    private final int methodId;

    MethodHandlers(ServiceProviderAdminImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatch by id. Each unchecked cast holds because the id was registered with the
      // descriptor whose marshallers produce exactly that request type.
      switch (methodId) {
        case METHODID_CREATE_SERVICE_PROVIDER:
          serviceImpl.createServiceProvider((com.misazo.sso.v1.generated.ApiProto.CreateServiceProviderRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_GET_SERVICE_PROVIDER:
          // The one case whose observer is cast to a non-Empty response type, matching the get
          // descriptor.
          serviceImpl.getServiceProvider((com.misazo.sso.v1.generated.ApiProto.GetServiceProviderRequest) request,
              (io.grpc.stub.StreamObserver<com.misazo.sso.v1.generated.ApiProto.GetServiceProviderResponse>) responseObserver);
          break;
        case METHODID_UPDATE_SERVICE_PROVIDER:
          serviceImpl.updateServiceProvider((com.misazo.sso.v1.generated.ApiProto.UpdateServiceProviderRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_DELETE_SERVICE_PROVIDER:
          serviceImpl.deleteServiceProvider((com.misazo.sso.v1.generated.ApiProto.DeleteServiceProviderRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        default:
          // Reached only if a handler were built with an id that has no case, which bindService
          // never does.
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point that the interfaces demand. The service has no streaming calls, so the
     * switch has no cases and any id throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Hands gRPC the protobuf file descriptor behind this service, so tools such as server
   * reflection can describe its messages and methods.
   */
  private static final class ServiceProviderAdminDescriptorSupplier implements io.grpc.protobuf.ProtoFileDescriptorSupplier {
    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.misazo.sso.v1.generated.ApiProto.getDescriptor();
    }
  }

  /**
   * Volatile, so a thread that reads a non-null value also sees the fully built descriptor stored
   * in it.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Double-checked lazy initialization: the fast path reads the volatile field once, and the lock
   * is taken only while the descriptor is still null.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Copied to a local so the volatile field is read only once on the common path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ServiceProviderAdminGrpc.class) {
        // Read again under the lock, because another thread may have built the descriptor between
        // the first check and acquiring the lock.
        result = serviceDescriptor;
        if (result == null) {
          // Lists the same four descriptors that bindService registers; both lists must stay in
          // step, or the server's service definition and this descriptor will disagree.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ServiceProviderAdminDescriptorSupplier())
              .addMethod(METHOD_CREATE_SERVICE_PROVIDER)
              .addMethod(METHOD_GET_SERVICE_PROVIDER)
              .addMethod(METHOD_UPDATE_SERVICE_PROVIDER)
              .addMethod(METHOD_DELETE_SERVICE_PROVIDER)
              .build();
        }
      }
    }
    // Every caller gets the same instance once it has been built.
    return result;
  }
}
