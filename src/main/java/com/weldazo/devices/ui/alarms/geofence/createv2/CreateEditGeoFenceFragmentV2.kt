/*
 * Lets the user create or edit a geofence, either a circle or a polygon, on the map owned by the
 * host BaseMapActivity. onCreate reads the fragment arguments and the application's current
 * geofence into GeofenceCreateViewModel. onViewCreated wires the views and asks for the map
 * asynchronously. setupMap then builds the CircleEditor and PolygonEditor, installs the drag
 * listener and restores a shape. Every shape edit goes through an editor and is copied into the
 * view model (circleCenter/circleRadius or polygonLatLngs/polygonPoints), so setupMap can redraw
 * it. saveGeoFence checks the shape and builds a Geofence, and onSaveResult reacts to each emitted
 * Resource, ending in the callbacks and back navigation.
 */
package com.weldazo.devices.ui.alarms.geofence.createv2

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.showToastMessage
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.base.ui.BaseMapActivity
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.geojson.Polygon
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.GeofenceController
import com.weldazo.devices.R
import com.weldazo.devices.databinding.GeofenceEditorBinding
import com.weldazo.devices.ui.alarms.geofence.create.QuickStarterGuideCreateGeoFenceFragment
import com.weldazo.devices.ui.alarms.settings.devicealarms.CreateZoneAlarmErrorFragment
import com.weldazo.devices.util.DeviceFormatUtils
import com.weldazo.devices.vo.DeviceDetails
import com.weldazo.devices.vo.Geofence
import com.weldazo.devices.vo.Geometry
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import com.weldazo.geofence.models.CircleEditor
import com.weldazo.geofence.models.PolygonEditor
import com.weldazo.geofence.util.MapDragListener
import com.weldazo.maps.widgets.bottomsheet.LockableBottomSheetBehavior
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.IndicatorSeekListener
import com.warkiz.widget.SeekParams
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * The binding's clickListener is this fragment, so every click bound in the layout reaches onClick
 * and is dispatched there by view id.
 */
class CreateEditGeoFenceFragmentV2 : Fragment(), View.OnClickListener, InjectionMarker {
    /**
     * Set only through setCallbacks; when null, a successful save still closes the screen but
     * nobody is notified.
     */
    private var callbacks: GeoFenceCallbacks? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Null until setupMap runs; the seek listener returns early while it is null, and
     * toLatLngs/toScreenPoints dereference it with !!.
     */
    private var mapBoxMap: EvtetroMap? = null

    /**
     * Assigned in onAttach by a hard cast, so attaching to any other activity type throws
     * ClassCastException.
     */
    private var baseMapActivity: BaseMapActivity? = null
    /**
     * Both editors are created in setupMap and draw on the shared map; before that every ?. call
     * on them is a no-op.
     */
    private var polygonEditor: PolygonEditor? = null
    private var circleEditor: CircleEditor? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var createGeoFenceViewModelV2: GeofenceCreateViewModel

    /**
     * Chooses how finishSave leaves the screen: pop back to CreateZoneAlarmErrorFragment, or a
     * plain back press.
     */
    private var fromNoZone: Boolean = false

    /**
     * Assigned in onCreateView; nearly every view access uses ?., so calls made before inflation
     * do nothing.
     */
    private var mBinding: GeofenceEditorBinding? = null

    private var progressDialog: MaterialDialog? = null

    /**
     * Reused Rect: onDrag fills it with the delete button's area in map-view coordinates and
     * onFinishedDragging tests the drop point against it; a fresh empty Rect contains no point.
     */
    private var boardBounds = Rect()

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                state: Int,
            ) {
                // The radius seek bar is enabled only while the sheet is expanded. setPolygonMode
                // collapses the sheet in polygon mode, which disables it there; other states such
                // as dragging or settling leave it unchanged.
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    mBinding?.radiusSeekBar?.isEnabled = true
                } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding?.radiusSeekBar?.isEnabled = false
                }
            }

            override fun onSlide(bottomSheet: View, v: Float) {}
        }

    /**
     * Not saved in arguments, so the host must call this again whenever the fragment is recreated.
     */
    fun setCallbacks(callbacks: GeoFenceCallbacks) {
        this.callbacks = callbacks
    }

    /**
     * After a successful save, onGeoFenceEdited is called when the saved geofence had a positive
     * id and onGeoFenceCreated otherwise.
     */
    interface GeoFenceCallbacks {
        fun onGeoFenceCreated()

        fun onGeoFenceEdited()
    }

    companion object {
        /**
         * "#.#" prints at most one decimal: 5000/1000 gives "5" and 8200/1000 gives "8.2".
         */
        private val DECIMAL_FORMAT: DecimalFormat = DecimalFormat("#.#")

        /**
         * Only "entity_id" is set, so fromNoZone stays false and finishSave uses a plain back
         * press.
         */
        @JvmStatic
        fun newInstanceForEntity(entityId: Long): CreateEditGeoFenceFragmentV2 {
            val fragment = CreateEditGeoFenceFragmentV2()
            val args = Bundle()
            args.putLong("entity_id", entityId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Only "from_no_zone" is set, so entityID is never assigned and setupMap skips loading
         * device details.
         */
        @JvmStatic
        fun newInstanceFromNoZone(fromNoZoneErrorScreen: Boolean): CreateEditGeoFenceFragmentV2 {
            val fragment = CreateEditGeoFenceFragmentV2()
            val args = Bundle()
            args.putBoolean("from_no_zone", fromNoZoneErrorScreen)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseMapActivity = context as BaseMapActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment; viewModelFactory must be injected before this line, or the
        // lateinit access throws.
        createGeoFenceViewModelV2 =
            ViewModelProvider(this, viewModelFactory).get(GeofenceCreateViewModel::class.java)

        arguments?.let { args ->
            if (args.containsKey("from_no_zone")) {
                fromNoZone = args.getBoolean("from_no_zone")
            }
        }

        // entityID is set only when the key exists; setupMap loads device details only when it is
        // greater than 0.
        arguments?.let { args ->
            if (args.containsKey("entity_id")) {
                createGeoFenceViewModelV2.entityID = args.getLong("entity_id")
            }
        }
        // The application must implement GeofenceController, and the activity must be present here.
        val application: GeofenceController =
            (activity?.application
                ?: throw NullPointerException("null cannot be cast to non-null type com.weldazo.devices.GeofenceController")) as GeofenceController

        // A null geofence means create mode, and nothing is restored from it in setupMap.
        createGeoFenceViewModelV2.geofence = application.getGeofence()
        // The nullable String.equals extension returns false for a null type, so a missing
        // geofence or type starts in circle mode.
        createGeoFenceViewModelV2.isPolygonMode =
            application.getGeofence()?.type.equals("polygon", ignoreCase = true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated with attachToRoot false, and the !! on the next lines throws if
        // binding failed.
        mBinding = DataBindingUtil.inflate<GeofenceEditorBinding>(
            inflater,
            R.layout.fragment_create_edit_geo_fence_v2,
            container,
            false,
        )
        mBinding?.clickListener = this
        return mBinding!!.root
    }

    /**
     * The map view belongs to the activity and outlives this view, so the shapes and the drag
     * touch listener are removed from it here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseMapResources()
        baseMapActivity?.getMapView()?.setOnTouchListener(null)
    }

    /**
     * Clears both editors' shapes from the map; the view model's saved shape fields are left
     * untouched.
     */
    fun releaseMapResources() {
        circleEditor?.clearCircle()
        polygonEditor?.clearPolygon()
    }

    private fun onToolbarBack(view: View) {
        (activity as? ComponentActivity)?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.hiddenIcon?.visibility = View.GONE
        val baseBottomSheet = mBinding?.bottomSheet
        // BottomSheetBehavior.from needs the sheet's layout params to carry a behavior;
        // setBottomSheetLocked later requires it to be a LockableBottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(baseBottomSheet!!)
        bottomSheetBehavior?.setBottomSheetCallback(bottomSheetCallback)
        mBinding?.toolbar?.setNavigationOnClickListener {
            onToolbarBack(it)
        }
        // The map arrives asynchronously through GeoFenceMapReadyCallback, which is given this
        // fragment; until then mapBoxMap and the editors stay null.
        baseMapActivity?.getMapView()?.getMapAsync(GeoFenceMapReadyCallback(this))
        mBinding?.drawModeSwitch?.setOnCheckedChangeListener { button, isChecked ->
            onDrawModeChanged(
                button,
                isChecked,
            )
        }
        // The drawing board reports a finished freehand stroke as screen points, which
        // onShapeDrawn turns into a polygon.
        mBinding?.drawingBoard?.setDoneDrawingCallback { points ->
            this.onShapeDrawn(points)
        }
        // The backslash keeps Kotlin from interpolating, so the seek bar receives the literal
        // ${TICK_TEXT} placeholder.
        mBinding?.radiusSeekBar?.setIndicatorTextFormat("\${TICK_TEXT}")
        mBinding?.radiusSeekBar?.setOnSeekChangeListener(object : IndicatorSeekListener {
            // While the thumb moves, only a preview is drawn on the scratchpad in screen
            // coordinates; the editor's circle is committed in onStopTrackingTouch. Polygon mode
            // ignores seeking.
            override fun onSeeking(seekParams: SeekParams?) {
                if (mapBoxMap == null) return
                if (!createGeoFenceViewModelV2.isPolygonMode) {
                    mBinding?.scratchpad?.let {
                        val center = circleEditor?.getCenter()
                        val radius = seekParams?.progress!!
                        // The preview truncates the progress to Int, while the commit below uses
                        // it as a Double.
                        val coordinates = CircleEditor.calculateCirclePoints(center, radius.toInt())
                        it.drawShape(toScreenPoints(coordinates))
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            // On release the circle is redrawn with the final radius and the scratchpad preview is
            // cleared. Syncing comes after drawCircle so the view model receives the new radius.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                circleEditor?.let { editor ->
                    val center = circleEditor?.getCenter()
                    val radius = seekBar?.getProgress()!!
                    editor.drawCircle(center, radius.toDouble())
                }

                mBinding?.scratchpad?.reset()
                mBinding?.scratchpad?.invalidate()
                syncCircleToViewModel()
                circleEditor?.render()
            }
        })
        // Locks the sheet through the lockable behavior; the cast inside throws if the layout uses
        // a different behavior.
        setBottomSheetLocked(true)

        val topViewForPaddingFix = getTopViewForPaddingFix(view)
        // Adds the status-bar inset to the app bar's top padding.
        dev.chrisbanes.insetter.Insetter.builder()
            .paddingTop(WindowInsetsCompat.Type.statusBars(), true).applyToView(topViewForPaddingFix)
    }

    protected fun getTopViewForPaddingFix(view: View): View {
        // The !! makes a layout without appbar_layout fail here.
        return view.findViewById<View>(R.id.appbar_layout)!!
    }

    private fun setBottomSheetLocked(isLocked: Boolean) {
        (bottomSheetBehavior as LockableBottomSheetBehavior<*>).setLocked(isLocked)
    }

    /**
     * Drops the current shapes and moves the camera to the result at zoom 16. Polygon mode reopens
     * the drawing board for a new outline; circle mode draws a circle at the result using the
     * current seek bar radius, or 0.0 without a binding.
     */
    private fun onSearchResultSelected(
        searchResult: SearchResult,
        searchResultItem: Boolean,
    ) {
        releaseMapResources()
        val position = LatLng(searchResult.latitude, searchResult.longitude)
        mapBoxMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16.0))
        if (createGeoFenceViewModelV2.isPolygonMode) {
            setDrawingUiVisible(false)
            mBinding?.drawingBoard?.visibility = View.VISIBLE
        } else {
            circleEditor?.let {
                it.drawCircle(
                    LatLng(
                        searchResult.latitude,
                        searchResult.longitude,
                    ),
                    mBinding?.radiusSeekBar?.getProgress()?.toDouble() ?: 0.0,
                )
            }
            mBinding?.scratchpad?.reset()
            mBinding?.scratchpad?.invalidate()
            syncCircleToViewModel()
            circleEditor?.render()
        }
    }

    /**
     * Called with the ready map. It sets map padding, starts the device-detail load, creates the
     * editors and installs the drag listener. It then restores a shape from the loaded geofence,
     * or from the view model when the view was recreated.
     */
    fun setupMap(mapHandle: EvtetroMap) {
        val navigationBarHeight = DeviceFormatUtils.dpToPx(activity, 84.0f)
        val left = resources.getDimension(R.dimen.map_padding_left).toInt()
        val right = resources.getDimension(R.dimen.map_padding_right).toInt()
        // Top padding is the map_padding_top dimension plus 84dp converted to pixels; bottom
        // padding is a fixed 250dp.
        val top: Int =
            resources.getDimension(R.dimen.map_padding_top).toInt() + navigationBarHeight
        val bottom = DeviceFormatUtils.dpToPx(context, 250.0f)
        val baseMapActvity =
            activity ?: throw NullPointerException("null cannot be cast to non-null type com.galvivio.app.base.ui.BaseMapActivity")
        (baseMapActvity as BaseMapActivity).setMapPadding(left, top, right, bottom)
        if (createGeoFenceViewModelV2.entityID > 0) {
            val entityLiveData = createGeoFenceViewModelV2.loadDeviceDetails()
            // onDeviceDetailsLoaded removes this observer after the first emission carrying data,
            // so move_to_device_fab uses those first details.
            entityLiveData.observe(
                viewLifecycleOwner,
            ) { data -> onDeviceDetailsLoaded(entityLiveData, data) }
        }
        mapBoxMap = mapHandle
        // Both editors are bound to this map handle; releaseMapResources and setPolygonMode act on
        // them afterwards.
        polygonEditor = PolygonEditor(baseMapActivity, mapHandle)
        circleEditor = CircleEditor(baseMapActivity, mapHandle)
        baseMapActivity?.getMapView()?.setOnTouchListener(object : MapDragListener(mapHandle) {
            override fun onDrag(toPointF: PointF, toLatLng: LatLng, fromLatLng: LatLng) {
                timber.log.Timber.d("onDrag")
                // Polygon mode draws a rubber band from one neighbour through the finger to the
                // other. Indices 0 and 1 are read, so getNeighbours must return at least two
                // points.
                if (createGeoFenceViewModelV2.isPolygonMode) {
                    val touchLatLngs = polygonEditor!!.getNeighbours(fromLatLng)
                    mBinding?.scratchpad?.dragTo(
                        mapHandle.projection
                            .toScreenLocation(touchLatLngs[0]),
                        toPointF,
                        mapHandle.projection.toScreenLocation(touchLatLngs[1]),
                    )
                    // The hit area is the delete button's global rect, moved into the map view's
                    // own coordinates, those of the touch points. A drop on the button counts as a
                    // delete. onFinishedDragging reuses this rect.
                    mBinding?.deleteButton?.getGlobalVisibleRect(boardBounds)
                    val mapOrigin = IntArray(2).also { baseMapActivity?.getMapView()?.getLocationInWindow(it) }
                    // Example: a global rect with top 900 and a map view at window y 80 becomes
                    // top 820, matching the touch point's space.
                    boardBounds.offset(-mapOrigin[0], -mapOrigin[1])
                    // The delete button is highlighted while the dragged point hovers over it.
                    mBinding?.deleteButton?.isSelected =
                        boardBounds.contains(toPointF.x.toInt(), toPointF.y.toInt())
                } else {
                    // In circle mode the centre follows the finger and the view model is synced on
                    // each move; rendering waits for onFinishedDragging.
                    circleEditor?.moveTo(toLatLng)
                    syncCircleToViewModel()
                }
            }

            override fun onFinishedDragging(point: PointF, toLatLng: LatLng, fromLatLng: LatLng) {
                timber.log.Timber.d("onFinishedDragging")
                if (createGeoFenceViewModelV2.isPolygonMode) {
                    mBinding?.scratchpad?.reset()
                    mBinding?.scratchpad?.invalidate()
                    // A point dropped on the delete button is removed from the polygon
                    if (boardBounds.contains(point.x.toInt(), point.y.toInt())) {
                        mBinding?.deleteButton?.isSelected = false
                        // Both removePoint and movePoint return the full new point list, which
                        // drawPolygon rebuilds into a single ring and stores in the view model.
                        val newPoints = polygonEditor?.removePoint(fromLatLng)
                        drawPolygon(newPoints!!)
                    } else {
                        val newPoints = polygonEditor?.movePoint(fromLatLng, toLatLng)
                        drawPolygon(newPoints!!)
                    }
                } else {
                    // Final move of the circle centre, followed by a sync and a render.
                    circleEditor?.moveTo(toLatLng)
                    syncCircleToViewModel()
                    circleEditor?.render()
                }
            }
        })
        if (createGeoFenceViewModelV2.geofence != null) {
            if (!createGeoFenceViewModelV2.isPolygonMode) {
                // The circle is restored from the geofence's geometry centre and its buffer as the
                // radius; the !! throws when buffer is null.
                circleEditor?.setCenter(createGeoFenceViewModelV2.geofence?.geometry?.getLatLng())
                circleEditor?.setRadius(createGeoFenceViewModelV2.geofence?.buffer!!.toDouble())
                syncCircleToViewModel()
                mBinding?.radiusSeekBar?.setProgress(
                    createGeoFenceViewModelV2.geofence?.buffer!!.toInt().toFloat(),
                )
            } else {
                // Only the first ring of the stored polygon is read and converted to LatLngs; with
                // no rings nothing is drawn.
                val polygonPoints = createGeoFenceViewModelV2.geofence?.geometry?.getPolygonPoints()
                val latLngs = ArrayList<LatLng>()
                if (polygonPoints != null && polygonPoints.isNotEmpty()) {
                    for (polygonPoint in polygonPoints[0]) {
                        latLngs.add(LatLng(polygonPoint.latitude(), polygonPoint.longitude()))
                    }
                    this.updatePolygon(latLngs, polygonPoints)
                }
            }
            mBinding?.geoFenceNameEditText?.setText(createGeoFenceViewModelV2.geofence?.name)
        }
        // The slider tops out at 5000 unless an existing circle's buffer is larger; then the max
        // becomes buffer + 1000. Example: buffer 7200 gives max 8200 and end label "8.2 Km", while
        // buffer exactly 5000 keeps 5000.
        var maxBufferValue = 5000f
        if (!createGeoFenceViewModelV2.isPolygonMode) {
            if (createGeoFenceViewModelV2.geofence != null) {
                if (createGeoFenceViewModelV2.geofence?.buffer!! > maxBufferValue) {
                    maxBufferValue = 1000 + createGeoFenceViewModelV2.geofence?.buffer!!
                    mBinding?.radiusSeekBar?.setMax(maxBufferValue)
                    // Progress is set again after the max is raised, because the earlier
                    // setProgress ran against the old max.
                    mBinding?.radiusSeekBar?.setProgress(createGeoFenceViewModelV2.geofence?.buffer!!)
                }
            }
        }
        // Only two tick labels, the start and the end; the end label converts the max from the
        // "mt" scale to Km.
        val plotTitles: Array<String?> = arrayOfNulls(2)
        plotTitles[0] = "0 mt"
        plotTitles[1] = DECIMAL_FORMAT.format((maxBufferValue / 1000).toDouble()) + " Km"
        mBinding?.radiusSeekBar?.customTickTexts(plotTitles)
        mBinding?.radiusSeekBar?.setMin(0f)
        mBinding?.radiusSeekBar?.setMax(maxBufferValue)
        // setPolygonMode clears the editors and redraws a circle at the camera target. It leaves
        // the current mode's view-model shape fields alone, and the block below uses them to
        // redraw the saved shape.
        this.setPolygonMode(createGeoFenceViewModelV2.isPolygonMode)
        if (!createGeoFenceViewModelV2.isPolygonMode) {
            mBinding?.drawingBoard?.visibility = View.GONE
            // circleRadius is read with !!, so a saved centre must come with a radius.
            if (createGeoFenceViewModelV2.circleCenter != null) {
                circleEditor?.drawCircle(
                    createGeoFenceViewModelV2.circleCenter,
                    createGeoFenceViewModelV2.circleRadius!!,
                )
                circleEditor?.render()
            }
        } else {
            // polygonPoints is assumed set whenever polygonLatLngs is, as updatePolygon always
            // sets both.
            if (createGeoFenceViewModelV2.polygonLatLngs != null) {
                val latLngs = createGeoFenceViewModelV2.polygonLatLngs!!
                val polygonPoints = createGeoFenceViewModelV2.polygonPoints!!
                this.updatePolygon(latLngs, polygonPoints)
                mBinding?.drawingBoard?.visibility = View.GONE
                this.setDrawingUiVisible(true)
            }
        }
    }

    /**
     * The data is cast to DeviceDetails without a check; emissions without data keep the observer
     * attached.
     */
    private fun onDeviceDetailsLoaded(
        entityLiveData: LiveData<*>,
        data: Resource<*>?,
    ) {
        if (data?.data != null) {
            createGeoFenceViewModelV2.deviceDetails = data.data as DeviceDetails
            entityLiveData.removeObservers(viewLifecycleOwner)
        }
    }

    private fun onDrawModeChanged(
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        // Unchecked hides the board with INVISIBLE, so it keeps its space in the layout.
        mBinding?.drawingBoard?.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
        // The hint changes only while the switch is shown, which is before a shape has been drawn.
        if (mBinding?.drawModeSwitch?.visibility == View.VISIBLE) {
            setHint(
                if (isChecked) {
                    "Draw GeoFence area"
                } else {
                    "Pan the Map\nOr tap the hand button to start drawing GeoFence area"
                },
            )
        }
    }

    /**
     * Turns the switch off, converts the stroke to a closed polygon, then hides the board and
     * shows the point-editing controls.
     */
    private fun onShapeDrawn(points: List<PointF>) {
        mBinding?.drawModeSwitch?.isChecked = false
        onPointsDrawn(points)
        mBinding?.drawingBoard?.visibility = View.GONE
        this.setDrawingUiVisible(true)
    }

    private fun saveGeoFence() {
        val geoFence = buildGeofence()
        // A null text becomes the string "null" through toString, which the name check below
        // catches.
        geoFence.name = mBinding?.geoFenceNameEditText?.text.toString()
        geoFence.type = if (mBinding?.circleRadioButton?.isChecked!!) "circle" else "polygon"
        // The buffer is the seek bar progress for a circle and 0 for a polygon; the !! throws if
        // the binding is gone.
        geoFence.buffer =
            (if (mBinding?.circleRadioButton?.isChecked!!) mBinding?.radiusSeekBar?.getProgress()!! else 0).toFloat()
        // Starts from the loaded geofence's geometry; only the polygon branch replaces its
        // coordinates.
        geoFence.geometry = createGeoFenceViewModelV2.geofence?.geometry
        if (geoFence.type.equals("circle", ignoreCase = true)) {
            // A null centre turns into the string "null" for both fields.
            geoFence.latitude = circleEditor?.getCenter()?.latitude.toString()
            geoFence.longitude = circleEditor?.getCenter()?.longitude.toString()
        } else {
            // The polygon is rejected while the drawing board is still visible or the draw switch
            // is shown unselected. It is also rejected for overlapping points or when the editor
            // reports it invalid. Each failure shows a toast and returns without saving.
            if (mBinding?.drawingBoard?.visibility == View.VISIBLE) {
                Toast.makeText(
                    activity, R.string.geo_fence_polygon_blank, Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (mBinding?.drawModeSwitch?.visibility == View.VISIBLE &&
                !mBinding?.drawModeSwitch?.isSelected!!
            ) {
                Toast.makeText(
                    activity, R.string.geo_fence_polygon_blank, Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (polygonEditor?.hasOverlappingPoints()!!) {
                Toast.makeText(
                    activity, R.string.geo_fence_polygon_point_overlap, Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (!polygonEditor?.isValid()!!) {
                Toast.makeText(
                    activity, R.string.geo_fence_invalid, Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Builds a GeoJSON-style single ring in [longitude, latitude] order; only the outer
            // ring is kept.
            val coordinates: MutableList<MutableList<List<Double>>> = ArrayList()
            coordinates.add(ArrayList())
            val poly = polygonEditor?.getPolygon()?.coordinates()!!
            val outerRing = poly[0]
            val lats: MutableList<Double> = ArrayList()
            val lngs: MutableList<Double> = ArrayList()
            if (outerRing != null) {
                for (pt in outerRing) {
                    // Example: a point at latitude 10.5, longitude 20.25 becomes [20.25, 10.5].
                    val lngLat = arrayListOf(pt.longitude(), pt.latitude())
                    lats.add(pt.latitude())
                    lngs.add(pt.longitude())
                    coordinates[0].add(lngLat)
                }
            }
            // Latitudes and longitudes are stored as comma-joined strings, for example
            // "10.5,11.0,10.5" for a ring that closes on its first point.
            geoFence.latitude = TextUtils.join(",", lats)
            geoFence.longitude = TextUtils.join(",", lngs)
            if (geoFence.geometry == null) {
                geoFence.geometry = Geometry()
            }
            geoFence.geometry.coordinates = coordinates
            geoFence.geometry.type = "Polygon"
            // Overwrites the "polygon" value set above with "Polygon".
            geoFence.type = "Polygon"
        }
        // A missing or empty name opens the name dialog and stops; onNameEntered only fills the
        // field, so the user must press save again.
        if (geoFence.name.equals(
                "null",
                ignoreCase = true,
            ) || geoFence.name.isEmpty()
        ) {
            showNameDialog()
            return
        }
        // Each Resource the save emits, typically LOADING and then SUCCESS or ERROR, goes to
        // onSaveResult.
        createGeoFenceViewModelV2.createOrUpdateGeofence(geoFence).observe(this) { this.onSaveResult(it) }
    }

    private fun onSaveResult(resource: Resource<*>?) {
        // A null resource throws here.
        val status = resource!!.status
        // The toast says updated when the geofence had any id, while the callback choice below
        // also requires the id to be greater than 0.
        if (status === Status.SUCCESS) {
            Toast.makeText(
                activity, if (createGeoFenceViewModelV2.geofence?.id != null) {
                    R.string.geo_fence_updated
                } else {
                    R.string.geo_fence_created
                },
                Toast.LENGTH_SHORT,
            ).show()
            hideProgressDialog()
            if (callbacks != null) {
                if (createGeoFenceViewModelV2.geofence?.id != null &&
                    createGeoFenceViewModelV2.geofence?.id?.toInt()!! > 0
                ) {
                    callbacks?.onGeoFenceEdited()
                    finishSave()
                    return
                }
                callbacks?.onGeoFenceCreated()
            }
            finishSave()
        } else if (status === Status.LOADING) {
            // showProgressDialog does nothing if a dialog is already showing, so repeated LOADING
            // emissions create only one.
            showProgressDialog(
                "Please wait...",
            )
        } else if (status === Status.ERROR) {
            hideProgressDialog()
            try {
                // An error message that parses to 304 shows the wrong-geometry toast, and any
                // other number shows nothing. A null or non-numeric message throws, and the catch
                // shows the generic error toast.
                if (Integer.parseInt(resource.message!!) == 304) {
                    Toast.makeText(
                        activity, R.string.geo_fence_creation_failed_wrong_geometry, Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                Toast.makeText(
                    activity,
                    R.string.something_went_wrong,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    /**
     * From the no-zone flow it pops back to the CreateZoneAlarmErrorFragment entry; otherwise it
     * performs a normal back press.
     */
    private fun finishSave() {
        if (fromNoZone) {
            handleBack(
                CreateZoneAlarmErrorFragment::class.java.name,
            )
        } else {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Does nothing when detached or when the back stack is empty; flag 1 is
     * POP_BACK_STACK_INCLUSIVE, so the named entry is popped as well.
     */
    fun handleBack(fragmentName: String) {
        if (activity == null) {
            return
        }
        if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
            requireActivity().supportFragmentManager.popBackStack(fragmentName, 1)
        }
    }

    /**
     * Switches the whole screen between circle and polygon editing. The active radio button is
     * disabled so it can't be pressed again, and both shapes are cleared. The view-model state of
     * the other shape type is discarded.
     */
    private fun setPolygonMode(isPolygonMode: Boolean) {
        if (isPolygonMode) {
            setHint("Draw GeoFence area")
        } else {
            setHint(null)
        }
        createGeoFenceViewModelV2.isPolygonMode = isPolygonMode
        mBinding?.polygonRadioButton?.isSelected = isPolygonMode
        mBinding?.polygonRadioButton?.isEnabled = !isPolygonMode
        mBinding?.circleRadioButton?.isSelected = !isPolygonMode
        mBinding?.circleRadioButton?.isEnabled = isPolygonMode
        mBinding?.drawingBoard?.visibility = if (isPolygonMode) View.VISIBLE else View.GONE
        mBinding?.drawModeSwitch?.visibility = if (isPolygonMode) View.VISIBLE else View.GONE
        mBinding?.deleteButton?.visibility = if (isPolygonMode) View.VISIBLE else View.GONE
        mBinding?.undoPolygonActionButton?.visibility = if (isPolygonMode) View.VISIBLE else View.GONE
        mBinding?.root?.findViewById<View>(R.id.delete_label)?.visibility = if (isPolygonMode) View.VISIBLE else View.GONE
        mBinding?.root?.findViewById<View>(R.id.undo_label)?.visibility = if (isPolygonMode) View.VISIBLE else View.GONE
        // A circle mode switch draws a new circle at the camera target with the current seek bar
        // radius.
        polygonEditor?.clearPolygon()
        if (circleEditor != null) {
            circleEditor?.clearCircle()
            if (!isPolygonMode) {
                circleEditor?.setCenter(mapBoxMap?.getCameraPosition()?.target)
                circleEditor?.drawCircle(
                    circleEditor?.getCenter(),
                    mBinding?.radiusSeekBar?.getProgress()!!.toDouble(),
                )
            }
        }
        // Polygon mode starts with the draw switch on; setDrawingUiVisible(false) then hides the
        // delete and undo controls shown a few lines above.
        if (isPolygonMode) {
            mBinding?.drawModeSwitch?.isChecked = true
            this.setDrawingUiVisible(false)
        }
        // Collapsing in polygon mode disables the radius seek bar through bottomSheetCallback.
        bottomSheetBehavior?.state =
            if (isPolygonMode) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        if (isPolygonMode) {
            createGeoFenceViewModelV2.circleCenter = null
            // circleRadius is set to -1.0 when leaving circle mode; setupMap only reads it when
            // circleCenter is non-null.
            createGeoFenceViewModelV2.circleRadius = -1.0
        } else {
            createGeoFenceViewModelV2.polygonPoints = null
            createGeoFenceViewModelV2.polygonLatLngs = null
        }
        if (isPolygonMode) {
            mBinding?.polygonRadioButton?.isChecked = true
            mBinding?.circleRadioButton?.isChecked = false
        } else {
            mBinding?.polygonRadioButton?.isChecked = false
            mBinding?.circleRadioButton?.isChecked = true
        }
    }

    /**
     * Copies the editor's centre and radius into the view model, which setupMap reads when the
     * view is rebuilt.
     */
    private fun syncCircleToViewModel() {
        createGeoFenceViewModelV2.circleCenter = circleEditor?.getCenter()
        createGeoFenceViewModelV2.circleRadius = circleEditor?.getRadius()
    }

    private fun onPointsDrawn(points: List<PointF>) {
        val newPoints: MutableList<LatLng> = toLatLngs(points)
        // Closes the ring by repeating the first point, e.g. A, B, C becomes A, B, C, A; an empty
        // stroke throws IndexOutOfBoundsException here.
        newPoints.add(newPoints[0])
        this.drawPolygon(newPoints)
    }

    private fun drawPolygon(latLngs: List<LatLng>) {
        val coordinates: MutableList<Point> = ArrayList()
        val polygonPoints: MutableList<List<Point>> = ArrayList()
        // The ring list is added before it is filled; both names point to the same list, so the
        // points added below end up in polygonPoints.
        polygonPoints.add(coordinates)
        for (latLng in latLngs) {
            coordinates.add(Point.fromLngLat(latLng.longitude, latLng.latitude))
        }
        this.updatePolygon(latLngs, polygonPoints)
    }

    private fun updatePolygon(
        latLngs: List<LatLng>,
        coordinates: List<List<Point>>,
    ) {
        // The editor receives the LatLngs together with a Polygon built from the same points, and
        // the view model keeps copies for restoring and saving.
        polygonEditor?.setPolygon(latLngs, Polygon.fromLngLats(coordinates))
        polygonEditor?.hasOverlappingPoints()
        createGeoFenceViewModelV2.polygonLatLngs = latLngs
        createGeoFenceViewModelV2.polygonPoints = coordinates
        polygonEditor?.render()
    }

    /**
     * true shows the delete and undo controls and hides the draw switch. false shows the switch
     * checked, so drawing starts again. The editing hint is set only for true.
     */
    private fun setDrawingUiVisible(drawingUiVisible: Boolean) {
        if (drawingUiVisible) {
            setHint(
                "Drag any point to move. Drag any midpoint to add a new point. Drag a point to bin button on the left to delete it.",
            )
        }
        mBinding?.deleteButton?.visibility = if (drawingUiVisible) View.VISIBLE else View.GONE
        mBinding?.undoPolygonActionButton?.visibility = if (drawingUiVisible) View.VISIBLE else View.GONE
        mBinding?.root?.findViewById<View>(R.id.delete_label)?.visibility = if (drawingUiVisible) View.VISIBLE else View.GONE
        mBinding?.root?.findViewById<View>(R.id.undo_label)?.visibility = if (drawingUiVisible) View.VISIBLE else View.GONE
        mBinding?.drawModeSwitch?.visibility = if (drawingUiVisible) View.GONE else View.VISIBLE
        mBinding?.drawModeSwitch?.isChecked = !drawingUiVisible
    }

    /**
     * null clears and hides the hint; any other value shows it.
     */
    private fun setHint(hint: String?) {
        if (hint == null) {
            mBinding?.hintTextView?.text = ""
            mBinding?.hintTextView?.visibility = View.GONE
        } else {
            mBinding?.hintTextView?.text = hint
            mBinding?.hintTextView?.visibility = View.VISIBLE
        }
    }

    private fun toLatLngs(points: List<PointF>): MutableList<LatLng> {
        val coordinates: MutableList<LatLng> = ArrayList()
        for (point in points) {
            // Projection conversion needs the map; the !! throws if called before setupMap.
            coordinates.add(mapBoxMap?.projection!!.fromScreenLocation(point))
        }
        return coordinates
    }

    private fun toScreenPoints(latLngs: List<LatLng>): MutableList<PointF> {
        val points: MutableList<PointF> = ArrayList()
        for (latLng in latLngs) {
            points.add(mapBoxMap?.projection!!.toScreenLocation(latLng))
        }
        return points
    }

    private fun showNameDialog() {
        // The dialog is pre-filled with the current field text, which may be the string "null"
        // when the field had no text.
        val name = mBinding?.geoFenceNameEditText?.text.toString()
        val dialog = MaterialDialog.Builder(
            requireActivity(),
        ).title(R.string.geo_fence_name)
            .inputType(
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            )
            .positiveText(R.string.devices_submit)
            .negativeText(R.string.devices_cancel)
            .input(
                this.getString(
                    R.string.create_geo_fence_name_hint,
                ),
                name,
                false,
            ) { dialog, input ->
                this.onNameEntered(dialog, input)
            }
            .build()
        dialog.inputEditText?.setTextColor(resources.getColor(R.color.colorTextPrimary))
        dialog.show()
    }

    private fun onNameEntered(dialog: MaterialDialog, input: CharSequence) {
        mBinding?.geoFenceNameEditText?.setText(input.toString())
    }

    private val isProgressVisible: Boolean
        get() = progressDialog != null && progressDialog!!.isShowing

    fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Falls back to a default message, and skips showing when detached or when a dialog is already
     * visible; the dialog can't be cancelled by back or an outside tap.
     */
    fun showProgressDialog(message: String?) {
        var message = message
        if (message == null) message = "Loading...Please wait"
        if (activity == null) {
            return
        }
        if (this.isProgressVisible) {
            return
        }
        progressDialog =
            MaterialDialog.Builder(requireActivity()).content(message).progress(true, 0).progressIndeterminateStyle(false)
                .build()
        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.show()
    }

    /**
     * Only the existing id is carried over, so editing updates the same geofence; saveGeoFence
     * fills every other field.
     */
    private fun buildGeofence(): Geofence {
        return if (createGeoFenceViewModelV2.geofence != null) {
            Geofence(createGeoFenceViewModelV2.geofence?.id)
        } else {
            Geofence()
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.circle_radio_button) {
            // Pressing the already-selected mode returns early, because setPolygonMode would clear
            // the drawn shapes.
            if (v.isSelected) {
                return
            }
            this.setPolygonMode(false)
        } else if (id == R.id.polygon_radio_button) {
            if (v.isSelected) {
                return
            }
            this.setPolygonMode(true)
        } else if (id == R.id.undo_polygon_action_button) {
            // Undo discards the shapes and reopens the drawing board to start a new outline.
            releaseMapResources()
            this.setDrawingUiVisible(false)
            mBinding?.drawingBoard?.visibility = View.VISIBLE
        } else if (id == R.id.delete_button) {
            showToastMessage("Drag a point on this button to delete it")
        } else if (id == R.id.info_button) {
            QuickStarterGuideCreateGeoFenceFragment.newInstance()
                .show(this.childFragmentManager, QuickStarterGuideCreateGeoFenceFragment.TAG)
        } else if (id == R.id.save_button) {
            this.saveGeoFence()
        } else if (id == R.id.search_button) {
            (this.activity as? BaseMapActivity)?.showSearchResult { result, fromList ->
                onSearchResultSelected(result, fromList)
            }
        } else if (id == R.id.current_location_floating_action_button) {
            // The application must implement GeofenceController; a null location shows a toast
            // instead of moving the camera.
            val location = (requireActivity().application as GeofenceController).getLocation()
            if (location != null) {
                mapBoxMap?.animateCamera(
                    CameraUpdateFactory.newLatLng(
                        LatLng(
                            location.latitude,
                            location.longitude,
                        ),
                    ),
                )
            } else {
                Toast.makeText(activity, R.string.txt_no_loc, Toast.LENGTH_SHORT).show()
            }
        } else if (id == R.id.move_to_device_fab) {
            // The camera moves to the device only when details have loaded and the position lies
            // inside BaseMapActivity.INDIA_BOUNDS; otherwise the tap does nothing.
            if (createGeoFenceViewModelV2.deviceDetails != null) {
                val position =
                    LatLng(
                        createGeoFenceViewModelV2.deviceDetails!!.latitude,
                        createGeoFenceViewModelV2.deviceDetails!!.longitude,
                    )
                if (BaseMapActivity.INDIA_BOUNDS.contains(position)) {
                    mapBoxMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16.0))
                }
            }
        } else if (id == R.id.geo_fence_name_edit_text) {
            this.showNameDialog()
        }
    }
}
