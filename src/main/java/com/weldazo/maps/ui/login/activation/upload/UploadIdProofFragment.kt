/*
 * Shows the ID-proof page of the upload pager as a horizontal list of picked images, where a tap
 * at position 0 opens a multi-image picker and a remove action drops an image. It takes the parent
 * fragment's ActivationUploadViewModel and seeds the adapter from its idProofUris. Permission
 * results go to ImagePicker with a callback whose methods do nothing.
 */
package com.weldazo.maps.ui.login.activation.upload

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.maps.R
import com.weldazo.maps.databinding.UploadActivationBinding
import com.weldazo.maps.utils.ImagePicker

class UploadIdProofFragment : BaseV2Fragment() {
    lateinit var viewBinding: UploadActivationBinding
    lateinit var viewModel: ActivationUploadViewModel
    lateinit var adapter: UploadImageAdapter
    /**
     * Returned by getScreenClassName as this page's screen class name.
     */
    private var screenTag = "UploadIdProofFragment"

    override fun inflateLayout(): Int = R.layout.fragment_upload_id_proof

    override fun initViews(binding: ViewDataBinding?, view: View) {
        if (binding is UploadActivationBinding) {
            viewBinding = binding
        }
        viewBinding.uploadViewModel = viewModel
        viewBinding.recyclerFiles.apply {
            layoutManager = LinearLayoutManager(this@UploadIdProofFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = this@UploadIdProofFragment.adapter
        }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
    }

    override fun initAppBar(view: View, appBar: AppBarLayout?, toolbar: Toolbar?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment yields the parent's view model instance and throws if this page
        // isn't hosted as a child fragment.
        viewModel = ViewModelProvider(requireParentFragment())[ActivationUploadViewModel::class.java]
        // Only a click at position 0 opens the picker; clicks elsewhere do nothing. Picked images
        // are appended through addImages.
        adapter = UploadImageAdapter({position ->
            if (position == 0) {
                ImagePicker.pickMultiImages(requireActivity()) {
                    adapter.addImages(it)
                }
            }
        }, { position ->
            adapter.removeImage(position)
        })

        // Starts from the view model's ID-proof list, the one the parent turns into files for
        // upload.
        adapter.setImages(viewModel.idProofUris)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets ImagePicker act on a grant for its own requests; a denial reaches
        // PermissionCallback, which does nothing.
        ImagePicker.handlePermissionResult(
            this,
            requestCode,
            permissions,
            grantResults,
            PermissionCallback()
        )
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun getScreenName(): String {
        return "Upload Id Proof Screen"
    }

    override fun getScreenClassName(): String {
        return screenTag
    }

    internal class PermissionCallback : ImagePicker.PermissionResultCallback {
        override fun onPermissionDenied() {
        }

        override fun onPermissionDeniedPermanently() {
        }
    }

    companion object
}
