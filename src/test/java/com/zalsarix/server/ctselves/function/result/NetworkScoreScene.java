package com.zalsarix.server.ctselves.function.result;

/**
 * J3 network score: Home's score area on a cold start (no evaluation stored).
 * Start command: -Dsetup=com.zalsarix.server.ctselves.function.result.NetworkScoreScene
 */
public class NetworkScoreScene extends ConnectedNetworkScene {
}
