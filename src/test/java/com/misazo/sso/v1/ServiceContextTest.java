/*
 * Builds context blobs by Base64-encoding JSON and decodes them through a client, where the _type
 * field decides which one of the account, partner or brand parts is filled. The tests then check
 * the three failure exceptions, and check that an internal ServiceContext read back from its proto
 * keeps only the part that was set.
 */
package com.misazo.sso.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.misazo.sso.v1.internal.ServiceContext;
import com.misazo.vax.Environment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

/**
 * IdentityProviderClient.ServiceContext: decoding a Base64 context blob; the internal
 * ServiceContext's round trip through its proto.
 */
class ServiceContextTest {

    /**
     * ServiceContext here is an inner class of IdentityProviderClient, so each blob is decoded
     * through this enclosing client instance, written as client.new ServiceContext(...).
     */
    private final IdentityProviderClient client = new IdentityProviderClient(Environment.TEST);

    /**
     * Produces the blob form the constructor expects: the JSON's UTF-8 bytes in the standard
     * Base64 alphabet, with padding.
     */
    static String encode(String json) {
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void decodesAccountPartnerAndBrandContexts() {
        // A blob with _type account fills only the account part; the partner and brand getters
        // must stay null.
        IdentityProviderClient.ServiceContext account = client.new ServiceContext(encode("{\"_type\":\"account\",\"account_id\":\"AG-1\"}"));
        assertEquals("AG-1", account.getAccountContext().getAccountId());
        assertNull(account.getPartnerContext());
        assertNull(account.getBrandContext());

        IdentityProviderClient.ServiceContext partner = client.new ServiceContext(encode("{\"_type\":\"partner\",\"partner_id\":\"P-1\"}"));
        assertEquals("P-1", partner.getPartnerContext().getPartnerId());
        assertNull(partner.getAccountContext());

        IdentityProviderClient.ServiceContext brand = client.new ServiceContext(encode("{\"_type\":\"brand\",\"group_path\":\"/brands/acme\"}"));
        assertEquals("/brands/acme", brand.getBrandContext().getGroupPath());
        assertNull(brand.getAccountContext());
    }

    @Test
    void rejectsEmptyUntypedUnknownAndMalformedBlobs() {
        // An empty string and JSON without _type both give InvalidContextException, so a missing
        // type is treated like no blob at all.
        assertThrows(IdentityProviderClient.InvalidContextException.class, () -> client.new ServiceContext(""));
        assertThrows(IdentityProviderClient.InvalidContextException.class, () -> client.new ServiceContext(encode("{\"account_id\":\"AG-1\"}")));
        // A well-formed blob whose _type is none of account, partner or brand has its own
        // exception, separate from a missing type.
        assertThrows(IdentityProviderClient.UnknownContextException.class, () -> client.new ServiceContext(encode("{\"_type\":\"group\"}")));
        // The Base64 is valid and only the JSON inside is broken, so this failure comes from
        // parsing, not from decoding.
        assertThrows(IdentityProviderClient.JsonParseException.class, () -> client.new ServiceContext(encode("{not json")));
    }

    @Test
    void protoRoundTripLeavesUnsetPartsNull() {
        // Only the account part is set before the proto round trip, so fromProto must give null
        // for the parts the proto leaves unset.
        ServiceContext context = ServiceContext.fromProto(ServiceContext.newBuilder()
                .setAccount(ServiceContext.Account.newBuilder().setAccountId("AG-1").build()).build().toProto());
        assertEquals("AG-1", context.getAccount().getAccountId());
        assertNull(context.getSuperAdmin());
        assertNull(context.getPartner());
        assertNull(context.getBrand());
    }
}
