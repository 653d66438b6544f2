/*
 * Holds one service provider's settings: an id, entry, session and logout URLs, a primary domain,
 * a list of alternative domains and an owned-and-operated flag. It converts them to and from the
 * generated ServiceProviderAdminProto.ServiceProviderConfig message. Values are gathered in the
 * nested Builder and frozen into final fields by build(). fromProto reads a message through that
 * Builder, and toProto copies each field back into a protobuf builder. The list helpers map
 * element by element and pass null elements through as null.
 */
package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ServiceProviderAdminProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class ServiceProviderConfig {

    private final String serviceProviderId;
    private final String entryUrl;
    private final String sessionUrl;
    private final String primaryDomain;
    /**
     * The list is stored as whatever reference the builder held, and the getter returns that same
     * reference, so changes made through it are seen by this config and by anyone else holding the
     * list.
     */
    private final List<String> alternativeDomains;
    private final boolean ownedAndOperated;
    private final String logoutUrl;

    /**
     * Private so that instances come only from Builder.build(), which passes every field in
     * declaration order.
     */
    private ServiceProviderConfig(
            String serviceProviderId,
            String entryUrl,
            String sessionUrl,
            String primaryDomain,
            List<String> alternativeDomains,
            boolean ownedAndOperated,
            String logoutUrl
    ) {
        this.serviceProviderId = serviceProviderId;
        this.entryUrl = entryUrl;
        this.sessionUrl = sessionUrl;
        this.primaryDomain = primaryDomain;
        this.alternativeDomains = alternativeDomains;
        this.ownedAndOperated = ownedAndOperated;
        this.logoutUrl = logoutUrl;
    }

    /**
     * Returns the serviceProviderId
     */
    public String getServiceProviderId() {
        return this.serviceProviderId;
    }

    /**
     * Returns the entry URL for service
     */
    public String getEntryUrl() {
        return this.entryUrl;
    }

    /**
     * Returns the session URL for service
     */
    public String getSessionUrl() {
        return this.sessionUrl;
    }

    /**
     * Returns main domain
     */
    public String getPrimaryDomain() {
        return this.primaryDomain;
    }

    /**
     * Returns list of allowed domains for service
     */
    public List<String> getAlternativeDomains() {
        return this.alternativeDomains;
    }

    /**
     * Returns true if owned and operated
     */
    public boolean getOwnedAndOperated() {
        return this.ownedAndOperated;
    }

    /**
     * Returns the logout URL for service
     */
    public String getLogoutUrl() {
        return this.logoutUrl;
    }

    /**
     * Each field starts from a non-null default, so a config built with no setters has empty
     * strings, an empty list and false, and it converts to a protobuf message without any null
     * checks.
     */
    public static class Builder {

        public Builder() {
        }

        private String serviceProviderId = "";
        private String entryUrl = "";
        private String sessionUrl = "";
        private String primaryDomain = "";
        /**
         * One list instance per Builder, so calling build() twice on the same Builder gives two
         * configs that share this list.
         */
        private List<String> alternativeDomains = new ArrayList<>();
        private boolean ownedAndOperated = false;
        private String logoutUrl = "";

        public Builder setServiceProviderId(String serviceProviderId) {
            this.serviceProviderId = serviceProviderId;
            return this;
        }

        public Builder setEntryUrl(String entryUrl) {
            this.entryUrl = entryUrl;
            return this;
        }

        public Builder setSessionUrl(String sessionUrl) {
            this.sessionUrl = sessionUrl;
            return this;
        }

        public Builder setPrimaryDomain(String primaryDomain) {
            this.primaryDomain = primaryDomain;
            return this;
        }

        /**
         * Keeps the caller's list reference as given; passing null here later makes toProto fail
         * when it adds the domains.
         */
        public Builder setAlternativeDomains(List<String> alternativeDomains) {
            this.alternativeDomains = alternativeDomains;
            return this;
        }

        public Builder setOwnedAndOperated(boolean ownedAndOperated) {
            this.ownedAndOperated = ownedAndOperated;
            return this;
        }

        public Builder setLogoutUrl(String logoutUrl) {
            this.logoutUrl = logoutUrl;
            return this;
        }

        public ServiceProviderConfig build() {
            return new ServiceProviderConfig(
                    this.serviceProviderId,
                    this.entryUrl,
                    this.sessionUrl,
                    this.primaryDomain,
                    this.alternativeDomains,
                    this.ownedAndOperated,
                    this.logoutUrl
            );
        }

    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Uses String.valueOf, so a null field prints as "null". Each value is split on newlines and
     * rejoined with a newline plus two spaces, so continuation lines sit indented under their
     * label. For example, entryUrl "a\nb" renders as "-> entryUrl: (String)a", then "  b".
     */
    @Override
    public String toString() {
        String result = "ServiceProviderConfig\n";
        result += "-> serviceProviderId: (String)" + StringUtils.join(Arrays.asList(String.valueOf(this.serviceProviderId).split("\n")), "\n  ") + "\n";
        result += "-> entryUrl: (String)" + StringUtils.join(Arrays.asList(String.valueOf(this.entryUrl).split("\n")), "\n  ") + "\n";
        result += "-> sessionUrl: (String)" + StringUtils.join(Arrays.asList(String.valueOf(this.sessionUrl).split("\n")), "\n  ") + "\n";
        result += "-> primaryDomain: (String)" + StringUtils.join(Arrays.asList(String.valueOf(this.primaryDomain).split("\n")), "\n  ") + "\n";
        result += "-> alternativeDomains: (List<String>)" + StringUtils.join(Arrays.asList(String.valueOf(this.alternativeDomains).split("\n")), "\n  ") + "\n";
        result += "-> ownedAndOperated: (boolean)" + StringUtils.join(Arrays.asList(String.valueOf(this.ownedAndOperated).split("\n")), "\n  ") + "\n";
        result += "-> logoutUrl: (String)" + StringUtils.join(Arrays.asList(String.valueOf(this.logoutUrl).split("\n")), "\n  ") + "\n";

        return result;
    }


    /**
     * A null message returns null rather than an empty config. Otherwise every field is copied,
     * and the repeated alternative-domain field becomes the stored list.
     */
    public static ServiceProviderConfig fromProto(ServiceProviderAdminProto.ServiceProviderConfig proto) {
        ServiceProviderConfig out = null;
        if (proto != null) {
            Builder outBuilder = newBuilder()
                    .setServiceProviderId(proto.getServiceProviderId())
                    .setEntryUrl(proto.getEntryUrl())
                    .setSessionUrl(proto.getSessionUrl())
                    .setPrimaryDomain(proto.getPrimaryDomain())
                    .setAlternativeDomains(proto.getAlternativeDomainsList())
                    .setOwnedAndOperated(proto.getOwnedAndOperated())
                    .setLogoutUrl(proto.getLogoutUrl());
            out = outBuilder.build();
        }

        return out;
    }

    /**
     * Iterates the argument directly, so it expects a non-null list. A null element comes back as
     * null through fromProto.
     */
    public static List<ServiceProviderConfig> fromProtos(List<ServiceProviderAdminProto.ServiceProviderConfig> protos) {
        List<ServiceProviderConfig> out = new ArrayList<>();
        for (ServiceProviderAdminProto.ServiceProviderConfig proto : protos) {
            out.add(fromProto(proto));
        }

        return out;
    }

    /**
     * Protobuf string setters reject null, so every string field must be non-null here. The
     * Builder defaults meet this unless a setter was passed null.
     */
    public ServiceProviderAdminProto.ServiceProviderConfig toProto() {
        ServiceProviderConfig obj = this;
        ServiceProviderAdminProto.ServiceProviderConfig.Builder outBuilder = ServiceProviderAdminProto.ServiceProviderConfig.newBuilder();
        outBuilder.setServiceProviderId(obj.getServiceProviderId());
        outBuilder.setEntryUrl(obj.getEntryUrl());
        outBuilder.setSessionUrl(obj.getSessionUrl());
        outBuilder.setPrimaryDomain(obj.getPrimaryDomain());
        // Appends every domain in list order, so duplicates are kept as separate entries.
        outBuilder.addAllAlternativeDomains(obj.getAlternativeDomains());
        outBuilder.setOwnedAndOperated(obj.getOwnedAndOperated());
        outBuilder.setLogoutUrl(obj.getLogoutUrl());

        return outBuilder.build();
    }

    /**
     * A null input list gives an empty result, and a null element stays null at its position, so
     * output indexes line up with input indexes.
     */
    public static List<ServiceProviderAdminProto.ServiceProviderConfig> toProtos(List<ServiceProviderConfig> objects) {
        List<ServiceProviderAdminProto.ServiceProviderConfig> out = new ArrayList<>();
        if (objects != null) {
            for (ServiceProviderConfig obj : objects) {
                out.add(obj != null ? obj.toProto() : null);
            }
        }

        return out;
    }


}
