// Stand-in for the maker's base library com.misazo.vax, which can't be had here: only the members
// this project calls.
package com.misazo.vax;

/**
 * Any failure of a call made through the library. Unchecked: IdentityProviderClient.ServiceContext's
 * constructor throws its subclasses without declaring them.
 */
public class SDKException extends RuntimeException {
    public SDKException(String message) {
        super(message);
    }
}
