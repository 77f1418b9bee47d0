/*
 * Shows the available dates for one Layer and, once a date is chosen, opens that layer's details
 * inside the parent WMSParentFragment. The Layer comes from the arguments Bundle built by
 * newInstance and is read in onCreate. Dates come from the parent's layersViewModel, and each
 * Resource2 status switches the progress overlay or fills DateListAdapter.
 */
package com.galvivio.app.wms.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.earthObservation.Layer
import com.galvivio.app.wms.LayoutIds
import com.galvivio.app.wms.StringResources
import com.galvivio.app.wms.databinding.ProgressAppBarBinding
import com.galvivio.app.wms.ui.adapter.DateListAdapter
import com.galvivio.app.wms.utils.FragmentLifecycleValue

internal class WMSDateSelectorFragment : BaseV2Fragment() {
  /**
   * lateinit, so reading it before initViews assigns it throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mBinding: FragmentLifecycleValue<ProgressAppBarBinding>
  private lateinit var layerAdapter: DateListAdapter
  /**
   * Null when no Layer was in the arguments; the title then falls back to a string resource and
   * the fetch uses an empty layer name.
   */
  private var selectedLayer: Layer? = null

  override fun inflateLayout() = LayoutIds.fragment_wms_date_selector

  override fun initCompleted(view: View, savedInstanceState: Bundle?) {
    mBinding.value.toolbar.setNavigationOnClickListener(::onBackClicked)

    // Init date list
    layerAdapter = DateListAdapter(mutableListOf(), listener = object :
      DateListAdapter.OnDateClickListener {
      override fun onDateSelected(item: String) {
        // A date tap does nothing when no layer is set. Otherwise the parent handles back first,
        // then shows WMSLayerDetailsFragment for the layer and the unformatted date string, added
        // to the back stack.
        selectedLayer?.let {
          (parentFragment as WMSParentFragment).handleBack()
          (parentFragment as WMSParentFragment).showChildFragment(
            fragment = WMSLayerDetailsFragment.newInstance(it, item),
            name = "WMSLayerDetailsFragment",
            addToBackStack = true
          )
        }

      }
    })
    mBinding.value.recyclerView.adapter = layerAdapter

    mBinding.value.progressLayout.retryButton.setOnClickListener(::onRetryClicked)

    // Load layer data
    loadLayerDates()
  }

  override fun getScreenName(): String = Companion.screenName

  private fun loadLayerDates() {
    val layersViewModel = (parentFragment as WMSParentFragment).layersViewModel
    // Observed with viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
    // parentFragment must be a WMSParentFragment or the cast throws ClassCastException.
    layersViewModel.fetchLayerNames(selectedLayer?.layername ?: "").observe(
      viewLifecycleOwner
    ) {
      onDatesStateChanged(it)
    }
  }

  private fun onDatesStateChanged(it: Resource2<ArrayList<String>>) {
    // Statuses other than these three leave the screen as it is.
    when (it.status) {
      Resource2.Status2.LOADING -> {
        mBinding.value.progressLayout.root.isVisible = true
        mBinding.value.progressLayout.retryButton.isVisible = false
        mBinding.value.progressLayout.errorMsg.isVisible = false
      }
      Resource2.Status2.API_SUCCESS -> {
        mBinding.value.progressLayout.root.isVisible = false
        layerAdapter.setDates(ArrayList(it.data))
      }
      Resource2.Status2.API_ERROR -> {
        mBinding.value.progressLayout.root.isVisible = false
        mBinding.value.progressLayout.retryButton.isVisible = true
        mBinding.value.progressLayout.errorMsg.isVisible = true
      }
      else -> {}
    }
  }

  private fun onBackClicked(view: View) {
    (parentFragment as WMSParentFragment).handleBack()
  }

  private fun onRetryClicked(view: View) {
    // Runs the fetch again; a LOADING emission shows the progress layout and hides the retry
    // button and error message.
    loadLayerDates()
  }

  /**
   * This method is used to initialize views.
   */
  override fun initViews(binding: ViewDataBinding?, view: View) {
    this.mBinding = FragmentLifecycleValue(this, binding as ProgressAppBarBinding)
  }

  override fun getScreenClassName() = SCREEN_CLASS_NAME

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    selectedLayer = arguments?.getParcelable(KEY_DATA)
  }

  override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
    selectedLayer?.let {
      mBinding.value.toolbar.setTitle(it.name)
    } ?: mBinding.value.toolbar.setTitle(getString(StringResources.earth_observation_data))
  }

  override fun getTopViewForPaddingFix(view: View) = mBinding.value.appBar

  override fun getTopViewForMarginFix(view: View): View? = null

  companion object {
    private var screenName: String = "EarthView Screen"
    private const val SCREEN_CLASS_NAME = "WMSDateSelectorFragment"
    private const val KEY_DATA = "key_data"

    /**
     * Stores the Layer as a Parcelable under KEY_DATA, which onCreate reads back.
     */
    fun newInstance(item: Layer) = WMSDateSelectorFragment().also {
      val bundle = Bundle()
      bundle.putParcelable(KEY_DATA, item)
      it.arguments = bundle
    }
  }
}
