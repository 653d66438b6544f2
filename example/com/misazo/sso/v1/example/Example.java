/*
 * Walks one service provider through its life against Environment.TEST: the admin client registers
 * it and reads it back, the identity provider client builds sign-in entry URLs for an account, and
 * the service provider client builds session transfer and logout URLs. The session is then logged
 * out and the provider deleted. The order matters, because the URL calls need the provider to be
 * registered and logout needs the session that getEntryURLWithCode opens.
 */
package com.misazo.sso.v1.example;

import com.misazo.sso.v1.IdentityProviderClient;
import com.misazo.sso.v1.ServiceProviderAdminClient;
import com.misazo.sso.v1.ServiceProviderClient;
import com.misazo.sso.v1.internal.CreateServiceProviderRequest;
import com.misazo.sso.v1.internal.DeleteServiceProviderRequest;
import com.misazo.sso.v1.internal.GetLogoutURLRequest;
import com.misazo.sso.v1.internal.GetServiceProviderRequest;
import com.misazo.sso.v1.internal.GetSessionTransferURLRequest;
import com.misazo.sso.v1.internal.ServiceContext;
import com.misazo.sso.v1.internal.ServiceProviderConfig;
import com.misazo.vax.Environment;

import java.util.List;

/**
 * Registers a service provider, signs a user into it and out again, then removes it. Run it while
 * the service is reachable (see the README for the stand-in and its two settings).
 */
public final class Example {

    public static void main(String[] args) {
        String serviceProviderId = "example-app";
        // getEntryURLWithCode below opens this session and logout ends it; logging out an id that
        // was never opened fails with NOT_FOUND.
        String sessionId = "session-1";

        ServiceProviderAdminClient admin = new ServiceProviderAdminClient(Environment.TEST);
        // No step catches SDKException, so any failing call ends main before the later steps,
        // including the delete.
        admin.CreateServiceProvider(CreateServiceProviderRequest.newBuilder()
                .setServiceProvider(ServiceProviderConfig.newBuilder()
                        .setServiceProviderId(serviceProviderId)
                        .setEntryUrl("https://app.example/entry")
                        .setSessionUrl("https://app.example/session")
                        .setPrimaryDomain("app.example")
                        .setAlternativeDomains(List.of("www.app.example"))
                        .setOwnedAndOperated(true)
                        .setLogoutUrl("https://app.example/logout")
                        .build())
                .build(), null);
        System.out.println("Registered " + admin.GetServiceProvider(GetServiceProviderRequest.newBuilder()
                .setServiceProviderId(serviceProviderId).build(), null).getServiceProvider());

        IdentityProviderClient identityProvider = new IdentityProviderClient(Environment.TEST);
        IdentityProviderClient.AccountContext account = new IdentityProviderClient.AccountContext("AG-123");
        System.out.println("Entry URL: " + identityProvider.getEntryURL(serviceProviderId, account));
        System.out.println("Entry URL with code: " + identityProvider.getEntryURLWithCode(serviceProviderId, sessionId,
                "user-1", "user@app.example", account, "https://app.example/dashboard"));

        ServiceProviderClient serviceProvider = new ServiceProviderClient(Environment.TEST);
        System.out.println("Session transfer URL: " + serviceProvider.GetSessionTransferURL(GetSessionTransferURLRequest.newBuilder()
                .setServiceProviderId(serviceProviderId)
                .setContext(ServiceContext.newBuilder()
                        .setAccount(ServiceContext.Account.newBuilder().setAccountId(account.getAccountId()).build())
                        .build())
                .build(), null).getSessionTransferUrl());
        System.out.println("Logout URL: " + serviceProvider.GetLogoutURL(GetLogoutURLRequest.newBuilder()
                .setServiceProviderId(serviceProviderId)
                .setSessionId(sessionId)
                .build(), null).getLogoutUrl());

        identityProvider.logout(sessionId);
        System.out.println("Logged out " + sessionId);
        admin.DeleteServiceProvider(DeleteServiceProviderRequest.newBuilder().setServiceProviderId(serviceProviderId).build(), null);
        System.out.println("Deleted " + serviceProviderId);
    }
}
