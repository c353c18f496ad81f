package com.zalsarix.server.ctselves.function.result;

/**
 * J16 result page: any job's result, whose cards open the job they name.
 * Start command: -Dsetup=com.zalsarix.server.ctselves.function.result.ResultPageScene
 */
public class ResultPageScene extends ConnectedNetworkScene {
}
