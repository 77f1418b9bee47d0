/*
 * Shows the SIM-agreement page of the upload pager as a horizontal list of picked images, where a
 * tap at position 0 opens a multi-image picker and a remove action drops an image. It takes the
 * parent fragment's ActivationUploadViewModel, binds it as the layout's uploadPresenter, and seeds
 * the adapter from simAgreementUris. Permission results go to ImagePicker with a callback whose
 * methods do nothing.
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
import com.weldazo.maps.databinding.ActivationUploadBinding
import com.weldazo.maps.utils.ImagePicker

class UploadSimAgreementFragment : BaseV2Fragment() {
    /**
     * Returned by getScreenClassName as this page's screen class name.
     */
    private var screenTag = "UploadSimAgreementFragment"

    lateinit var viewBinding: ActivationUploadBinding
    lateinit var viewModel: ActivationUploadViewModel
    lateinit var adapter: UploadImageAdapter

    override fun inflateLayout(): Int = R.layout.fragment_upload_sim_agreement

    override fun initViews(binding: ViewDataBinding?, view: View) {
        if (binding is ActivationUploadBinding) {
            viewBinding = binding
        }
        viewBinding.uploadPresenter = viewModel
        viewBinding.documentList.apply {
            layoutManager = LinearLayoutManager(this@UploadSimAgreementFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = this@UploadSimAgreementFragment.adapter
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

        // Starts from the view model's SIM-agreement list, the one the parent turns into files for
        // upload.
        adapter.setImages(viewModel.simAgreementUris)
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
        return "Upload SIM Agreement Screen"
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
