/*
 * Shows one map report in a detail screen over the home map: a styled headline, a description, an
 * image grid, like, flag and share actions, and a player for several audio tracks. Data comes
 * either from a ReportListData passed in the arguments or from a pin id. initCompleted binds any
 * cached copy and then calls loadReportDetails, whose success converts the server Report with
 * toReportListData, stores it in viewModel.mData and runs bindReportData. bindReportData fans out
 * to the headline, grid, audio, like, bottom sheet and camera steps, and the grid and camera steps
 * wait for layout first. The ReportViewModel holds the state shared by all these steps (mData,
 * isLoaded, startedPosition and the audio flags) so it survives a recreated view, while the
 * MediaPlayer lives only as long as the view.
 */
package com.weldazo.maps.ui.fragments

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.Assets
import com.galvivio.app.module.http.model.place.ImageObject
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory
import com.galvivio.app.module.http.model.reportMapLayer.Report
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.galvivio.app.module.http.model.userlist.ReportListData
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.utils.AppPreferences
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.annotations.Marker
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.api.repository.ReportRepository
import com.weldazo.maps.databinding.ReportDetailsBaseBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.plugin.NearbyResultsPlugin
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.ShareUtils
import com.weldazo.maps.viewmodels.ReportViewModel
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Fragment for a single report that also receives flag-submission, map marker and placeholder
 * retry callbacks.
 */
@Suppress("DEPRECATION")
class ReportDetailsFragment : BaseV2Fragment(),
    View.OnClickListener,
    FlagFragment.OnFlagSubmittedListener,
    EvtetroMap.OnMarkerClickListener, InjectionMarker, PlaceholderStateView.RetryListener {

    /**
     * Category recorded by the last buildReportHeadline call. It stays null when the headline was
     * built from the report's own image name, and then both share paths send type 0.
     */
    private var selectedChildCategory: ChildCategory? = null

    /**
     * Wraps the view binding created in initViews. Every binding.get() call in this class assumes
     * initViews has already run for the current view.
     */
    lateinit var binding: FragmentScopedValue<ReportDetailsBaseBinding>

    /**
     * Assigned only in attachMapCallback, which also registers this fragment as the map's marker
     * click listener.
     */
    private var evtetroMap: EvtetroMap? = null

    /**
     * Taken from the host in initCompleted only when it is a HomeScreenActivity. Otherwise it
     * stays null and every sheet call is skipped by the safe calls.
     */
    private var bottomSheetPlugin: NearbyResultsPlugin? = null

    /**
     * Created in initCompleted. showProgress, hideProgress and showError all rely on it, so no
     * load may start before that point.
     */
    private lateinit var progressController: PlaceholderStateView

    /**
     * One player per created view: setupAudioPlayer replaces it on each bind, and onDestroyView
     * releases and clears it.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Must be set before onCreate, which reads it to build the view model.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var repository: ReportRepository

    /**
     * Scoped to this fragment through ViewModelProvider, so its fields outlive a destroyed and
     * recreated view.
     */
    lateinit var viewModel: ReportViewModel

    override fun getScreenName(): String {
        return "Report Details Screen"
    }

    override fun getScreenClassName(): String {
        return ReportDetailsFragment.screenClassName
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_report_details
    }

    /**
     * Returns the toolbar's app bar from the binding and ignores the view that is passed in.
     */
    override fun getTopViewForPaddingFix(view: View): View? {
        return binding.get().toolbarBinding.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before the argument reads below, because they write into it.
        viewModel = ViewModelProvider(this, viewModelFactory)[ReportViewModel::class.java]

        val args: Bundle? = getArguments()
        if (args != null) {
            // A parcelled report fills mData and catName. catName falls back to "" when the
            // parcelled value is null.
            if (args.containsKey("data")) {
                viewModel.mData = args.getParcelable<ReportListData?>("data")
                viewModel.catName = viewModel.mData?.getCatName() ?: ""
            }

            // position later picks the bottom-sheet entry in loadPlaybackSheet.
            if (args.containsKey("position")) {
                viewModel.position = args.getInt("position")
            }
            // Auto-play request, which setupAudioPlayer consumes once.
            if (args.containsKey("key_bol_play_audio")) {
                viewModel.isPlayAudio = args.getBoolean("key_bol_play_audio")
            }
        }
    }

    override fun initViews(bi: ViewDataBinding?, view: View) {
        // Must run before any other method that calls binding.get().
        binding = FragmentScopedValue(
            this, bi as ReportDetailsBaseBinding
        )
        // LinkMovementMethod lets the PlaceLinkSpan on the address inside the headline receive
        // taps.
        binding.get().reportTitleText.setMovementMethod(LinkMovementMethod.getInstance())
        // All these buttons route to onClick, which tells them apart by view id.
        binding.get().likeButton.setOnClickListener(this)
        binding.get().flagButton.setOnClickListener(this)
        binding.get().shareButton.setOnClickListener(this)
        binding.get().reportDetailsUserImage.setOnClickListener(this)
        binding.get().audioPlayPauseButton.setOnClickListener(this)
        binding.get().audioNextButton.setOnClickListener(this)
        binding.get().audioPreviousButton.setOnClickListener(this)
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // The sheet plugin and the map view come from the host only when it is a
        // HomeScreenActivity. Otherwise both stay null and no map callback is requested.
        bottomSheetPlugin = (getActivity() as? HomeScreenActivity)?.getNearbyResultsPlugin()
        bottomSheetPlugin?.setEnabled(true)
        val mapView: MapView? = (getActivity() as? HomeScreenActivity)?.getMapView()
        mapView?.getMapAsync(ReportDetailsMapCallback(this))
        // Attached before any load so that showProgress in loadReportDetails has a target.
        progressController = PlaceholderStateView()
        progressController.attach(
            getContext(),
            binding.get().progressContainer,
            PlaceholderStateView.Style.STYLE_SIMPLE, this
        )
        val reportRowData = viewModel.mData
        if (reportRowData != null) {
            // isLoaded is set only after an earlier successful load in this view model, as when
            // the view is recreated. The cached report is then shown at once and refreshed by the
            // call below, so bindReportData can run twice.
            if (viewModel.isLoaded) {
                bindReportData(reportRowData)
            }

            loadReportDetails(reportRowData.getId())
        } else if (getArguments() != null && getArguments()!!
                .containsKey("pin_id")
        ) {
            // Without a report, a pin id argument starts the load. With neither argument nothing
            // is loaded. The !! requires the stored pin id to be non-null.
            val pinID: String = getArguments()!!.getString("pin_id")!!
            loadReportDetails(pinID)
        }
    }

    /**
     * Creates the MediaPlayer, sets its listeners and starts playback if it was requested.
     */
    private fun setupAudioPlayer() {

        // Releasing the old player first keeps one player per bind. The flag and the UI are reset
        // so that the next toggle loads the current track from its URL.
        mediaPlayer?.release()
        viewModel.isAudioPrepared = false
        binding.get().audioPlayPauseButton.setImageResource(R.drawable.ic_play_arrow_24dp)
        binding.get().audioWaveView.pauseAnimation()
        binding.get().audioLoader.visibility = View.GONE
        mediaPlayer = MediaPlayer().also {
            // Completion runs stopAudio, which resets the player and clears isAudioPrepared, so
            // the next play press prepares the track again instead of resuming it.
            it.setOnCompletionListener { player ->
                stopAudio()
            }
        }

        // Playback starts only here, after the prepareAsync call in playAudio completes. This
        // listener is also where the loader spinner is hidden on success.
        mediaPlayer?.setOnPreparedListener { player ->
            binding.get().audioPlayPauseButton.setImageResource(R.drawable.ic_pause_24dp)
            binding.get().audioLoader.visibility = View.GONE
            binding.get().audioWaveView.playAnimation()
            /** start player**/
            player.start()
        }

        // isPlayAudio is cleared after its first use, so a later bind on the same view model does
        // not start playback again. Example: opened with auto-play true, the first bind calls
        // playAudio for track startedPosition, and the refresh bind only shows the play button.
        if (viewModel.isPlayAudio) {
            toggleAudioPlayback()
            viewModel.isPlayAudio = false
        }
    }

    /**
     * Plays or pauses the audio player based on its current state.
     *
     * - If audio is currently playing, pause it.
     * - If it's in a valid paused state, resume playback.
     * - If not yet prepared, fetch and play the current audio track from the view model.
     */
    private fun toggleAudioPlayback() {
        // Nothing happens before setupAudioPlayer has created a player.
        val player = mediaPlayer ?: return

        if (player.isPlaying) {
            player.pause()
            binding.get().audioPlayPauseButton.setImageResource(R.drawable.ic_play_arrow_24dp)
            binding.get().audioWaveView.pauseAnimation()
        } else if (viewModel.isAudioPrepared) {
            player.start()
            binding.get().audioPlayPauseButton.setImageResource(R.drawable.ic_pause_24dp)
            binding.get().audioWaveView.playAnimation()
        } else {
            val reportRowData = viewModel.mData
            if (reportRowData != null) {
                // startedPosition must be a valid index into audios. The next and previous
                // handlers in onClick keep it between 0 and size - 1.
                playAudio(reportRowData.audios[viewModel.startedPosition])
            }
        }
    }

    /**
     * Displays the current audio index and total number of audio tracks in the UI.
     *
     * @param size The total number of audio tracks.
     */
    private fun showAudioCounter(size: Int) {
        // Shows a 1-based position: startedPosition 0 with 3 tracks gives "1/3".
        binding.get().audioCounterText.text = "${viewModel.startedPosition + 1}/$size"
    }

    private fun loadPlaybackSheet() {
        // The sheet is re-enabled and refilled on each bind, and restoreMapView clears it again.
        val data: ArrayList<Any> =
            ArrayList<Any>()
        val reportRowData = viewModel.mData
        if (reportRowData != null) {
            data.add(reportRowData)
        }
        bottomSheetPlugin?.setEnabled(true)
        bottomSheetPlugin?.updateLocations(data, null)
        // A negative position, such as -1, or one outside the list selects the first entry. The
        // sheet list holds at most this one report.
        val position = if (viewModel.position > -1 && viewModel.position < data.size) viewModel.position else 0
        bottomSheetPlugin?.selectIndex(position)
    }

    /**
     * Clamps the measured details height to the sheet maximum. It then either animates the camera
     * to the report or, with no position, pads the map.
     */
    private fun moveCameraToReport(pos: LatLng?, listHeight: Int) {
        // 100 dp in pixels, used for the left, top and right padding in the branch without a
        // position.
        val margin: Int =
            MapUtils2.dpToPx(activity, 100f)
        MapUtils2.dpToPx(activity, 16f)
        val maxSheetHeight =
            resources.getDimension(R.dimen.bottom_sheet_details_height)
                .roundToInt()

        var sheetHeight = listHeight
        // Example with a 400 px maximum: a measured height of 0 or 450 becomes 400, while 250
        // stays 250.
        if (sheetHeight < 1 || sheetHeight >= maxSheetHeight) {
            sheetHeight = maxSheetHeight
        }
        if (pos != null) {
            val cameraPosition: CameraPosition = CameraPosition.Builder()
                .target(pos)
                .build()
            // evtetroMap stays null until the getMapAsync callback runs. A bind that happens before
            // that skips the camera move.
            if (evtetroMap != null) {
                // Animates to the report's position over 2000 ms. Only the target is set on the
                // camera position built above.
                evtetroMap!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition),
                    2000
                )
            }
        } else {
            // Without a position the camera does not move. The map gets the margin on three sides
            // and the clamped sheet height at the bottom.
            val homeActivity = activity as? HomeScreenActivity
            homeActivity?.setMapPadding(margin, margin, margin, sheetHeight)
        }

        // Runs in both branches, so the host's bottom padding follows the height of the details
        // content.
        adjustBottomSheetHeight()
    }

    /**
     * The logged-in user's name from the host's session, or null when nobody is logged in. The
     * host must be a HomeScreenActivity, because the cast and the !! fail otherwise.
     */
    private val currentUserName: String?
        get() {
            val homeActivity = getActivity() as HomeScreenActivity?
            val session = homeActivity!!.userSession
            if (session != null && session.isLoggedIn()) {
                return session.userProfile.getUsername()
            }
            return null
        }

    /**
     * Copies the server Report into the list model the rest of the screen uses. Fields cross
     * names: parentCategory goes to catName, childCategory to childCatId, addedByName to addedBy,
     * addedBy to userName and placeName to name.
     */
    private fun toReportListData(report: Report): ReportListData {
        val d: ReportListData =
            ReportListData()
        d.setId(report.id)
        d.setChildCatId(report.childCategory)
        d.setCatName(report.parentCategory)
        d.setUnixTimeStamp(report.createdOn)
        d.setDesc(report.description)
        d.setAddedBy(report.addedByName)
        d.setUserName(report.addedBy)
        d.setName(report.placeName)
        d.setFlagged(report.flagged)
        // liked must be non-null in the response, or the !! throws.
        d.setLiked(report.liked!!)
        d.setImagesList(report.pictures)
        d.setAudios(report.audios)
        d.source = report.source
        d.setLat(report.latitude)
        d.setLng(report.longitude)
        d.setLikeCount(report.likeCount)
        // flagCount is narrowed to Int for the list model.
        d.setFlagCount(report.flagCount.toInt())
        d.setPlaceId(report.placeId)
        d.setUserCount(report.userCount)
        return d
    }

    /**
     * Builds "<user> reported <category> at <address>", using "posted" when the category is
     * post-on-map. As a side effect it records the category in selectedChildCategory for sharing.
     */
    private fun buildReportHeadline(
        userName: String,
        categoryName: String,
        address: String,
        category: ChildCategory?
    ): SpannableString {
        selectedChildCategory = category
        // StyleSpan carries only each typeface's style flags into the text, not the font family.
        // Both fonts must resolve, or the !! below throws.
        val fontLight = ResourcesCompat.getFont(
            requireContext(), R.font.montserrat_italic_0
        )
        val fontBold =
            ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)

        val builder: SpannableStringBuilder = SpannableStringBuilder()

        val name: SpannableString = SpannableString(userName)
        name.setSpan(
            StyleSpan(fontBold!!.style),
            0,
            name.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        name.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorTextPrimary
                )
            ),
            0,
            name.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The user name is drawn at 1.15 times the surrounding text size.
        name.setSpan(RelativeSizeSpan(1.15f), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(name)

        builder.append(" ")

        // A null category always yields "reported".
        var reportedOrPosted: SpannableString = SpannableString("reported")
        if (category != null) {
            if (category.isPostOnMap()) {
                reportedOrPosted = SpannableString("posted")
            }
        }
        reportedOrPosted.setSpan(
            StyleSpan(fontLight!!.style),
            0,
            reportedOrPosted.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(reportedOrPosted)

        builder.append(" ")

        val reportCategory: SpannableString = SpannableString(categoryName)
        reportCategory.setSpan(
            StyleSpan(fontBold.style),
            0,
            reportCategory.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        reportCategory.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccentSecondary
                )
            ),
            0,
            reportCategory.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(reportCategory)

        // " at" carries its own leading space, while the single spaces around the other parts are
        // appended separately.
        val at: SpannableString = SpannableString(" at")
        at.setSpan(StyleSpan(fontLight.style), 0, at.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(at)

        builder.append(" ")

        val location: SpannableString = SpannableString(address)
        location.setSpan(
            StyleSpan(fontBold.style),
            0,
            location.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        location.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorTextSecondary1
                )
            ),
            0,
            location.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The address is the only clickable part of the headline. It relies on the
        // LinkMovementMethod set in initViews.
        location.setSpan(
            PlaceLinkSpan(),
            0,
            location.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(location)

        // Returns a SpannableString that carries the builder's text and spans.
        return SpannableString.valueOf(builder)
    }

    override fun onClick(view: View) {
        // Every button is ignored while no report is held in mData.
        if (viewModel.mData == null) {
            return
        }
        // Like and flag first check the SDK access token. toggleLike and showFlagDialog then also
        // check the session user name, so a missing token or a missing name both lead to the login
        // prompt.
        if (view.id == binding.get().likeButton.id) {
            if (!ensureLoggedIn(MapUtils2.SkipLoginType.LIKE)) {
                return
            }
            // The new like state is the inverse of the stored one.
            toggleLike(!viewModel.mData!!.isLiked())
        } else if (view.id == binding.get().flagButton.id) {
            if (!ensureLoggedIn(MapUtils2.SkipLoginType.FLAG)) {
                return
            }
            showFlagDialog()
        } else if (view.id == R.id.report_details_user_image) {
            val listData = viewModel.mData

            // A report whose user name equals the fixed literal below, ignoring case, opens no
            // profile.
            if (listData != null && !listData.getUserName()
                    .equals("anonymous_1660113676000", ignoreCase = true)
            ) {
                val homeActivity = getActivity() as? HomeScreenActivity
                val session = homeActivity?.userSession
                // A logged-in user tapping their own avatar (user ids equal, ignoring case) gets
                // their own profile page. Everyone else, including logged-out users, gets the
                // author's profile by id and name.
                if (session != null && session.isLoggedIn()) {
                    val userDetails = session.userProfile
                    if (userDetails != null && !TextUtils.isEmpty(userDetails.getUsername())) {
                        if (session.userProfile
                                .getUserId().equals(listData.getUserID(), ignoreCase = true)
                        ) {
                            MapNavigator.getInstance()
                                .showUserProfile(getActivity() as BaseActivity?)
                            return
                        }
                        MapNavigator.getInstance()
                            .showUserProfileWithNames(getActivity() as BaseActivity?, listData.getUserID()
                                , listData.getUserName())
                        return
                    }
                }
                MapNavigator.getInstance()
                    .showUserProfileWithNames(getActivity() as BaseActivity?, listData.getUserID()
                        , listData.getUserName())
            }
        } else if (view.id == binding.get().audioPlayPauseButton.id) {
            // Presses are dropped while the loader is visible, which means a track is still
            // preparing.
            if (binding.get().audioLoader.visibility == View.VISIBLE) return
            toggleAudioPlayback()
        } else if (view.id == binding.get().audioNextButton.id) {
            val listData = viewModel.mData
            val pos = viewModel.startedPosition
            // Example with 3 tracks: from index 1 a press moves to index 2 and shows "3/3". From
            // index 2 the bounds check ignores the press.
            if (listData != null && pos < listData.audios.size - 1) {
                if (binding.get().audioLoader.visibility == View.VISIBLE) return
                viewModel.startedPosition = pos + 1
                // The old track is paused and the UI is reset before playAudio resets the player
                // with the new URL.
                mediaPlayer?.pause()
                binding.get().audioWaveView.pauseAnimation()
                binding.get().audioPlayPauseButton.setImageResource(R.drawable.ic_play_arrow_24dp)
                playAudio(listData.audios
                    .get(viewModel.startedPosition))
                showAudioCounter(listData.audios.size)

                // Moving forward always leaves previous usable. At the last index next is dimmed.
                binding.get().audioPreviousButton.alpha = 1f
                if (viewModel.startedPosition == listData.audios.size - 1) binding.get().audioNextButton.alpha =
                    0.25f else {
                    binding.get().audioNextButton.alpha = 1f
                    binding.get().audioPreviousButton.alpha = 1f
                }
            }
        } else if (view.id == binding.get().audioPreviousButton.id) {
            if (binding.get().audioLoader.visibility == View.VISIBLE) return
            val pos = viewModel.startedPosition
            // Mirror of next: from index 1 a press moves to index 0, shows "1/3" and dims
            // previous. At index 0 nothing happens.
            if (pos > 0) {
                viewModel.startedPosition = pos - 1
                binding.get().audioWaveView.pauseAnimation()
                binding.get().audioPlayPauseButton.setImageResource(R.drawable.ic_play_arrow_24dp)
                mediaPlayer?.pause()
                val listData = viewModel.mData
                if (listData != null) {
                    playAudio(listData.audios
                        .get(viewModel.startedPosition))
                    showAudioCounter(listData.audios.size)
                }

                binding.get().audioNextButton.alpha = 1f
                if (viewModel.startedPosition == 0) binding.get().audioPreviousButton.alpha =
                    0.25f
                else {
                    binding.get().audioNextButton.alpha = 1f
                    binding.get().audioPreviousButton.alpha = 1f
                }
            }
        } else if (view.id == binding.get().shareButton.id) {
            if (viewModel.mData == null) {
                return
            }
            // Link shape: the deeplink base, then "report/", then the lowercased place id (or
            // "ONMAP" when there is none), then "/" and the report id. Example: place "AB12" with
            // id 7 gives "report/ab12/7" after the base.
            val mapShareLink: String = (ShareUtils.deeplinkBaseUrl
                    + "report/" + (viewModel.mData?.getPlaceId()
                ?.lowercase(Locale.getDefault()) ?: "ONMAP") + "/" + viewModel.mData!!.getId())

            val shareUtils = ShareUtils()
            shareUtils.shareByType(
                requireContext(),
                "reports",
                mapShareLink,
                if (selectedChildCategory?.isPostOnMap() == true) 1 else 0,
                viewModel.catName,
                viewModel.mData!!.getName()
            )
        }
    }

    /**
     * Called by the flag screen once a flag is sent. It calls popBackStackTo with "FlagFragment",
     * shows a snackbar and marks the cached report as flagged.
     */
    override fun onFlagSubmitted(pinId: String) {
        if (viewModel.mData == null) {
            return
        }
        // Skipped when detached, because the host activity is needed for every step.
        if (getActivity() != null) {
            (getActivity() as BaseActivity?)!!.popBackStackTo("FlagFragment")
            (getActivity() as BaseActivity?)!!.showSnackbar(getString(R.string.issue_flagged))
            viewModel.mData!!.setFlagged(true)
            updateFlagState(viewModel.mData!!.isFlagged(), true)
        }
    }

    /**
     * Loads a track by URL into the existing player. Playback begins later, in the prepared
     * listener set by setupAudioPlayer.
     */
    private fun playAudio(audioUrl: String) {
        // The loader stays visible until the prepared listener or a failure path hides it, and
        // onClick ignores the audio buttons meanwhile.
        binding.get().audioLoader.visibility = View.VISIBLE
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
        }
        // reset returns the player to its idle state, which setDataSource requires.
        mediaPlayer?.reset()
        try {
            mediaPlayer?.setDataSource(audioUrl)
            mediaPlayer?.prepareAsync()
            // The flag is set once preparation has been requested, not when preparation finishes.
            viewModel.isAudioPrepared = true
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            viewModel.isAudioPrepared = false
            binding.get().audioWaveView.pauseAnimation()
            binding.get().audioPlayPauseButton.setImageResource(R.drawable.ic_play_arrow_24dp)
            binding.get().audioLoader.visibility = View.GONE
        } catch (e: IllegalStateException) {
            viewModel.isAudioPrepared = false
            binding.get().audioWaveView.pauseAnimation()
            binding.get().audioPlayPauseButton.setImageResource(R.drawable.ic_play_arrow_24dp)
            binding.get().audioLoader.visibility = View.GONE
            e.printStackTrace()
        } catch (e: IOException) {
            viewModel.isAudioPrepared = false
            binding.get().audioWaveView.pauseAnimation()
            binding.get().audioPlayPauseButton.setImageResource(R.drawable.ic_play_arrow_24dp)
            binding.get().audioLoader.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * After the player is stopped and reset, a later play press goes through playAudio and starts
     * the current track from the beginning.
     */
    private fun stopAudio() {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        binding.get().audioPlayPauseButton.setImageResource(R.drawable.ic_play_arrow_24dp)
        binding.get().audioWaveView.pauseAnimation()
        binding.get().audioLoader.visibility = View.GONE
        viewModel.isAudioPrepared = false
    }

    private fun ensureLoggedIn(skipLoginType: MapUtils2.SkipLoginType): Boolean {
        // A missing access token in the SDK preferences counts as logged out. The prompt is shown
        // only when the host is a HomeScreenActivity, but false is returned either way.
        if (com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper.getInstance().getAccessToken() == null) {
            if (getActivity() != null && getActivity() is HomeScreenActivity) {
                (getActivity() as HomeScreenActivity?)!!
                    .requireLoginFor(
                        skipLoginType
                    )
            }
            return false
        }
        return true
    }

    private fun showFlagDialog() {
        // A null session user name prompts login for flagging instead of opening the flag screen.
        val userName: String? = currentUserName
        if (userName == null) {
            if (getActivity() != null && getActivity() is HomeScreenActivity) {
                (getActivity() as HomeScreenActivity?)!!
                    .requireLoginFor(
                        MapUtils2.SkipLoginType.FLAG
                    )
            }

            return
        }

        if (viewModel.mData == null) {
            return
        }

        // Opens the flag screen for the report id and registers this fragment, so onFlagSubmitted
        // runs after a flag is sent.
        MapNavigator.getInstance()
            .showFlag(getActivity() as BaseActivity?, viewModel.mData!!.getId().toString())
            .setListener(this)
    }

    /**
     * Updates the like at once and rolls it back if the request fails.
     */
    private fun toggleLike(isLiked: Boolean) {
        if (currentUserName == null) {
            if (getActivity() != null && getActivity() is HomeScreenActivity) {
                (getActivity() as HomeScreenActivity?)
                    ?.requireLoginFor(
                        MapUtils2.SkipLoginType.LIKE
                    )
            }

            return
        }

        val reportRowData = viewModel.mData ?: return

        // Example: 5 likes and not liked. Tapping like shows 6 and liked immediately. If the
        // request then fails, the count returns to 5, the button to not liked, and an error
        // appears.
        viewModel.mData?.setLikeCount(
            if (isLiked) reportRowData.getLikeCount() + 1 else reportRowData.getLikeCount() - 1
        )
        viewModel.mData?.setLiked(isLiked)

        updateLikeState(viewModel.mData?.isLiked()!!, viewModel.mData!!.getLikeCount(), true)

        val request = ReportReviewLikeRequest(
            reportRowData.getId(),
            if (isLiked) 1 else 0, 101
        )
        // Only failures are handled. A success leaves the state that was already shown.
        viewModel.likeReport(request).observe(
            this
        ) { response ->

            if (!response.isSuccessful()) {
                // The rollback works from the current values, so it inverts exactly the change
                // made above.
                viewModel.mData!!
                    .setLikeCount(if (isLiked) viewModel.mData!!.getLikeCount() - 1 else viewModel.mData!!
                        .getLikeCount() + 1)
                viewModel.mData!!
                    .setLiked(!isLiked)
                updateLikeState(
                    viewModel.mData!!.isLiked(),
                    viewModel.mData!!.getLikeCount(),
                    false
                )
                val message: String = getResources().getString(R.string.something_went_wrong)
                showError(message)
            }
        }
    }

    private fun hideKeyboard(view: View?) {
        // A null view is ignored. Otherwise the keyboard is hidden for the view's window.
        if (view != null) {
            val imm: InputMethodManager = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view.applicationWindowToken, 0
            )
        }
    }

    /**
     * Wraps each URL as an Assets entry, with the URL in its first field and in its ImageObject.
     * It then opens the pager at index, which matches the tapped tile's position in images.
     */
    private fun openImageViewer(index: Int, images: ArrayList<String>) {
        val outlets: ArrayList<Assets> =
            ArrayList<Assets>()
        for (url in images) {
            outlets.add(
                Assets(
                    url, null, null, null, null,
                    ImageObject(url)
                )
            )
        }

        MapNavigator.getInstance().showPlaceImagesViewPager(
            getActivity() as BaseActivity, outlets, "", index
        )
    }

    /**
     * Fills every part of the screen from one report. It can run more than once per view: once for
     * cached data, then after each load.
     */
    private fun bindReportData(report: ReportListData) {
        val userIcon: Drawable? = AppCompatResources.getDrawable(
            requireContext(), R.drawable.male
        )

        var reportedBy: String = ""
        binding.get().actionBarLayout.visibility = View.VISIBLE

        updateFlagVisibility(report)

        // With one user or fewer, the author's avatar, trimmed display name and time are shown.
        // With more users, an empty avatar key, a fixed label and a line such as "reported by 3
        // users . " followed by the time-ago text are used instead.
        if (report.getUserCount() <= 1) {
            ImageLoader.loadImageWithDrawable(
                getContext(), binding.get().reportDetailsUserImage, report.getUserName(),
                PlaceRequests.AvatarQuality.THUMB, userIcon
            )
            reportedBy = if (report.getAddedBy() != null) {
                // trim drops leading and trailing characters at or below the space code point. A
                // null addedBy falls back to the user name.
                report.getAddedBy()!!.trim { it <= ' ' }
            } else {
                report.getUserName()
            }
            binding.get().reportTimeText.text = MapUtils2.getTimeAgo(report.getUnixTimeStamp())
        } else {
            ImageLoader.loadImageWithDrawable(
                getContext(), binding.get().reportDetailsUserImage, "",
                PlaceRequests.AvatarQuality.THUMB,
                userIcon
            )
            binding.get().reportTimeText.text = ("reported by " + report.getUserCount() + " users . "
                    + MapUtils2.getTimeAgo(report.getUnixTimeStamp()))
            reportedBy = "Northwind"
        }

        // Copied into a val so the observer closure below captures a fixed value.
        val finalUserName: String = reportedBy

        // With no image name but a child category id, the category name is looked up from the
        // category list observed below. Otherwise the image name itself is the category text and
        // no category object is passed.
        if (report.getImageName() == null && report.getChildCatId() != null) {
            viewModel.getAuthorizationError().observe(
                this
            ) { listResource ->
                when (listResource.status) {
                    // Only a success updates the title. Every other status leaves it unchanged.
                    Resource2.Status2.API_SUCCESS -> {
                        val data = listResource.data
                        if (data != null) {
                            val parentCategories = data.parentCategories
                            if (parentCategories != null) {
                                // Example: child id 12 with parents A (children 3, 5) and B
                                // (children 12, 14) gives parent [B], child [12], and that child's
                                // name as the category text. When several parents hold the id, the
                                // first one is used.
                                val parent =
                                    parentCategories
                                        .filter { pi ->
                                            pi.getChildCategories().any {
                                                // Reads the id from viewModel.mData when the
                                                // observer fires, not from the report parameter.
                                                val childCatId = viewModel.mData?.getChildCatId()
                                                childCatId != null && it.getId() == childCatId.toLong()
                                            }
                                        }
                                if (parent.isNotEmpty()) {
                                    val category = parent[0]
                                    val child = category.getChildCategories()
                                        .filter {
                                            it.getId() == viewModel.mData!!.getChildCatId().toLong()
                                        }
                                    // child is non-empty here because the parent was chosen for
                                    // holding this same id.
                                    val categoryName = child[0].getName()
                                    viewModel.childCatName = categoryName
                                    binding.get().reportTitleText.text = buildReportHeadline(
                                        finalUserName,
                                        categoryName,
                                        if (report.getName() != null) report.getName()!! else "",
                                        if (child.isNotEmpty()) child[0] else null,
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        } else {
            // In this branch selectedChildCategory becomes null, so the headline says "reported"
            // and sharing uses type 0.
            binding.get().reportTitleText.text = buildReportHeadline(
                finalUserName,
                if (report.getImageName() != null) report.getImageName()!! else "",
                if (report.getName() != null) report.getName()!! else "",
                null
            )
        }

        // The description is rendered as HTML. A null or empty description hides the view and
        // clears its text.
        if ((report.getDesc() != null) && (report.getDesc()!!.isNotEmpty())) {
            binding.get().descriptionText.visibility = View.VISIBLE
            binding.get().descriptionText.text = Html.fromHtml(report.getDesc())
        } else {
            binding.get().descriptionText.visibility = View.GONE
            binding.get().descriptionText.text = ""
        }

        // Same icon and text states as updateFlagState.
        if (report.isFlagged()) {
            binding.get().flagButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_poi_action_flagged,
                0, 0, 0
            )
            binding.get().flagButton.text = getString(R.string.flagged)
        } else {
            binding.get().flagButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_poi_action_flag,
                0, 0, 0
            )
            binding.get().flagButton.text = getString(R.string.flag)
        }

        // The grid is hidden for a null or empty image list.
        if (report.getImagesList() != null) {
            if (report.getImagesList()!!.size > 0) {
                binding.get().reportDetailsRecyclerView.visibility = View.VISIBLE

                val grid: View = binding.get().reportDetailsRecyclerView
                // populateImageGrid sizes its tiles from the grid's measured width and height. It
                // therefore runs now only if the grid is laid out with no layout pending, and
                // otherwise waits for the next layout change.
                if (ViewCompat.isLaidOut(grid) && !grid.isLayoutRequested) {
                    populateImageGrid(
                        binding.get().reportDetailsRecyclerView,
                        report.getImagesList()
                    )
                } else grid.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so later layout passes do not rebuild
                        // the tiles.
                        v.removeOnLayoutChangeListener(this)
                        populateImageGrid(
                            binding.get().reportDetailsRecyclerView,
                            report.getImagesList()
                        )
                    }
                })
            } else binding.get().reportDetailsRecyclerView.visibility = View.GONE
        } else binding.get().reportDetailsRecyclerView.visibility = View.GONE

        // Handle audio widget visibility and preparation

        val reportData = report
        // Tracks exist only for a non-null, non-empty list.
        val hasAudio = reportData.audios != null && reportData.audios.size > 0

        if (hasAudio) {
            binding.get().audioLayout.visibility = View.VISIBLE

            // The counter and the button dimming use the view model's startedPosition, which
            // persists across binds.
            val currentIndex = viewModel.startedPosition
            val totalAudios = reportData.audios.size
            binding.get().audioCounterText.text = "${currentIndex + 1}/$totalAudios"

            binding.get().audioSourceText.text =
                "Source: ${reportData.source ?: ""}"

            // Recreates the player and may auto-play the track at startedPosition.
            setupAudioPlayer()

            // Handle alpha for navigation buttons
            if (viewModel.startedPosition == 0) {
                binding.get().audioPreviousButton.alpha = 0.25f
            }

            if (viewModel.startedPosition == totalAudios - 1) {
                binding.get().audioNextButton.alpha = 0.25f
            }
        } else {
            binding.get().audioLayout.visibility = View.GONE
        }

        // Reads viewModel.mData, which both callers set to this report before binding.
        updateLikeState(
            viewModel.mData!!.isLiked(),
            viewModel.mData!!.getLikeCount(),
            false
        )
        loadPlaybackSheet()

        val latLng: LatLng =
            LatLng(report.getLat(), report.getLng())
        // The camera move waits for the first global layout, so the details content height is
        // already measured. The listener removes itself, so it runs once per bind.
        binding.get().detailsContent.getViewTreeObserver()
            .addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.get().detailsContent.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this)
                        val listHeight =
                            binding.get().detailsContent.getMeasuredHeight()
                        moveCameraToReport(latLng, listHeight)
                    }
                }
            )
    }

    private fun updateFlagVisibility(report: ReportListData) {
        // Hides the flag button only when the report's user name equals the logged-in user's name,
        // so users cannot flag their own reports. The button stays visible when the report's user
        // name is empty or nobody is logged in.
        if (report.getUserName().length > 0) {
            val loggedInUserName: String? = currentUserName
            if (loggedInUserName != null) {
                if (report.getUserName() == loggedInUserName) {
                    binding.get().flagButton.visibility = View.GONE
                } else binding.get().flagButton.visibility = View.VISIBLE
            } else {
                binding.get().flagButton.visibility = View.VISIBLE
            }
        } else binding.get().flagButton.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the tiles inside grid from its measured size, using a fixed layout for each image
     * count. Each tile opens the viewer at its own index over the full list.
     */
    private fun populateImageGrid(grid: LinearLayout, images: ArrayList<String>) {
        // Clearing old tiles keeps repeated binds from stacking them.
        grid.removeAllViews()
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        val gridWidth: Int = grid.measuredWidth
        val gridHeight: Int = grid.measuredHeight

        when (images.size) {
            // A single image fills the whole grid.
            1 -> {
                val view: View =
                    inflater.inflate(R.layout.item_grid_image, null, false)
                val params: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(gridWidth, gridHeight)
                view.layoutParams = params
                grid.addView(view)

                val iv: ImageView = view.findViewById(R.id.image)!!
                iv.setOnClickListener { v ->
                    openImageViewer(
                        0,
                        images
                    )
                }
                Timber.d("addImageInView: " + images[0])
                Glide.with(requireContext()).asBitmap().load(images[0])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(iv)
            }

            // Two images each get half the width and the full height. Example: a 900 px grid gives
            // two 450 px tiles.
            2 -> {
                for (i in 0..1) {
                    val index = i

                    var view: View =
                        inflater.inflate(R.layout.item_grid_image, null, false)
                    var ops: LinearLayout.LayoutParams =
                        LinearLayout.LayoutParams(gridWidth / 2, gridHeight)
                    view.layoutParams = ops
                    grid.addView(view)

                    var imageView: ImageView = view.findViewById(R.id.image)!!
                    imageView.setOnClickListener { v -> openImageViewer(index, images) }
                    Glide.with(requireContext()).asBitmap().load(images[i])
                        .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(imageView)
                }
            }

            // Three images: a large tile on the left and a column of two on the right. With a 900
            // x 600 grid, firstW is 300 and secondW is 600, so the left tile is 600 x 600 and each
            // right tile is 300 x 300.
            3 -> {
                val firstW: Int = gridWidth / 3
                // secondW takes the remainder, so the integer division loses no pixels: a width of
                // 1000 gives 333 and 667.
                val secondW: Int = gridWidth - firstW
                val secondH: Int = gridHeight / 2

                var firstView: View =
                    inflater.inflate(R.layout.item_grid_image, null, false)
                var ops: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(secondW, gridHeight)
                firstView.layoutParams = ops
                grid.addView(firstView)

                var image: ImageView = firstView.findViewById(R.id.image)!!
                image.setOnClickListener { v -> openImageViewer(0, images) }
                Glide.with(requireContext()).asBitmap().load(images[0])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(image)

                val secondGrid: LinearLayout = LinearLayout(getContext())
                secondGrid.orientation = LinearLayout.VERTICAL

                var view: View = inflater.inflate(R.layout.item_grid_image, null, false)
                ops = LinearLayout.LayoutParams(firstW, secondH)
                view.layoutParams = ops
                secondGrid.addView(view)

                image = view.findViewById(R.id.image)!!
                image.setOnClickListener { v -> openImageViewer(1, images) }
                Glide.with(requireContext()).asBitmap().load(images[1])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(image)


                view = inflater.inflate(R.layout.item_grid_image, null, false)
                ops = LinearLayout.LayoutParams(firstW, secondH)
                view.layoutParams = ops
                secondGrid.addView(view)

                image = view.findViewById(R.id.image)!!
                image.setOnClickListener { v -> openImageViewer(2, images) }
                // Only this tile shows a placeholder drawable while its image loads.
                Glide.with(requireContext()).asBitmap().load(images[2])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f)))
                    .placeholder(R.drawable.add_a_place_icon).into(image)

                grid.addView(secondGrid)
            }

            // Four images: the same left tile, plus three tiles of height / 3 on the right. A 900
            // x 600 grid gives three right tiles of 300 x 200.
            4 -> {
                val firstW: Int = gridWidth / 3
                val secondW: Int = gridWidth - firstW
                val secondH: Int = gridHeight / 3

                var firstView: View =
                    inflater.inflate(R.layout.item_grid_image, null, false)
                var ops: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(secondW, gridHeight)
                firstView.layoutParams = ops
                grid.addView(firstView)

                var image: ImageView = firstView.findViewById(R.id.image)!!
                image.setOnClickListener { v -> openImageViewer(0, images) }
                Glide.with(requireContext()).asBitmap().load(images[0])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(image)

                val secondGrid: LinearLayout = LinearLayout(getContext())
                secondGrid.orientation = LinearLayout.VERTICAL

                var view: View = inflater.inflate(R.layout.item_grid_image, null, false)
                ops = LinearLayout.LayoutParams(firstW, secondH)
                view.layoutParams = ops
                secondGrid.addView(view)

                image = view.findViewById(R.id.image)!!
                image.setOnClickListener { v -> openImageViewer(1, images) }
                Glide.with(requireContext()).asBitmap().load(images[1])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(image)


                view = inflater.inflate(R.layout.item_grid_image, null, false)
                ops = LinearLayout.LayoutParams(firstW, secondH)
                view.layoutParams = ops
                secondGrid.addView(view)

                image = view.findViewById(R.id.image)!!
                image.setOnClickListener { v -> openImageViewer(2, images) }
                Glide.with(requireContext()).asBitmap().load(images[2])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(image)


                view = inflater.inflate(R.layout.item_grid_image, null, false)
                ops = LinearLayout.LayoutParams(firstW, secondH)
                view.layoutParams = ops
                secondGrid.addView(view)

                image = view.findViewById(R.id.image)!!
                image.setOnClickListener { v -> openImageViewer(3, images) }
                Glide.with(requireContext()).asBitmap().load(images[3])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(image)

                grid.addView(secondGrid)
            }

            else -> {
                // Five or more images use the four-image layout for the first four. bindReportData
                // never calls this method with an empty list.
                val firstW: Int = gridWidth / 3
                val secondW: Int = gridWidth - firstW
                val secondH: Int = gridHeight / 3

                var firstView: View =
                    inflater.inflate(R.layout.item_grid_image, null, false)
                var ops: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(secondW, gridHeight)
                firstView.layoutParams = ops
                grid.addView(firstView)

                var image: ImageView = firstView.findViewById(R.id.image)!!
                image.setOnClickListener { v -> openImageViewer(0, images) }
                Glide.with(requireContext()).asBitmap().load(images[0])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(image)

                val secondGrid: LinearLayout = LinearLayout(getContext())
                secondGrid.orientation = LinearLayout.VERTICAL

                var view: View = inflater.inflate(R.layout.item_grid_image, null, false)
                ops = LinearLayout.LayoutParams(firstW, secondH)
                view.layoutParams = ops
                secondGrid.addView(view)

                image = view.findViewById(R.id.image)!!
                image.setOnClickListener { v -> openImageViewer(1, images) }
                Glide.with(requireContext()).asBitmap().load(images[1])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(image)


                view = inflater.inflate(R.layout.item_grid_image, null, false)
                ops = LinearLayout.LayoutParams(firstW, secondH)
                view.layoutParams = ops
                secondGrid.addView(view)

                image = view.findViewById(R.id.image)!!
                image.setOnClickListener { v -> openImageViewer(2, images) }
                Glide.with(requireContext()).asBitmap().load(images[2])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(image)


                view = inflater.inflate(R.layout.item_grid_image, null, false)
                // Overlay showing how many more images there are
                val label: TextView = view.findViewById(R.id.label)!!
                ops = LinearLayout.LayoutParams(firstW, secondH)
                view.layoutParams = ops
                secondGrid.addView(view)
                label.visibility = View.VISIBLE
                // The overlay counts the images left out: 7 images show "+3". Those images stay
                // reachable by paging in the viewer, which receives the full list.
                label.text = "+" + (images.size - 4)

                image = view.findViewById(R.id.image)!!
                image.setOnClickListener { v -> openImageViewer(3, images) }
                Glide.with(requireContext()).asBitmap().load(images[3])
                    .transform(RoundedCorners(MapUtils2.dpToPx(getContext(), 8f))).into(image)

                grid.addView(secondGrid)
            }
        }
    }

    private fun updateLikeState(isLiked: Boolean, likeCount: Long, isAnimationNeeded: Boolean) {
        if (isAnimationNeeded) {
            // The button is animated only for a user's tap, not for a bind or a rollback.
            MapUtils2.animateView(binding.get().likeButton, 0L)
        }

        if (isLiked) binding.get().likeButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_poi_action_like, 0, 0, 0
        )
        else binding.get().likeButton.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_poi_action_dislike, 0, 0, 0
        )
        binding.get().likeCountText.text = MapUtils2.formatCount(likeCount)

        // A zero count hides the number instead of showing 0.
        if (likeCount == 0L) {
            binding.get().likeCountText.visibility = View.GONE
        } else binding.get().likeCountText.visibility = View.VISIBLE
    }

    private fun updateFlagState(isFlagged: Boolean, showMessage: Boolean) {
        if (isFlagged) {
            // Switches the flag button between its flagged and unflagged icon and text.
            binding.get()?.flagButton?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_poi_action_flagged,
                0, 0, 0
            )
            binding.get()?.flagButton?.text = getContext()?.getString(R.string.flagged)
        } else {
            binding.get()?.flagButton?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_poi_action_flag,
                0, 0, 0
            )
            binding.get()?.flagButton?.text = getContext()?.getString(R.string.flag)
        }
    }

    private fun loadReportDetails(pinId: String) {
        // With no network it returns without a request, a progress state or an error.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return
        }
        // The progress state appears only on the first load. A refresh over cached data keeps the
        // content visible.
        if (!viewModel.isLoaded) showProgress()

        viewModel.loadReportDetails(
            pinId
        ).observe(this) { response ->
            when (response.status) {
                Resource2.Status2.API_SUCCESS -> {
                    // Results that arrive when there is no activity are dropped.
                    if (getActivity() == null) {
                        return@observe
                    }

                    hideProgress()
                    // isLoaded marks the stored report as valid for the next initCompleted.
                    viewModel.isLoaded = true
                    val requestWrapper = response.data
                    val details =
                        if (requestWrapper != null) requestWrapper.getReports() else null

                    // A success that carries no report is shown as an error in the placeholder.
                    if (details != null) {
                        val report: ReportListData = toReportListData(details)
                        viewModel.mData = report
                        bindReportData(report)
                    } else {
                        val message: String = getString(R.string.report_something_wrong)
                        showError(message)
                    }
                }

                Resource2.Status2.API_ERROR -> {
                    if (getActivity() == null) {
                        return@observe
                    }

                    // A failed request shows the error in the placeholder, whose retry callback is
                    // onRetryClicked.
                    hideProgress()
                    val message: String = getString(R.string.report_something_wrong)
                    showError(message)
                }

                else -> {}
            }
        }
    }

    private fun restoreMapView() {
        // Undoes this screen's map state when the view is destroyed: the sheet's reports are
        // cleared and the home controls are shown again. Requires a HomeScreenActivity host.
        bottomSheetPlugin?.clearReports()

        (getActivity() as HomeScreenActivity?)!!.showHomeControls(true)
    }

    /**
     * Makes the address in the headline open the place page.
     */
    inner class PlaceLinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Navigation happens only for a place id longer than five characters. A shorter or
            // null id makes the tap do nothing.
            if ((viewModel.mData != null)
                && (viewModel.mData!!.getPlaceId() != null) && (viewModel.mData!!
                    .getPlaceId()!!.length > 5)
            ) MapNavigator
                .getInstance()
                .showPlaceDetailsById(
                    getActivity() as BaseActivity?,
                    viewModel.mData!!.getPlaceId()
                )
        }
        /**
         * Overriding without calling super leaves out the default link colour and underline, so
         * the address keeps the colour from its ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.setUnderlineText(false)
        }
    }

    override fun initAppBar(view: View, appBar: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setTitle(getString(R.string.report_details_heading))
        toolbar?.setNavigationOnClickListener { v -> handleBack() }

        // Adds a share item to the toolbar menu.
        val shareMenuItem: MenuItem? =
            toolbar?.menu?.add(
                Menu.NONE,
                Menu.NONE,
                Menu.NONE,
                getString(R.string.report_share)
            )
        shareMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        // Without network, a snackbar appears and false is returned.
        shareMenuItem?.setOnMenuItemClickListener { item ->
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                (getActivity() as BaseActivity?)!!.showSnackbar(requireActivity().getString(R.string.internet_not_available))
                return@setOnMenuItemClickListener false
            }

            // With no arguments the item does nothing, yet it still reports the click as handled.
            if (arguments != null) {
                if (viewModel.mData == null) {
                    return@setOnMenuItemClickListener false
                }
                // Unlike the share button, this link keeps the place id's case: "AB12" with id 7
                // gives "report/AB12/7" after the base.
                val pageLink: String = (ShareUtils.deeplinkBaseUrl
                        + "report/" + (viewModel.mData?.getPlaceId() ?: "ONMAP")
                        + "/" + viewModel.mData!!.getId())
                val childCatName = viewModel.mData!!.getImageName()
                // The category text is the report's image name, or catName when the image name is
                // null or blank.
                val categoryName =
                    if (childCatName.isNullOrBlank()) viewModel.catName else childCatName
                val shareUtils = ShareUtils()
                shareUtils.shareByType(
                    requireContext(),
                    "reports",
                    pageLink,
                    if (selectedChildCategory?.isPostOnMap() == true) 1 else 0,
                    categoryName,
                    viewModel.mData!!.getMapDisplayName()
                )
            }
            true
        }
    }

    /**
     * Returns true on every path, so every marker click on the map is consumed.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (viewModel.mData == null) {
            return true
        }
        // Only screens built by newInstance carry the redirect flag. When the flag is true, the
        // click opens the report's place page.
        if ((arguments != null) && requireArguments().containsKey("can_redirect_to_place_page")) {
            val canRedirect: Boolean =
                requireArguments().getBoolean("can_redirect_to_place_page", false)
            if (canRedirect) MapNavigator.getInstance()
                .showPlaceDetailsById(getActivity() as BaseActivity?, viewModel.mData!!.getPlaceId())
        }

        return true
    }

    override fun onRetryClicked(btn: AppCompatButton) {
        // Reloads using the same source order as initCompleted: the stored report's id first, else
        // the pin id argument.
        if (viewModel.mData != null) {
            loadReportDetails(viewModel.mData!!.getId())
        } else if (getArguments() != null && getArguments()!!
                .containsKey("pin_id")
        ) {
            val pinID: String = getArguments()!!.getString("pin_id")!!
            loadReportDetails(pinID)
        }
    }

    private fun showError(message: String) {
        // Updates the sheet padding before showing the message in the placeholder.
        adjustBottomSheetHeight()
        progressController.showError(message)
    }

    /**
     * Sets the host map's bottom padding to the height of detailsContent's first child, capped at
     * the sheet dimension. Example: a 520 px child with a 400 px cap gives 400. Requires a
     * BaseMapActivity host and at least one child in detailsContent.
     */
    private fun adjustBottomSheetHeight() {
        val calculatedHeight =
            binding.get().detailsContent.getChildAt(0).height.toFloat()
        val maxHeight =
            resources.getDimension(R.dimen.bottom_sheet_details_height)

        val finalHeight = if (calculatedHeight > maxHeight) maxHeight else calculatedHeight

        (activity as BaseMapActivity?)!!.setBottomPadding(
            finalHeight
        )
    }

    private fun showProgress() {
        progressController.setState(
            PlaceholderStateView.State.STATE_IN_PROGRESS
        )
    }

    private fun hideProgress() {
        progressController.setState(
            PlaceholderStateView.State.STATE_COMPLETED
        )
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard 20 ms after resume. getView() is read when the post runs, and
        // hideKeyboard skips a null view.
        Handler().postDelayed({
            hideKeyboard(getView())
        }, 20)
    }

    override fun onPause() {
        super.onPause()
        // Pause audio without resetting
        mediaPlayer?.let {
            // Pausing without a reset keeps isAudioPrepared set, so the next play press resumes
            // with start() at the same point.
            if (it.isPlaying) {
                it.pause()
                binding.get().audioPlayPauseButton.setImageResource(R.drawable.ic_play_arrow_24dp)
                binding.get().audioWaveView.pauseAnimation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        restoreMapView()

        // The player is stopped, reset, released and cleared, so the next view's setupAudioPlayer
        // starts with a fresh player and the old one frees its resources.
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        /**
         * Returned by getScreenClassName.
         */
        @JvmField
        var screenClassName: String = "ReportDetailsFragment"

        @JvmStatic
        fun attachMapCallback(fragment: ReportDetailsFragment, map: EvtetroMap?) {
            fragment.evtetroMap = map
            map?.setOnMarkerClickListener(fragment)
        }

        @JvmStatic
        fun newInstance(
            data: ReportListData,
            shouldRedirectToPlacePage: Boolean, position: Int, isPlayAudio: Boolean
        ): ReportDetailsFragment {
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            bundle.putBoolean("can_redirect_to_place_page", shouldRedirectToPlacePage)
            bundle.putInt("position", position)
            bundle.putBoolean("key_bol_play_audio", isPlayAudio)

            val fragment = ReportDetailsFragment()
            fragment.setArguments(bundle)
            return fragment
        }

        @JvmStatic
        fun newInstanceForPin(aPinId: String?): ReportDetailsFragment {
            val bundle = Bundle()
            bundle.putString("pin_id", aPinId)

            val fragment = ReportDetailsFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
