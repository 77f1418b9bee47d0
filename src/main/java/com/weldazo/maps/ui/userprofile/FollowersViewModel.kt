/*
 * Holds two mutable Followers lists, one for followers and one for following, in a ViewModel.
 */
package com.weldazo.maps.ui.userprofile

import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.model.userfollowers.Followers

class FollowersViewModel : ViewModel() {
    var followers = ArrayList<Followers>()
    var following = ArrayList<Followers>()
}
