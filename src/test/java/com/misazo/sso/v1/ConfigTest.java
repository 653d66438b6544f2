/*
 * Checks that Config gives each of the PROD, DEMO and TEST environments its own expected host with
 * the secure flag set, and gives null for a null environment.
 */
package com.misazo.sso.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misazo.vax.Environment;
import com.misazo.vax.EnvironmentConfig;

import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void eachEnvironmentHasItsOwnSecureHostAndNoneHasNull() {
        assertHost("live-host.example", Config.getEnvironmentConfig(Environment.PROD));
        assertHost("preview-host.example", Config.getEnvironmentConfig(Environment.DEMO));
        assertHost("trial-host.example", Config.getEnvironmentConfig(Environment.TEST));
        assertNull(Config.getEnvironmentConfig(null));
    }

    /**
     * Shared check for one environment: the host must match and the secure flag must be set. A
     * null config fails here with a NullPointerException, not an assertion message.
     */
    private static void assertHost(String host, EnvironmentConfig config) {
        assertEquals(host, config.getHost());
        assertTrue(config.isSecure());
    }
}
