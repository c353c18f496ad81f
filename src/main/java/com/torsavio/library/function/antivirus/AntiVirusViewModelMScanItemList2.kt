/*
 * Holds the scanned items as LiveData; scanItemResultList exposes the same mutable object for
 * posting and observing.
 */
package com.torsavio.library.function.antivirus

import androidx.lifecycle.MutableLiveData
import app.antivirus.scan.VirusItemInfo as AntiVirusItem

class AntiVirusViewModel() : BaseViewModel() {

    private val scanItemList by lazy {
        MutableLiveData<List<AntiVirusItem>>()
    }

    val scanItemResultList: MutableLiveData<List<AntiVirusItem>> get() = scanItemList

}
