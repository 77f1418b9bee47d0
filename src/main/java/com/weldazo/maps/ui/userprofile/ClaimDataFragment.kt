/*
 * Shows a paged list of claims in a RecyclerView, with a full-screen placeholder for the loading,
 * empty and retry states. onCreate reads the claim count passed through newInstance and gets
 * ClaimViewModel from the injected factory. initViews wraps the binding so later methods can read
 * it. initCompleted attaches the placeholder and adapter, calls fetchClaims, and then either
 * observes the view model's paged list and network state or shows the empty hint. Clicking a claim
 * opens that place's details through MapNavigator.
 */
package com.weldazo.maps.ui.userprofile

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.databinding.AppBarRecyclerBinding3
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.adapters.ClaimsAdapter
import javax.inject.Inject

class ClaimDataFragment : BaseV2Fragment(), InjectionMarker, PlaceholderStateView.RetryListener,
    ClaimsAdapter.OnClaimClickListener {

    /**
     * Must be injected before onCreate, which builds the view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Obtained in onCreate through ViewModelProvider, so it is kept across configuration changes
     * of this fragment.
     */
    lateinit var viewModel: ClaimViewModel

    /**
     * Set in initViews; any method that reads mBinding.value needs initViews to have run first.
     */
    lateinit var mBinding: FragmentScopedValue<AppBarRecyclerBinding3>

    lateinit var claimAdapter: ClaimsAdapter

    /**
     * Created in initCompleted; the show*State helpers must not run before that.
     */
    lateinit var mProgressController: PlaceholderStateView

    override fun getScreenClassName() = Companion.screenClassName

    override fun getScreenName(): String {
        return "Claim Screen"
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.value.appBar
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        mBinding.value.toolbar.setTitle(R.string.my_claim)
        mBinding.value.toolbar.setNavigationOnClickListener { v: View? ->
            handleBack()
        }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        mProgressController = PlaceholderStateView()
        mProgressController.attachView(
            mBinding.value.bodyView,
            PlaceholderStateView.Style.STYLE_FULL_SCREEN_IMAGE,
            this
        )
        mBinding.value.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        claimAdapter = ClaimsAdapter(this)
        mBinding.value.recyclerView.adapter = claimAdapter

        // Must come before loadClaims, which reads claimLiveData and claimNetworkState, both
        // lateinit in the view model until fetchClaims sets them.
        viewModel.fetchClaims()
        // With claims, the spinner stays until the first network-state value reaches the observer
        // in loadClaims; with a count of zero, it is replaced at once by the empty state.
        showLoadingState()
        // Nothing to load yet: show the "claim a place" hint instead of the list
        if (claimCount > 0) {
            loadClaims()
        } else {
            val emptyMessage = getString(R.string.claim_a_place_des)
            showEmptyState(emptyMessage)
        }
    }

    private fun showLoadingState() {
        mProgressController.setState(PlaceholderStateView.State.STATE_IN_PROGRESS)
    }

    private fun showCompletedState() {
        mProgressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
    }

    private fun showEmptyState(message: String) {
        // The empty case reuses the generic error view, with the claim-a-place image.
        mProgressController.showGenericError(message, R.drawable.ic_claim_a_place)
    }

    private fun loadClaims() {
        // Each new PagedList from the view model goes straight to the adapter.
        viewModel.claimLiveData.observe(viewLifecycleOwner, claimAdapter::submitList)
        // Every network-state value, LOADING included, switches the placeholder to completed and
        // hands the state to the adapter.
        viewModel.claimNetworkState.observe(viewLifecycleOwner, Observer {
            showCompletedState()
            claimAdapter.setNetworkState(it)
        })
    }

    override fun inflateLayout(): Int {
        return R.layout.claim_layout_fragment
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        this.mBinding =
            FragmentScopedValue(this, binding as AppBarRecyclerBinding3)
    }

    /**
     * Retry only observes the view model's current LiveData again; it does not call fetchClaims.
     */
    override fun onRetryClicked(retryButton: AppCompatButton?) {
        loadClaims()
    }

    /**
     * Stays 0 when no arguments were given, which leads initCompleted to the empty state.
     */
    private var claimCount = 0

    companion object {
        private val screenClassName = ClaimDataFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(claimCount: Int): ClaimDataFragment {
            val args = Bundle()
            args.putInt("claim_count", claimCount)
            val fragment = ClaimDataFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            claimCount = it.getInt("claim_count", 0)
        }
        viewModel = ViewModelProvider(this, viewModelFactory)[ClaimViewModel::class.java]
    }

    override fun onPlaceClicked(placeId: String?) {
        // The activity is cast with as?, so a non-BaseActivity host passes null; placeId is
        // forwarded unchanged, null included.
        MapNavigator.getInstance().showPlaceDetailsById(activity as? BaseActivity, placeId)
    }
}
