/*
 * Drives the turn-by-turn instruction strip for navigation. It shows a horizontally paged list of
 * route steps, a next-turn preview, the current speed, a speed-limit badge, a report banner and a
 * junction image. The host pushes state through the NavigationUpdateListener methods.
 * onStopReached supplies the steps and builds the adapter; later instruction, progress, step and
 * route updates move the visible page. The navigation engine's junction callback, registered only
 * while the view is attached, switches between the junction image and the plain arrow.
 * currentPosition follows the engine's step and userSelectedIndex the page the user moved to;
 * updates behind the user's choice are skipped. Results go back through the NavigationListener
 * from onInstructionAction, which has to be set before onStopReached, because setupAdapter already
 * calls it.
 */
package com.weldazo.maps.ui.navigation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.galvivio.app.base.LegStepAngles
import com.galvivio.app.module.http.model.Stop
import com.galvivio.app.module.http.utils.AppPreferences
import com.evtetro.sdk.navigation.NavigationEngine
import com.evtetro.sdk.navigation.iface.RouteNodeListener
import com.evtetro.sdk.navigation.DistanceFormatter
import com.evtetro.sdk.navigation.events.NavigationEvent
import com.evtetro.sdk.navigation.model.RouteNode
import com.evtetro.sdk.navigation.routing.NavigationStep
import com.evtetro.sdk.services.api.directions.models.LegStep
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import com.weldazo.devices.glide.GlideApp
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.databinding.NavigationViewHeaderBinding
import com.weldazo.maps.extentions.getFirstVisibleItemPosition
import com.weldazo.maps.extentions.isContextAlive
import com.weldazo.maps.extentions.scrollToPosition as scrollToPage
import com.weldazo.maps.ui.navigation.adapter.NavigationStripAdapter
import com.weldazo.maps.ui.navigation.adapter.PassThroughTouchListener
import com.weldazo.maps.ui.navigation.pager.core.InstructionSnapHelper
import com.weldazo.maps.ui.navigation.pager.core.PageType
import com.weldazo.maps.ui.navigation.pager.core.PagerCallback
import com.weldazo.maps.ui.navigation.pager.core.VisiblePageState
import com.weldazo.maps.utils.MapUtils2
import timber.log.Timber

/**
 * The layout is inflated into this view in init, so binding is ready from construction. adviseList
 * and endStop are lateinit, so moveSelection, setupAdapter and onRouteUpdated throw if they run
 * before onStopReached.
 */
class NavigationInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NavigationUpdateListener {

    /**
     * Route steps from onStopReached or onRouteUpdated. Paging starts at index 1: setupAdapter
     * opens on 1, and getCurrentStepIndex and most setCurrentPage callers raise lower values to 1.
     */
    private lateinit var adviseList: List<NavigationStep>
    private lateinit var endStop: Stop
    /**
     * -1 means no user selection; otherwise it holds the page the user moved to.
     * onInstructionUpdate skips its refresh while this is greater than the reported step, and
     * clears it back to -1 once the step reaches it.
     */
    private var userSelectedIndex = -1
    var adapter: NavigationStripAdapter? = null
    private var isLoading: Boolean = false
    private var loadingStartTime = 0L
    /**
     * True while a report banner is on screen; setRouteVisibility returns early while it is set,
     * so the speed-limit badge stays hidden behind a report.
     */
    private var isEventShowing: Boolean = false
    /**
     * Junction last drawn by showJunction. A later node with the same id only refreshes the
     * distance text instead of setting the image again.
     */
    private var lastJunction: RouteNode? = null
    private var maxAdviseCount: Int = 7
    /**
     * Gate for junction frames: cleared when the fallback arrow is forced, and set again by a
     * blank or missing bitmap, by resetJunctionViews or by an imgClose tap.
     */
    private var allowJunction: Boolean = true
    /**
     * One-shot permit for the fallback branch in junctionListener; the imgClose tap leaves it
     * false, and only the blank/null resets or resetJunctionViews set it back to true.
     */
    private var allowJunctionTransition: Boolean = true
    /**
     * Step distance from the latest onInstructionUpdate that passed the selection check, compared
     * against the junction distance when choosing the fallback.
     */
    private var lastDistance: Long = 0

    /**
     * Engine callback for junction frames. A null node, a node with no bitmap or a blank bitmap
     * all return to the plain arrow and re-arm both flags. Otherwise, while allowed, a junction
     * more than 50 beyond lastDistance takes the fallback once, for example 400 against 300
     * (difference 100). A closer one, for example 340 against 300 (difference 40), or any junction
     * after the fallback was used, shows its image.
     */
    private val junctionListener = RouteNodeListener { routeNode ->
        if (routeNode != null) {
            Timber.tag("Junction").d(Gson().toJson(routeNode))
            routeNode.bitmap?.let { b ->
                with(binding) {
                    // A blank bitmap means there is no junction image to show
                    val emptyBitmap = Bitmap.createBitmap(b.width, b.height, b.config)
                    // sameAs compares size, config and pixel data, so only a bitmap matching a
                    // freshly created one of the same dimensions counts as blank.
                    if (routeNode.bitmap.sameAs(emptyBitmap)) {
                        junctionView?.visibility = GONE
                        imageArrow?.visibility = VISIBLE
                        imgClose?.visibility = GONE
                        allowJunction = true
                        allowJunctionTransition = true
                        lastJunction = null
                    } else {
                        // While allowJunction is false, which is the case once the fallback arrow
                        // and imgClose are showing, incoming frames change nothing until imgClose
                        // is tapped or a reset arrives.
                        if (allowJunction) {
                            if (routeNode.getDistance() - lastDistance > 50.0 && allowJunctionTransition) {
                                // Dropping both flags makes the fallback happen only once per
                                // reset; later frames wait for imgClose and then go to
                                // showJunction.
                                allowJunction = false
                                allowJunctionTransition = false
                                showFallbackJunction()
                            } else {
                                showJunction(routeNode)
                            }
                        }
                    }
                }
            } ?: run {
                // No bitmap on the node: the same reset state that resetJunctionViews produces.
                Timber.tag("Junction").d("JunctionView Bitmap is null")
                binding.junctionView?.visibility = GONE
                binding.imageArrow?.visibility = VISIBLE
                binding.imgClose?.visibility = GONE
                allowJunction = true
                allowJunctionTransition = true
                lastJunction = null
            }
        } else {
            // A null node also ends the junction: arrow back, both flags re-armed, last junction
            // forgotten.
            Timber.tag("Junction").d("JunctionView is null")
            binding.junctionView?.visibility = GONE
            binding.imageArrow?.visibility = VISIBLE
            binding.imgClose?.visibility = GONE
            allowJunction = true
            allowJunctionTransition = true
            lastJunction = null
        }
    }
    /**
     * Engine step index last seen; starts at 1 and returns to 1 on onRouteUpdated.
     * onInstructionUpdate compares against it to detect a step change before overwriting it.
     */
    private var currentPosition = 1
    internal lateinit var binding: NavigationViewHeaderBinding
    /**
     * Created on the first updateSpeedWarningAnimation call and reused afterwards; cancelled in
     * onDetachedFromWindow.
     */
    private var speedWarningAnimator: ObjectAnimator? = null
    /**
     * Receives settle events from InstructionSnapHelper once setupAdapter attaches it.
     * setCurrentPage also calls onPageSettled directly, so selection and margins update without
     * waiting for a scroll to finish.
     */
    private val pager = object : PagerCallback {

        override fun onPageTypeChanged(pageType: PageType) {
        }

        override fun onVisiblePagesChanged(visiblePageStates: List<VisiblePageState>) {
        }

        // Marks the settled page as selected. In portrait only, it shifts the overlay views by
        // whether that page carries lane guidance.
        override fun onPageSettled(index: Int) {
            val adapter = adapter ?: return
            adapter.setSelectedIndex(index)
            if (!MapUtils2.isLandscape(context)) {
                updateLayoutMargins(adapter.hasLaneGuidance(index))
            }
        }

    }

    /**
     * Returns to the plain arrow, re-arms both junction flags and forgets the last junction, so
     * the next junction sets its image afresh.
     */
    private fun resetJunctionViews() {
        binding.run {
            junctionView?.visibility = GONE
            imageArrow?.visibility = VISIBLE
            imgClose?.visibility = GONE
        }
        allowJunction = true
        allowJunctionTransition = true
        lastJunction = null
    }

    /**
     * Forwards the panel state only when the first visible page has no lane guidance. With lane
     * guidance, updateLayoutMargins has already reported false and that stays in force.
     */
    fun notifyReportVisibility(reportVisible: Boolean) {
        // With no adapter yet (events arriving before onStopReached), the page is treated as
        // having no lane guidance.
        val hasLaneGuidance = adapter?.hasLaneGuidance(binding.navigationInfoLayout.getFirstVisibleItemPosition()) ?: false
        if (!hasLaneGuidance) {
            listener.onPanelVisibilityChanged(reportVisible)
        }
    }

    /**
     * Moves four overlay views down 33dp when the page has lane guidance, or back to 0, keeping
     * their other margins. Then it tells the listener the panel may show only when lane guidance
     * is absent. The casts require these views to have RelativeLayout parameters.
     */
    fun updateLayoutMargins(hasLaneGuidance: Boolean) {
        binding.run {
            listOf(
                nextAdviseContainer,
                textViewSpeed,
                speedWarningButton,
                reportLayout,
            ).forEach { view ->
                val params = view.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(params.leftMargin, MapUtils2.dpToPx(context, if (hasLaneGuidance) 33f else 0f), params.rightMargin, params.bottomMargin)
                view.layoutParams = params
            }
            listener.onPanelVisibilityChanged(!hasLaneGuidance)
        }
    }

    /**
     * Pulses speedWarningButton between 75% and full scale. Starting is guarded by isRunning, so
     * repeated true calls neither restart the pulse nor replay the sound. Stopping resets alpha
     * and scale, because cancel leaves the view at whatever scale it had reached.
     */
    private fun updateSpeedWarningAnimation(isVisible: Boolean) {
        if (speedWarningAnimator == null) {
            speedWarningAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.speedWarningButton,
                PropertyValuesHolder.ofFloat("scaleX", 0.75f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.75f, 1f)
            ).apply {
                duration = 1000  // Animation duration (1 second)
                // REVERSE with infinite repeats makes the button grow for one second and shrink
                // the next, continuing until cancelled.
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE  // Repeat indefinitely
            }
        }
        if (isVisible) {
            if (speedWarningAnimator?.isRunning == false) {
                speedWarningAnimator?.start()
                // The sound is tied to starting the pulse, so it plays once per overspeed episode,
                // not on every repeat.
                playOverSpeedSound()
            }
        } else {
            speedWarningAnimator?.takeIf { it.isRunning }?.let { animator ->
                animator.cancel()
                binding.speedWarningButton.apply {
                    alpha = 1f
                    scaleX = 1f
                    scaleY = 1f
                }
            }
        }
    }

    /**
     * The layout is inflated with attachToRoot false and the root added by hand. initialize runs
     * last because it reads binding.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.navigation_view_header, this, false)
        val view = binding.root
        addView(view)
        initialize()
    }

    /**
     * Builds two lines: the value at 16dp with a bold style and the unit at 10dp with a normal
     * style. With "42" and "km/h", the size and style spans cover characters 0–2 of the value and
     * 0–4 of the unit. StyleSpan takes only the loaded font's style flag, falling back to BOLD or
     * NORMAL when the font is unavailable, so the font face itself is not set.
     */
    private fun buildSpeedText(speedValue: String, speedUnit: String): SpannableString {
        val fontBold = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        val fontRegular = ResourcesCompat.getFont(context, R.font.montserrat_regular)

        // Larger speed value text
        val amountText = SpannableString(speedValue)
        amountText.setSpan(
            AbsoluteSizeSpan(MapUtils2.dpToPx(context, 16f)),
            0,
            speedValue.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        amountText.setSpan(
            StyleSpan(fontBold?.style ?: Typeface.BOLD),
            0,
            speedValue.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Smaller unit text
        val currencyText = SpannableString(speedUnit)
        currencyText.setSpan(
            AbsoluteSizeSpan(MapUtils2.dpToPx(context, 10f)),
            0,
            speedUnit.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        currencyText.setSpan(
            StyleSpan(fontRegular?.style ?: Typeface.NORMAL),
            0,
            speedUnit.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Combine
        val builder = SpannableStringBuilder()
        builder.append(amountText).append("\n").append(currencyText)
        return SpannableString.valueOf(builder)
    }

    /**
     * Non-positive speeds show as 0. The formatted text is split at spaces and both parts are
     * read, so the formatter's output must contain a space between value and unit, as in "36 km/h"
     * → "36" and "km/h".
     */
    private fun updateSpeedValue(distanceAggregate: Float) {
        val speed = if (distanceAggregate > 0) distanceAggregate.toDouble() else 0.0
        val speedData = DistanceFormatter.formatSpeed(
            speed.toFloat(),
            MapsApplication.getInstance()
        ).split(" ")
        binding.textViewSpeed.text = buildSpeedText(speedData[0], speedData[1])
    }

    /**
     * Each call creates its own player, which releases itself when playback completes.
     */
    private fun playOverSpeedSound() {
        val mediaPlayer = MediaPlayer.create(context, R.raw.over_speed)
        mediaPlayer.setOnCompletionListener { mp ->
            mp.release()
        }
        mediaPlayer.start()
    }

    /**
     * Set by onInstructionAction. moveSelection, updateLayoutMargins, notifyReportVisibility and
     * onInstructionUpdate call it unguarded, so it must be set before any of them runs.
     */
    private lateinit var listener: NavigationListener

    /**
     * Moves one page from the first visible item. true goes back, but only while that item is past
     * currentPosition and past 1, so it never lands before the current step. false goes forward
     * while the item is below adviseList.size. Example: currentPosition 3, first visible 5 → true
     * selects 4, false selects 6.
     */
    private fun moveSelection(isSwipeToLeft: Boolean) {
        if (isSwipeToLeft) {
            if (binding.navigationInfoLayout.getFirstVisibleItemPosition() > currentPosition && binding.navigationInfoLayout.getFirstVisibleItemPosition() > 1) {
                userSelectedIndex =
                    binding.navigationInfoLayout.getFirstVisibleItemPosition() - 1
                setCurrentPage(userSelectedIndex)
            }
            // The back direction reports on every call, even when no move happened, passing the
            // selection as it stands (possibly -1).
            listener.onIndexChanged(userSelectedIndex)
        } else {
            if (binding.navigationInfoLayout.getFirstVisibleItemPosition() < adviseList.size) {
                userSelectedIndex =
                    binding.navigationInfoLayout.getFirstVisibleItemPosition() + 1
                setCurrentPage(userSelectedIndex)
            }

            // Forward moves are reported only below the last step index.
            if (userSelectedIndex < adviseList.size - 1) {
                listener.onIndexChanged(userSelectedIndex)
            }
        }

        // The preview describes the turn after the current step, so it is hidden while another
        // page is in view; onRouteProgress or onStepChanged shows it again.
        if (userSelectedIndex != currentPosition) {
            binding.nextAdviseContainer.visibility = GONE
        }
    }

    /**
     * Selection and margins update synchronously through pager.onPageSettled before the list
     * scrolls. The snap helper may report the same page again once scrolling settles.
     */
    private fun setCurrentPage(pageIndex: Int) {
        pager.onPageSettled(pageIndex)
        binding.navigationInfoLayout.scrollToPage(pageIndex)
    }

    private fun initialize() {

        binding.junctionView?.attachCallback(this)

        // imgNext takes the back direction of moveSelection, and only while the user is ahead of
        // the current step; imgPre takes the forward direction.
        binding.imgNext.setOnClickListener {
            if (userSelectedIndex > currentPosition) {
                moveSelection(true)
            }
        }
        binding.imgPre.setOnClickListener { moveSelection(false) }
        binding.navigationInfoLayout.addOnItemTouchListener(PassThroughTouchListener())
        (binding.navigationInfoLayout.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // In landscape the view takes a quarter of the screen width, e.g. 2400px → 600px;
        // otherwise it fills the parent. Orientation is read once, here.
        val connectionInfoWidth = (resources.displayMetrics.widthPixels * 0.25).toInt()
        Timber.d("************${connectionInfoWidth}")

        val params = LayoutParams(
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) connectionInfoWidth else LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams = params
        // Hands the saved junction-view preference to the engine once, at construction.
        NavigationEngine.getInstance().setJunctionView(AppPreferences.getInstance().isJunctionView)
        // The junction listener is registered in onAttachedToWindow and removed in
        // onDetachedFromWindow.
        // Re-arms allowJunction only; allowJunctionTransition stays false, so the fallback is not
        // taken again until a reset.
        binding.imgClose?.setOnClickListener {
            binding.junctionView?.visibility = VISIBLE
            binding.imageArrow?.visibility = GONE
            binding.imgClose?.visibility = GONE
            allowJunction = true
        }
    }

    override fun onInstructionAction(listener: NavigationListener) {
        this.listener = listener
    }

    /**
     * Shows the spinner and hides the list and preview. onInstructionUpdate makes them visible
     * again once isEventListLoaded is false.
     */
    override fun onNavigationEnded() {
        this.isLoading = true
        this.loadingStartTime = System.currentTimeMillis()
        binding.loading.visibility = VISIBLE
        binding.nextAdviseContainer.visibility = INVISIBLE
        binding.navigationInfoLayout.visibility = INVISIBLE
    }

    /**
     * Needs adviseList and endStop from onStopReached. It builds a horizontal list, attaches the
     * snap helper and opens on page 1. The preview takes the distance of step 1 and the maneuver
     * of step 2. With fewer than three steps the indexing throws, the error is only logged and
     * nextAdviseContainer keeps its earlier visibility.
     */
    fun setupAdapter() {
        adapter = NavigationStripAdapter(
            context,
            adviseList,
            endStop
        )

        binding.navigationInfoLayout.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The this@ qualifier is needed because inside apply a bare adapter is the
            // RecyclerView's own property.
            adapter = this@NavigationInstructionView.adapter
        }

        val snapHelper = InstructionSnapHelper()
        snapHelper.attach(binding.navigationInfoLayout, pager)

        // Selection and margins are set before setCurrentPage, which repeats them through
        // pager.onPageSettled.
        adapter?.setSelectedIndex(1)
        if (!MapUtils2.isLandscape(context)) {
            updateLayoutMargins(adapter?.hasLaneGuidance(1) ?: false)
        }
        setCurrentPage(1)
        try {
            val advise = adviseList[1]
            val distance = advise.distanceFromStart
            adapter?.setCurrentDistance(advise.distanceFromStart.toLong())
            adapter?.setInstructionText(advise.instruction)
            val legStepNext = adviseList[2].getStepData() as? LegStep
            binding.run {
                ivTurnImg.setManeuverTypeAndModifier(
                    legStepNext?.maneuver()?.type(),
                    legStepNext?.maneuver()?.modifier()
                )
                if (legStepNext != null) {
                    val angle = LegStepAngles.getManeuverAngle(legStepNext, null)
                    ivTurnImg.setRoundaboutAngle(angle)
                }
                tvDistanceToNxtTurn.text = DistanceFormatter.formatDistanceText(
                    distance.toFloat(),
                    context.applicationContext as MapsApplication
                )
            }
            binding.nextAdviseContainer.visibility = VISIBLE
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Timber.d("onAttachedToWindow")
        NavigationEngine.getInstance().addJunctionListener(junctionListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Timber.d("onDetachedFromWindow")
        NavigationEngine.getInstance().removeJunctionListener(junctionListener)
        // Cancelling stops the infinite pulse off screen. Because isRunning is then false, the
        // next overspeed call starts it again, sound included.
        speedWarningAnimator?.cancel()
    }

    override fun onStopReached(endStop: Stop, adviseList: List<NavigationStep>) {
        // Both fields are stored before setupAdapter, which reads them.
        this.endStop = endStop
        this.adviseList = adviseList
        setupAdapter()
    }

    /**
     * Aligns the user's selection with the engine, so an earlier swipe no longer blocks
     * onInstructionUpdate. getCurrentStepIndex turns step 0 into page 1.
     */
    override fun onRouteProgress(stepIndex: Int) {
        currentPosition = stepIndex
        userSelectedIndex = stepIndex
        setCurrentPage(getCurrentStepIndex())
        binding.nextAdviseContainer.visibility = VISIBLE
    }

    /**
     * A first junction or a new id sets the image and distance. A repeat of the same id only
     * updates the distance. Either way the arrow is hidden.
     */
    private fun showJunction(junction: RouteNode) {
        if (lastJunction == null || (lastJunction?.id != junction.id)) {
            binding.run {
                junctionView?.setJunctionImage(junction.bitmap)
                junctionView?.setDistanceText(junction.getDistance())
                junctionView?.visibility = VISIBLE
                imageArrow?.visibility = GONE
            }
            lastJunction = junction
        } else {
            binding.run {
                junctionView?.setDistanceText(junction.getDistance())
                junctionView?.visibility = VISIBLE
                imageArrow?.visibility = GONE
            }
            lastJunction = junction
        }
    }

    /**
     * Shows the arrow with imgClose; tapping imgClose brings up the junction view. allowJunction
     * stays false until then, so frames are ignored meanwhile.
     */
    fun showFallbackJunction() {
        binding.run {
            junctionView?.visibility = GONE
            imageArrow?.visibility = VISIBLE
            imgClose?.visibility = VISIBLE
        }
        allowJunction = false
    }

    /**
     * Both modes set the same maneuver text color, turn primary color and imgClose icon. Only the
     * report styling differs: dark backgrounds with whitesmoke text in preview, light backgrounds
     * with primary text otherwise.
     */
    override fun onPreviewModeChanged(preview: Boolean) {
        binding.junctionView?.updateMinimizeIcon(preview)
        if (preview) {
            binding.tvManeuverTxt.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary))
            binding.ivTurnImg.setPrimaryColor(Color.BLACK) // Set the primary color
            binding.imgDirection.background = binding.imgDirection.drawable
            binding.reportLayout.setBackgroundResource(R.drawable.navigation_report_bg_dark)

            binding.tvReportDistance.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteSmoke))
            binding.tvReportInfo.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteSmoke))
            binding.tvReportDistance.setBackgroundResource(R.drawable.navigation_report_distance_bg_dark)
            binding.imgClose?.setImageDrawable(context.getDrawable(R.drawable.ic_day_maxmize)
            )
        } else {
            binding.tvManeuverTxt.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary))
            binding.ivTurnImg.setPrimaryColor(Color.BLACK) // Set the primary color
            binding.imgDirection.background = binding.imgDirection.drawable
            binding.reportLayout.setBackgroundResource(R.drawable.navigation_report_bg_light)
            binding.tvReportDistance.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary))
            binding.tvReportInfo.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary))
            binding.tvReportDistance.setBackgroundResource(R.drawable.navigation_report_distance_bg_light)
            binding.imgClose?.setImageDrawable(context.getDrawable(R.drawable.ic_day_maxmize)
            )
        }
        // The secondary color is gray in both modes.
        binding.ivTurnImg.setSecondaryColor(Color.GRAY) // Set the secondary color
    }

    /**
     * Always returns to page 1 and clears the user selection. The adapter receives the new list
     * only when it differs by ==, that is by List equals, which compares element by element. The
     * scroll to page 1 happens before any new list reaches the adapter.
     */
    override fun onRouteUpdated(adviseList: List<NavigationStep>) {
        currentPosition = 1
        userSelectedIndex = -1
        val changedRoute = this.adviseList != adviseList
        setCurrentPage(currentPosition)
        if (changedRoute) {
            this.adviseList = adviseList
            this.adapter?.setRoutes(this.adviseList)
        }
    }

    /**
     * A non-null event hides the speed badge and shows the report banner with distance, name and
     * icon. A distance of 0 or less hides the banner instead. The listener gets true (panel may
     * show) when the banner is hidden and false when it shows. A null event hides the banner only
     * if one was showing, so repeated nulls send nothing.
     */
    override fun onNavigationEvent(event: NavigationEvent?) {
        Timber.d("updateEvent called. Null=${(event == null)} ; isEventShowing=$isEventShowing")
        if (event != null) {
            isEventShowing = true
            binding.speedWarningButton.visibility = GONE

            if (event.getDistance() <= 0) {
                binding.reportLayout.visibility = GONE
                notifyReportVisibility(true)
            } else {
                binding.reportLayout.visibility = VISIBLE
                notifyReportVisibility(false)
            }
            val distanceText = DistanceFormatter.formatDistanceText(event.getDistance().toFloat(), MapsApplication.getInstance())

            // This check decides the final isEventShowing: false when the distance is 0 or less.
            // Example: distance 0 → banner gone and setRouteVisibility not blocked; distance 120 →
            // banner shown and badge updates blocked.
            if (event.getDistance() <= 0) {
                isEventShowing = false
                binding.reportLayout.visibility = GONE
                notifyReportVisibility(true)
            } else {
                isEventShowing = true
                binding.reportLayout.visibility = VISIBLE
                notifyReportVisibility(false)
            }
            binding.tvReportDistance.text = distanceText.toString()
            binding.tvReportInfo.text = event.name
            // Glide rejects loads into a destroyed activity, hence the liveness check. The cast
            // requires getReport() to return a ReportDetails.
            if (context.isContextAlive()) {
                GlideApp.with(context).load((event.getReport() as ReportDetails).getReportIcon("54px"))
                    .placeholder(R.drawable.ic_report_placeholder_24_px)
                    .into(binding.imgReport)
            }
        } else if (isEventShowing) {
            isEventShowing = false
            binding.reportLayout.visibility = GONE
            notifyReportVisibility(true)
        }
    }

    /**
     * backgroundResource is applied with setBackgroundColor, so its value is used as a color; null
     * keeps the previous background. The message text is set whether showing or hiding.
     */
    override fun showWarningMessage(show: Boolean, message: String?, backgroundResource: Int?) {
        if (show) {
            binding.warningText.visibility = VISIBLE
            backgroundResource?.let {
                binding.warningText.setBackgroundColor(it)
            }
        } else binding.warningText.visibility = INVISIBLE
        binding.warningText.text = message
    }

    /**
     * Skipped entirely while a report banner shows. The badge shows the limit when showVisibility
     * is true and the limit is positive. It pulses only when speed exceeds the limit. Example:
     * limit 50 and speed 62 → shown and pulsing; speed 48 → shown, pulse stopped; limit 0 →
     * hidden, pulse stopped.
     */
    override fun setRouteVisibility(showVisibility: Boolean, speed: Int, warningSpeed: Int) {
        if (isEventShowing) return
        // A new theme with only DefaultSpeed applied resolves the warning drawable's theme
        // attributes without the activity's theme.
        val theme: Resources.Theme = resources.newTheme()
        theme.applyStyle(R.style.DefaultSpeed, false)
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_warning_speed, theme)
        binding.speedWarningButton.text = "$warningSpeed"

        if (showVisibility && warningSpeed > 0) {
            binding.speedWarningButton.visibility = VISIBLE
            binding.speedWarningButton.background = drawable
        } else binding.speedWarningButton.visibility = GONE
        if (showVisibility && warningSpeed > 0 && speed > warningSpeed) updateSpeedWarningAnimation( true) else updateSpeedWarningAnimation( false)
    }

    /**
     * Raises anything below 1 to 1, e.g. currentPosition 0 or -1 → page 1.
     */
    override fun getCurrentStepIndex(): Int {
        return if (currentPosition < 1) 1 else currentPosition
    }

    /**
     * Skips the refresh while the user has selected a later page than stepIndex, but
     * currentPosition still takes the new step at the end. Otherwise it updates distance,
     * instruction and speed, picks the speed readout or the preview by distance, and on a step
     * change moves the page and rebuilds the preview from the following step. When the step
     * reaches the user's selection, it calls onInstructionReached and clears the selection.
     */
    override fun onInstructionUpdate(
        stepIndex: Int,
        stepDistance: Long,
        instruction: String,
        isInstructionVisible: Boolean,
        isEventListLoaded: Boolean,
        distanceAggregate: Float,
        leftMeters: Long
    ) {
        if (userSelectedIndex <= stepIndex) {
            lastDistance = stepDistance
            adapter?.setCurrentDistance(stepDistance)
            adapter?.setInstructionText(instruction)
            updateSpeedValue(distanceAggregate)

            if (!isEventListLoaded) {
                if (binding.navigationInfoLayout.visibility != VISIBLE) {
                    binding.navigationInfoLayout.visibility = VISIBLE
                }

                // Example: 450 away → speed readout (if enabled in preferences) with the preview
                // hidden; 250 away → readout hidden, preview shown.
                if (stepDistance > 300) {
                    if (AppPreferences.getInstance().isCurrentSpeed())
                        binding.textViewSpeed.visibility = VISIBLE
                    else binding.textViewSpeed.visibility = GONE
                    binding.nextAdviseContainer.visibility = INVISIBLE
                    binding.loading.visibility = GONE
                } else {
                    binding.textViewSpeed.visibility = GONE
                    binding.nextAdviseContainer.visibility = VISIBLE
                    binding.loading.visibility = GONE
                }
            } else {
                // While the event list is loading, the spinner stays up and the readout and
                // preview are left as they were.
                binding.loading.visibility = VISIBLE
            }

            // The adapter is read back from the RecyclerView; setSelectedIndex here only marks the
            // step and does not scroll.
            val adapter = binding.navigationInfoLayout.adapter as NavigationStripAdapter?
            if (adapter != null) {
                adapter.setCurrentDistance(stepDistance)
                adapter.setInstructionText(instruction)
                adapter.setSelectedIndex(stepIndex)
            } else {
                Timber.d("Navigation Testing : ISSUE IN INSTRUCTION VIEW. navigationInfoLayout.adapter is null")
            }
            Timber.d("updateInstructionView: NavigationInstructionView")

            // currentPosition still holds the previous step at this point, so this detects a
            // change.
            if (currentPosition != stepIndex) {
                setCurrentPage(if (stepIndex < 1) 1 else stepIndex)
                // Continues only when the list has an item at stepIndex + 1, e.g. itemCount 8
                // allows steps up to 7. With no adapter, -1 makes the test fail and the preview is
                // hidden.
                if ((stepIndex + 1) <= (binding.navigationInfoLayout.adapter?.itemCount
                        ?: -1)
                ) {
                    binding.navigationInfoLayout.visibility = VISIBLE
                    // The preview shows the distance and maneuver of the step after stepIndex,
                    // e.g. step 3 reads adviseList[4].
                    if (stepIndex < adviseList.size - 1) {
                        val legStepNext =
                            adviseList[stepIndex + 1].getStepData() as? LegStep
                        val distance = legStepNext?.let {
                            DistanceFormatter.formatDistanceText(
                                it.distance().toFloat(), context.applicationContext as MapsApplication)
                        }
                        binding.run {
                            tvDistanceToNxtTurn.text = distance
                            ivTurnImg.setManeuverTypeAndModifier(
                                legStepNext?.maneuver()?.type(),
                                legStepNext?.maneuver()?.modifier()
                            )
                            if (stepIndex + 1 < adviseList.size - 1) {
                                val legStepAfterNext =
                                    adviseList[stepIndex + 1].getStepData() as? LegStep
                                if (legStepNext != null) {
                                    val angle = legStepAfterNext?.let {
                                        LegStepAngles.getManeuverAngle(
                                            it, it)
                                    }
                                    if (angle != null) {
                                        ivTurnImg.setRoundaboutAngle(angle)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    binding.run { nextAdviseContainer.visibility = INVISIBLE }
                }
            } else {
                Timber.d("Navigation Testing : ISSUE IN INSTRUCTION VIEW. CurrentPageLocation not equal to CurrentPosition")
            }

            if (userSelectedIndex == stepIndex) {
                listener.onInstructionReached()
                userSelectedIndex = -1
            }
        } else {
            Timber.d("Navigation Testing : ISSUE IN INSTRUCTION VIEW. UserSelectedInstructionIndex=${userSelectedIndex} and currentPosition=${stepIndex}")
        }
        currentPosition = stepIndex
    }

    /**
     * Scrolls to the step, with values below 1 raised to 1. The preview is shown only when the
     * first visible item equals currentPosition, which this method does not update.
     */
    override fun onStepChanged(stepIndex: Int) {
        setCurrentPage(if (stepIndex < 1) 1 else stepIndex)
        if (binding.navigationInfoLayout.getFirstVisibleItemPosition() == currentPosition) {
            binding.nextAdviseContainer.visibility = VISIBLE
        } else {
            binding.nextAdviseContainer.visibility = INVISIBLE
        }
    }

    /**
     * Host callbacks: page moves made by the user, reaching the selected step, and whether the
     * panel below the strip may show (true) or should hide (false).
     */
    interface NavigationListener {
        fun onIndexChanged(userSelectedIndex: Int)
        fun onInstructionReached()
        fun onPanelVisibilityChanged(hasLanegVisible: Boolean)
    }

}
