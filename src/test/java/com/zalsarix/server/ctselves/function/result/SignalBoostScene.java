package com.zalsarix.server.ctselves.function.result;

/**
 * J8 signal boost: Home's signal card.
 * Start command: -Dsetup=com.zalsarix.server.ctselves.function.result.SignalBoostScene
 */
public class SignalBoostScene extends ConnectedNetworkScene {
}
