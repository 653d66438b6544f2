// Stand-in for the maker's base library com.misazo.vax, which can't be had here: only the members
// this project calls.
package com.misazo.vax;

import com.google.protobuf.Message;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.MetadataUtils;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.TimeUnit;

/**
 * Base of the gRPC transports: calls one method of the blocking stub that the subclass makes.
 * The system property vax.grpc.address (host:port) points every call at that address in plain
 * text instead of at the environment's host.
 */
public abstract class GRPCClient<T extends AbstractStub<T>> {
    private static final Metadata.Key<String> SERVICE_ACCOUNT =
            Metadata.Key.of(ServiceAccount.HEADER, Metadata.ASCII_STRING_MARSHALLER);

    private final String host;
    private final boolean secure;
    private final float defaultTimeout;
    private final String serviceAccount;

    public GRPCClient(String host, String scope, boolean secure) {
        this(host, scope, secure, 10000.0F);
    }

    public GRPCClient(String host, String scope, boolean secure, float defaultTimeout) {
        this(host, scope, null, secure, defaultTimeout);
    }

    /**
     * @param defaultTimeout the deadline of every call, in milliseconds
     */
    public GRPCClient(String host, String scope, InputStream serviceAccount, boolean secure, float defaultTimeout) {
        this.host = host;
        this.secure = secure;
        this.defaultTimeout = defaultTimeout;
        this.serviceAccount = ServiceAccount.encode(serviceAccount);
    }

    protected abstract T newBlockingStub(ManagedChannel channel);

    /**
     * Calls the blocking stub's method of that name with the request.
     *
     * @return the response message
     * @throws SDKException with the gRPC status code and description when the call fails
     */
    protected Message doRequest(String methodName, Message request, RequestOptions.Builder options) throws SDKException {
        String address = System.getProperty("vax.grpc.address");
        ManagedChannelBuilder<?> builder = ManagedChannelBuilder.forTarget(address != null ? address : host);
        if (address != null || !secure) {
            builder.usePlaintext();
        } else {
            builder.useTransportSecurity();
        }
        ManagedChannel channel = builder.build();
        try {
            T stub = newBlockingStub(channel).withDeadlineAfter(Math.round(defaultTimeout), TimeUnit.MILLISECONDS);
            if (serviceAccount != null) {
                Metadata headers = new Metadata();
                headers.put(SERVICE_ACCOUNT, serviceAccount);
                stub = stub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers));
            }
            return (Message) stub.getClass().getMethod(methodName, request.getClass()).invoke(stub, request);
        } catch (InvocationTargetException e) {
            Status status = Status.fromThrowable(e.getCause());
            throw new SDKException(status.getCode() + ": " + status.getDescription());
        } catch (ReflectiveOperationException e) {
            throw new SDKException("no call " + methodName + " for " + request.getClass().getName());
        } finally {
            channel.shutdownNow();
        }
    }
}
