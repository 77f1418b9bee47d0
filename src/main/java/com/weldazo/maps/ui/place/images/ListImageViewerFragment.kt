/*
 * Full-screen image pager for a place that shows the uploader's name, avatar and upload date and
 * an index counter for the selected photo. It is backed either by a fixed asset list passed in
 * arguments or by a paged model tied to a place id. onCreate copies the arguments into the view
 * model. initViews wires the page callback and the adapter, then calls loadImages. When the
 * selected page nears the end of the loaded assets, the next page is requested, and handleResource
 * merges the result into the model. The loading flag stops overlapping requests, and the trailing
 * tile starts the add-image flow once the user is logged in.
 */
package com.weldazo.maps.ui.place.images

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.model.place.Images
import com.galvivio.app.module.http.model.place.PlaceImageModel
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.PlaceCardBaseBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.activities.home.UserSession
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2
import javax.inject.Inject

class ListImageViewerFragment : BaseV2Fragment(), InjectionMarker {
    /**
     * Assigned in initViews; reading it earlier throws because it is lateinit.
     */
    lateinit var mBinding: FragmentScopedValue<PlaceCardBaseBinding>
    private lateinit var imagesAdapter: ImagesAdapter
    /**
     * Filled only from arguments in onCreate; it stays null when the fragment is built from
     * Images, which turns off paging and the initial fetch.
     */
    var eloc: String? = null
        private set

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ImagesViewModel

    /**
     * Stays true from the moment a next-page request starts until handleResource receives a
     * non-loading result, so repeated page swipes don't start duplicate requests.
     */
    private var loading: Boolean = false

    // The next page is requested once the selected page is this close to the end of the loaded list
    private val prefetchDistance = 3

    companion object {

        @JvmStatic
        fun newInstanceFromImages(image: Images?, position: Int): ListImageViewerFragment {
            val fragment = ListImageViewerFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_ASSETS", image)
            bundle.putInt("key_position", position)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstanceFromEloc(eloc: String, placeAssets: PlaceImageModel, position: Int): ListImageViewerFragment {
            val fragment = ListImageViewerFragment()
            val bundle = Bundle()
            bundle.putString("key_eloc", eloc)
            bundle.putParcelable("key_place_image_model", placeAssets)
            bundle.putInt("key_position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateLayout(): Int = R.layout.fragment_list_image_viewer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be set here, or the lateinit access throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[ImagesViewModel::class.java]

        eloc = arguments?.getString("key_eloc")
        viewModel.placeImageModel = arguments?.getParcelable("key_place_image_model")
        // Expects a non-null asset list; each entry is converted with toAssets and appended to the
        // view model's flat list.
        arguments?.getParcelable<Images>("key_ASSETS")?.also {
            for (asset in it.assets!!) viewModel.assets.add(asset.toAssets())
        }
    }

    override fun initViews(viewBinding: ViewDataBinding?, view: View) {
        mBinding = FragmentScopedValue(this, viewBinding as PlaceCardBaseBinding)

        mBinding.value.closeImageView.setOnClickListener { handleBack() }
        mBinding.value.placeImageViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The paged model, when present, takes priority over the flat asset list.
                viewModel.placeImageModel?.assets?.also {
                    // A position past the last loaded asset is the add-image tile.
                    if (position <= (it.size - 1)) {
                        // The counter shows the server's total rather than the loaded count:
                        // position 0 with 10 loaded and totalItems 37 shows "1/37". Posting runs
                        // the update on a later pass of the UI thread.
                        mBinding.value.placeImageViewPager.post { mBinding.value.countTextView.text = "${position + 1}/${viewModel.placeImageModel!!.pagination.totalItems}" }
                        viewModel.currentItem = it[position]
                        bindPlaceDetails()

                        eloc?.also { elocId ->
                            if (!loading && (viewModel.placeImageModel!!.assets.size <= prefetchDistance + position)) {
                                loading = true
                                viewModel.fetchPlaceImages(elocId, viewModel.placeImageModel!!.pagination.currentPage + 1).observe(viewLifecycleOwner) { data ->
                                    handleResource(data)
                                }
                            }
                        } ?: run { loading = false }
                    } else {
                        // The add-image tile hides the uploader details and the counter;
                        // bindPlaceDetails shows them again.
                        mBinding.value.appbar.visibility = View.GONE
                        mBinding.value.countTextView.visibility = View.GONE
                    }
                } ?: run {
                    // In flat-list mode the counter uses the list size and nothing more is
                    // fetched.
                    if (position <= (viewModel.assets.size - 1)) {
                        mBinding.value.placeImageViewPager.post { mBinding.value.countTextView.text = "${position + 1}/${viewModel.assets.size}" }
                        viewModel.currentItem = viewModel.assets[position]
                        bindPlaceDetails()
                    } else {
                        mBinding.value.appbar.visibility = View.GONE
                        mBinding.value.countTextView.visibility = View.GONE
                    }
                }
            }
        })

        // The adapter starts empty and loadImages fills it; the Int passed by the tile is ignored.
        imagesAdapter = ImagesAdapter(arrayListOf()) { openAddImage() }
        mBinding.value.placeImageViewPager.adapter = imagesAdapter
        loadImages()
    }

    private fun handleResource(res: Resource2<PlaceImageModel>) {
        when (res.status) {
            // The flag stays set while the request is in flight.
            Resource2.Status2.LOADING -> {
            }

            Resource2.Status2.API_SUCCESS -> {
                loading = false
                res.data?.also { res1 ->
                    viewModel.placeImageModel?.also { model1 ->
                        if (res1.pagination.currentPage > model1.pagination.currentPage) {
                            model1.assets.addAll(res1.assets)
                            model1.pagination = res1.pagination
                            viewModel.placeImageModel!!.assets = model1.assets
                            imagesAdapter.updateAssets(model1.assets)
                        }
                    } ?: run {
                        viewModel.placeImageModel = res1
                        imagesAdapter.updateAssets(res1.assets)
                    }
                }
            }

            // Errors only clear the flag, so the next near-end page selection retries the same
            // page.
            Resource2.Status2.API_ERROR -> loading = false

            else -> loading = false
        }
    }

    fun loadImages() {
        // Requires arguments, so the fragment must come from one of the factory methods; the
        // position defaults to 0 when absent.
        val pos = arguments!!.getInt("key_position")

        viewModel.placeImageModel?.also {
            imagesAdapter.updateAssets(it.assets)
            // Posted so the jump runs after the adapter update; false switches pages without
            // animation.
            mBinding.value.placeImageViewPager.post { mBinding.value.placeImageViewPager.setCurrentItem(pos, false) }
        } ?: run {
            if (viewModel.assets.isNotEmpty()) {
                imagesAdapter.updateAssets(viewModel.assets)
                mBinding.value.placeImageViewPager.post { mBinding.value.placeImageViewPager.setCurrentItem(pos, false) }
            } else eloc?.let { eloc ->
                viewModel.fetchPlaceImages(eloc, 1).observe(viewLifecycleOwner) { resource -> handleResource(resource) }
            }
        }
    }

    /**
     * Needs currentItem to be set already, as onPageSelected does before calling it.
     */
    private fun bindPlaceDetails() {
        mBinding.value.appbar.visibility = View.VISIBLE
        mBinding.value.countTextView.visibility = View.VISIBLE
        // A null or blank uploader name is shown as "unknown".
        if (viewModel.currentItem.addedByName?.isNotBlank() == true) mBinding.value.userNameTextView.text = viewModel.currentItem.addedByName
        else mBinding.value.userNameTextView.text = "unknown"
        // An addedOn of 0 counts as no date and clears the text.
        if (viewModel.currentItem.addedOn.toInt() != 0) {
            mBinding.value.dateTextView.text = MapUtils2.formatDate(viewModel.currentItem.addedOn)
        } else mBinding.value.dateTextView.text = ""
        viewModel.currentItem.addedByURL?.also {
            // Only the last path segment of the avatar URL is used as the id: ".../x/abc" gives
            // "abc".
            val avatarId = it.split("/").last()
            ImageLoader.loadPlaceholderImage(context, mBinding.value.userImageView, avatarId, PlaceRequests.AvatarQuality.MEDIUM, R.drawable.male)
        }
    }

    private fun getUserProfile(): UserProfileData? {
        // Any exception while reading the session is printed and treated as logged out.
        try {
            val homeActivity: HomeScreenActivity? = activity as? HomeScreenActivity
            val homeSession: UserSession? = homeActivity?.homeSession
            if (homeSession != null) {
                return if (homeSession.isLoggedIn) {
                    homeSession.userProfile
                } else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun openAddImage() {
        // When no profile is found, the activity is asked to require login for adding an image,
        // and no click is tracked.
        if (getUserProfile() == null) {
            (activity as? HomeScreenActivity)?.requireLoginFor(MapUtils2.SkipLoginType.ADD_IMAGE_POI)
            return
        }

        AnalyticsTracker.getInstance().trackClick(
            "Place Details Screen",
            "place_page_add_an_image",
            "place_page_add_an_image"
        )
        // eloc is passed through as is and can be null when the viewer was built from Images.
        if (activity != null) MapNavigator.getInstance().showPoiAddImage(activity as BaseActivity?, eloc)
    }

    override fun getScreenName() = "Images"

    /**
     * Margin and padding fixes both go to the root view.
     */
    override fun getTopViewForMarginFix(view: View): View = view

    override fun getTopViewForPaddingFix(view: View): View = view

    /**
     * This screen needs no base-class app bar setup or post-init step.
     */
    override fun initAppBar(view: View, appbarLayout: AppBarLayout?, toolbar: Toolbar?) = Unit

    override fun initCompleted(view: View, savedInstanceState: Bundle?) = Unit

    override fun getScreenClassName() = "ListImageViewerFragment"
}
