package com.torsavio.library.function.main

/** A card text and the state (flag) it was made for. */
data class CacheItem(var flag: Boolean, var text: String)
