/*
 * Shows a street-level panorama web view above the host activity's map and keeps the two in step.
 * onCreate reads the position, trip id and road name from the arguments and asks the host's map
 * view for the map. initViews hands those values to the web view and frames the camera. Once the
 * map style loads, a bearing marker plugin is created. After that, dragging the map sends its
 * bearing to the panorama, and panorama heading changes move the marker and animate the camera.
 * Detaching removes the move listener, hides the bearing layer and resets the map padding.
 */
package com.weldazo.realview.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.evtetro.sdk.gestures.MoveGestureDetector
import com.evtetro.sdk.gestures.Utils
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.OnMapReadyCallback
import com.evtetro.sdk.maps.MapErrorHelper
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.realview.R
import com.weldazo.realview.databinding.FragmentRealViewNBinding
import com.weldazo.realview.plugin.RealViewBearingIconPlugin
import com.weldazo.realview.plugin.RealViewWebView

@Keep
class RealViewNFragment : BaseV2Fragment(), OnMapReadyCallback, EvtetroMap.OnMoveListener,
    RealViewWebView.RealViewWebViewInterface {
    lateinit var mBinding: FragmentRealViewNBinding

    private var _bearingIconPlugin: RealViewBearingIconPlugin? = null
    var realViewCameraChange = false
    var mLatLng: LatLng? = null
    var mTripId: String? = null
    var mRoadName: String? = null
    var evtetroMap: EvtetroMap? = null

    /**
     * Zoom 17 is applied on every heading change, replacing any zoom the user set.
     */
    private fun animatePointsOnMap(latLng: LatLng) {
        evtetroMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.0))
    }

    private fun runOnUI(bearing: Double, latLng: List<Double>) {
        // Posted to the main looper so the marker and camera change on the main thread, whatever
        // thread delivers the callback.
        Handler(Looper.getMainLooper()).post {
            // The list is read as longitude then latitude, so index 1 becomes the latitude; it
            // needs at least two entries.
            _bearingIconPlugin?.adjustMarker(bearing.toFloat(), LatLng(latLng[1], latLng[0]))
            animatePointsOnMap(LatLng(latLng[1], latLng[0]))
        }
    }

    private fun setMapPadding(bottomPaddingDp: Float) {
        // Throws if the host activity is not a BaseMapActivity.
        val baseMapActivity = requireActivity() as BaseMapActivity

        baseMapActivity.centerOnLocation(
            BaseMapActivity.dpToPx(
                requireContext(),
                bottomPaddingDp
            ), 0, true
        )
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        val window = activity.window
        // The translucent flag is cleared and system bar backgrounds are enabled because
        // statusBarColor has no visible effect otherwise.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // finally change the color
        window.statusBarColor = color
    }

    override fun getScreenName(): String = TAG
    override fun getScreenClassName(): String  = TAG

    override fun inflateLayout(): Int {
        return R.layout.fragment_real_view_n
    }


    override fun initViews(binding: ViewDataBinding?, rootView: View?) {
        mBinding = binding as FragmentRealViewNBinding
        mBinding.realViewWebView.setRealViewWebViewInterface(this)
        initRealView(
            mLatLng,
            mTripId,
            mRoadName,
        )

        setStatusBarColor(requireActivity(), ContextCompat.getColor(requireActivity(), R.color.colorTextSecondary4))
        mBinding.imageViewZoomout.setOnClickListener(View.OnClickListener {
            val layoutParams = mBinding.realViewWebView.layoutParams
            // Toggles the panorama between full height and 400 dp and swaps the icon to match; the
            // params are reassigned afterwards so the view lays out again.
            if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                mBinding.imageViewZoomout.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_day_minmize
                    )
                )
            } else {
                // 400 dp is the same image height that initCompleted passes to
                // setMapUiComponentsMargin.
                layoutParams.height = Utils.dpToPx(400f).toInt()
                mBinding.imageViewZoomout.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_day_maxmize
                    )
                )
            }
            mBinding.realViewWebView.layoutParams = layoutParams
        })
        mBinding.imageViewBack.setOnClickListener {
            handleBack()
        }

    }

    override fun initAppBar(rootView: View?, root: AppBarLayout?, topView: Toolbar?) {}
    override fun getTopViewForMarginFix(root: View?): View {
        // Both fix-up hooks return the root itself, so root must be non-null.
        return root!!
    }

    override fun getTopViewForPaddingFix(root: View?): View {
        return root!!
    }

    override fun initCompleted(rootView: View, instanceState: Bundle?) {
        // Reserves 400 dp for the panorama, giving a 464 dp top margin and a 16 dp bottom margin.
        setMapUiComponentsMargin(400f, 0f)
    }

    fun initRealView(
        latLng: LatLng?,
        tripId: String?,
        roadname: String?
    ) {
        mBinding.realViewWebView.setPanoView(latLng, tripId, roadname)
        // If the map or its style is not ready yet, these references are null, and the marker
        // update and camera move are skipped.
        _bearingIconPlugin?.adjustMarker(0f,latLng)

        latLng?.let {
            val padding = BaseMapActivity.dpToPx(requireContext(), 16f).toDouble()

            // The 464 dp value repeats the 400 + 64 dp top margin that initCompleted applies.
            val cameraPosition =
                CameraUpdateFactory.newLatLngPadding(
                    it,
                    padding,
                    BaseMapActivity.dpToPx(requireContext(), 400f + 64f).toDouble(),
                    padding,
                    BaseMapActivity.dpToPx(requireContext(), 16f).toDouble()
                )
            evtetroMap?.moveCamera(cameraPosition)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mTripId =
                requireArguments().getString(TRIP_ID)
            mRoadName =
                requireArguments().getString(ROAD_NAME)
            mLatLng = requireArguments().getParcelable(LAT_LNG)
        }

        // Because of as?, a host of another type skips the request, so onMapReady never runs and
        // the bearing plugin is never created.
        try {
            (requireActivity() as? BaseMapActivity)?.getMapView()?.getMapAsync(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _bearingIconPlugin?.setEnabled(false)
        if (view != null) {
            // The status bar colour is restored only while view is still non-null.
            setStatusBarColor(
                requireActivity(),
                ContextCompat.getColor(requireActivity(), R.color.colorStatusBar)
            )
        }
        // Clearing the interface stops the web view from calling back into this fragment after its
        // view is gone.
        mBinding.realViewWebView.setRealViewWebViewInterface(null)
    }

    override fun onDetach() {
        super.onDetach()
        evtetroMap?.removeOnMoveListener(this)
        _bearingIconPlugin?.setBearingLayerVisibility(false)
        // Recenters the host map with zero bottom padding once the panorama is gone.
        setMapPadding(0f)
    }

    override fun onMapReady(evtetroMap: EvtetroMap) {
        this.evtetroMap = evtetroMap
        evtetroMap.addOnMoveListener(this)
        // The plugin needs the loaded style, so it exists only after this callback; earlier calls
        // on it are skipped by the null checks.
        evtetroMap.getStyle { style ->
            _bearingIconPlugin = RealViewBearingIconPlugin(
                (requireActivity() as BaseMapActivity).getMapView(),
                evtetroMap,
                style
            )
            _bearingIconPlugin?.setBearingLayerVisibility(true)
            _bearingIconPlugin?.setEnabled(true)
        }
    }

    override fun onMove(detector: MoveGestureDetector?) {
        val position: CameraPosition? = evtetroMap?.getCameraPosition()
        // If the map is not set yet, null is passed as the heading.
        val d1 = position?.bearing
        mBinding.realViewWebView.setPanoHeading(d1)
    }

    override fun onMoveBegin(detector: MoveGestureDetector?) {}

    override fun onMoveEnd(detector: MoveGestureDetector?) {}

    override fun onRealViewCameraHeadingChange(bearing: Double?, latLng: List<Double>?) {
        // Each call schedules its own reset, so with overlapping changes the flag clears 500 ms
        // after the first one, not the last.
        realViewCameraChange = true
        // Bearing and position must both be non-null, or this line throws.
        runOnUI(bearing!!, latLng!!)
        Handler().postDelayed({ realViewCameraChange = false }, 500)
    }

    override fun onRealViewCameraPositionChange(panoId: String?, heading: Double, pitch: Double) {}
    fun setMapUiComponentsMargin(maxImageHeight: Float, maxMapHeight: Float) {
        // The top margin is the image height plus 64 dp, the bottom is the map height plus 16 dp,
        // and the sides are fixed at 16 dp, all converted to pixels.
        val requiredSideMargin = BaseMapActivity.dpToPx(requireContext(), 16f)
        val requiredTopMargin = BaseMapActivity.dpToPx(requireContext(), maxImageHeight + 64f)
        val requiredBottomMargin = BaseMapActivity.dpToPx(requireContext(), maxMapHeight + 16f)
        (requireActivity() as BaseMapActivity).setMapPadding(
            requiredSideMargin,
            requiredTopMargin,
            requiredSideMargin,
            requiredBottomMargin
        )
    }

    override fun onMapError(i: Int, string: String?) {
        MapErrorHelper.onMapError(this, i, string)
    }

    companion object {
        /**
         * The same keys are written by newInstance and read back in onCreate.
         */
        private var LAT_LNG = "latLng"
        private var TRIP_ID = "trip_id"
        private var ROAD_NAME = "road_name"
        const val TAG: String = "RealViewFragment"
        @JvmStatic
        fun newInstance(
            latLng: LatLng?,
            tripId: String?,
            roadname:String?
        ): RealViewNFragment {
            // Null values are stored as they are, so onCreate leaves the matching fields null.
            val fragment = RealViewNFragment()
            val args = Bundle()
            args.putParcelable(LAT_LNG, latLng)
            args.putString(TRIP_ID, tripId)
            args.putString(ROAD_NAME, roadname)
            fragment.arguments = args
            return fragment
        }
    }
}
