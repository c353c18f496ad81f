package com.zalsarix.server.ctselves.function.result;

/**
 * J6 security check: Home's check card while connected to the open network "Cafe", whose
 * encryption item fails.
 * Start command: -Dsetup=com.zalsarix.server.ctselves.function.result.SecurityCheckScene
 */
public class SecurityCheckScene extends ConnectedNetworkScene {
    @Override
    protected String connectedSsid() {
        return "Cafe";
    }
}
