/*
 * Shows a single review in a bottom sheet over the map: the author's avatar and subtitle, the
 * relative time, the rating, the HTML description, a picture grid, a like count, and flag and
 * share actions. The review either arrives as a parcelable argument or is fetched by id through
 * ReviewViewModel. The LiveData observer passes the result to onReviewLoaded, which stores it in
 * the view model and hands it to bindReview. bindReview fills the views, places the marker through
 * the activity's map plugin and moves the camera. Setup must run in order: onCreate reads the
 * arguments, initViews creates the binding, and initCompleted wires the map and the progress view
 * before it starts loading.
 */
package com.weldazo.maps.ui.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.model.place.Assets
import com.galvivio.app.module.http.model.place.ImageObject
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.app.module.http.Resource2
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.annotations.Marker
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ProfileInfoBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.plugin.NearbyResultsPlugin
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.activities.home.UserSession
import com.weldazo.maps.ui.poiresults.PoiResultsFragment
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.ShareUtils
import com.weldazo.maps.viewmodels.ReviewViewModel

/**
 * Deprecation warnings are suppressed for the whole class. This covers calls such as
 * Bundle.getParcelable(String) and single-argument Html.fromHtml. Many members cast the host
 * activity to HomeScreenActivity, BaseActivity or BaseMapActivity, so the fragment expects to be
 * hosted by such an activity.
 */
@Suppress("DEPRECATION")
class ReviewDetailsFragment : BaseV2Fragment(), InjectionMarker, View.OnClickListener,
    FlagFragment.OnFlagSubmittedListener, EvtetroMap.OnMarkerClickListener, PlaceholderStateView.RetryListener {

    /**
     * Lets another object learn that the user changed the like state of this review.
     */
    interface ReviewCallback {
        /**
         * Called by toggleLike right after the local count and state change, before the server
         * request has finished.
         */
        fun onLikeChanged()
    }

    /**
     * Stays null until the map view's getMapAsync delivers the map in initCompleted.
     * focusOnLocation skips the camera animation while this is still null.
     */
    private var map: EvtetroMap? = null

    /**
     * Taken from the host's routePlugin in initCompleted. bindReview uses it to show this review
     * as the only location on the map.
     */
    private var mapPlugin: NearbyResultsPlugin? = null

    /**
     * Optional listener. Nothing in this class assigns it, so the owner of the fragment sets it
     * from outside.
     */
    var callback: ReviewCallback? = null
    /**
     * Created over scrollContainer in initViews and started in the collapsed state.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null

    /**
     * Created and attached in initCompleted before the first load. Any call to showProgress,
     * hideProgress or showError before that point would hit an uninitialised lateinit.
     */
    private lateinit var mProgressController: PlaceholderStateView

    /**
     * Returns the username only when the host's homeSession exists and reports isLoggedIn;
     * otherwise it returns null. The !! throws if the fragment is detached, so read this only
     * while attached.
     */
    private val loggedInUsername: String?
        get() {
            val homeScreenActivity = activity as HomeScreenActivity?
            homeScreenActivity!!.let {
                val session = it.homeSession
                if (session != null) {
                    if (session.isLoggedIn) {
                        return session.userProfile.username
                    }
                }
            }
            return null
        }

    /**
     * Must be assigned before onCreate runs, because onCreate builds the view model from it.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ReviewViewModel
    /**
     * Wraps the binding so it is tied to this fragment. Every mBinding.get() call depends on
     * initViews having run first.
     */
    lateinit var mBinding: FragmentScopedValue<ProfileInfoBinding>

    /**
     * Always returns true, so the map treats the marker tap as handled. It opens the place page
     * only when the can_redirect_to_place_page argument is true, and only newInstance sets that
     * argument.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (arguments != null && requireArguments().containsKey("can_redirect_to_place_page") && requireArguments().getBoolean(
                "can_redirect_to_place_page",
                false
            )
        ) {
            MapNavigator.getInstance().showPlaceDetailsById(activity as BaseActivity?, viewModel.getReview()!!.placeId)
        }
        return true
    }

    /**
     * Dispatches on the clicked view's id. nameText toggles the like, emailText opens the flag
     * dialog, the user image opens a profile, and phoneText shares a link. Like and flag first
     * require a login; when the user is not logged in, the host is asked to start the login flow
     * and nothing else happens.
     */
    override fun onClick(view: View) {
        if (view.id == mBinding.get().nameText.id) {
            if (!checkLoginOrRedirect(MapUtils2.SkipLoginType.LIKE)) {
                return
            }
            // Passes the inverse of the current state, so each tap flips like and unlike.
            toggleLike(!viewModel.getReview()!!.liked)
        } else if (view.id == mBinding.get().emailText.id) {
            if (!checkLoginOrRedirect(MapUtils2.SkipLoginType.FLAG)) {
                return
            }
            openFlagDialog()
        } else if (view.id == R.id.review_details_user_image) {
            // The context is cast straight to HomeScreenActivity. If the fragment is detached, the
            // !! throws.
            val mContext = (this.context as HomeScreenActivity?)!!
            val session: UserSession? = mContext.homeSession
            if (session != null && session.isLoggedIn) {
                val profile = session.userProfile
                if (profile != null && !TextUtils.isEmpty(profile.username)) {
                    val loggedInName = session.userProfile.username
                    // The match ignores case. When the logged-in username equals the review's
                    // addedBy, the user's own profile opens instead of the named profile.
                    if (loggedInName.equals(viewModel.getReview()!!.addedBy, ignoreCase = true)) {
                        MapNavigator.getInstance().showUserProfile(activity as BaseActivity?)
                    } else {
                        MapNavigator.getInstance()
                            .showUserProfileWithNames(activity as BaseActivity?, "", viewModel.getReview()!!.addedBy)
                    }
                } else {
                    MapNavigator.getInstance()
                        .showUserProfileWithNames(activity as BaseActivity?, "", viewModel.getReview()!!.addedBy)
                }
            } else {
                MapNavigator.getInstance()
                    .showUserProfileWithNames(activity as BaseActivity?, "", viewModel.getReview()!!.addedBy)
            }
        } else if (view.id == mBinding.get().phoneText.id) {
            if(viewModel.getReview()==null){
                return
            }
            // The link has the shape deeplinkBaseUrl + "review/" + placeId + "/" + last path
            // segment of resourceLocation. For placeId "P1" and resourceLocation "a/b/R9" the tail
            // is "review/P1/R9". A null placeId is replaced by "ONMAP".
            val shareId = viewModel.getReview()?.placeId ?: "ONMAP"
            ShareUtils().shareLink(
                requireContext(), "review",
                ShareUtils.deeplinkBaseUrl +
                        "review/" + shareId + "/" + extractResourceId(viewModel.getReview()!!.resourceLocation)
            )
        }
    }

    override fun getScreenName(): String? {
        return "Review Details Screen"
    }

    override fun getScreenClassName(): String {
        return ReviewDetailsFragment.screenClassName
    }

    /**
     * Reads the login flag from AppPreferences, not from the activity session. When the flag is
     * false and the host is a HomeScreenActivity, it asks the host to require login for the given
     * event type. The result is the stored flag itself.
     */
    private fun checkLoginOrRedirect(events: MapUtils2.SkipLoginType): Boolean {
        var isLoggedIn = true
        if (AppPreferences.getInstance().isUserLoggedIn) {
            isLoggedIn = true
        } else {
            isLoggedIn = false
            var activity = activity
            if (activity != null && activity is HomeScreenActivity) {
                (activity as HomeScreenActivity?)!!.requireLoginFor(events)
            }
        }
        return isLoggedIn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so the review and selected index it holds
        // survive configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[ReviewViewModel::class.java]
        val args = arguments
        if (args != null) {
            // A Review passed by newInstance is stored at once. loadReviewFromArguments then only
            // needs to refresh it by id.
            if (args.containsKey(KEY_DATA)) {
                viewModel.setReview(args.getParcelable(KEY_DATA))
            }
            if (args.containsKey(KEY_POSITION)) {
                // Stores the marker index later passed to the map plugin. A missing argument
                // leaves the view model's default in place.
                viewModel.setSelectedIndex(args.getInt(KEY_POSITION))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? HomeScreenActivity)?.clearMapPlugins(true)
    }

    override fun onResume() {
        super.onResume()
        val mActivity = activity
        if (mActivity != null && mActivity is HomeScreenActivity) {
            (mActivity as HomeScreenActivity?)!!.animateBackButton(true)
        }
    }

    /**
     * Decides what to load. If a review is already stored, it is bound at once, but only after an
     * earlier successful load set isLiked, and then it is refetched by the last segment of its
     * resourceLocation. Otherwise the pin_id argument from newInstanceFromPinId is loaded. Without
     * either, nothing is requested.
     */
    private fun loadReviewFromArguments() {
        val current = viewModel.getReview()
        if (current != null) {
            if (viewModel.isLiked) {
                bindReview(current)
            }
            loadReviewById(extractResourceId(current.resourceLocation))
        } else {
            val args = arguments
            if (args != null && args.containsKey(KEY_PIN_ID)) {
                val pinId = args.getString(KEY_PIN_ID)
                loadReviewById(pinId!!)
            }
        }
    }

    override fun onRetryClicked(button: AppCompatButton) {
        // Retrying from the error placeholder repeats the same choice of source as the first load.
        loadReviewFromArguments()
    }

    private fun loadReviewById(pinId: String?) {
        if (pinId == null) return
        // The progress placeholder appears only before the first successful load. A refresh
        // therefore leaves already bound content visible instead of covering it.
        if (!viewModel.isLiked) showProgress()
        // Each call starts a new request and observes its LiveData with this fragment as the
        // lifecycle owner.
        viewModel.loadReview(pinId)
            .observe(
                this
            ) { result: Resource2<Review> -> onReviewLoaded(result) }
    }

    private fun onReviewLoaded(result: Resource2<Review>) {
        if (result.isSuccessful()) {
            // A result that arrives after the fragment is detached is dropped, because binding
            // needs a context and the views.
            if (!isAdded) {
                return
            }
            // Marks that a load has succeeded. loadReviewById and loadReviewFromArguments read
            // this as isLiked to skip the spinner and to bind stored data at once.
            viewModel.setLike(true)
            hideProgress()
            val loaded = result.data
            if (loaded != null) {
                // Stored before bindReview runs, because bindReview and the helpers it calls read
                // viewModel.getReview() rather than only the parameter.
                viewModel.setReview(loaded)
                bindReview(loaded)
            }
        } else {
            hideProgress()
            // On failure the content sheet is hidden and the error placeholder is shown. The peek
            // height is then recomputed from whatever content remains.
            mBinding.get().scrollContainer.visibility = View.GONE
            showError(getString(R.string.something_went_wrong))
            refreshPeekHeight()
        }
    }

    /**
     * With a location, it animates the camera to that target over 2000 ms. With null, it asks the
     * host to recentre using pixel paddings derived from 100 dp and from the peek-height dimension
     * plus 15.
     */
    private fun focusOnLocation(location: LatLng?) {
        if (location != null) {
            val position: CameraPosition = CameraPosition.Builder().target(location).build()
            if (map != null) {
                map!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 2000)
            }
        } else {
            val act = if (activity is HomeScreenActivity) (activity as HomeScreenActivity?)!! else null
            act?.centerOnLocation(
                MapUtils2.dpToPx(activity, 100f),
                MapUtils2.dpToPx(
                    activity, resources.getDimension(R.dimen.report_detail_peek_height) + 15
                ), true
            )
        }
    }

    private fun openFlagDialog() {
        // The flag screen receives the review's id, meaning the last path segment of
        // resourceLocation. This fragment registers itself as the listener so that onFlagSubmitted
        // runs after submission.
        MapNavigator.getInstance().showFlag(activity as BaseActivity?, extractResourceId(viewModel.getReview()!!.resourceLocation))
            .setListener(this)
    }

    override fun onFlagSubmitted(pinId: String) {
        if (activity != null) {
            (activity as BaseActivity?)!!.popBackStackTo("FlagFragment")
            (activity as BaseActivity?)!!.showSnackbar(getString(R.string.issue_flagged))
            // Marks the review flagged locally, then updates the button with animation, without
            // reloading the review.
            viewModel.getReview()!!.flagged = true
            updateFlagState(true, true)
        }
    }

    /**
     * Returns the text after the last "/". For "a/b/123" that is "123". A path without "/" comes
     * back whole, a path ending in "/" gives an empty string, and null gives an empty string.
     */
    private fun extractResourceId(path: String?): String {
        if (path == null) return ""
        val parts = path.split("/")
        return parts[parts.size - 1]
    }

    /**
     * Wraps each URL in an Assets entry whose ImageObject holds the same URL. The gallery then
     * opens at the tapped tile's index.
     */
    private fun openImageGallery(position: Int, pictureUrls: ArrayList<String>) {
        val pictures = ArrayList<Assets>()
        for (url in pictureUrls) {
            pictures.add(Assets(url, null, null, null, null, ImageObject(url)))
        }
        MapNavigator.getInstance().showPlaceImagesViewPager(activity as BaseActivity, pictures, "", position)
    }

    /**
     * The returned value goes back to the menu's click listener. Offline, it shows a snackbar and
     * returns false, and it also returns false when no review is stored. Otherwise it returns
     * true, including when arguments are null and nothing is shared.
     */
    private fun shareReviewFromMenu(item: MenuItem): Boolean {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            (activity as BaseActivity?)!!.showSnackbar(requireActivity().getString(R.string.internet_not_available))
            return false
        } else {
            if (arguments != null) {
                if(viewModel.getReview()==null){
                    return false
                }
                val shareId = viewModel.getReview()?.placeId ?: "ONMAP"
                ShareUtils().shareLink(
                    requireContext(), "review",
                    ShareUtils.deeplinkBaseUrl +
                            "review/" + shareId + "/" + extractResourceId(viewModel.getReview()!!.resourceLocation)
                )
            }
        }
        return true
    }

    /**
     * Fills every view from the review and then schedules map work for after layout. Flag and like
     * state are read from the view-model copy, so that copy must already be set, as onReviewLoaded
     * and loadReviewFromArguments ensure.
     */
    private fun bindReview(review: Review?) {
        if (review == null) return
        // The default avatar drawable, passed to the image loader for use in place of the user's
        // own avatar image.
        val userImageDrawable: Drawable? = AppCompatResources.getDrawable(requireContext(), R.drawable.male)

        mBinding.get().contentLayout.visibility = View.VISIBLE
        mBinding.get().scrollContainer.visibility = View.VISIBLE
        updateFlagVisibility(review)
        if (review.addedBy != null) {

            ImageLoader.loadImageWithDrawable(
                context,
                mBinding.get().avatarImage,
                review.addedBy,
                PlaceRequests.AvatarQuality.THUMB,
                userImageDrawable
            )
        }
        // Builds the subtitle "<name> reviewed <place>". A null name becomes an empty string, and
        // the place part is clickable through PlaceLinkSpan.
        mBinding.get().statusText.text = buildReviewSubtitle(review.addedByName ?: "", "reviewed", review.placeName)
        mBinding.get().ratingLabel.text =
            MapUtils2.formatRelativeTimeMoments(review.createdOn)
        val description = review.description
        if (description != null && description.isNotEmpty()) {
            mBinding.get().reviewCountText.visibility = View.VISIBLE
            // The description is rendered as HTML. A null or empty description hides the view and
            // clears its text, so no stale text remains on a rebind.
            mBinding.get().reviewCountText.text = Html.fromHtml(review.description)
        } else {
            mBinding.get().reviewCountText.visibility = View.GONE
            mBinding.get().reviewCountText.text = ""
        }

        val rating = review.rating
        // A null rating shows as zero stars.
        mBinding.get().ratingBar.rating = if (rating != null) rating.toFloat() else 0f
        // This reads viewModel.getReview() rather than the parameter. Every caller passes that same
        // object, since onReviewLoaded assigns it first.
        updateFlagState(viewModel.getReview()!!.flagged, false)
        updateLikeState(viewModel.getReview()!!.liked, viewModel.getReview()!!.likeCount.toLong(), false)

        val pictures = review.pictures
        if (pictures != null) {
            if (pictures.size > 0) {
                mBinding.get().tagsLayout.visibility = View.VISIBLE
                val layout = mBinding.get().tagsLayout
                // showPictureGrid sizes its tiles from the container's measured width and height.
                // It therefore runs at once only when the container is laid out with no layout
                // pending; otherwise it waits for the next layout change.
                if (ViewCompat.isLaidOut(layout) && !layout.isLayoutRequested) {
                    showPictureGrid(mBinding.get().tagsLayout, review.pictures!!)
                } else {
                    layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int,
                            bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                        ) {
                            // The listener removes itself, so the grid is built once per bind
                            // rather than on every later layout pass.
                            v.removeOnLayoutChangeListener(this)
                            showPictureGrid(mBinding.get().tagsLayout, review.pictures!!)
                        }
                    })
                }
            } else {
                mBinding.get().tagsLayout.visibility = View.GONE
            }
        } else {
            mBinding.get().tagsLayout.visibility = View.GONE
        }

        // When the previous fragment is a PoiResultsFragment, the map plugin is left untouched.
        val currenFragment = if (activity is HomeScreenActivity) (activity as HomeScreenActivity?)?.previousFragment else null
        if (currenFragment == null || currenFragment !is PoiResultsFragment) {
            val locations = ArrayList<Any>()
            viewModel.getReview()?.let {
                locations.add(it)
            }
            mapPlugin?.let {
                it.setEnabled(true)
                it.updateLocations(locations, null)
                // Selects the stored index when it is at least 0, otherwise index 0, which is the
                // single review just added.
                it.selectIndex(if (viewModel.getSelectedIndex() > -1) viewModel.getSelectedIndex() else 0)
            }
        }
        val reviewLatLng = LatLng(review.latitude, review.longitude)
        // This one-shot global layout listener waits until the sheet content has been measured.
        // refreshPeekHeight reads the height of the first child, and the camera move should follow
        // the final layout.
        mBinding.get().scrollContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.get().scrollContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                focusOnLocation(reviewLatLng)
                refreshPeekHeight()
            }
        })
    }

    override fun getTopViewForPaddingFix(contentView: View): View? {
        // The app bar inside quickInfo is the view that gets the top padding fix.
        return mBinding.get().quickInfo.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    /**
     * Sets the title and back handling, then adds a "Share" item that is always shown as an
     * action, but only when both a toolbar and its menu exist.
     */
    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.title = "Review Details"
        toolbar?.setNavigationOnClickListener { handleBack() }
        var menuItem: MenuItem? = null
        val popupMenu = if (toolbar != null) toolbar.menu else null
        if (toolbar != null &&
            popupMenu != null
        ) {
            menuItem = popupMenu.add("Share")
        }
        when (menuItem) {
            null -> {}
            else -> {
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                menuItem.setOnMenuItemClickListener {
                    shareReviewFromMenu(it)
                }
            }
        }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

        // The plugin is taken only from a HomeScreenActivity host and stays null otherwise.
        mapPlugin = if (activity is HomeScreenActivity) (activity as HomeScreenActivity?)?.routePlugin else null
        mapPlugin?.setEnabled(true)
        val baseMapActivity: BaseMapActivity? = if (activity is HomeScreenActivity) activity as BaseMapActivity? else null
        // The marker click listener is registered only when the map is delivered, and the map
        // field is filled at the same moment.
        baseMapActivity?.mapView?.getMapAsync { evtetroMap ->
            map = evtetroMap
            evtetroMap.setOnMarkerClickListener(this)
        }
        mProgressController = PlaceholderStateView()
        // The placeholder is attached at topDivider, with this fragment as the retry listener. It
        // must exist before loadReviewFromArguments, which may call showProgress.
        mProgressController.attach(context, mBinding.get().topDivider, PlaceholderStateView.Style.STYLE_SIMPLE, this)

        loadReviewFromArguments()
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_review_details
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // The first use of the binding in the lifecycle. All later mBinding.get() calls rely on
        // it.
        mBinding = FragmentScopedValue(this, binding as ProfileInfoBinding)
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.get().scrollContainer)
        bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        // LinkMovementMethod is needed for the PlaceLinkSpan in the subtitle to receive clicks.
        mBinding.get().statusText.setMovementMethod(LinkMovementMethod.getInstance())
        // Sets the default flag and like icons. bindReview later replaces them through
        // updateFlagState and updateLikeState.
        mBinding.get().emailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_poi_action_flag, 0, 0, 0)
        mBinding.get().nameText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_poi_action_like, 0, 0, 0)
        mBinding.get().nameText.setOnClickListener(this)
        mBinding.get().emailText.setOnClickListener(this)
        mBinding.get().phoneText.setOnClickListener(this)
        // avatarImage shares the fragment's click handler. onClick matches it against
        // R.id.review_details_user_image.
        mBinding.get().avatarImage.setOnClickListener(this)

    }

    /**
     * Uses the height of the sheet's first child, capped at the details-height dimension, as the
     * map's bottom padding. With a child of 800 px and a cap of 600 px the padding is 600 px. The
     * sheet must have a child at index 0.
     */
    private fun refreshPeekHeight() {
        val maxPeek = resources.getDimension(R.dimen.bottom_sheet_details_height)
        var idealHeight =
            mBinding.get().scrollContainer.getChildAt(0).height.toFloat()
        if (idealHeight > maxPeek) idealHeight = maxPeek
        (activity as BaseMapActivity?)!!.setBottomPadding(idealHeight.toFloat())
    }

    private fun showError(message: String) {
        // Switches the placeholder to its error state with the given message.
        mProgressController.showError(message)
    }

    private fun showProgress() {
        mProgressController.setState(PlaceholderStateView.State.STATE_IN_PROGRESS)
    }

    private fun hideProgress() {
        mProgressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
    }

    /**
     * Hides the flag action when the review author equals the logged-in username, using an exact
     * comparison. When addedBy is null or empty, the flag action stays visible.
     */
    private fun updateFlagVisibility(review: Review?) {
        val addedBy = review?.addedBy
        if (addedBy != null && addedBy.isNotEmpty()) {
            mBinding.get().emailText.visibility =
                if (viewModel.getReview()!!.addedBy == loggedInUsername) View.GONE else View.VISIBLE
        } else {
            mBinding.get().emailText.visibility = View.VISIBLE
        }
    }

    /**
     * Optionally runs the spring animation on the flag button. It then swaps the icon and the
     * label between the flagged and flag forms.
     */
    private fun updateFlagState(flagged: Boolean, animate: Boolean) {
        if (animate) {
            val animatedBinding = mBinding.get()
            if (animatedBinding != null) {
                MapUtils2.springScaleIn(animatedBinding.emailText, 0L)
            }
        }
        val flagBinding = mBinding.get()
        if (flagBinding != null) {
            if (flagged) {
                flagBinding.emailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_poi_action_flagged, 0, 0, 0)
                flagBinding.emailText.text = getString(R.string.flagged)
            } else {
                flagBinding.emailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_poi_action_flag, 0, 0, 0)
                flagBinding.emailText.text = getString(R.string.flag)
            }
        }
    }

    /**
     * Updates the state before the server answers. The count moves by one in the chosen direction,
     * for example 4 becomes 5 on like and 3 on unlike, and the animated UI follows at once. The
     * request then sends 1 for like and 0 for unlike, together with the fixed value 101.
     */
    private fun toggleLike(liked: Boolean) {
        viewModel.getReview()!!.likeCount += if (liked) 1 else -1
        viewModel.getReview()!!.liked = liked
        updateLikeState(viewModel.getReview()!!.liked, viewModel.getReview()!!.likeCount.toLong(), true)
        viewModel.likeReview(
            ReportReviewLikeRequest(
                extractResourceId(viewModel.getReview()!!.resourceLocation),
                if (liked) 1 else 0,
                101
            )
        )
            .observe(this) { }
        callback?.onLikeChanged()
    }

    /**
     * Sets the like or dislike icon by state and shows the count as a compact span. A count of
     * exactly zero hides the count view.
     */
    private fun updateLikeState(liked: Boolean, likeCount: Long, animate: Boolean) {
        if (animate) {
            MapUtils2.springScaleIn(mBinding.get().nameText, 0L)
        }
        if (liked) {
            mBinding.get().nameText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_poi_action_like, 0, 0, 0)
        } else {
            mBinding.get().nameText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_poi_action_dislike, 0, 0, 0)
        }
        mBinding.get().addressText.text = MapUtils2.formatCompactCountSpan(likeCount)
        mBinding.get().addressText.text = MapUtils2.formatCompactCountSpan(likeCount)
        if (0L == likeCount) {
            mBinding.get().addressText.visibility = View.GONE
        } else {
            mBinding.get().addressText.visibility = View.VISIBLE
        }
    }

    /**
     * Precondition: at least one picture, as bindReview guarantees. Existing tiles are removed
     * first, so a second call replaces the set. Sizes derive from the container; for 900×300,
     * one picture fills 900×300 and two get 450×300 each.
     */
    private fun showPictureGrid(layout: LinearLayout, pictures: ArrayList<String>) {
        val width = layout.measuredWidth
        val height = layout.measuredHeight
        val imageSize = pictures.size
        layout.removeAllViews()

        when (imageSize) {
            1 -> {
                // The single tile takes the whole container, and a tap opens the gallery at index
                // 0.
                val view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                val layoutParams = LinearLayout.LayoutParams(width, height)
                view.layoutParams = layoutParams
                layout.addView(view)

                val imageView = view.findViewById<ImageView>(R.id.image)

                imageView.setOnClickListener { openImageGallery(0, pictures) }

                Glide.with(requireContext())
                    .load(pictures[0])
                    .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView)
            }

            2 -> {
                // Each of the two tiles gets half the width at full height and opens the gallery
                // at its own index.
                for ((index, url) in pictures.withIndex()) {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                    val layoutParams =
                        LinearLayout.LayoutParams(width / 2, height)
                    view.layoutParams = layoutParams
                    layout.addView(view)

                    val imageView = view.findViewById<ImageView>(R.id.image)

                    imageView.setOnClickListener { openImageGallery(index, pictures) }

                    Glide.with(requireContext())
                        .load(url)
                        .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView)
                }
            }

            3 -> {
                // Three pictures: the first fills the left two thirds, and the other two stack in
                // a right column of width/3, each half the height. For 900×300 that gives 600×300
                // and two tiles of 300×150.
                val size = width / 3
                val view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                val layoutParams =
                    LinearLayout.LayoutParams(width - size, height)
                view.layoutParams = layoutParams
                layout.addView(view)

                val imageView = view.findViewById<ImageView>(R.id.image)

                imageView.setOnClickListener { openImageGallery(0, pictures) }

                Glide.with(requireContext())
                    .load(pictures[0])
                    .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView)

                // This vertical container holds the right column and is added after the large
                // tile, so it sits to the right of it.
                val rightContainer = LinearLayout(context)
                rightContainer.orientation = LinearLayout.VERTICAL

                run {
                    val itemView = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                    itemView.layoutParams = LinearLayout.LayoutParams(size, height / 2)
                    rightContainer.addView(itemView)
                    val imageView1 = itemView.findViewById<ImageView>(R.id.image)
                    imageView1.setOnClickListener { openImageGallery(1, pictures) }
                    Glide.with(requireContext()).load(pictures[1])
                        .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView1)
                }

                run {
                    val itemView = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                    itemView.layoutParams = LinearLayout.LayoutParams(size, height / 2)
                    rightContainer.addView(itemView)
                    val imageView2 = itemView.findViewById<ImageView>(R.id.image)
                    imageView2.setOnClickListener { openImageGallery(2, pictures) }
                    Glide.with(requireContext()).load(pictures[2])
                        .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView2)
                }

                layout.addView(rightContainer)
            }

            4 -> {

                // Four pictures: the first takes the left width minus width/3, and the other three
                // stack on the right, each a third of the height. For 900×300 that gives 600×300
                // plus three tiles of 300×100.
                val right = width / 3
                val left = width - right
                val view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                val layoutParams = LinearLayout.LayoutParams(left, height)
                view.layoutParams = layoutParams
                layout.addView(view)

                val first = view.findViewById<ImageView>(R.id.image)

                first.setOnClickListener { openImageGallery(0, pictures) }

                Glide.with(requireContext()).load(pictures[0])
                    .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(first)

                val seg = height / 3
                val vertical = LinearLayout(context)
                vertical.orientation = LinearLayout.VERTICAL

                run {
                    val v = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                    v.layoutParams = LinearLayout.LayoutParams(right, seg)
                    vertical.addView(v)

                    val imageView = v.findViewById<ImageView>(R.id.image)
                    imageView.setOnClickListener { openImageGallery(1, pictures) }

                    Glide.with(requireContext()).load(pictures[1])
                        .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView)
                }

                run {
                    val v = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                    v.layoutParams = LinearLayout.LayoutParams(right, seg)
                    vertical.addView(v)

                    val imageView1 = v.findViewById<ImageView>(R.id.image)

                    imageView1.setOnClickListener { openImageGallery(2, pictures) }

                    Glide.with(requireContext()).load(pictures[2])
                        .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView1)
                }

                run {
                    val v = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                    v.layoutParams = LinearLayout.LayoutParams(right, seg)
                    vertical.addView(v)

                    val imageView2 = v.findViewById<ImageView>(R.id.image)

                    imageView2.setOnClickListener { openImageGallery(3, pictures) }

                    Glide.with(requireContext()).load(pictures[3])
                        .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView2)
                }

                layout.addView(vertical)
            }

            else -> {
                // Four tiles are shown; the last one carries the count of the remaining pictures
                val size = width / 3
                val view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                val layoutParams = LinearLayout.LayoutParams(width - size, height)
                view.layoutParams = layoutParams
                layout.addView(view)

                val imageView = view.findViewById<ImageView>(R.id.image)

                imageView.setOnClickListener { openImageGallery(0, pictures) }

                Glide.with(requireContext())
                    .load(pictures[0])
                    .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView)

                // Uses the same geometry as the four-picture case. Only pictures 0 to 3 are
                // loaded.
                val seg = height / 3
                val vertical = LinearLayout(context)
                vertical.orientation = LinearLayout.VERTICAL

                run {
                    val v = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                    v.layoutParams = LinearLayout.LayoutParams(size, seg)
                    vertical.addView(v)

                    val imageView1 = v.findViewById<ImageView>(R.id.image)
                    imageView1.setOnClickListener { openImageGallery(1, pictures) }

                    Glide.with(requireContext()).load(pictures[1])
                        .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView1)
                }

                run {
                    val v = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                    v.layoutParams = LinearLayout.LayoutParams(size, seg)
                    vertical.addView(v)

                    val imageView2 = v.findViewById<ImageView>(R.id.image)
                    imageView2.setOnClickListener { openImageGallery(2, pictures) }

                    Glide.with(requireContext()).load(pictures[2])
                        .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView2)
                }

                run {
                    val v = LayoutInflater.from(context).inflate(R.layout.item_grid_image, null, false)
                    val label = v.findViewById<TextView>(R.id.label)
                    v.layoutParams = LinearLayout.LayoutParams(size, seg)
                    vertical.addView(v)
                    label.visibility = View.VISIBLE
                    // Shows how many pictures have no tile: six pictures give "+2". Tapping this
                    // tile opens the gallery at index 3, and the gallery holds the full list.
                    label.text = "+" + (pictures.size - 4)

                    val imageView3 = v.findViewById<ImageView>(R.id.image)
                    imageView3.setOnClickListener { openImageGallery(3, pictures) }

                    Glide.with(requireContext()).load(pictures[3])
                        .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f))).into(imageView3)
                }

                layout.addView(vertical)
            }
        }
    }

    /**
     * The three parts are joined with single spaces. A null place name becomes an empty span,
     * which leaves nothing to click.
     */
    private fun buildReviewSubtitle(username: String, actionWord: String, placeName: String?): SpannableString {
        val regularFont = ResourcesCompat.getFont(requireContext(), R.font.montserrat_italic_0)
        val semiBoldFont = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)

        // Use a builder and then convert to SpannableString at the end
        val builder = SpannableStringBuilder()

        // Username part
        val userSpan = SpannableString(username).apply {
            // StyleSpan receives only the font's style flag, not the typeface itself. getFont must
            // not return null here, or the !! throws.
            setSpan(StyleSpan(semiBoldFont!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorTextPrimary)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The username is drawn at 1.15 times the surrounding text size.
            setSpan(RelativeSizeSpan(1.15f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(userSpan)
        builder.append(" ")

        // Action word part
        val actionSpan = SpannableString(actionWord).apply {
            setSpan(StyleSpan(regularFont!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(actionSpan)
        builder.append(" ")

        // Place name part
        val placeSpan = SpannableString(placeName ?: "").apply {
            setSpan(StyleSpan(semiBoldFont!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorTextSecondary1)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Makes the place name open the place page. The click handling comes from the
            // LinkMovementMethod set in initViews.
            setSpan(PlaceLinkSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(placeSpan)

        // Copies the builder into an immutable SpannableString, and the spans are kept.
        return SpannableString.valueOf(builder)
    }

    companion object {
        /**
         * Bundle keys shared by the factory methods and the readers in onCreate, onMarkerClick and
         * loadReviewFromArguments. KEY_OPEN_PLACE_PAGE has the same value as the literal that
         * onMarkerClick checks.
         */
        private const val KEY_DATA = "data"
        private const val KEY_POSITION = "position"
        private const val KEY_PIN_ID = "pin_id"
        private const val KEY_OPEN_PLACE_PAGE = "can_redirect_to_place_page"
        /**
         * Holds the simple class name that getScreenClassName reports.
         */
        private var screenClassName: String = ReviewDetailsFragment::class.java.getSimpleName()

        @JvmStatic
        fun newInstance(
            data: Review,
            shouldRedirectPlacePage: Boolean,
            position: Int,
        ): ReviewDetailsFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_DATA, data)
            bundle.putBoolean(KEY_OPEN_PLACE_PAGE, shouldRedirectPlacePage)
            bundle.putInt(KEY_POSITION, position)
            val fragment = ReviewDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstanceFromPinId(aPinId: String?): ReviewDetailsFragment {
            val bundle = Bundle()
            bundle.putString(KEY_PIN_ID, aPinId)
            val fragment = ReviewDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Clickable span that opens the place page of the reviewed place.
     */
    inner class PlaceLinkSpan : ClickableSpan() {
        /**
         * Reads the current review from the view model when tapped, so a review reloaded after
         * binding is used.
         */
        override fun onClick(widget: View) {
            // Check if review exists
            val review = viewModel.getReview() ?: return

            // Get the place ID from the review
            val placeId = review.placeId

            // Navigate to place details if placeId exists
            if (placeId != null && placeId.length > 5) {
                MapNavigator.getInstance()
                    .showPlaceDetailsById(activity as BaseActivity?, viewModel.getReview()!!.placeId)
            }
        }

        /**
         * Does not call super, so ClickableSpan's default link color and underline are not
         * applied. The text keeps the color from the ForegroundColorSpan set in
         * buildReviewSubtitle.
         */
        override fun updateDrawState(ds: TextPaint) {
            // Remove underline
            ds.isUnderlineText = false
        }
    }
}
