package com.misazo.sso.v1;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.misazo.sso.v1.internal.GetEntryURLRequest;
import com.misazo.sso.v1.internal.GetEntryURLResponse;
import com.misazo.sso.v1.internal.GetEntryURLWithCodeRequest;
import com.misazo.sso.v1.internal.GetEntryURLWithCodeResponse;
import com.misazo.sso.v1.internal.IdentityProviderGeneratedClient;
import com.misazo.sso.v1.internal.LogoutRequest;
import com.misazo.vax.Environment;
import com.misazo.vax.SDKException;

import java.io.InputStream;

import org.apache.commons.codec.binary.Base64;

public class IdentityProviderClient extends IdentityProviderGeneratedClient {

    private static Gson gson = new Gson();

    public IdentityProviderClient(Environment environment) {
        super(environment);
    }

    public IdentityProviderClient(Environment environment, float defaultTimeout) {
        super(environment, defaultTimeout);
    }

    public IdentityProviderClient(Environment environment, InputStream serviceAccount, float defaultTimeout) {
        super(environment, serviceAccount, defaultTimeout);
    }

    public IdentityProviderClient(Environment environment, InputStream serviceAccount, IdentityProviderGeneratedClient.Options options) {
        super(environment, serviceAccount, options);
    }

    /**
     * An AccountContext specifies an account_id to associate with a user
     */
    final public static class AccountContext {
        @SerializedName("account_id")
        final private String accountId;
        public AccountContext(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }

    }

    /**
     * An BrandContext specifies a group_path to associate with a user
     */
    final public static class BrandContext {
        @SerializedName("group_path")
        final private String groupPath;
        public BrandContext(String groupPath) {
            this.groupPath = groupPath;
        }

        public String getGroupPath() {
            return groupPath;
        }

    }

    /**
     * An PartnerContext specifies an partner_id to associate with a user
     */
    final public static class PartnerContext {
        @SerializedName("partner_id")
        final private String partnerId;

        public PartnerContext(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPartnerId() {
            return partnerId;
        }

    }

    /**
     * Utility class to help parse the service provider context
     */
    public final class ServiceContext {


        private AccountContext accountContext = null;
        private PartnerContext partnerContext = null;
        private BrandContext brandContext = null;

        public AccountContext getAccountContext() {
            return accountContext;
        }

        public PartnerContext getPartnerContext() {
            return partnerContext;
        }

        public BrandContext getBrandContext() {
            return brandContext;
        }

        public ServiceContext(String b64EncodedContext) {
            // Decodes with the platform default charset and never fails on bad Base64:
            // commons-codec skips invalid characters, so garbage input surfaces later as a JSON or
            // type error. A null argument throws NullPointerException here, outside the try.
            String decoded = new String(Base64.decodeBase64(b64EncodedContext.getBytes()));
            try {
                // The "_type" field is read first so the blob is parsed a second time into exactly
                // one matching context class; the other two getters stay null.
                String type = determineContextType(decoded);
                if (type.equals("account")) {
                    this.accountContext = gson.fromJson(decoded, AccountContext.class);
                } else if (type.equals("partner")) {
                    this.partnerContext = gson.fromJson(decoded, PartnerContext.class);
                } else if (type.equals("brand")) {
                    this.brandContext = gson.fromJson(decoded, BrandContext.class);
                }
                else {
                    // UnknownContextException is not a JsonSyntaxException, so it passes through
                    // the catch below unchanged, as does InvalidContextException from
                    // determineContextType.
                    throw new UnknownContextException("unknown context: " + type);
                }
            } catch (JsonSyntaxException exc) {
                // The original JsonSyntaxException is not attached as a cause; only the
                // still-encoded input appears in the message.
                throw new JsonParseException("unable to parse json for context: " + b64EncodedContext);
            }
        }

        /**
         * Holds only the "_type" field; Gson ignores all other keys when filling it.
         */
        private class ContextType {
            private String _type;

        }

        /**
         * Parse the json context and determine the type
         *
         * @param json JSON context blob
         *
         * @return String representing the type of context
         */
        private String determineContextType(String json) throws InvalidContextException{
            Gson gson = new Gson();
            ContextType ctype = gson.fromJson(json, ContextType.class);
            // Gson returns null for empty or whitespace-only input, so both an empty blob and a
            // blob without "_type" end up here.
            if (ctype == null || ctype._type == null) {
                throw new InvalidContextException();
            }
            return ctype._type;
        }
    }

    public class UnknownContextException extends SDKException {
        public UnknownContextException(String message) {
            super(message);
        }
    }

    public class JsonParseException extends SDKException {
        public JsonParseException(String message) {
            super(message);
        }
    }
    /**
     * An InvalidContextException indicates that a given context is invalid.  This error will occur if the context
     * blob is empty or is missing the '_type' field.
     */
    public class InvalidContextException extends SDKException {
        public InvalidContextException() {
            super("Invalid context. The context may not be valid json, or it may be missing the '_type' field");
        }
    }

    /**
     * A SessionNotFoundException indicates that the session for the provided sessionID could not be found
     */
    public class SessionNotFoundException extends SDKException {
        public SessionNotFoundException() {
            super("Session not found for the given session ID.");
        }
    }

    /**
     * Get an entry url when logging in through an IdP initiated flow
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param encodedContext The b64 encoded account, partner or brand context
     *
     * @return The newly fetched entry url
     */
    public String getEntryURL(String serviceProviderID, String encodedContext) throws SDKException {
        ServiceContext decodedContext = new ServiceContext(encodedContext);
        // At most one of the three contexts is non-null after decoding, so the order of these
        // checks does not matter.
        if (decodedContext.getAccountContext() != null) {
            return getEntryURL(serviceProviderID, decodedContext.getAccountContext());
        }
        else if (decodedContext.getPartnerContext() != null) {
            return getEntryURL(serviceProviderID, decodedContext.getPartnerContext());
        }
        else if (decodedContext.getBrandContext() != null) {
            return getEntryURL(serviceProviderID, decodedContext.getBrandContext());
        }
        else {
            throw new UnknownContextException("unknown context");
        }
    }

    /**
     * Get an entry url when logging in through an IdP initiated flow
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param context The account context (only account id should be set)
     *
     * @return The newly fetched entry url
     */
    public String getEntryURL(String serviceProviderID, AccountContext context)
            throws SDKException {
        // Only the account id is copied; the wrapper's JSON field names play no part once it is
        // turned into the builder message.
        final com.misazo.sso.v1.internal.ServiceContext serviceContext = com.misazo.sso.v1.internal.ServiceContext.newBuilder()
                .setAccount(com.misazo.sso.v1.internal.ServiceContext.Account.newBuilder()
                        .setAccountId(context.getAccountId())
                        .build())
                .build();
        return getEntryURL(serviceProviderID, serviceContext);
    }

    /**
     * Get an entry url when logging in through an IdP initiated flow
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param context The brand context (only group path should be set)
     *
     * @return The newly fetched entry url
     */
    public String getEntryURL(String serviceProviderID, BrandContext context)
            throws SDKException {
        final com.misazo.sso.v1.internal.ServiceContext serviceContext = com.misazo.sso.v1.internal.ServiceContext.newBuilder()
                .setBrand(com.misazo.sso.v1.internal.ServiceContext.Brand.newBuilder()
                        .setGroupPath(context.getGroupPath())
                        .build())
                .build();
        return getEntryURL(serviceProviderID, serviceContext);
    }

    /**
     * Get an entry url when logging in through an IdP initiated flow
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param context The partner context (only partner id should be set)
     *
     * @return The newly fetched entry url
     */
    public String getEntryURL(String serviceProviderID, PartnerContext context)
            throws SDKException {
        final com.misazo.sso.v1.internal.ServiceContext serviceContext = com.misazo.sso.v1.internal.ServiceContext.newBuilder()
                .setPartner(com.misazo.sso.v1.internal.ServiceContext.Partner.newBuilder()
                        .setPartnerId(context.getPartnerId())
                        .build())
                .build();
        return getEntryURL(serviceProviderID, serviceContext);
    }

    /**
     * Get an entry url when logging in through an IdP initiated flow
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param context Context to configure the entry url with
     *
     * @return The newly fetched entry url
     */
    private String getEntryURL(String serviceProviderID, com.misazo.sso.v1.internal.ServiceContext context)
            throws SDKException {

        GetEntryURLRequest request = GetEntryURLRequest.newBuilder()
                .setServiceProviderId(serviceProviderID)
                .setContext(context)
                .build();

        // The null second argument is passed to the generated client as-is; the call's failures
        // surface as SDKException.
        GetEntryURLResponse resp = GetEntryURL(request, null);
        return resp.getEntryUrl();
    }

    /**
     * Get an URL that can be used to log into a service provider with the given session
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param sessionID An unused session ID or the current admin's session ID
     * @param userID An ID that represents the admin logging in (hashed sub, internal id, etc)
     * @param email The email of the admin logging in
     * @param encodedContext The context for the call
     * @param nextURL The next URL for the call
     *
     * @return The newly fetched entry url
     */
    public String getEntryURLWithCode(String serviceProviderID, String sessionID, String userID, String email, String encodedContext, String nextURL)
            throws SDKException {
        ServiceContext decodedContext = new ServiceContext(encodedContext);
        if (decodedContext.getAccountContext() != null) {
            return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, decodedContext.getAccountContext(), nextURL);
        }
        else if (decodedContext.getPartnerContext() != null) {
            return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, decodedContext.getPartnerContext(), nextURL);
        }
        else if (decodedContext.getBrandContext() != null) {
            return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, decodedContext.getBrandContext(), nextURL);
        }
        else {
            throw new UnknownContextException("unknown context");
        }
    }

    /**
     * Get an URL that can be used to log into a service provider with the given session
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param sessionID An unused session ID or the current admin's session ID
     * @param userID An ID that represents the admin logging in (hashed sub, internal id, etc)
     * @param email The email of the admin logging in
     * @param encodedContext The context for the call
     * @param nextURL The next url for the call
     * @param backUrl The url we should use on the upper left section of the global nav to redirect
     *                the user back to when clicked.
     *@param backUrlText  The text we should display on the upper left section of the global nav
     *                    that a user will click to be redirected back to backUrl.
     *
     * @return The newly fetched entry url
     */
    public String getEntryURLWithCode(String serviceProviderID, String sessionID, String userID, String email, String encodedContext, String nextURL, String backUrl, String backUrlText)
            throws SDKException {
        ServiceContext decodedContext = new ServiceContext(encodedContext);
        if (decodedContext.getAccountContext() != null) {
            return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, decodedContext.getAccountContext(), nextURL, backUrl, backUrlText);
        }
        else if (decodedContext.getPartnerContext() != null) {
            return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, decodedContext.getPartnerContext(), nextURL, backUrl, backUrlText);
        }
        else if (decodedContext.getBrandContext() != null) {
            return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, decodedContext.getBrandContext(), nextURL, backUrl, backUrlText);
        }
        else {
            throw new UnknownContextException("unknown context");
        }
    }

    /**
     * Get an URL that can be used to log into a service provider with the given session
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param sessionID An unused session ID or the current admin's session ID
     * @param userID An ID that represents the admin logging in (hashed sub, internal id, etc)
     * @param email The email of the admin logging in
     * @param context The account context (only account id should be set)
     * @param nextURL The next url for the call
     *
     * @return The newly fetched entry url
     */
    public String getEntryURLWithCode(String serviceProviderID, String sessionID, String userID, String email, AccountContext context, String nextURL)
            throws SDKException {
        final com.misazo.sso.v1.internal.ServiceContext serviceContext = com.misazo.sso.v1.internal.ServiceContext.newBuilder()
                .setAccount(com.misazo.sso.v1.internal.ServiceContext.Account.newBuilder()
                        .setAccountId(context.getAccountId())
                        .build())
                .build();
        // The short overloads send empty strings, not null, for backUrl and backUrlText, so both
        // are always set on the request.
        return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, serviceContext, nextURL, "", "");
    }

    /**
     * Get an URL that can be used to log into a service provider with the given session
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param sessionID An unused session ID or the current admin's session ID
     * @param userID An ID that represents the admin logging in (hashed sub, internal id, etc)
     * @param email The email of the admin logging in
     * @param context The account context (only account id should be set)
     * @param nextURL The next URL for the call
     * @param backUrl The url we should use on the upper left section of the global nav to redirect
     *                the user back to when clicked.
     * @param backUrlText  The text we should display on the upper left section of the global nav
     *                    that a user will click to be redirected back to backUrl.
     *
     * @return The newly fetched entry url
     */
    public String getEntryURLWithCode(String serviceProviderID, String sessionID, String userID, String email, AccountContext context, String nextURL, String backUrl, String backUrlText)
            throws SDKException {
        final com.misazo.sso.v1.internal.ServiceContext serviceContext = com.misazo.sso.v1.internal.ServiceContext.newBuilder()
                .setAccount(com.misazo.sso.v1.internal.ServiceContext.Account.newBuilder()
                        .setAccountId(context.getAccountId())
                        .build())
                .build();
        return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, serviceContext, nextURL, backUrl, backUrlText);
    }

    /**
     * Get an URL that can be used to log into a service provider with the given session
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param sessionID An unused session ID or the current admin's session ID
     * @param userID An ID that represents the admin logging in (hashed sub, internal id, etc)
     * @param email The email of the admin logging in
     * @param context The partner context (only partner id should be set)
     * @param nextURL The next url for the call
     *
     * @return The newly fetched entry url
     */
    public String getEntryURLWithCode(String serviceProviderID, String sessionID, String userID, String email, PartnerContext context, String nextURL)
            throws SDKException {
        final com.misazo.sso.v1.internal.ServiceContext serviceContext = com.misazo.sso.v1.internal.ServiceContext.newBuilder()
                .setPartner(com.misazo.sso.v1.internal.ServiceContext.Partner.newBuilder()
                        .setPartnerId(context.getPartnerId())
                        .build())
                .build();
        return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, serviceContext, nextURL, "", "");
    }

    /**
     * Get an URL that can be used to log into a service provider with the given session
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param sessionID An unused session ID or the current admin's session ID
     * @param userID An ID that represents the admin logging in (hashed sub, internal id, etc)
     * @param email The email of the admin logging in
     * @param context The partner context (only partner id should be set)
     * @param nextURL The next url for the call
     * @param backUrl The url we should use on the upper left section of the global nav to redirect
     *                the user back to when clicked.
     * @param backUrlText  The text we should display on the upper left section of the global nav
     *                    that a user will click to be redirected back to backUrl.
     *
     * @return The newly fetched entry url
     */
    public String getEntryURLWithCode(String serviceProviderID, String sessionID, String userID, String email, PartnerContext context, String nextURL, String backUrl, String backUrlText)
            throws SDKException {
        final com.misazo.sso.v1.internal.ServiceContext serviceContext = com.misazo.sso.v1.internal.ServiceContext.newBuilder()
                .setPartner(com.misazo.sso.v1.internal.ServiceContext.Partner.newBuilder()
                        .setPartnerId(context.getPartnerId())
                        .build())
                .build();
        return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, serviceContext, nextURL, backUrl, backUrlText);
    }

    /**
     * Get an URL that can be used to log into a service provider with the given session
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param sessionID An unused session ID or the current admin's session ID
     * @param userID An ID that represents the admin logging in (hashed sub, internal id, etc)
     * @param email The email of the admin logging in
     * @param context The brand context (only group path should be set)
     * @param nextURL The next url for the call
     *
     * @return The newly fetched entry url
     */
    public String getEntryURLWithCode(String serviceProviderID, String sessionID, String userID, String email, BrandContext context, String nextURL)
            throws SDKException {
        final com.misazo.sso.v1.internal.ServiceContext serviceContext = com.misazo.sso.v1.internal.ServiceContext.newBuilder()
                .setBrand(com.misazo.sso.v1.internal.ServiceContext.Brand.newBuilder()
                        .setGroupPath(context.getGroupPath())
                        .build())
                .build();
        return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, serviceContext, nextURL, "", "");
    }

    /**
     * Get an URL that can be used to log into a service provider with the given session
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param sessionID An unused session ID or the current admin's session ID
     * @param userID An ID that represents the admin logging in (hashed sub, internal id, etc)
     * @param email The email of the admin logging in
     * @param context The brand context (only group path should be set)
     * @param nextURL The next url for the call
     * @param backUrl The url we should use on the upper left section of the global nav to redirect
     *                the user back to when clicked.
     * @param backUrlText  The text we should display on the upper left section of the global nav
     *                    that a user will click to be redirected back to backUrl.
     *

     * @return The newly fetched entry url
     */
    public String getEntryURLWithCode(String serviceProviderID, String sessionID, String userID, String email, BrandContext context, String nextURL, String backUrl, String backUrlText)
            throws SDKException {
        final com.misazo.sso.v1.internal.ServiceContext serviceContext = com.misazo.sso.v1.internal.ServiceContext.newBuilder()
                .setBrand(com.misazo.sso.v1.internal.ServiceContext.Brand.newBuilder()
                        .setGroupPath(context.getGroupPath())
                        .build())
                .build();
        return getEntryURLWithCode(serviceProviderID, sessionID, userID, email, serviceContext, nextURL, backUrl, backUrlText);
    }

    /**
     * Get an URL that can be used to log into a service provider with the given session
     *
     * @param serviceProviderID The ID of the service provider an admin wants to access
     * @param sessionID An unused session ID or the current admin's session ID
     * @param userID An ID that represents the admin logging in (hashed sub, internal id, etc)
     * @param email The email of the admin logging in
     * @param context Context to configure the entry url with
     * @param nextURL The next url for the call
     * @param backUrl The url we should use on the upper left section of the global nav to redirect
     *                the user back to when clicked.
     * @param backUrlText  The text we should display on the upper left section of the global nav
     *                     that a user will click to be redirected back to backUrl.
     *
     * @return The newly fetched entry url
     */
    private String getEntryURLWithCode(String serviceProviderID, String sessionID, String userID, String email, com.misazo.sso.v1.internal.ServiceContext context, String nextURL, String backUrl, String backUrlText)
            throws SDKException {

        // Every field is set unconditionally, so every argument here must be non-null; protobuf
        // builders reject null strings.
        GetEntryURLWithCodeRequest request = GetEntryURLWithCodeRequest.newBuilder()
                .setServiceProviderId(serviceProviderID)
                .setSessionId(sessionID)
                .setUserId(userID)
                .setEmail(email)
                .setContext(context)
                .setNextUrl(nextURL)
                .setBackUrl(backUrl)
                .setBackUrlText(backUrlText)
                .build();

        GetEntryURLWithCodeResponse response = GetEntryURLWithCode(request, null);

        return response.getEntryUrl();
    }

    /**
     * Log out an admin out of a specific session
     *
     * @param sessionID The session ID of the admin that wants to be logged out
     *
     */
    public void logout(String sessionID) throws SDKException {

        LogoutRequest request = LogoutRequest.newBuilder()
                .setSessionId(sessionID)
                .build();

        // The response is discarded; success is only signalled by the absence of an exception.
        Logout(request, null);
    }
}
