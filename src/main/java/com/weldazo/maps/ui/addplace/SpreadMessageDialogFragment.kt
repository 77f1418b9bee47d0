/*
 * Shows a bottom sheet with four tappable views that share a fixed caption and a banner image
 * served through AssetContentProvider. onCreateView inflates the layout, and onViewCreated then
 * binds the views and sets their click listeners. Each click handler except the generic one first
 * checks connectivity. It then opens the Facebook share dialog, sends an ACTION_SEND intent
 * restricted to one package, or shows a system chooser. When a target cannot be reached, the user
 * gets a toast, or for a restricted package with no matching activity, its store page.
 */
package com.weldazo.maps.ui.addplace

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvivio.app.base.extensions.showToastMessage
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.utils.NetworkUtils
import com.weldazo.maps.R
import com.weldazo.maps.provider.AssetContentProvider
import com.weldazo.maps.utils.MapUtils2

/**
 * Created through newInstance with no arguments, so all share content is hard-coded in this class.
 */
class SpreadMessageDialogFragment : BottomSheetDialogFragment() {
    /**
     * The view references are lateinit and assigned only in onViewCreated, so reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var facebookImageView: ImageView
    lateinit var twitterImageView: ImageView
    lateinit var instagramImageView: ImageView
    lateinit var moreTextView: TextView

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package name, and that exception
     * is turned into false.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            context?.packageManager?.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Builds a one-photo share from the banner URI and the fixed caption and hands it to the SDK
     * dialog on the host activity; requireActivity throws if the fragment is detached.
     */
    private fun shareToFacebook() {

        if (isPackageInstalled("com.facebook.katana")) {
            val shareURI = AssetContentProvider.toAssetUri("eloc_banner.jpg")
            val photo = SharePhoto.Builder()
                .setImageUrl(shareURI)
                .setCaption("I have created my Atlas Pin! Digital Address system for India! Create yours for free too.\nhttp://maps.example")
                .build()
            val content = SharePhotoContent.Builder()
                .addPhoto(photo)
                .build()
            ShareDialog.show(requireActivity(), content)
        } else {
            showToastMessage("Facebook app is not installed. Please install facebook app.")
        }
    }

    /**
     * setPackage restricts resolution to that one package, so queryIntentActivities returns only
     * its activities that accept an image share with text.
     */
    private fun shareToApp(message:String, packageName: String){
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.setPackage(packageName)
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.putExtra(Intent.EXTRA_STREAM, AssetContentProvider.toAssetUri("eloc_banner.jpg"))
        // The grant flags let the receiving app open the content URI from AssetContentProvider
        // without holding a permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        //Check if owner app exists or not:
        val pm: PackageManager? = activity?.packageManager
        val activityList:List<ResolveInfo>? = pm?.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)

        if (activityList != null && activityList.size > 0) {
            // Yes if we are here, it means the target app is installed, and ready to be shared
            startActivity(shareIntent);
        }else {
            // The target app can't take the share, so send the user to its store page
            try {
                // Opens the store app's detail page for the package; if no app handles that
                // scheme, startActivity throws and the catch falls back to the web store page
                // through MapUtils2.openUrl.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                );
            } catch ( e1: Exception) {
                e1.printStackTrace();
                MapUtils2.openUrl(
                    context,
                    "https://play.google.com/store/apps/details?id=$packageName"
                );
            }
        }
    }

    /**
     * Unlike shareToApp, no package is set, so any app that accepts an image share can appear in
     * the chooser; resolveActivity confirms that at least one exists, and otherwise a toast is
     * shown.
     */
    private fun shareGeneric(){
        val share = Intent(Intent.ACTION_SEND)
        val imageUri = AssetContentProvider.toAssetUri("eloc_banner.jpg")
        // The else branch covers toAssetUri returning null, in which case nothing is sent.
        if (imageUri != null) {
            share.type = "image/*"
            share.putExtra(Intent.EXTRA_STREAM, imageUri)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            share.putExtra(Intent.EXTRA_TEXT, "I have created my Atlas Pin! Digital Address system for India! Create yours for free too.\nhttp://maps.example");

            val packageManager: PackageManager? = activity?.packageManager
            if (packageManager != null && packageManager.resolveActivity(share, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(Intent.createChooser(share, "Spread Message"))
            } else {
                showToastMessage("No application found to share!")
            }

        } else {
            showToastMessage("Message not generated. Please try again")
        }
    }

    /**
     * The click handlers take the fragment explicitly and never read the clicked view; the offline
     * message requires the host to be a BaseMapActivity, because the cast is unchecked.
     */
    private fun onFacebookClicked(fragment: SpreadMessageDialogFragment, view: View) {
        if(NetworkUtils.isNetworkAvailable(fragment.context))
            fragment.shareToFacebook()
        else {
            val reportReceivedactivity = fragment.requireActivity() as BaseMapActivity
            reportReceivedactivity.showToastText(fragment.resources.getString(R.string.no_internet_connection_error_band))
        }
    }

    /**
     * Checks connectivity and then installation before shareToApp, so its store-page fallback runs
     * only when the installed package has no activity that matches the image share.
     */
    private fun onTwitterClicked(fragment: SpreadMessageDialogFragment, view: View) {
        if(NetworkUtils.isNetworkAvailable(fragment.context)) {
            if(fragment.isPackageInstalled("com.twitter.android"))
            {
                val message = "I have created my Atlas Pin! Digital Address system for India! Create yours for free too.\nhttp://maps.example";
                fragment.shareToApp(message, "com.twitter.android")
            }
            else
                fragment.showToastMessage("Twitter app is not installed. Please install Twitter app.")
        }
        else {
            val reportReceivedactivity = fragment.requireActivity() as BaseMapActivity
            reportReceivedactivity.showToastText(fragment.resources.getString(R.string.no_internet_connection_error_band))
        }
    }

    /**
     * Same order of checks as onTwitterClicked, for the other hard-coded package.
     */
    private fun onInstagramClicked(fragment: SpreadMessageDialogFragment, view: View) {
        if(NetworkUtils.isNetworkAvailable(fragment.context)) {
            if(fragment.isPackageInstalled("com.instagram.android"))
            {
                val message = "I have created my Atlas Pin! Digital Address system for India! Create yours for free too.\nhttp://maps.example";
                fragment.shareToApp(message, "com.instagram.android")
            }
            else
            {
                fragment.showToastMessage("Instagram app is not installed. Please install Instagram app.")
            }
        }
        else {
            val reportReceivedactivity = fragment.requireActivity() as BaseMapActivity
            reportReceivedactivity.showToastText(fragment.resources.getString(R.string.no_internet_connection_error_band))
        }
    }

    /**
     * No connectivity check here; the chooser lets the user pick any target that accepts an image.
     */
    private fun onMoreClicked(fragment: SpreadMessageDialogFragment, view: View) {
        fragment.shareGeneric()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_thank_you_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! fails at bind time if the layout lacks one of these ids, rather than later on a
        // click.
        facebookImageView = view.findViewById(R.id.image_view_facebook)!!
        twitterImageView = view.findViewById(R.id.image_view_twitter)!!
        instagramImageView = view.findViewById(R.id.image_view_instagram)!!
        moreTextView = view.findViewById(R.id.text_view_more_share)!!

        facebookImageView.setOnClickListener { onFacebookClicked(this@SpreadMessageDialogFragment, it) }
        twitterImageView.setOnClickListener { onTwitterClicked(this@SpreadMessageDialogFragment, it) }
        instagramImageView.setOnClickListener { onInstagramClicked(this@SpreadMessageDialogFragment, it) }
        moreTextView.setOnClickListener { onMoreClicked(this@SpreadMessageDialogFragment, it) }
    }

    companion object {

        fun newInstance(): SpreadMessageDialogFragment {
            return SpreadMessageDialogFragment()
        }
    }
}
