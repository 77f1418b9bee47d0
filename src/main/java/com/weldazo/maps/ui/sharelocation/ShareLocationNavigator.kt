/*
 * Switches screens of the share-location flow by putting a list or detail fragment into
 * share_container, in the parent fragment's child fragment manager. Each of the three public
 * methods adds the change to the back stack, so Back returns to the previous screen.
 */
package com.weldazo.maps.ui.sharelocation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galvivio.app.module.http.model.sharepin.ValidateUser
import com.weldazo.maps.R

class ShareLocationNavigator(fragment: ShareLocationParentFragment) {

    private var containerId: Int = R.id.share_container
    private val parentFragment = fragment
    private var fragmentManager: FragmentManager = parentFragment.childFragmentManager

    /**
     * The fragment's class name is both the tag and the back-stack entry name; commit is
     * asynchronous, so the new fragment is not yet attached when this returns.
     */
    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        val tag = fragment::class.java.name
        val transaction = fragmentManager.beginTransaction().replace(containerId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    fun showDetail(id: String) {
        replaceFragment(ShareLocationDetailFragment.newInstanceForId(id), true)
    }

    fun showDeepLinkDetail(deepLinkInfo: ValidateUser){
        replaceFragment(ShareLocationDetailFragment.newInstanceForUser(deepLinkInfo),true)
    }

    fun showList() {
        replaceFragment(ShareLocationListFragment.newInstance(), true)
    }
}
