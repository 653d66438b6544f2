/*
 * Exercises the public clients end to end against one SsoServer started for the whole class.
 * startService lets the server choose its gRPC and HTTP ports and publishes them through the
 * vax.grpc.address and vax.http.address system properties, which the clients built afterwards
 * connect to. The server stays up across tests, so each test registers its own service provider id
 * and does not clash with the others. The server writes one line per call into the shared log, and
 * tests that check it take a mark first and compare only what was written after it.
 */
package com.misazo.sso.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misazo.sso.v1.internal.CreateServiceProviderRequest;
import com.misazo.sso.v1.internal.DeleteServiceProviderRequest;
import com.misazo.sso.v1.internal.GetLogoutURLRequest;
import com.misazo.sso.v1.internal.GetMultiEntryURLRequest;
import com.misazo.sso.v1.internal.GetServiceProviderRequest;
import com.misazo.sso.v1.internal.GetSessionTransferURLRequest;
import com.misazo.sso.v1.internal.IdentityProviderGeneratedClient;
import com.misazo.sso.v1.internal.ServiceContext;
import com.misazo.sso.v1.internal.ServiceProviderAdminGeneratedClient;
import com.misazo.sso.v1.internal.ServiceProviderConfig;
import com.misazo.sso.v1.internal.UpdateServiceProviderRequest;
import com.misazo.sso.v1.standin.SsoServer;
import com.misazo.vax.Environment;
import com.misazo.vax.SDKException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each job of the public clients, against the stand-in service started in-process on free ports.
 */
class ClientsTest {

    /**
     * Every provider added through register gets this entry URL, and the expected URLs are built
     * from it.
     */
    private static final String ENTRY = "https://app.example/entry";
    /**
     * All tests share this log and it is never reset, so log checks must read from a mark taken
     * with log.size(). That byte count works as a char index in logSince only while the logged
     * text is ASCII.
     */
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private static SsoServer server;

    /**
     * These are instance fields, so JUnit builds them with each test instance, after startService
     * has already set the address properties.
     */
    private final ServiceProviderAdminClient admin = new ServiceProviderAdminClient(Environment.TEST);
    private final IdentityProviderClient identityProvider = new IdentityProviderClient(Environment.TEST);

    @BeforeAll
    static void startService() throws Exception {
        // Ports of 0 let the server take free ones, and the real numbers come back from grpcPort
        // and httpPort.
        server = SsoServer.start(0, 0, new PrintStream(log, true, StandardCharsets.UTF_8));
        System.setProperty("vax.grpc.address", "localhost:" + server.grpcPort());
        System.setProperty("vax.http.address", "localhost:" + server.httpPort());
    }

    @AfterAll
    static void stopService() {
        // Clearing the addresses keeps later test classes in the same JVM from reaching a server
        // that is about to stop.
        System.clearProperty("vax.grpc.address");
        System.clearProperty("vax.http.address");
        server.stop();
    }

    /**
     * Every field except the id and the entry URL is fixed, so the update test can change only the
     * entry URL and check it.
     */
    private static ServiceProviderConfig config(String id, String entryUrl) {
        return ServiceProviderConfig.newBuilder()
                .setServiceProviderId(id)
                .setEntryUrl(entryUrl)
                .setSessionUrl("https://app.example/session")
                .setPrimaryDomain("app.example")
                .setAlternativeDomains(List.of("www.app.example", "m.app.example"))
                .setOwnedAndOperated(true)
                .setLogoutUrl("https://app.example/logout")
                .build();
    }

    private static void register(ServiceProviderAdminGeneratedClient client, String id) {
        client.CreateServiceProvider(CreateServiceProviderRequest.newBuilder().setServiceProvider(config(id, ENTRY)).build(), null);
    }

    /**
     * Throws SDKException when no provider has this id, which the delete check relies on.
     */
    private static ServiceProviderConfig read(ServiceProviderAdminGeneratedClient client, String id) {
        return client.GetServiceProvider(GetServiceProviderRequest.newBuilder().setServiceProviderId(id).build(), null).getServiceProvider();
    }

    /**
     * Builds minimal service-account JSON whose client_email the server logs for each call. The
     * email is spliced in unescaped, so it must contain no quote or backslash.
     */
    private static InputStream serviceAccount(String email) {
        return new ByteArrayInputStream(("{\"type\":\"service_account\",\"client_email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    private static String logSince(int mark) {
        return log.toString(StandardCharsets.UTF_8).substring(mark);
    }

    /**
     * Reads back every field that config wrote, then checks that an update replaces the entry URL
     * and that a deleted provider can no longer be read.
     */
    @Test
    void registersReadsChangesAndRemovesAServiceProvider() {
        register(admin, "sp-admin");
        ServiceProviderConfig stored = read(admin, "sp-admin");
        assertEquals("sp-admin", stored.getServiceProviderId());
        assertEquals(ENTRY, stored.getEntryUrl());
        assertEquals("https://app.example/session", stored.getSessionUrl());
        assertEquals("app.example", stored.getPrimaryDomain());
        assertEquals(List.of("www.app.example", "m.app.example"), stored.getAlternativeDomains());
        assertTrue(stored.getOwnedAndOperated());
        assertEquals("https://app.example/logout", stored.getLogoutUrl());

        admin.UpdateServiceProvider(UpdateServiceProviderRequest.newBuilder()
                .setServiceProvider(config("sp-admin", "https://app.example/v2")).build(), null);
        assertEquals("https://app.example/v2", read(admin, "sp-admin").getEntryUrl());

        admin.DeleteServiceProvider(DeleteServiceProviderRequest.newBuilder().setServiceProviderId("sp-admin").build(), null);
        assertThrows(SDKException.class, () -> read(admin, "sp-admin"));
    }

    @Test
    void entryUrlForEachContextObjectAndBase64Context() {
        register(admin, "sp-entry");
        // Each context kind maps to its own query parameter, and group_path is percent-encoded, so
        // /brands/acme becomes %2Fbrands%2Facme.
        assertEquals(ENTRY + "?account_id=AG-1", identityProvider.getEntryURL("sp-entry", new IdentityProviderClient.AccountContext("AG-1")));
        assertEquals(ENTRY + "?partner_id=P-1", identityProvider.getEntryURL("sp-entry", new IdentityProviderClient.PartnerContext("P-1")));
        assertEquals(ENTRY + "?group_path=%2Fbrands%2Facme", identityProvider.getEntryURL("sp-entry", new IdentityProviderClient.BrandContext("/brands/acme")));
        // The encoded JSON strings, whose _type field names the kind, must give the same queries
        // as the context objects.
        assertEquals(ENTRY + "?account_id=AG-2",
                identityProvider.getEntryURL("sp-entry", ServiceContextTest.encode("{\"_type\":\"account\",\"account_id\":\"AG-2\"}")));
        assertEquals(ENTRY + "?partner_id=P-2",
                identityProvider.getEntryURL("sp-entry", ServiceContextTest.encode("{\"_type\":\"partner\",\"partner_id\":\"P-2\"}")));
        assertEquals(ENTRY + "?group_path=%2Fbrands%2Fb2",
                identityProvider.getEntryURL("sp-entry", ServiceContextTest.encode("{\"_type\":\"brand\",\"group_path\":\"/brands/b2\"}")));
    }

    @Test
    void entryUrlWithCodeInBothFormsWithContextObjectAndBase64Context() {
        register(admin, "sp-code");
        String shortForm = identityProvider.getEntryURLWithCode("sp-code", "s-1", "u-1", "u@app.example",
                new IdentityProviderClient.PartnerContext("P-1"), "https://app.example/next");
        // \Q...\E quotes the fixed URL so that ? and . match literally. The code is 32 lowercase
        // hex digits after the context parameter, followed by the percent-encoded next_url.
        assertTrue(shortForm.matches("\\Q" + ENTRY + "?partner_id=P-1&code=\\E[0-9a-f]{32}&next_url=https%3A%2F%2Fapp.example%2Fnext"), shortForm);

        // The longer overload adds back_url and back_url_text after next_url, each
        // percent-encoded.
        String longForm = identityProvider.getEntryURLWithCode("sp-code", "s-2", "u-2", "u@app.example",
                ServiceContextTest.encode("{\"_type\":\"brand\",\"group_path\":\"/b\"}"), "/next", "/back", "Back");
        assertTrue(longForm.matches("\\Q" + ENTRY + "?group_path=%2Fb&code=\\E[0-9a-f]{32}&next_url=%2Fnext&back_url=%2Fback&back_url_text=Back"), longForm);
        // Calls for different sessions must get different codes, and the first 32 characters after
        // code= are the code itself.
        assertNotEquals(shortForm.split("code=")[1].substring(0, 32), longForm.split("code=")[1].substring(0, 32));
    }

    @Test
    void severalEntryUrlsAtOnceInOrder() {
        register(admin, "sp-multi-1");
        register(admin, "sp-multi-2");
        ServiceContext context = ServiceContext.newBuilder()
                .setAccount(ServiceContext.Account.newBuilder().setAccountId("AG-3").build()).build();
        // One URL comes back for each requested id, and each carries the shared context as
        // account_id=AG-3.
        List<String> urls = identityProvider.GetMultiEntryURL(GetMultiEntryURLRequest.newBuilder()
                .setServiceProviderIds(List.of("sp-multi-2", "sp-multi-1")).setContext(context).build(), null).getEntryUrls();
        assertEquals(List.of(ENTRY + "?account_id=AG-3", ENTRY + "?account_id=AG-3"), urls);
    }

    @Test
    void logsOutAKnownSessionAndFailsForAnUnknownOne() {
        register(admin, "sp-logout");
        // This call opens session s-logout; without it, the first logout would already fail.
        identityProvider.getEntryURLWithCode("sp-logout", "s-logout", "u", "u@app.example",
                new IdentityProviderClient.AccountContext("AG-1"), "/next");
        identityProvider.logout("s-logout");
        // The first logout removed the session, so a second one fails, and the SDKException
        // message starts with the gRPC status name NOT_FOUND.
        SDKException error = assertThrows(SDKException.class, () -> identityProvider.logout("s-logout"));
        assertTrue(error.getMessage().startsWith("NOT_FOUND"), error.getMessage());
    }

    @Test
    void sessionTransferAndLogoutUrls() {
        register(admin, "sp-service");
        ServiceProviderClient serviceProvider = new ServiceProviderClient(Environment.TEST);
        // The partner context goes on the session URL as partner_id, and the session id goes on
        // the logout URL as session_id.
        assertEquals("https://app.example/session?partner_id=P-9", serviceProvider.GetSessionTransferURL(
                GetSessionTransferURLRequest.newBuilder().setServiceProviderId("sp-service")
                        .setContext(ServiceContext.newBuilder()
                                .setPartner(ServiceContext.Partner.newBuilder().setPartnerId("P-9").build()).build())
                        .build(), null).getSessionTransferUrl());
        assertEquals("https://app.example/logout?session_id=s-9", serviceProvider.GetLogoutURL(
                GetLogoutURLRequest.newBuilder().setServiceProviderId("sp-service").setSessionId("s-9").build(), null).getLogoutUrl());
    }

    @Test
    void httpTransportMakesTheSameCallsAndReportsErrors() {
        // The mark is taken before any HTTP call, so the compared log holds only this test's four
        // calls.
        int mark = log.size();
        ServiceProviderAdminGeneratedClient httpAdmin = new ServiceProviderAdminGeneratedClient(Environment.TEST,
                ServiceProviderAdminGeneratedClient.Options.Builder.newBuilder().useHttp().build());
        register(httpAdmin, "sp-http");
        assertEquals(ENTRY, read(httpAdmin, "sp-http").getEntryUrl());

        IdentityProviderClient httpIdentityProvider = new IdentityProviderClient(Environment.TEST, serviceAccount("http@accounts.example"),
                IdentityProviderGeneratedClient.Options.Builder.newBuilder().useHttp().build());
        assertEquals(ENTRY + "?account_id=AG-4", httpIdentityProvider.getEntryURL("sp-http", new IdentityProviderClient.AccountContext("AG-4")));
        SDKException error = assertThrows(SDKException.class, () -> httpIdentityProvider.logout("no-such-session"));
        // Over HTTP the same not-found failure is reported as HTTP 404 instead of the gRPC name
        // NOT_FOUND.
        assertTrue(error.getMessage().startsWith("HTTP 404"), error.getMessage());

        // Each line gives the transport, the full method name and the caller. The caller is
        // anonymous for the admin client, which was built without a service account, and is the
        // client_email otherwise. The trailing empty string supplies the final newline.
        assertEquals(String.join("\n",
                "HTTP sso.v1.ServiceProviderAdmin/CreateServiceProvider anonymous",
                "HTTP sso.v1.ServiceProviderAdmin/GetServiceProvider anonymous",
                "HTTP sso.v1.IdentityProvider/GetEntryURL http@accounts.example",
                "HTTP sso.v1.IdentityProvider/Logout http@accounts.example", ""), logSince(mark));
    }

    @Test
    void serviceAccountGoesWithEachGrpcCall() {
        register(admin, "sp-account");
        int mark = log.size();
        // 10000F sets the default timeout high enough that it does not interfere with the two
        // calls.
        IdentityProviderClient client = new IdentityProviderClient(Environment.TEST, serviceAccount("grpc@accounts.example"), 10000F);
        client.getEntryURL("sp-account", new IdentityProviderClient.AccountContext("AG-5"));
        client.getEntryURL("sp-account", new IdentityProviderClient.PartnerContext("P-5"));
        // Two calls give two log lines that carry the email, which shows the account goes with
        // every call and not only the first.
        assertEquals("gRPC sso.v1.IdentityProvider/GetEntryURL grpc@accounts.example\n".repeat(2), logSince(mark));
    }

    @Test
    void tooShortDefaultTimeoutFailsTheCall() {
        register(admin, "sp-timeout");
        // A default timeout of 0.0001F is too short for any reply, so the call ends with
        // DEADLINE_EXCEEDED.
        IdentityProviderClient hasty = new IdentityProviderClient(Environment.TEST, 0.0001F);
        SDKException error = assertThrows(SDKException.class,
                () -> hasty.getEntryURL("sp-timeout", new IdentityProviderClient.AccountContext("AG-6")));
        assertTrue(error.getMessage().startsWith("DEADLINE_EXCEEDED"), error.getMessage());
    }

    /**
     * Nothing is registered under sp-missing, so the lookups by each client throw, and the failed
     * admin update reports the status NOT_FOUND.
     */
    @Test
    void unknownServiceProviderFailsEveryClient() {
        ServiceProviderClient serviceProvider = new ServiceProviderClient(Environment.TEST);
        assertThrows(SDKException.class, () -> identityProvider.getEntryURL("sp-missing", new IdentityProviderClient.AccountContext("AG-7")));
        assertThrows(SDKException.class, () -> serviceProvider.GetLogoutURL(
                GetLogoutURLRequest.newBuilder().setServiceProviderId("sp-missing").setSessionId("s").build(), null));
        SDKException error = assertThrows(SDKException.class, () -> admin.UpdateServiceProvider(
                UpdateServiceProviderRequest.newBuilder().setServiceProvider(config("sp-missing", ENTRY)).build(), null));
        assertTrue(error.getMessage().startsWith("NOT_FOUND"), error.getMessage());
    }
}
