/*
 * Wraps the generated service-provider client for public use and adds no behaviour of its own.
 */
package com.misazo.sso.v1;

import com.misazo.sso.v1.internal.ServiceProviderGeneratedClient;
import com.misazo.vax.Environment;

public class ServiceProviderClient extends ServiceProviderGeneratedClient {

    public ServiceProviderClient(Environment environment) {
        super(environment);
    }

    /**
     * Passes the environment and default timeout straight to the superclass.
     */
    public ServiceProviderClient(Environment environment, float defaultTimeout) {
        super(environment, defaultTimeout);
    }

}
