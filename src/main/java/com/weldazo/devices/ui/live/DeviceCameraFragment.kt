/*
 * Shows a camera video stream in an ExoPlayer drawn on the layout's player view, next to a
 * horizontal row of buttons, one per stream address passed in the arguments. onCreate reads the
 * addresses, camera type and entity id and takes the view model from the activity. initViews wires
 * the button list and starts the first address, and initCompleted marks button 0 as selected. A
 * tap either plays that button's address and moves the selection or, for camera type 12, flips
 * spanCount and asks the view model for a new stream URL, which plays once its resource succeeds
 * with code 200. One player is reused across addresses and released with the view.
 */
package com.weldazo.devices.ui.live

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.CameraPreviewBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.viewmodel.MapViewModelFactory
import com.weldazo.devices.vo.DeviceVideoModel
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieViewHolder

class DeviceCameraFragment : BaseFragment(), CameraButtonItem.OnCameraClickListener {

    /**
     * Index in items of the selected button; it starts at 0 to match initCompleted.
     */
    private var selectedIndex = 0
    private var uriTags: ArrayList<String>? = null

    /**
     * Backing list for placeholderGroup. buildItems appends to it, so it must be cleared before a
     * rebuild, as initCompleted does.
     */
    private val items = arrayListOf<CameraButtonItem>()
    /**
     * sectionGroup wraps placeholderGroup and the adapter holds sectionGroup; buildGroupAdapter
     * adds each one only once.
     */
    private var sectionGroup = Section()
    private var placeholderGroup = Section()
    private var groupAdapter = GroupAdapter<GroupieViewHolder>()
    private var entityId: Long = 0
    /**
     * Sent with the video URL request and swapped between 2 and 1 by toggleSpanCount.
     */
    private var spanCount = 2

    private var screenHeight = 0
    private var screenWidth = 0

    /**
     * Read from the arguments; the value 12 sends taps to the URL request path instead of the
     * direct addresses.
     */
    private var cameraType = 0

    private var videoResource: LiveData<Resource<DeviceVideoModel>>? = null

    /**
     * The fragment view, not the activity, is the lifecycle owner of this observer. The
     * previous request's observer is removed first.
     */
    private fun observeVideoResource() {
        if (activity != null) {
            activity?.let {
                videoResource?.removeObservers(viewLifecycleOwner)
                // Each call asks the view model for a new LiveData built from the current entityId
                // and spanCount.
                videoResource = viewModel.getVideoUrl(entityId, spanCount)
                videoResource?.observe(viewLifecycleOwner, Observer { resource: Resource<DeviceVideoModel> ->
                        onVideoResourceChanged(
                            resource
                        )
                    })
            }
        }
    }

    private fun onVideoResourceChanged(resource: Resource<DeviceVideoModel>) {
        // Loading shows the progress dialog and both other states hide it. Only a success with
        // code 200 and a non-null rtmpUrl starts playback; any other code leaves the player as it
        // was.
        when (resource.status) {
            Status.LOADING -> showProgressDialog()
            Status.ERROR -> hideProgressDialog()
            Status.SUCCESS -> {
                hideProgressDialog()
                val code = resource.code
                if (code == 200) {
                    val data = resource.data
                    if (data != null) {
                        val uri = data.rtmpUrl
                        if (uri != null) {
                            waitForLayout(uri,view)
                        }
                    }
                }
            }
        }
    }

    private fun toggleSpanCount() {
        spanCount = if (spanCount == 2) 1 else 2
    }



    /**
     * Registers a LayoutWaitListener, which removes itself at the next global layout, and then
     * calls play right away rather than from that listener. A null view skips both.
     */
    private fun waitForLayout(uri: String,mView:View?){
        mView?.apply {
            val cameraFragment = mView

            cameraFragment.getViewTreeObserver()?.also {
                it.addOnGlobalLayoutListener(LayoutWaitListener(cameraFragment))

            }
            play(uri)
        }

    }

    private var player: SimpleExoPlayer? = null

    /**
     * Plays the camera's stream on the player surface; the loader shows while it buffers, and
     * a stream that fails is told.
     */
    private fun play(uri: String) {
        // The player is built on first use with the surface and listener attached; later calls
        // only swap the media item on that same player.
        val player = player ?: SimpleExoPlayer.Builder(requireContext()).build().also {
            it.setVideoSurfaceView(binding.value.playerView)
            it.addListener(playerListener)
            player = it
        }
        // The loader shows at once, and playerListener hides it when the state leaves buffering.
        binding.value.loaderVideo.visibility = View.VISIBLE
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.setPlayWhenReady(true)
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // For example, STATE_BUFFERING shows the loader, while STATE_READY, STATE_ENDED or
            // STATE_IDLE hide it.
            binding.value.loaderVideo.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        }

        override fun onPlayerError(error: PlaybackException) {
            binding.value.loaderVideo.visibility = View.GONE
            Toast.makeText(requireContext(), "Camera stream not available: " + error.errorCodeName, Toast.LENGTH_SHORT).show()
        }
    }

    //here only one item is required to be selected and its position will be provided along with the button
    private fun updateButtonSelection(k:Int,b: Button) {

        // With no addresses, taps do nothing.
        if (uriTags != null) {

            if(cameraType == 12){
                //toggle span count
                toggleSpanCount()
                observeVideoResource()
            }else{
                // k is the tapped button's position, which is also its index in uriTags, since
                // buildItems made one button per address.
                val uri  = uriTags!![k]
                waitForLayout(uri, view)
                //set as selected at index k
                items[k] = CameraButtonItem(k, true, this)

                //reset last selected item to deselected state
                if (selectedIndex != k) items[selectedIndex] = CameraButtonItem(selectedIndex, false, this)

                //update item selection
                selectedIndex = k
                // Putting new instances at k and at the old index and then updating the section is
                // what redraws the selection. For example, with 0 selected, a tap on 2 selects
                // items[2], deselects items[0] and sets selectedIndex to 2.
                placeholderGroup.update(items)
            }
        }

    }

    /**
     * Appends to the shared items field and returns it. With three addresses and activeIndex 1, it
     * adds buttons 0, 1 and 2 with only 1 selected. A null activeIndex selects none, and a null
     * list adds nothing.
     */
    private fun buildItems(uriTags: ArrayList<String>?, activeIndex: Int?):ArrayList<CameraButtonItem>{
        uriTags?.let {
            val size = uriTags.size
            for (i in 0 until size) {
                if (activeIndex == null || i != activeIndex){
                    items.add(CameraButtonItem(i, false,this))
                }
                else{
                    items.add(CameraButtonItem(i, true,this))
                }
            }
         }
        return items
    }

    private fun buildGroupAdapter():GroupAdapter<GroupieViewHolder>{
        // The adapter is a fragment field that outlives the view, so these checks keep repeated
        // view creation from adding the sections twice.
        if (sectionGroup.getGroupCount() < 1) {
            sectionGroup.add(placeholderGroup)
        }
        if (groupAdapter.getGroupCount() < 1) {
            groupAdapter.add(sectionGroup)
        }
        return groupAdapter
    }
    override fun onCameraClick(position: Int, button: Button) {
        updateButtonSelection(position,button)
    }


    lateinit var viewModel:DeviceLiveViewModel2


    lateinit var viewModelFactory: MapViewModelFactory
    private lateinit var binding: FragmentScopedValue<CameraPreviewBinding>

    override fun getScreenName(): String {
        return "Device Camera Screen"
    }

    override fun getScreenClassName(): String {
        return "DeviceCameraFragment"

    }

    override fun getTopViewForMarginFix(view: View): View? {
        return  null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }


    override fun initAppBar(
        view: View?,
        layoutAppBar: AppBarLayout?,
        toolbarAppBar: Toolbar?
    ) {

    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_device_camera
    }

    /**
     * Every later binding.value use, including the player's surface and loader, depends on this
     * assignment running first.
     */
    override fun initViews(dataBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
       binding = FragmentScopedValue(
           this,
           dataBinding?.value as CameraPreviewBinding
       )

        val cameraRecyclerView = binding.value.recyclerView
        val layoutManager = LinearLayoutManager(cameraRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        cameraRecyclerView.layoutManager = layoutManager
        // The adapter is set only when the RecyclerView has none yet.
        if (cameraRecyclerView.getAdapter() == null) {
            cameraRecyclerView.adapter = buildGroupAdapter()
        }
        // The first address plays on its own; with no addresses, nothing plays until a button is
        // tapped.
        val cameraTag = uriTags?.get(0)
        cameraTag?.let {
            waitForLayout(it,view)
         }

    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        //Initiate items
        items.clear()
        // Index 0 matches the starting selectedIndex and the address that initViews started.
        buildItems(uriTags,0)
        // Wire items with adapter
        placeholderGroup.update(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
                val listCollection = arguments?.getStringArrayList("uri_tag")
                uriTags = listCollection
                // Arguments are required, because the !! throws without them; a missing key yields
                // 0.
                cameraType = arguments?.getInt("type_of_camera")!!
                entityId = arguments?.getLong("entity_id")!!
                val displayMetrics = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                screenHeight = displayMetrics.heightPixels
                screenWidth = displayMetrics.widthPixels
                // The view model is scoped to the activity, so fragments of that activity share
                // it; viewModelFactory must be assigned before this runs.
                viewModel = activity?.let {
                    ViewModelProvider(it, viewModelFactory)[DeviceLiveViewModel2::class.java]
                }!!

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player holds the view's surface, so it is released with the view, and play builds a
        // new one next time.
        player?.release()
        player = null
    }

    companion object {

    }
}
