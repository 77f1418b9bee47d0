/*
 * Lets the user page through captured media files, share the current one, open videos in an
 * external viewer, or hand an image back to the parent for posting on the map. initCompleted loads
 * the files once and feeds them to a pager adapter. A page callback tracks the current position,
 * so the share and post buttons act on the file being shown. The post button is hidden whenever
 * the shown file is a video. Posting sends the image URI and the selected place as a fragment
 * result, then asks the host activity to open search.
 */
package com.evtetro.geocam.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinObj
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.geocam.LayoutIds
import com.evtetro.geocam.databinding.FragmentPreviewBinding
import unnamed.MediaFiles
import java.io.File

class PreviewFragment : BaseV2Fragment() {

    companion object Factory {
        /**
         * The selected place travels in the arguments and is read back only when posting on the
         * map.
         */
        fun newInstance(selected: EvtetroPinObj?, showPostOnMap: Boolean): PreviewFragment {
            val frag = PreviewFragment()
            val args = Bundle()
            args.putParcelable("SELECTED_PLACE", selected)
            args.putBoolean("showPostOnMap", showPostOnMap)
            frag.arguments = args
            return frag
        }
    }

    lateinit var mBinding: FragmentPreviewBinding
    /**
     * Set in initCompleted; pagerPosition indexes into it, so both must refer to the same list.
     */
    private var imagesList = ArrayList<File>()
    /**
     * Updated by the page callback; it stays 0 until the first page change, which matches the
     * pager's first page.
     */
    private var pagerPosition = 0;
    private lateinit var imagesAdapter : FilePreviewAdapter
    override fun getScreenName(): String {
        return "PreviewFragment"
    }

    override fun getScreenClassName(): String {
        return "PreviewFragment"
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_preview
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // The cast throws if the base class passes null or a different binding type.
        this.mBinding = binding as FragmentPreviewBinding
    }

    override fun initCompleted(view: View, savedInstance : Bundle?) {
        mBinding.imageViewBack.setOnClickListener { onBackClick(it) }
        mBinding.textViewShare.setOnClickListener { onShareClick(it) }
        mBinding.textViewPostOnMap.setOnClickListener { onPostOnMapClick(it)}

        // The same list backs the adapter, the page callback and the buttons, so a pager position
        // indexes all of them; tapping an item calls openVideo with that file.
        val all = MediaFiles.capturedFiles()
        imagesList = all
        imagesAdapter = FilePreviewAdapter(all) { openVideo(it) }
        // Sets the post button for the first file before any page callback runs; with an empty
        // list, its visibility stays as the layout defines it.
        if(!imagesList.isEmpty()) {
            if(MediaFiles.kindOf(all[0].name) == MediaFiles.Kind.VIDEO)
                mBinding.textViewPostOnMap.visibility=View.GONE
            else
                mBinding.textViewPostOnMap.visibility=View.VISIBLE
        }

        mBinding.viewPagerPreview.adapter = imagesAdapter
        if(!all.isEmpty()) {
            // The callback is registered only when files exist; with none, the buttons rely on
            // their own emptiness checks.
            mBinding.viewPagerPreview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Example: swiping to page 2, where the file is a video, hides the post
                    // button, and share then sends imagesList[2].
                    pagerPosition = position;
                    if (MediaFiles.kindOf(all[position].name) == MediaFiles.Kind.VIDEO)
                        mBinding.textViewPostOnMap.visibility = View.GONE
                    else
                        mBinding.textViewPostOnMap.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * No app bar setup; the screen has its own back button.
     */
    override fun initAppBar(view: View, appBar: AppBarLayout?, toolbar: Toolbar?) {

    }

    /**
     * The root view itself is used for both the padding and the margin fix.
     */
    override fun getTopViewForPaddingFix(view: View): View {
        return view
    }

    override fun getTopViewForMarginFix(view: View): View {
        return view
    }

    /**
     * Back is handled before the click is tracked.
     */
    private fun onBackClick(view: View?) {
        handleBack()
        AnalyticsTracker.getInstance().trackClick("EvtetroCameraPreviewScrreen", "back_button", "BackBUttonClick")
    }

    private fun onShareClick(view: View?) {
        AnalyticsTracker.getInstance().trackClick("EvtetroCameraPreviewScrreen", "share_button", "ShareButtonClick")
        // The emptiness guard keeps pagerPosition from indexing an empty list.
        if(!imagesList.isEmpty())
        shareImage(imagesList[pagerPosition])
    }

    private fun onPostOnMapClick(view: View?) {
        AnalyticsTracker.getInstance()
            .trackClick("EvtetroCameraPreviewScrreen", "post_on_map_button", "PostOnMapButtonClick")
        if(!imagesList.isEmpty()) {
            // A plain file URI is passed within the app; only intents that leave the app use a
            // FileProvider URI.
            val uri = Uri.fromFile(imagesList[pagerPosition])
            navigateToPostOnMap(uri, arguments?.getParcelable<EvtetroPinObj>("SELECTED_PLACE"))
        }

    }

    /**
     * The parent must listen on the key startForResult for image_uri and selected_place; the cast
     * throws if the host is not a BaseMapActivity.
     */
    private fun navigateToPostOnMap(uri: Uri?, selectedPin: EvtetroPinObj?) {
        val result = Bundle()
        result.putParcelable("image_uri", uri)
        result.putParcelable("selected_place", selectedPin)
        parentFragmentManager.setFragmentResult(
            "startForResult", result
        )
        (requireActivity() as BaseMapActivity).onSearchOpened()
    }

    private fun openVideo(item: File) {
        AnalyticsTracker.getInstance().trackClick(
            "EvtetroCameraScrreen",
            "GallaryOptionClick",
            "GallaryOptionClick"
        )
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // getUriForFile throws IllegalArgumentException unless this authority is declared and the
        // file lies under a configured path.
        val uri = FileProvider.getUriForFile(requireContext(), "com.weldazo.maps.fileprovider", item)
        intent.setDataAndType(uri, "video/*")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    private fun shareImage(file : File) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The MIME type follows the file kind; any non-video kind is sent as an image.
        intent.type = if (MediaFiles.kindOf(file.name) == MediaFiles.Kind.VIDEO) "video/*" else "image/*"
        val uri = FileProvider.getUriForFile(requireContext(), "com.weldazo.maps.fileprovider", file)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Image")
        startActivity(Intent.createChooser(intent, "Share Image"))
    }

}
