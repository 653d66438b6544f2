// Stand-in for the maker's base library com.misazo.vax, which can't be had here: only the members
// this project calls.
package com.misazo.vax;

/**
 * Where one environment's service is reached.
 */
public class EnvironmentConfig {
    private final String host;
    private final String scope;
    private final boolean secure;

    /**
     * The url is taken for the callers' sake; nothing in this project reads it back.
     */
    public EnvironmentConfig(String host, String scope, String url, boolean secure) {
        this.host = host;
        this.scope = scope;
        this.secure = secure;
    }

    public String getHost() {
        return host;
    }

    public String getScope() {
        return scope;
    }

    public boolean isSecure() {
        return secure;
    }
}
