package com.zalsarix.server.ctselves.function.result;

/**
 * J4 acceleration: Home's speed-up button (or the automatic start on the connected state) on a cold start.
 * Start command: -Dsetup=com.zalsarix.server.ctselves.function.result.AccelerationScene
 */
public class AccelerationScene extends ConnectedNetworkScene {
}
