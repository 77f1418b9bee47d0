/*
 * Shows the media recorded for one alarm log: a single .jpg is loaded as an image, and anything
 * else plays in ExoPlayer, with a horizontal list for switching files. onCreate reads the log and
 * entity ID from the arguments built by newFragment and takes the view model from the activity.
 * initViews then stores the binding, and initCompleted fills the file list, builds the adapter and
 * the player, and shows the selected file. The player is released in onDestroyView.
 */
package com.weldazo.devices.ui.alarms.violation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.DashCamVideoLayoutBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.viewmodel.MapViewModelFactory
import com.weldazo.devices.vo.AlarmLog
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import javax.inject.Inject

class DashcamViolationsFragment : BaseFragment(), VideoListAdapter.VideoSelectListener {

    /**
     * Set in initViews; every later view access goes through binding.value, so initViews must run
     * before initCompleted.
     */
    lateinit var binding: FragmentScopedValue<DashCamVideoLayoutBinding>
    /**
     * Assigned only when the arguments hold param_alarm_log, which newFragment always puts.
     */
    lateinit var alarmLog: AlarmLog
    lateinit var dashCamViewModel: DashcamViolationViewModel

    private lateinit var player: SimpleExoPlayer
    lateinit var videoRecyclerViewAdapter: VideoListAdapter

    /**
     * Stays 0 if the argument is missing, because Bundle.getLong defaults to 0.
     */
    private var entityId: Long = 0

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_dash_com_violation
    }

    override fun getScreenName(): String {
        return "DashcamViolationsFragme"
    }

    override fun getScreenClassName(): String {
        return "DashcamViolationsFragme"
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun initAppBar(rootView: View?, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
    }

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        // The base class's generic binding is cast to this screen's binding type and wrapped again
        // with this fragment.
        binding = FragmentScopedValue(
            this,
            scopedBinding?.value as DashCamVideoLayoutBinding
        )
    }

    override fun initCompleted(rootView: View?, savedInstanceState: Bundle?) {
        binding.value.backButton.setOnClickListener {
            handleBack()
        }
        binding.value.videoRecyclerView.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
        val fileNamesString: String = alarmLog.eventFileName
        // For example, "a.mp4,b.mp4" gives two entries, and a name with no comma gives a one-item
        // list.
        val list: List<String> = fileNamesString.split(",")
        // List equality compares element by element, so the same names in the same order keep the
        // stored selection.
        if (dashCamViewModel.fileNames != list) {
            dashCamViewModel.selectedPosition = 0
        }
        // The ArrayList is refilled in place, and that same instance is handed to the adapter
        // below.
        dashCamViewModel.fileNames.clear()
        dashCamViewModel.fileNames.addAll(list)

        videoRecyclerViewAdapter = VideoListAdapter(dashCamViewModel.fileNames, dashCamViewModel.selectedPosition, this)
        binding.value.videoRecyclerView.setAdapter(videoRecyclerViewAdapter)

        player = SimpleExoPlayer.Builder(requireContext()).build()
        player.addListener(playerListener)
        binding.value.playerView.setPlayer(player)

        // A single .jpg file is shown as an image, anything else is played as a video
        if (dashCamViewModel.fileNames.size == 1 && dashCamViewModel.fileNames.first().split('.')
                .last() == "jpg"
        ) {
            // selectedPosition lives in the activity-scoped view model and is reset above only
            // when the file list changes, so it carries over from earlier selections of this log.
            showImage(dashCamViewModel.fileNames[dashCamViewModel.selectedPosition])
        } else
            onVideoSelected(
                dashCamViewModel.fileNames[dashCamViewModel.selectedPosition],
                dashCamViewModel.selectedPosition
            )

        binding.value.uploadButton.setOnClickListener {
            uploadVideo()
        }
    }

    private fun uploadVideo() {
        // The body pairs type 26 with UPLOAD followed by the whole comma-separated file list, for
        // example "UPLOAD,a.mp4,b.mp4", whichever file is selected.
        val bodyMap = HashMap<String, String>()
        bodyMap["type"] = "26"
        bodyMap["value"] = "UPLOAD," + alarmLog.eventFileName
        dashCamViewModel.uploadFile(entityId, bodyMap).observe(this, fileResourceObserver)
    }

    /**
     * LOADING shows the progress dialog; success and error both hide it, and only success leaves
     * the screen through handleBack.
     */
    private val fileResourceObserver = Observer<Resource<Void?>> {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgressDialog()
                Toast.makeText(context, "Video is being uploaded", Toast.LENGTH_SHORT).show()
                handleBack()

            }
            Status.ERROR -> {
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                hideProgressDialog()
            }
            Status.LOADING -> showProgressDialog()
        }
    }

    /**
     * Only errors are handled; the two state callbacks are empty.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: com.google.android.exoplayer2.PlaybackException) {
            Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_SHORT).show()
            // On failure errorView takes the player's place; playerView is set to INVISIBLE rather
            // than GONE, so it keeps its space in the layout.
            binding.value.errorView.visibility = View.VISIBLE
            binding.value.playerView.visibility = View.INVISIBLE
        }

        override fun onPlaybackStateChanged(playbackState: Int) {

        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        }
    }

    /**
     * Used only for a single .jpg. It hides the player and the error view, and Glide shows a
     * placeholder while the image loads.
     */
    private fun showImage(fileName: String) {
        binding.value.errorView.visibility = View.INVISIBLE
        binding.value.playerView.visibility = View.GONE
        binding.value.imagePreview.visibility = View.VISIBLE

        Glide.with(this).load("https://iot-media.example/images/$fileName")
            .placeholder(DrawableResources.ic_upload_video_graphic)
            .into(binding.value.imagePreview)
    }

    /**
     * Called by the adapter through VideoSelectListener and directly from initCompleted. The index
     * is kept in the activity-scoped view model, and setMediaItem replaces whatever was playing
     * before.
     */
    override fun onVideoSelected(fileUrl: String, index: Int) {
        binding.value.errorView.visibility = View.INVISIBLE
        binding.value.playerView.visibility = View.VISIBLE
        binding.value.imagePreview.visibility = View.GONE

        dashCamViewModel.selectedPosition = index
        val videoUri = "https://iot-media.example/videos/$fileUrl"
        player.setMediaItem(MediaItem.fromUri(videoUri))
        player.prepare()
        player.setPlayWhenReady(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so fileNames and selectedPosition are shared
        // with any later DashcamViolationsFragment in the same activity.
        dashCamViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(DashcamViolationViewModel::class.java)
        val bundle = arguments!!
        if (bundle.containsKey("param_alarm_log")) {
            alarmLog = bundle.getParcelable("param_alarm_log")!!
        }
        entityId = bundle.getLong("param_entity_id")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check stops this from failing when no player was ever built.
        if (::player.isInitialized) {
            player.release()
        }
    }

    companion object {
        /**
         * Creates a new instance of the [DashcamViolationsFragment]
         */
        @JvmStatic
        fun newFragment(alarmLog: AlarmLog, entityId: Long): DashcamViolationsFragment {
            val fragment = DashcamViolationsFragment()
            val args = Bundle()
            args.putParcelable("param_alarm_log", alarmLog)
            args.putLong("param_entity_id", entityId)
            fragment.arguments = args
            return fragment
        }
    }
}
