package com.torsavio.library.function.main

import androidx.lifecycle.ViewModel

/**
 * Home of the torsavio cards. It keeps the last text of each card (key = card number) so a card
 * shows the same figure until its state changes.
 */
class ThorHomeViewModel : ViewModel() {
    val cacheMap: MutableMap<Int, CacheItem> = mutableMapOf()
}
