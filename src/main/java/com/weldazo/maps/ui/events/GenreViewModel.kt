/*
 * Holds the chosen genre in LiveData for reading or observing; setGenre uses setValue, so it must
 * run on the main thread.
 */
package com.weldazo.maps.ui.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GenreViewModel : ViewModel() {


    private val mutableGenreData = MutableLiveData<String>()

    val genre: String?
        get() = mutableGenreData.value

    fun setGenre(genre: String) {
        mutableGenreData.value = genre
    }

    val genreData: LiveData<String> = mutableGenreData

}
