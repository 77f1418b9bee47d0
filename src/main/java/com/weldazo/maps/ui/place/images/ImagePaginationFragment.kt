/*
 * Shows a place's images in a two-column staggered grid and loads further pages as the list is
 * scrolled. The arguments carry an eloc and an optional, already fetched PlaceImageModel, which
 * onCreate places in ImagesViewModel. initViews then builds the grid, adapter and
 * LoadMoreScrollListener, and loadImages either shows the held assets or fetches page 1. Each
 * fetched page goes through handlePageResult, which merges it into the view model's model,
 * refreshes the adapter and clears the listener's loading state once a result arrives. The
 * toolbar's add action sends logged-out users to login and everyone else to the add-image screen.
 */
package com.weldazo.maps.ui.place.images

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.model.place.PlaceImageModel
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ListWithHeaderBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.utils.MapUtils2
import javax.inject.Inject

class ImagePaginationFragment : BaseV2Fragment(), InjectionMarker {

    companion object {
        @JvmStatic
        fun newInstance(eloc: String, placeAssets: PlaceImageModel): ImagePaginationFragment {
            return ImagePaginationFragment().apply {
                val args = Bundle()
                args.putString("key_eloc", eloc)
                args.putParcelable("key_place_image_model", placeAssets)
                arguments = args
            }
        }
    }

    /**
     * Set only in initViews, so initAppBar and getTopViewForPaddingFix throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var mBinding: FragmentScopedValue<ListWithHeaderBinding>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ImagesViewModel

    lateinit var layoutManager: StaggeredGridLayoutManager
    lateinit var imageAdapter: PlaceImagesAdapter
    lateinit var scrollListener: LoadMoreScrollListener

    var eloc: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected at this point, or the lateinit read throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[ImagesViewModel::class.java]
        eloc = arguments?.getString("key_eloc")
        // May be null, in which case loadImages fetches page 1 instead of showing preloaded
        // assets.
        viewModel.placeImageModel = arguments?.getParcelable("key_place_image_model")
    }

    override fun getTopViewForMarginFix(view: View): View? = null

    override fun getTopViewForPaddingFix(view: View): View? {
        return mBinding.value.headerBinding.appBar
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {

        mBinding.value.headerBinding.toolbar.apply {
            title = "Images"
            setNavigationOnClickListener(::onBackClicked)
            inflateMenu(R.menu.menu_image_add)
            setOnMenuItemClickListener(::onMenuItemClicked)
        }
    }

    override fun inflateLayout() = R.layout.fragment_image_paginate_recycler

    override fun initViews(binding: ViewDataBinding?, view: View) {
        this.mBinding = FragmentScopedValue(this, binding as ListWithHeaderBinding)

        val spanCount = 2
        // Two vertical columns, so images of different heights pack into staggered rows.
        layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        scrollListener = LoadMoreScrollListener(layoutManager)

        // The adapter starts empty; loadImages or handlePageResult fills it.
        imageAdapter = PlaceImagesAdapter(arrayListOf()) { pos -> openImageDetail(pos) }
        mBinding.value.itemList.apply {
            layoutManager = this@ImagePaginationFragment.layoutManager
            addOnScrollListener(scrollListener)
            adapter = this@ImagePaginationFragment.imageAdapter
        }

        loadImages()

        scrollListener.setOnLoadMoreListener(object : LoadMoreScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                // For example, currentPage 2 of totalPages 5 requests page 3, while currentPage 5
                // of 5 requests nothing.
                viewModel.placeImageModel?.let { placeAssets ->
                    // Request the next page only while more pages remain
                    if (placeAssets.pagination.currentPage < placeAssets.pagination.totalPages) {
                        // Without an eloc no request can be made, so the loading flag is cleared
                        // to keep later scrolls able to trigger loading.
                        eloc?.let { eloc ->
                            viewModel.fetchPlaceImages(
                                eloc,
                                placeAssets.pagination.currentPage + 1
                            )
                                .observe(viewLifecycleOwner) { data -> handlePageResult(data) }
                        } ?: scrollListener.resetLoading()
                    }
                }
            }
        })
    }

    fun loadImages() {
        val placeAssets = viewModel.placeImageModel
        // A model passed in the arguments is shown directly, with no network request.
        if (placeAssets != null) {
            imageAdapter.updateAssets(placeAssets.assets)
        } else {
            eloc?.let {
                viewModel.fetchPlaceImages(it, 1).observe(viewLifecycleOwner) { resource -> handlePageResult(resource) }
            }
        }
    }

    private fun openImageDetail(pos: Int) {
        // Passes the whole model, including every page appended so far, together with the tapped
        // position.
        MapNavigator.getInstance().showListImageViewerWithModel(
            activity as? BaseActivity,
            eloc,
            viewModel.placeImageModel,
            pos
        )
    }

    /**
     * Handles the results of both the first-page fetch and load-more fetches.
     */
    private fun handlePageResult(x: Resource2<PlaceImageModel>) {
        when (x.status) {
            Resource2.Status2.LOADING -> {}
            Resource2.Status2.API_SUCCESS -> {
                // Clears the loading flag before the null-data check, so a success with no body
                // still lets the next scroll request a page.
                scrollListener.resetLoading()
                val pageModel = x.data ?: return
                val placeAssets = viewModel.placeImageModel
                if (placeAssets != null) {
                    // Append only pages newer than the one already held
                    if (pageModel.pagination!!.currentPage > placeAssets.pagination!!.currentPage) {
                        // placeAssets is the same object the view model holds, so this appends in
                        // place and the image viewer sees the new items too.
                        placeAssets.assets.addAll(pageModel.assets)
                        placeAssets.pagination = pageModel.pagination
                        viewModel.placeImageModel!!.assets = placeAssets.assets
                        imageAdapter.updateAssets(placeAssets.assets)
                    }
                } else {
                    // With no model yet, the first page received becomes the model.
                    viewModel.placeImageModel = pageModel
                    imageAdapter.updateAssets(pageModel.assets)
                }
            }
            Resource2.Status2.API_ERROR -> {
                scrollListener.resetLoading()
            }
            else -> {
                scrollListener.resetLoading()
            }
        }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

    }

    override fun getScreenName(): String {
        return "Images"
    }

    override fun getScreenClassName(): String {
        return "ImagePaginationFragment"
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        activity?.onBackPressed()
    }

    private fun onMenuItemClicked(@Suppress("UNUSED_PARAMETER") menuItem: MenuItem): Boolean {
        onAddImageClicked()
        // Returning false reports the menu click as not consumed.
        return false
    }

    private fun onAddImageClicked() {
        // A null profile means not logged in, not hosted by HomeScreenActivity, or a failure while
        // reading the session.
        if (userProfile == null) {
            // Hosts other than HomeScreenActivity get no login prompt, and the click does nothing.
            if (activity is HomeScreenActivity) {
                (activity as? HomeScreenActivity)?.requireLoginFor(MapUtils2.SkipLoginType.ADD_IMAGE_POI)
            }
            return
        }

        AnalyticsTracker.getInstance().trackClick(
            "Place Details Screen",
            "place_page_add_an_image",
            "place_page_add_an_image"
        )
        // eloc is passed even when null.
        if (activity != null) MapNavigator.getInstance()
            .showPoiAddImage(activity as BaseActivity?, eloc)
    }

    /**
     * Re-evaluated on every read. It is only non-null when the host is HomeScreenActivity and its
     * session reports logged in, and any exception gives null.
     */
    private val userProfile: UserProfileData?
        get() = try {
            val homeSession = (activity as? HomeScreenActivity)?.homeSession
            if (homeSession != null && homeSession.isLoggedIn()) {
                homeSession.userProfile
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
