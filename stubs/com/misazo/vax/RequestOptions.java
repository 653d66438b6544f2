// Stand-in for the maker's base library com.misazo.vax, which can't be had here: only the members
// this project calls.
package com.misazo.vax;

/**
 * Per-request options; this project only names the type and passes null.
 */
public final class RequestOptions {
    private RequestOptions() {
    }

    public static final class Builder {
        private Builder() {
        }
    }
}
