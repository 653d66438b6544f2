// Stand-in for the single-sign-on service, which can't be had here: a plain in-memory service that
// lets the library's clients run. It answers gRPC and protobuf over HTTP on this machine.
package com.misazo.sso.v1.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.protobuf.Empty;
import com.google.protobuf.Message;
import com.misazo.sso.v1.generated.ApiProto;
import com.misazo.sso.v1.generated.IdentityProviderGrpc;
import com.misazo.sso.v1.generated.ServiceProviderAdminGrpc;
import com.misazo.sso.v1.generated.ServiceProviderAdminProto.ServiceProviderConfig;
import com.misazo.sso.v1.generated.ServiceProviderGrpc;
import com.misazo.sso.v1.generated.ServiceProviderProto.ServiceContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.grpc.BindableService;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerMethodDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * The three services over gRPC, and the same implementations behind
 * {@code POST /sso.v1.<Service>/<Method>} over HTTP. State is kept in memory.
 */
public final class SsoServer {
    private static final Metadata.Key<String> SERVICE_ACCOUNT =
            Metadata.Key.of("service-account", Metadata.ASCII_STRING_MARSHALLER);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A session kept under a code by GetEntryURLWithCode. */
    private record Session(String sessionId, String serviceProviderId, String userId, String email) {
    }

    private final Map<String, ServiceProviderConfig> providers = new ConcurrentHashMap<>();
    private final Map<String, Session> sessionsByCode = new ConcurrentHashMap<>();
    private final List<BindableService> services = List.of(new IdentityProvider(), new ServiceProvider(), new ServiceProviderAdmin());
    private final PrintStream log;
    private Server grpc;
    private HttpServer http;

    private SsoServer(PrintStream log) {
        this.log = log;
    }

    /**
     * Starts the service: gRPC on the first port, HTTP on the second (50051 and 8080 unless given).
     */
    public static void main(String[] args) throws Exception {
        SsoServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 50051,
                args.length > 1 ? Integer.parseInt(args[1]) : 8080, System.out);
        System.out.println("SSO stand-in: gRPC on localhost:" + server.grpcPort() + ", HTTP on localhost:" + server.httpPort());
        server.grpc.awaitTermination();
    }

    /**
     * Starts both listeners on the loopback address; port 0 takes a free one.
     *
     * @param log gets one line per call
     */
    public static SsoServer start(int grpcPort, int httpPort, PrintStream log) throws IOException {
        SsoServer server = new SsoServer(log);
        NettyServerBuilder builder = NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), grpcPort));
        server.services.forEach(builder::addService);
        server.grpc = builder.intercept(server.new CallLogger()).build().start();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        server.http.createContext("/", server::handleHttp);
        server.http.start();
        return server;
    }

    public int grpcPort() {
        return grpc.getPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        grpc.shutdownNow();
    }

    private void logCall(String transport, String method, String serviceAccount) {
        String caller = "anonymous";
        if (serviceAccount != null) {
            JsonElement email = JsonParser.parseString(new String(Base64.getDecoder().decode(serviceAccount), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("client_email");
            caller = email == null ? "unnamed service account" : email.getAsString();
        }
        log.println(transport + " " + method + " " + caller);
    }

    private final class CallLogger implements ServerInterceptor {
        @Override
        public <Q, A> ServerCall.Listener<Q> interceptCall(ServerCall<Q, A> call, Metadata headers, ServerCallHandler<Q, A> next) {
            logCall("gRPC", call.getMethodDescriptor().getFullMethodName(), headers.get(SERVICE_ACCOUNT));
            return next.startCall(call, headers);
        }
    }

    /** Keeps what an implementation hands its observer, for an HTTP answer. */
    private static final class Answer implements StreamObserver<Message> {
        private Message value;
        private Throwable error;

        @Override
        public void onNext(Message value) {
            this.value = value;
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
        }

        @Override
        public void onCompleted() {
        }
    }

    /**
     * Answers POST /sso.v1.Service/Method by calling the gRPC implementation of that method.
     */
    private void handleHttp(HttpExchange exchange) throws IOException {
        String fullName = exchange.getRequestURI().getPath().substring(1);
        int status;
        byte[] body;
        try {
            logCall("HTTP", fullName, exchange.getRequestHeaders().getFirst("service-account"));
            Answer answer = new Answer();
            callImplementation(fullName, exchange, answer);
            if (answer.error != null) {
                throw answer.error;
            }
            status = 200;
            body = answer.value.toByteArray();
        } catch (Throwable error) {
            Status failure = Status.fromThrowable(error);
            status = switch (failure.getCode()) {
                case NOT_FOUND, UNIMPLEMENTED -> 404;
                case ALREADY_EXISTS -> 409;
                case INVALID_ARGUMENT -> 400;
                default -> 500;
            };
            body = (failure.getCode() + ": " + failure.getDescription()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void callImplementation(String fullName, HttpExchange exchange, Answer answer) throws Exception {
        if (!"POST".equals(exchange.getRequestMethod())) {
            throw Status.UNIMPLEMENTED.withDescription("only POST is served").asRuntimeException();
        }
        for (BindableService service : services) {
            ServerMethodDefinition<?, ?> definition = service.bindService().getMethod(fullName);
            if (definition != null) {
                Object request = definition.getMethodDescriptor().parseRequest(exchange.getRequestBody());
                String method = definition.getMethodDescriptor().getBareMethodName();
                method = Character.toLowerCase(method.charAt(0)) + method.substring(1);
                try {
                    service.getClass().getMethod(method, request.getClass(), StreamObserver.class).invoke(service, request, answer);
                } catch (InvocationTargetException e) {
                    throw (Exception) e.getCause();
                }
                return;
            }
        }
        throw Status.UNIMPLEMENTED.withDescription("no method " + fullName).asRuntimeException();
    }

    /** Hands the supplier's response, or its failure, to the observer. */
    private static <T> void answer(StreamObserver<T> observer, Supplier<T> call) {
        T response;
        try {
            response = call.get();
        } catch (StatusRuntimeException e) {
            observer.onError(e);
            return;
        }
        observer.onNext(response);
        observer.onCompleted();
    }

    private static StatusRuntimeException failure(Status status, String description) {
        return status.withDescription(description).asRuntimeException();
    }

    private ServiceProviderConfig provider(String serviceProviderId) {
        ServiceProviderConfig config = providers.get(serviceProviderId);
        if (config == null) {
            throw failure(Status.NOT_FOUND, "no service provider " + serviceProviderId);
        }
        return config;
    }

    private static String withParameter(String url, String name, String value) {
        return url + (url.contains("?") ? "&" : "?") + name + "=" + URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** Adds whichever of account_id, partner_id or group_path the context holds. */
    private static String withContext(String url, ServiceContext context) {
        if (context.hasAccount()) {
            return withParameter(url, "account_id", context.getAccount().getAccountId());
        }
        if (context.hasPartner()) {
            return withParameter(url, "partner_id", context.getPartner().getPartnerId());
        }
        if (context.hasBrand()) {
            return withParameter(url, "group_path", context.getBrand().getGroupPath());
        }
        return url;
    }

    private final class IdentityProvider extends IdentityProviderGrpc.IdentityProviderImplBase {
        @Override
        public void getEntryURL(ApiProto.GetEntryURLRequest request, StreamObserver<ApiProto.GetEntryURLResponse> observer) {
            answer(observer, () -> ApiProto.GetEntryURLResponse.newBuilder()
                    .setEntryUrl(withContext(provider(request.getServiceProviderId()).getEntryUrl(), request.getContext()))
                    .build());
        }

        @Override
        public void getMultiEntryURL(ApiProto.GetMultiEntryURLRequest request, StreamObserver<ApiProto.GetMultiEntryURLResponse> observer) {
            answer(observer, () -> {
                List<String> urls = new ArrayList<>();
                for (String id : request.getServiceProviderIdsList()) {
                    urls.add(withContext(provider(id).getEntryUrl(), request.getContext()));
                }
                return ApiProto.GetMultiEntryURLResponse.newBuilder().addAllEntryUrls(urls).build();
            });
        }

        @Override
        public void getEntryURLWithCode(ApiProto.GetEntryURLWithCodeRequest request, StreamObserver<ApiProto.GetEntryURLWithCodeResponse> observer) {
            answer(observer, () -> {
                String url = withContext(provider(request.getServiceProviderId()).getEntryUrl(), request.getContext());
                byte[] random = new byte[16];
                RANDOM.nextBytes(random);
                String code = HexFormat.of().formatHex(random);
                sessionsByCode.put(code, new Session(request.getSessionId(), request.getServiceProviderId(), request.getUserId(), request.getEmail()));
                url = withParameter(withParameter(url, "code", code), "next_url", request.getNextUrl());
                if (!request.getBackUrl().isEmpty()) {
                    url = withParameter(url, "back_url", request.getBackUrl());
                }
                if (!request.getBackUrlText().isEmpty()) {
                    url = withParameter(url, "back_url_text", request.getBackUrlText());
                }
                return ApiProto.GetEntryURLWithCodeResponse.newBuilder().setEntryUrl(url).build();
            });
        }

        @Override
        public void logout(ApiProto.LogoutRequest request, StreamObserver<Empty> observer) {
            answer(observer, () -> {
                if (!sessionsByCode.values().removeIf(session -> session.sessionId().equals(request.getSessionId()))) {
                    throw failure(Status.NOT_FOUND, "no session " + request.getSessionId());
                }
                return Empty.getDefaultInstance();
            });
        }
    }

    private final class ServiceProvider extends ServiceProviderGrpc.ServiceProviderImplBase {
        @Override
        public void getSessionTransferURL(ApiProto.GetSessionTransferURLRequest request, StreamObserver<ApiProto.GetSessionTransferURLResponse> observer) {
            answer(observer, () -> ApiProto.GetSessionTransferURLResponse.newBuilder()
                    .setSessionTransferUrl(withContext(provider(request.getServiceProviderId()).getSessionUrl(), request.getContext()))
                    .build());
        }

        @Override
        public void getLogoutURL(ApiProto.GetLogoutURLRequest request, StreamObserver<ApiProto.GetLogoutURLResponse> observer) {
            answer(observer, () -> ApiProto.GetLogoutURLResponse.newBuilder()
                    .setLogoutUrl(withParameter(provider(request.getServiceProviderId()).getLogoutUrl(), "session_id", request.getSessionId()))
                    .build());
        }
    }

    private final class ServiceProviderAdmin extends ServiceProviderAdminGrpc.ServiceProviderAdminImplBase {
        @Override
        public void createServiceProvider(ApiProto.CreateServiceProviderRequest request, StreamObserver<Empty> observer) {
            answer(observer, () -> {
                ServiceProviderConfig config = request.getServiceProvider();
                if (config.getServiceProviderId().isEmpty()) {
                    throw failure(Status.INVALID_ARGUMENT, "service_provider_id is empty");
                }
                if (providers.putIfAbsent(config.getServiceProviderId(), config) != null) {
                    throw failure(Status.ALREADY_EXISTS, "service provider " + config.getServiceProviderId() + " exists");
                }
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void getServiceProvider(ApiProto.GetServiceProviderRequest request, StreamObserver<ApiProto.GetServiceProviderResponse> observer) {
            answer(observer, () -> ApiProto.GetServiceProviderResponse.newBuilder()
                    .setServiceProvider(provider(request.getServiceProviderId()))
                    .build());
        }

        @Override
        public void updateServiceProvider(ApiProto.UpdateServiceProviderRequest request, StreamObserver<Empty> observer) {
            answer(observer, () -> {
                ServiceProviderConfig config = request.getServiceProvider();
                if (providers.replace(config.getServiceProviderId(), config) == null) {
                    throw failure(Status.NOT_FOUND, "no service provider " + config.getServiceProviderId());
                }
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void deleteServiceProvider(ApiProto.DeleteServiceProviderRequest request, StreamObserver<Empty> observer) {
            answer(observer, () -> {
                if (providers.remove(request.getServiceProviderId()) == null) {
                    throw failure(Status.NOT_FOUND, "no service provider " + request.getServiceProviderId());
                }
                return Empty.getDefaultInstance();
            });
        }
    }
}
