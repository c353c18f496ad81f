package com.torsavio.library.function.filemanager.control

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torsavio.library.function.filemanager.models.SelectItem

/**
 * Hands the list shown in the file manager to the preview: the file manager sets [previewItems]
 * and the preview observes the same list through [getFileListLiveData], so a selection or a
 * deletion made in the preview is seen by the list when it resumes.
 */
class FileManagerDataProvider private constructor() {

    val previewItems = MutableLiveData<List<SelectItem>>()

    fun getFileListLiveData(): LiveData<List<SelectItem>> = previewItems

    companion object {
        private val instance = FileManagerDataProvider()

        @JvmStatic
        fun getInstance(): FileManagerDataProvider = instance
    }
}
