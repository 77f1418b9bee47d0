package com.weldazo.devices.ui.timeline

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.NestedScrollListBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.DeviceTimelineModel
import com.weldazo.devices.vo.Resource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The personal timeline's entries as a list, opened from an entry of FragmentPersonalTimeline. It
 * reads the activity-scoped TimelineViewModel, scrolls to the entry picked there and shows the
 * day and that entry's times above the list.
 */
class FragmentPersonalTimelineDetail : BaseFragment(), TimelineAdapter.OnTimelineListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var timelineViewModel: TimelineViewModel

    private var binding: FragmentScopedValue<NestedScrollListBinding>? = null

    private val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())

    private val timelineObserver = Observer<Resource<DeviceTimelineModel>?> { resource ->
        showTimeline(resource?.data)
    }

    override fun inflateLayout() = LayoutIds.fragment_timeline_details_new

    override fun getScreenName() = "Personal Timeline Details"

    override fun getScreenClassName() = "FragmentPersonalTimelineDetail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timelineViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[TimelineViewModel::class.java]
    }

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        binding = FragmentScopedValue(this, scopedBinding?.value as NestedScrollListBinding)
        binding!!.value.list.layoutManager = MyLinearLayoutManager(context)
    }

    override fun initAppBar(view: View?, appBar: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setNavigationOnClickListener { handleBack() }
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        binding!!.value.titleText.text = dateFormat.format(timelineViewModel.selectedDate ?: Date())
        timelineViewModel.timeline.observe(viewLifecycleOwner, timelineObserver)
    }

    override fun getTopViewForMarginFix(view: View?): View? = null

    override fun getTopViewForPaddingFix(view: View?): View? = binding?.value?.header?.root

    private fun showTimeline(model: DeviceTimelineModel?) {
        val timeline = model?.timeline
        val empty = timeline.isNullOrEmpty()
        binding!!.value.emptyContainer.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) return
        binding!!.value.list.adapter = TimelineAdapter(activity, timeline, this, false)
        onItemClicked(timelineViewModel.selectedIndex.coerceIn(0, timeline!!.size - 1))
    }

    /**
     * Shows the picked entry's start and end times and scrolls it into view; the list's header row
     * comes first, so the entry sits one row further down.
     */
    override fun onItemClicked(index: Int) {
        val timeline = timelineViewModel.timeline.value?.data?.timeline ?: return
        if (index < 0 || index >= timeline.size) return
        timelineViewModel.selectedIndex = index
        val entry = timeline[index]
        val start = entry.startTimestamp?.let { TimelineFormatter.formatClockTime(it) }
        val end = entry.endTimestamp?.let { TimelineFormatter.formatClockTime(it) }
        binding!!.value.subtitleText.text = listOfNotNull(start, end).joinToString(" - ")
        binding!!.value.list.scrollToPosition(index + 1)
    }

    override fun onSummaryInfoClicked() {
        // The summary row has no further details here.
    }

    companion object {
        fun newInstance() = FragmentPersonalTimelineDetail()
    }
}
