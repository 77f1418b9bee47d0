/*
 * Keeps phonebook screen state in an AndroidViewModel so it survives configuration changes, and
 * forwards share requests to a SharedLocationRepository built on the AppPreferences instance.
 */
package com.weldazo.maps.ui.sharelocation.phonebook

import android.Manifest
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.PhoneContactModel
import com.galvivio.app.module.http.model.sharepin.request.ReceiverList
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.ui.sharelocation.SharedLocationRepository

class PhonebookViewModel(application: Application) : AndroidViewModel(application) {
    private var repository = SharedLocationRepository(AppPreferences.getInstance())
    var initialLoad = true
    val permissions = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
    /**
     * This is a mutable list shared by reference with whoever reads it, and it starts empty.
     */
    val contacts = ArrayList<PhoneContactModel>()
    var selectedId: Long = 0

    /**
     * Returns the repository's LiveData unchanged, so callers observe Resource2 updates for the
     * request.
     */
    fun shareWithReceivers(receiverList: List<ReceiverList>): LiveData<Resource2<Void?>> {
        return repository.requestShareLocation(receiverList)
    }

}
