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
import com.weldazo.maps.databinding.UploadBinding
import com.weldazo.maps.utils.ImagePicker

/**
 * Page for address proof images (step 0 of UploadDocParentFragment). The picked images live in the parent's
 * view model under addressProofUris.
 */
class UploadAddressProofFragment : BaseV2Fragment() {
    lateinit var viewBinding: UploadBinding
    lateinit var viewModel: ActivationUploadViewModel
    lateinit var adapter: UploadImageAdapter

    override fun inflateLayout(): Int = R.layout.fragment_upload_address_proof

    override fun initViews(binding: ViewDataBinding?, view: View) {
        viewBinding = binding as UploadBinding
        viewBinding.uploader = viewModel
        viewBinding.fileList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewBinding.fileList.adapter = adapter
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
    }

    override fun initAppBar(view: View, appBar: AppBarLayout?, toolbar: Toolbar?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireParentFragment())[ActivationUploadViewModel::class.java]
        adapter = UploadImageAdapter({ position ->
            if (position == 0) {
                ImagePicker.pickMultiImages(requireActivity()) {
                    adapter.addImages(it)
                }
            }
        }, { position ->
            adapter.removeImage(position)
        })
        adapter.setImages(viewModel.addressProofUris)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ImagePicker.handlePermissionResult(this, requestCode, permissions, grantResults, UploadIdProofFragment.PermissionCallback())
    }

    override fun getTopViewForMarginFix(view: View): View? = null

    override fun getTopViewForPaddingFix(view: View): View? = null

    override fun getScreenName(): String = "Upload Address Proof Screen"

    override fun getScreenClassName(): String = "UploadAddressProofFragment"
}
