/*
 * Shows a full-screen dialog after a report or post has been submitted, with actions to share it,
 * open it or close the dialog. newInstance packs the identifiers, names and parent category into
 * the arguments bundle. onCreate copies the display values into fields, while the share and view
 * handlers read resourceId and eloc straight from the arguments at the moment of the tap.
 * onViewCreated wires the four buttons and picks post or report wording from the parent category.
 * The close, done and view actions end with dismissAllowingStateLoss, while share leaves the
 * dialog open.
 */
package com.weldazo.maps.ui.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ReportCreatedBinding
import com.weldazo.maps.utils.ShareUtils

class ReportCreatedFragment : DialogFragment() {
    /**
     * These defaults hold whenever a key is missing from the arguments: 0, null and empty strings.
     */
    private var reportType = 0
    private var parentCategory: ParentCategory? = null
    private var reportName = ""
    private var reportLocation = ""
    /**
     * Set in onCreateView; before that point, every requireBinding!! throws.
     */
    private var binding: ReportCreatedBinding? = null
    private val requireBinding: ReportCreatedBinding?
        private get() = binding

    /**
     * Setting both dimensions to MATCH_PARENT makes the dialog window fill the screen instead of
     * wrapping its content; this only happens when both a dialog and its window exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (null != window) {
                val wlp = window.attributes
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is read only when it is present, so a fragment built without newInstance keeps
        // the field defaults. The key strings must match the ones written in newInstance.
        if (arguments != null) {
            if (requireArguments().containsKey("keyReportType")) {
                reportType = requireArguments().getInt("keyReportType")
            }
            if (requireArguments().containsKey("key_parent_category")) {
                parentCategory = requireArguments().getParcelable("key_parent_category")
            }
            if (requireArguments().containsKey("key_report_name")) {
                reportName = java.lang.String.valueOf(requireArguments().getString("key_report_name"))
            }
            if (requireArguments().containsKey("key_report_location")) {
                reportLocation = java.lang.String.valueOf(requireArguments().getString("key_report_location"))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ReportCreatedBinding.inflate(inflater, container, false)
        return requireBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding!!.secondaryButton.setOnClickListener { v: View -> onShareClicked(v) }
        requireBinding!!.actionButton.setOnClickListener { v: View -> onViewClicked(v) }
        requireBinding!!.primaryButton.setOnClickListener { v: View -> onCloseClicked(v) }
        requireBinding!!.toolbar.setNavigationOnClickListener { v: View -> onDoneClicked(v) }
        // A null parent category gets the same report wording as one whose isPostOnMap is false;
        // only a true flag switches all three texts to the post wording.
        if (parentCategory != null) {
            if (parentCategory!!.isPostOnMap) {
                requireBinding!!.messageView.setText(R.string.Posted_successfully)
                requireBinding!!.titleView.setText(R.string.your_post_has_been_submitted_successfully)
                requireBinding!!.actionButton.setText(R.string.view_your_post)
            } else {
                requireBinding!!.messageView.setText(R.string.reported_successfully)
                requireBinding!!.titleView.setText(R.string.your_report_has_been_submitted_successfully)
                requireBinding!!.actionButton.setText(R.string.view_reported_issue)
            }
        } else {
            requireBinding!!.messageView.setText(R.string.reported_successfully)
            requireBinding!!.titleView.setText(R.string.your_report_has_been_submitted_successfully)
            requireBinding!!.actionButton.setText(R.string.view_reported_issue)
        }
    }

    private fun onShareClicked(v: View) {
        // Read from the arguments at tap time instead of being cached in onCreate.
        val eloc = arguments?.getString("eloc")
        val resourceId = arguments?.getString("resourceId")
        // The link is the base URL, then report/, then eloc and resourceId joined by a slash; for
        // example, eloc A and id 7 give the base followed by report/A/7.
        val location = ShareUtils.deeplinkBaseUrl + "report" + "/" + eloc + "/" + resourceId
        // The Boolean becomes 0 or 1 for shareByType, and it is 1 only when a parent category
        // exists and its isPostOnMap is true.
        var isPostOnMap = 0
        if (parentCategory != null && parentCategory!!.isPostOnMap) {
            isPostOnMap = 1
        }
        // When the fragment has no context, nothing is shared and nothing reports it.
        context?.let { ShareUtils().shareByType(it, "reports", location, isPostOnMap, reportName, reportLocation) }
    }

    private fun onViewClicked(v: View) {
        // Navigation starts before the dialog is dismissed, using the host activity cast to
        // BaseActivity.
        MapNavigator.getInstance().showReportDetailsById(
            activity as BaseActivity?,
            arguments?.getString("resourceId")
        )
        // dismissAllowingStateLoss still dismisses after the host has saved its state, where a
        // plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onDoneClicked(v: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * parentCategory may be null and is stored that way; onCreate then finds the key and reads
         * it back as null, which gives the report wording.
         */
        fun newInstance(resourceId: String, eloc: String, reportType: Int,
                        childCategoryName: String, location: String, parentCategory: ParentCategory?
        ): ReportCreatedFragment {
            val fragment = ReportCreatedFragment()
            val args = Bundle()
            args.putString("resourceId", resourceId)
            args.putString("eloc", eloc)
            args.putInt("keyReportType", reportType)
            args.putString("key_report_name", childCategoryName)
            args.putString("key_report_location", location)
            args.putParcelable("key_parent_category", parentCategory)
            fragment.arguments = args
            return fragment
        }
    }
}
