/*
 * Wraps the generated admin client for public use and adds no behaviour of its own.
 */
package com.misazo.sso.v1;

import com.misazo.sso.v1.internal.ServiceProviderAdminGeneratedClient;
import com.misazo.vax.Environment;

public class ServiceProviderAdminClient extends ServiceProviderAdminGeneratedClient {

    public ServiceProviderAdminClient(Environment environment) {
        super(environment);
    }

    /**
     * Hands the default timeout to the superclass unchanged.
     */
    public ServiceProviderAdminClient(Environment environment, float defaultTimeout) {
        super(environment, defaultTimeout);
    }

}
