package com.misazo.sso.v1;

import com.misazo.vax.Environment;
import com.misazo.vax.EnvironmentConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * API Configuration
 *
 * @see EnvironmentConfig
 * @see Environment
 */
final public class Config {
    /**
     * One entry per environment; any Environment not put here makes getEnvironmentConfig return
     * null.
     */
    private static final Map<Environment, EnvironmentConfig> environments = createMap();
    /**
     * Each environment uses the same host for all three URL-style fields; only the host name
     * differs between PROD, DEMO and TEST.
     */
    private static Map<Environment, EnvironmentConfig> createMap() {
        Map<Environment, EnvironmentConfig> envs = new HashMap<Environment, EnvironmentConfig>();
        envs.put(Environment.PROD, new EnvironmentConfig(
                "live-host.example",
                "https://live-host.example",
                "https://live-host.example",
                true));
        envs.put(Environment.DEMO, new EnvironmentConfig(
                "preview-host.example",
                "https://preview-host.example",
                "https://preview-host.example",
                true));
        envs.put(Environment.TEST, new EnvironmentConfig(
                "trial-host.example",
                "https://trial-host.example",
                "https://trial-host.example",
                true));
        return envs;
    }

    /**
     * Get the EnvironmentConfig for the requested environment
     *
     * @param environment The requested Environment
     *
     * @return requested EnvironmentConfig or null if no configuration exists
     *
     * @see EnvironmentConfig
     * @see Environment
     */
    public static EnvironmentConfig getEnvironmentConfig(Environment environment) {
        // Returns null for an environment with no entry, including a null argument, since HashMap
        // allows a null key lookup.
        return environments.get(environment);
    }
}
