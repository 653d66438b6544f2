/*
 * Holds an immutable context made of up to four optional parts (an account, a partner, a brand and
 * a super-admin marker) and maps it to and from ServiceProviderProto.ServiceContext. Each part is
 * its own small immutable class with a Builder, a toString, and single and list conversions that
 * mirror the ServiceContext ones. A part left null in the outer Builder is simply not set on the
 * proto, and fromProto checks presence with the has methods. So a null part survives a round trip
 * as null rather than turning into an empty default part. SuperAdmin carries no data; only whether
 * it is present matters.
 */
package com.misazo.sso.v1.internal;

import com.misazo.sso.v1.generated.ServiceProviderProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Represents a ServiceContext object.
 */
public final class ServiceContext {

    /**
     * Account wraps one accountId string. Its Builder defaults the id to the empty string, the
     * same as an unset proto string field, so fromProto never yields a null id.
     */
    public static final class Account {
        private final String accountId;
        private Account(final String accountId) {
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }

        public static class Builder {
            private String accountId;

            public Builder() {
                accountId = "";
            }

            public Builder setAccountId(final String accountId) {
                this.accountId = accountId;
                return this;
            }

            public Account build() {
                // The id is passed as is, so a null set on the builder reaches the Account
                // unchanged.
                return new Account(accountId);
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            String result = "Account\n";
            // Each line of accountId after the first gets two spaces of indent, so when this text
            // is nested inside ServiceContext.toString its lines stay aligned.
            result += "-> accountId: (String)" + StringUtils.join(Arrays.asList(String.valueOf(accountId).split("\n")), "\n  ") + "\n";
            return result;
        }

        /**
         * A null proto gives null; otherwise the id is copied, with an unset field read as the
         * empty string.
         */
        public static Account fromProto(final ServiceProviderProto.ServiceContext.Account proto) {
            Account out = null;
            if (proto != null) {
                Account.Builder outBuilder = newBuilder()
                    .setAccountId(proto.getAccountId());
                out = outBuilder.build();

            }
            return out;
        }

        public static List<Account> fromProtos(final List<ServiceProviderProto.ServiceContext.Account> protos) {
            final List<Account> out = new ArrayList<>();
            // The list must be non-null; a null element maps to a null entry at the same index, so
            // the output length equals the input length.
            for (ServiceProviderProto.ServiceContext.Account proto : protos) {
                out.add(Account.fromProto(proto));
            }
            return out;
        }

        public ServiceProviderProto.ServiceContext.Account toProto() {
            Account obj = this;
            ServiceProviderProto.ServiceContext.Account.Builder outBuilder = ServiceProviderProto.ServiceContext.Account.newBuilder();
            // accountId must be non-null, since generated protobuf setters throw on null; an
            // Account built from a Builder given null would fail here.
            outBuilder.setAccountId(obj.getAccountId());
            return outBuilder.build();
        }

        public static List<ServiceProviderProto.ServiceContext.Account> toProtos(final List<Account> objects) {
            final List<ServiceProviderProto.ServiceContext.Account> out = new ArrayList<>();
            if (objects != null) {
                for (Account obj : objects) {
                    // Null elements stay null in the output, so indices line up with the input; a
                    // null list gives an empty list.
                    out.add(obj != null ? obj.toProto() : null);
                }
            }
            return out;
        }
    }

    /**
     * Partner has the same shape as Account, with partnerId as its single field, defaulted to the
     * empty string.
     */
    public static final class Partner {
        private final String partnerId;
        private Partner(final String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public static class Builder {
            private String partnerId;

            public Builder() {
                partnerId = "";
            }

            public Builder setPartnerId(final String partnerId) {
                this.partnerId = partnerId;
                return this;
            }

            public Partner build() {
                return new Partner(partnerId);
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            String result = "Partner\n";
            // This uses the same indenting as Account.toString, so a partnerId of "p\nq" prints as
            // "p" and then "  q" on the next line.
            result += "-> partnerId: (String)" + StringUtils.join(Arrays.asList(String.valueOf(partnerId).split("\n")), "\n  ") + "\n";
            return result;
        }

        public static Partner fromProto(final ServiceProviderProto.ServiceContext.Partner proto) {
            Partner out = null;
            if (proto != null) {
                Partner.Builder outBuilder = newBuilder()
                    .setPartnerId(proto.getPartnerId());
                out = outBuilder.build();

            }
            return out;
        }

        public static List<Partner> fromProtos(final List<ServiceProviderProto.ServiceContext.Partner> protos) {
            final List<Partner> out = new ArrayList<>();
            // Same contract as Account.fromProtos: the list must be non-null, and null elements
            // give null entries.
            for (ServiceProviderProto.ServiceContext.Partner proto : protos) {
                out.add(Partner.fromProto(proto));
            }
            return out;
        }

        public ServiceProviderProto.ServiceContext.Partner toProto() {
            Partner obj = this;
            ServiceProviderProto.ServiceContext.Partner.Builder outBuilder = ServiceProviderProto.ServiceContext.Partner.newBuilder();
            // partnerId must be non-null here for the same reason as in Account.toProto.
            outBuilder.setPartnerId(obj.getPartnerId());
            return outBuilder.build();
        }

        public static List<ServiceProviderProto.ServiceContext.Partner> toProtos(final List<Partner> objects) {
            final List<ServiceProviderProto.ServiceContext.Partner> out = new ArrayList<>();
            if (objects != null) {
                for (Partner obj : objects) {
                    // A null Partner maps to a null entry, so the output has the input's size, or
                    // is empty for a null list.
                    out.add(obj != null ? obj.toProto() : null);
                }
            }
            return out;
        }
    }

    /**
     * Brand has the same shape, holding a groupPath string that defaults to the empty string.
     */
    public static final class Brand {
        private final String groupPath;
        private Brand(final String groupPath) {
            this.groupPath = groupPath;
        }

        public String getGroupPath() {
            return groupPath;
        }

        public static class Builder {
            private String groupPath;

            public Builder() {
                groupPath = "";
            }

            public Builder setGroupPath(final String groupPath) {
                this.groupPath = groupPath;
                return this;
            }

            public Brand build() {
                return new Brand(groupPath);
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            String result = "Brand\n";
            result += "-> groupPath: (String)" + StringUtils.join(Arrays.asList(String.valueOf(groupPath).split("\n")), "\n  ") + "\n";
            return result;
        }

        public static Brand fromProto(final ServiceProviderProto.ServiceContext.Brand proto) {
            Brand out = null;
            if (proto != null) {
                Brand.Builder outBuilder = newBuilder()
                    .setGroupPath(proto.getGroupPath());
                out = outBuilder.build();

            }
            return out;
        }

        public static List<Brand> fromProtos(final List<ServiceProviderProto.ServiceContext.Brand> protos) {
            final List<Brand> out = new ArrayList<>();
            // The list must be non-null; a null element becomes a null entry.
            for (ServiceProviderProto.ServiceContext.Brand proto : protos) {
                out.add(Brand.fromProto(proto));
            }
            return out;
        }

        public ServiceProviderProto.ServiceContext.Brand toProto() {
            Brand obj = this;
            ServiceProviderProto.ServiceContext.Brand.Builder outBuilder = ServiceProviderProto.ServiceContext.Brand.newBuilder();
            // groupPath must be non-null, because protobuf setters reject null.
            outBuilder.setGroupPath(obj.getGroupPath());
            return outBuilder.build();
        }

        public static List<ServiceProviderProto.ServiceContext.Brand> toProtos(final List<Brand> objects) {
            final List<ServiceProviderProto.ServiceContext.Brand> out = new ArrayList<>();
            if (objects != null) {
                for (Brand obj : objects) {
                    out.add(obj != null ? obj.toProto() : null);
                }
            }
            return out;
        }
    }

    /**
     * SuperAdmin has no fields, so an instance only records that the super-admin part is present.
     * Every instance is therefore interchangeable, and toString prints just the class name.
     */
    public static final class SuperAdmin {
        private SuperAdmin() {
        }


        public static class Builder {

            public Builder() {
            }

            public SuperAdmin build() {
                return new SuperAdmin();
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            String result = "SuperAdmin\n";
            // There are no fields to print, so the text is the header line alone.
            return result;
        }

        /**
         * Nothing is read from the proto: a non-null proto yields a fresh empty instance, and a
         * null proto yields null.
         */
        public static SuperAdmin fromProto(final ServiceProviderProto.ServiceContext.SuperAdmin proto) {
            SuperAdmin out = null;
            if (proto != null) {
                SuperAdmin.Builder outBuilder = newBuilder();
                out = outBuilder.build();

            }
            return out;
        }

        public static List<SuperAdmin> fromProtos(final List<ServiceProviderProto.ServiceContext.SuperAdmin> protos) {
            final List<SuperAdmin> out = new ArrayList<>();
            // Each non-null proto becomes a fresh SuperAdmin; a null element becomes null.
            for (ServiceProviderProto.ServiceContext.SuperAdmin proto : protos) {
                out.add(SuperAdmin.fromProto(proto));
            }
            return out;
        }

        public ServiceProviderProto.ServiceContext.SuperAdmin toProto() {
            SuperAdmin obj = this;
            ServiceProviderProto.ServiceContext.SuperAdmin.Builder outBuilder = ServiceProviderProto.ServiceContext.SuperAdmin.newBuilder();
            // The result is an empty message; presence is expressed by the outer ServiceContext
            // setting it, not by any content.
            return outBuilder.build();
        }

        public static List<ServiceProviderProto.ServiceContext.SuperAdmin> toProtos(final List<SuperAdmin> objects) {
            final List<ServiceProviderProto.ServiceContext.SuperAdmin> out = new ArrayList<>();
            if (objects != null) {
                for (SuperAdmin obj : objects) {
                    // Null entries stay null, and a null list gives an empty list.
                    out.add(obj != null ? obj.toProto() : null);
                }
            }
            return out;
        }
    }

    /**
     * Each of the four parts may be null, meaning that part is absent; nothing here requires any
     * particular combination to be set.
     */
    private final Account account;
    private final Partner partner;
    private final SuperAdmin superAdmin;
    private final Brand brand;
    /**
     * The private constructor leaves Builder as the only way to create a context.
     */
    private ServiceContext(final Account account, final Partner partner, final SuperAdmin superAdmin, final Brand brand) {
        this.account = account;
        this.partner = partner;
        this.superAdmin = superAdmin;
        this.brand = brand;
    }

    public Account getAccount() {
        return account;
    }
    public Partner getPartner() {
        return partner;
    }
    public SuperAdmin getSuperAdmin() {
        return superAdmin;
    }
    public Brand getBrand() {
        return brand;
    }

    public static class Builder {
        private Account account;
        private Partner partner;
        private SuperAdmin superAdmin;
        private Brand brand;

        /**
         * All parts start absent, so build() with no setters gives a context whose toProto is an
         * empty message.
         */
        public Builder() {
            account = null;
            partner = null;
            superAdmin = null;
            brand = null;
        }

        public Builder setAccount(final Account account) {
            this.account = account;
            return this;
        }

        public Builder setPartner(final Partner partner) {
            this.partner = partner;
            return this;
        }

        public Builder setSuperAdmin(final SuperAdmin superAdmin) {
            this.superAdmin = superAdmin;
            return this;
        }

        public Builder setBrand(final Brand brand) {
            this.brand = brand;
            return this;
        }

        /**
         * Parts are stored by reference, not copied; the part classes have only final fields, so a
         * shared part cannot change underneath a context.
         */
        public ServiceContext build() {
            return new ServiceContext(account, partner, superAdmin, brand);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        String result = "ServiceContext\n";
        // A null part prints as "null". A present part has its multi-line toString nested with a
        // two-space indent: an Account with id x appears as "-> account:
        // (ServiceContext.Account)Account", followed by an indented "-> accountId: (String)x"
        // line.
        result += "-> account: (ServiceContext.Account)" + StringUtils.join(Arrays.asList(String.valueOf(account).split("\n")), "\n  ") + "\n";
        result += "-> partner: (ServiceContext.Partner)" + StringUtils.join(Arrays.asList(String.valueOf(partner).split("\n")), "\n  ") + "\n";
        result += "-> superAdmin: (ServiceContext.SuperAdmin)" + StringUtils.join(Arrays.asList(String.valueOf(superAdmin).split("\n")), "\n  ") + "\n";
        result += "-> brand: (ServiceContext.Brand)" + StringUtils.join(Arrays.asList(String.valueOf(brand).split("\n")), "\n  ") + "\n";
        return result;
    }

    /**
     * Nested message getters never return null, so a part the proto left unset is mapped to null
     * here rather than to its default instance; a null proto gives null.
     */
    public static ServiceContext fromProto(final ServiceProviderProto.ServiceContext proto) {
        ServiceContext out = null;
        if (proto != null) {
            ServiceContext.Builder outBuilder = newBuilder()
                .setAccount(proto.hasAccount() ? Account.fromProto(proto.getAccount()) : null)
                .setPartner(proto.hasPartner() ? Partner.fromProto(proto.getPartner()) : null)
                .setSuperAdmin(proto.hasSuperAdmin() ? SuperAdmin.fromProto(proto.getSuperAdmin()) : null)
                .setBrand(proto.hasBrand() ? Brand.fromProto(proto.getBrand()) : null);
            out = outBuilder.build();

        }
        return out;
    }

    public static List<ServiceContext> fromProtos(final List<ServiceProviderProto.ServiceContext> protos) {
        final List<ServiceContext> out = new ArrayList<>();
        // protos must be non-null; null elements map to null.
        for (ServiceProviderProto.ServiceContext proto : protos) {
            out.add(ServiceContext.fromProto(proto));
        }
        return out;
    }

    public ServiceProviderProto.ServiceContext toProto() {
        ServiceContext obj = this;
        ServiceProviderProto.ServiceContext.Builder outBuilder = ServiceProviderProto.ServiceContext.newBuilder();
        // Only present parts are set; skipping null parts leaves the proto field unset, which the
        // has checks in fromProto turn back into null.
        if (obj.getAccount() != null) {
            outBuilder.setAccount(obj.getAccount().toProto());
        }
        if (obj.getPartner() != null) {
            outBuilder.setPartner(obj.getPartner().toProto());
        }
        if (obj.getSuperAdmin() != null) {
            outBuilder.setSuperAdmin(obj.getSuperAdmin().toProto());
        }
        if (obj.getBrand() != null) {
            outBuilder.setBrand(obj.getBrand().toProto());
        }
        return outBuilder.build();
    }

    public static List<ServiceProviderProto.ServiceContext> toProtos(final List<ServiceContext> objects) {
        final List<ServiceProviderProto.ServiceContext> out = new ArrayList<>();
        if (objects != null) {
            // Null contexts become null entries rather than being dropped, keeping positions
            // aligned with the input.
            for (ServiceContext obj : objects) {
                out.add(obj != null ? obj.toProto() : null);
            }
        }
        return out;
    }
}
