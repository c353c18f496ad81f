package com.zenralix.uniads.internal;

/** Why an ad request failed. */
public enum UniAdsErrorCode {
    NOFILL,
    TIMEOUT,
    INITIALIZATION_FAILED,
    INVALID_ARGUMENTS
}
