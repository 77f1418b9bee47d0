/*
 * Runs the three-step document upload flow as a pager of child pages that share one
 * ActivationUploadViewModel scoped to this fragment. The view model's step LiveData drives both
 * the pager position and the progress indicator. When the step passes lastStep, the device is
 * registered using the activity-scoped ActivationDataViewModel. A successful registration with a
 * positive refId copies each page's picked URIs to cache files and hands them to
 * ScheduleImageUpload. The screen then navigates to the submitted or failure destination, and back
 * presses walk the steps backwards before leaving.
 */
package com.weldazo.maps.ui.login.activation.upload

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.RequestCategory
import com.galvivio.app.module.http.Resource2
import com.weldazo.maps.R
import com.weldazo.maps.ScheduleImageUpload
import com.weldazo.maps.databinding.FragmentUploadDocParentBinding
import com.weldazo.maps.ui.login.activation.ActivationDataViewModel
import com.weldazo.maps.ui.login.v2.LoginActivity
import com.weldazo.maps.utils.PhotoFileHelper
import java.io.File

class UploadDocParentFragment : BaseV2Fragment() {
    lateinit var viewBinding: FragmentUploadDocParentBinding
    lateinit var viewModel: ActivationUploadViewModel
    lateinit var dataViewModel: ActivationDataViewModel
    lateinit var pagerAdapter: UploadPagerAdapter

    override fun inflateLayout(): Int = R.layout.fragment_upload_doc_parent

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // The layout must bind to FragmentUploadDocParentBinding. Otherwise viewBinding is never
        // assigned and the next line throws UninitializedPropertyAccessException.
        if (binding is FragmentUploadDocParentBinding) {
            viewBinding = binding
        }
        viewBinding.uploadHandler = viewModel
        viewBinding.viewPager.adapter = pagerAdapter
        // The view model outlives the view, so the indicator is set from the stored step each time
        // the view is rebuilt.
        viewBinding.progressIndicator.setSelected(viewModel.currentStep)
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) = Unit

    override fun initAppBar(view: View, appBar: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setTitle("Upload documents")
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar?.setNavigationOnClickListener { handleBack() }
    }

    /**
     * Assigns viewModel and pagerAdapter, which initViews reads, so this must run first; the
     * observers use the fragment itself as lifecycle owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // List order fixes the page order: address proof at 0, ID proof at 1, SIM agreement at 2,
        // since each step value is used directly as a pager index.
        val fragmentList = arrayListOf<Fragment>(
            UploadAddressProofFragment(),
            UploadIdProofFragment(),
            UploadSimAgreementFragment()
        )

        pagerAdapter = UploadPagerAdapter(childFragmentManager, fragmentList)
        // Scoped to this fragment; the child pages get this same instance by passing their parent
        // fragment to ViewModelProvider.
        viewModel = ViewModelProvider(this)[ActivationUploadViewModel::class.java]
        dataViewModel = ViewModelProvider(requireActivity())[ActivationDataViewModel::class.java]

        viewModel.stepLiveData.observe(this) {
            // A null step is ignored. A step up to lastStep only moves the pager, while a step
            // above it, such as lastStep + 1, starts device registration instead.
            if (it == null) return@observe
            if (it > viewModel.lastStep) {
                viewModel.registerDevice(dataViewModel)
                    .observe(this) { result ->
                        when (result?.status) {
                            Resource2.Status2.LOADING -> {
                                (activity as? BaseActivity)?.showDefaultLoadingDialog()
                            }

                            Resource2.Status2.API_SUCCESS -> {
                                val deviceRegResponse = result.data
                                // A missing response or refId becomes 0, which skips every upload
                                // but still leads to the submitted screen. With refId 42, each of
                                // the three jobs gets the string "42".
                                val refId = deviceRegResponse?.refId ?: 0
                                if (refId > 0) {
                                    // Do doc upload service
                                    ScheduleImageUpload.startImageUpload(
                                        context,
                                        toFileList(viewModel.addressProofUris),
                                        RequestCategory.IOT_ADDRESS_PROOF,
                                        null,
                                        refId.toString()
                                    )

                                    ScheduleImageUpload.startImageUpload(
                                        context,
                                        toFileList(viewModel.idProofUris),
                                        RequestCategory.IOT_ID_PROOF,
                                        null,
                                        refId.toString()
                                    )

                                    ScheduleImageUpload.startImageUpload(
                                        context,
                                        toFileList(viewModel.simAgreementUris),
                                        RequestCategory.IOT_SIM_AGREEMENT,
                                        null,
                                        refId.toString()
                                    )
                                }

                                (activity as? BaseActivity)?.dismissLoading()
                                // go to activation request submitted screen
                                val loginActivity = (activity as? LoginActivity)
                                loginActivity?.navController?.let { controller ->
                                    val topFragment = controller.currentDestination
                                    // NavController resolves an action only from the destination
                                    // that defines it and throws otherwise, so this check turns a
                                    // result arriving after the user has left into a no-op.
                                    if (topFragment != null && topFragment.id == R.id.uploadDocParentFragment) {
                                        controller.navigate(R.id.action_uploadDocParentFragment_to_activationReqSubmittedFragment)
                                    }
                                }
                            }

                            Resource2.Status2.API_ERROR -> {
                                (activity as? BaseActivity)?.dismissLoading()
                                // go to failure screen
                                val loginActivity = (activity as? LoginActivity)
                                loginActivity?.navController?.let { controller ->
                                    val topFragment = controller.currentDestination
                                    if (topFragment != null && topFragment.id == R.id.uploadDocParentFragment) {
                                        controller.navigate(R.id.action_uploadDocParentFragment_to_activationReqFailureFragment)
                                    }
                                }
                            }

                            Resource2.Status2.EXCEPTION -> {
                                (activity as? BaseActivity)?.dismissLoading()
                                (activity as? BaseActivity)?.showSnackbar(result.message)
                            }

                            else -> Unit
                        }
                    }
            } else {
                viewBinding.viewPager.currentItem = it
                viewBinding.progressIndicator.setSelected(it)
            }
        }

        viewModel.toastMessage.observe(this) { message ->
            message?.let { (activity as BaseActivity).showSnackbar(it) }
        }

    }

    override fun handleBack() {
        // At step 2 a back press calls goToPreviousStep; only at step 0 or below does the base
        // class handle it, and the toolbar arrow takes the same path.
        if (viewModel.currentStep <= 0) super.handleBack() else viewModel.goToPreviousStep()
    }

    override fun getTopViewForMarginFix(view: View): View? {
       return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return viewBinding.divider
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun getScreenClassName(): String? {
        return null
    }

    /**
     * Copies each URI into the cache in input order on the calling thread, here the main thread
     * inside a LiveData observer. An empty list gives an empty list, and requireActivity throws if
     * the fragment is detached.
     */
    fun toFileList(uris: ArrayList<Uri>): ArrayList<File> {
        val files = arrayListOf<File>()
        uris.forEach {
            files.add(PhotoFileHelper.copyPhotoToCache(requireActivity(), it ))
        }
        return files
    }

    companion object
}
