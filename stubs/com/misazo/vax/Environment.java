// Stand-in for the maker's base library com.misazo.vax, which can't be had here: only the members
// this project calls.
package com.misazo.vax;

/**
 * The environments a client can target.
 */
public enum Environment {
    PROD,
    DEMO,
    TEST
}
