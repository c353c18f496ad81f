/*
 * Kinds of optimization result; SingleTextResultProvider parcels a constant by name and restores
 * it with valueOf.
 */
package com.zalsarix.server.ctselves.function.result;

public enum YYDSOptResultType {
    SAFETY_OPT,
    CLEAN_GARBAGE,
    NETWORK_VELOCITY,
    CAMERA,
    SIGNAL_STRONG,
    EVAL_NET_SCORE,
    KILL_VIRUS,
    CLEAN_WE_CHAT,
    DASHING_DRAIN_AWAY_WATER,
    BROWNOUT,
    HARDWARE
}
