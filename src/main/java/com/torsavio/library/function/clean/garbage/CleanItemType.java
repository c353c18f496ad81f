package com.torsavio.library.function.clean.garbage;

/**
 * The five junk groups of the junk clean, in the order the screen lists them.
 */
public enum CleanItemType {
    CACHE_GARBAGE,
    AD_GARBAGE,
    UNLOAD_RESIDUE,
    INSTALL_PACKAGE,
    OTHER_GARBAGE
}
