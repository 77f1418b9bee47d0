/*
 * Shows the parent report categories and routes a tapped one to the next screen. The list comes
 * from the repository's reportCartMaster LiveData and is filtered by mode. Read-only keeps only
 * categories flagged isViewOnMap, postType 1 keeps isPostOnMap, postType 2 keeps isFixOnMap, and
 * any other value keeps all of them. Arguments written by newInstance are read in onCreate,
 * initPrimaryViews sets the header and note, and initCompleted creates the state manager before it
 * starts observing, since the result handler uses that manager. A click goes through MapNavigator
 * either to POI results (read-only) or to the report category screen.
 */
package com.weldazo.maps.ui.reports

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseFragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.ReportAnIssueWrapper
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.evtetro.sdk.maps.EvtetroMap
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.api.repository.ReportRepository

/**
 * [ReportParentCategoryFragment] extends [BaseFragment] that allows user to select Category from given options.
 *
 */
class ReportParentCategoryFragment : BaseFragment(), View.OnClickListener, PlaceholderStateView.RetryListener, InjectionMarker, ParentCategoryAdapter.ParentCategoryClickListener {

    /**
     * Read from "param_data"; it is only forwarded to showReportCategoryWithIndex when a category
     * is clicked outside read-only mode.
     */
    private var reportWrapper: ReportAnIssueWrapper? = null
    /**
     * Stays 0 when "keyIsPost" is absent. 1 picks the post-on-map header and filter, 2 picks
     * fix-map, and any other value shows the post-on-map header with no filtering.
     */
    private var postType: Int = 0
    /**
     * Switches the header text, hides the note, filters by isViewOnMap and changes where a click
     * navigates.
     */
    private var isReadOnly = false;
    private var isReportAtPoi = false
    /**
     * Stays null until a successful response supplies baseURLObj.icon_url; it is then passed on to
     * MapNavigator with every click.
     */
    private var iconUrl: String? = null
    /**
     * Created in initCompleted; setStateInProgress and setStateCompleted dereference it with !!,
     * so they must not run earlier.
     */
    private var stateManager: PlaceholderStateView? = null
    private var recyclerView: RecyclerView? = null
    private var progressView: View? = null
    private var closeButton: ImageView? = null
    /**
     * Must be assigned before initCompleted runs, or observeCategories throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportRepository: ReportRepository
    private val categoryNames = ArrayList<String>()
    private val categoryIds = ArrayList<Int>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_report_issue_parent_category, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default: no wrapper, both flags false and
        // postType 0.
        if (arguments != null) {
            reportWrapper = requireArguments().getParcelable("param_data")
            isReadOnly = requireArguments().getBoolean("keyIsReadOnly")
            isReportAtPoi = requireArguments().getBoolean("keyIsReportAtPoi")
            // The containsKey guard leaves postType at 0 when the key is missing; newInstance
            // always writes it.
            if(requireArguments().containsKey("keyIsPost")) {
                postType = requireArguments().getInt("keyIsPost")

            }
        }
    }

    override fun initPrimaryViews(view: View) {
        progressView = view.findViewById(R.id.report_issue_progress)
        recyclerView = view.findViewById(R.id.parent_category_recyclerview)

        // The layout must contain text_view_note, or the !! throws.
        val textViewNote = view.findViewById<TextView>(R.id.text_view_note)!!
        // The title and message are joined with no separator, and each part carries its own style
        // span.
        textViewNote.text = buildNoteText(getString(R.string.report_note), getString(R.string.report_desc_warning))

        (recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
        closeButton = view.findViewById(R.id.btn_close)
        (closeButton as ImageView).setOnClickListener(this)

        val subCategoryNameTextView = view.findViewById<TextView>(R.id.sub_category_name_text_view1)!!
        // Only postType 2 yields the fix_map title; 1 and every other value show post_on_map.
        if (isReadOnly) {
            subCategoryNameTextView.text = "View Posts"
            textViewNote.visibility = View.GONE
        } else {
            if (postType == 1) {
                subCategoryNameTextView.text = getString(R.string.post_on_map)
            } else if (postType == 2) {
                subCategoryNameTextView.text = getString(R.string.fix_map)
            } else {
                subCategoryNameTextView.text = getString(R.string.post_on_map)
            }
            textViewNote.visibility = View.VISIBLE
        }
    }

    override fun initSecondaryViews(view: View) {
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // Must come before observeCategories, because an emission can reach onCategoriesResult and
        // its setState calls right away.
        stateManager = PlaceholderStateView()
        // Binds progress display to progressView and registers this fragment as the retry
        // listener.
        stateManager!!.attachView(progressView, PlaceholderStateView.Style.STYLE_SIMPLE, this)
        observeCategories()
    }

    private fun observeCategories() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and a
        // recreated view observes again.
        reportRepository.reportCartMaster.observe(viewLifecycleOwner, Observer {
            // Passes this fragment, so inside onCategoriesResult `fragment` and `this` are the
            // same instance.
            onCategoriesResult(this, it)

        })
    }

    private fun onCategoriesResult(
        fragment: ReportParentCategoryFragment,
        ints: Resource2<AuthorizationErrorResponse>
    ) {
        // LOADING shows progress, while both success and error end it; any other status is
        // ignored.
        when (ints.status) {
            Resource2.Status2.LOADING -> {
                fragment.setStateInProgress()
            }
            Resource2.Status2.API_SUCCESS -> {
                fragment.setStateCompleted()
                // A success status is assumed to carry data; null data throws here.
                ints.data!!.let {
                    var tempList = it.parentCategories
                    if (fragment.isReadOnly) {
                        // filterNot with a negated flag keeps the flagged items, e.g.
                        // [A(view=true), B(view=false)] becomes [A].
                        tempList = tempList.filterNot {
                            !it.isViewOnMap
                        }
                        // The adapter gets the filtered list, the icon base URL and this fragment
                        // as its click listener.
                        val mAdapter = ParentCategoryAdapter(
                            tempList,
                            it.baseURLObj.icon_url,
                            this
                        );
                        fragment.recyclerView!!.adapter = mAdapter
                        fragment.iconUrl = it.baseURLObj.icon_url

                    } else {

                        // Filtering by postType; for a value other than 1 or 2 the full parent
                        // list is shown.
                        if (fragment.postType == 1) {
                            tempList = tempList.filterNot {
                                !it.isPostOnMap
                            }
                        } else if (fragment.postType == 2) {
                            tempList = tempList.filterNot {
                                !it.isFixOnMap
                            }
                        }

                        val mAdapter = ParentCategoryAdapter(
                            tempList,
                            it.baseURLObj.icon_url,
                            this
                        );
                        fragment.recyclerView!!.adapter = mAdapter
                        fragment.iconUrl = it.baseURLObj.icon_url
                    }
                }
            }
            // An error only hides the progress; any adapter set by an earlier success stays in
            // place, and after a first failure the list stays empty.
            Resource2.Status2.API_ERROR -> {
                fragment.setStateCompleted()
            }
            else -> {}
        }
    }


    /**
     * Throws if called before initCompleted has created stateManager.
     */
    private fun setStateInProgress() {
        stateManager!!.setState(PlaceholderStateView.State.STATE_IN_PROGRESS)
    }

    private fun setStateCompleted() {
        stateManager!!.setState(PlaceholderStateView.State.STATE_COMPLETED)
    }


    /**
     * To perform transformations on the map. It is called when
     * map is loaded
     */
    override fun onMapLoaded(map: EvtetroMap, view: View, savedInstanceState: Bundle?) {
    }

    /**
     * @return The name that is used to log screen.
     */
    override fun getScreenName(): String {
        return "Report Category Screen"
    }

    /**
     * Used to get the name of ClassName for Logging Analytics.
     */
    override fun getScreenClassName(): String {
        return "ReportCategoryFragment"
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }


    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Each part gets a StyleSpan built from the loaded font's style flags (such as bold), not from
     * the font family itself. Both fonts must resolve and the fragment must be attached, or the !!
     * calls throw.
     */
    private fun buildNoteText(title: String, msg: String): SpannableString {
        val medium = ResourcesCompat.getFont(context!!, R.font.montserrat_medium_0);
        val semibold = ResourcesCompat.getFont(context!!, R.font.montserrat_semi_bold);
        val noteTitle: SpannableString
        val noteMsg: SpannableString
        val mBuilder = SpannableStringBuilder()
        noteTitle = SpannableString(title)
        noteTitle.setSpan(
            StyleSpan(semibold!!.style),
            0,
            noteTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBuilder.append(noteTitle)
        noteMsg = SpannableString(msg)
        noteMsg.setSpan(
            StyleSpan(medium!!.style),
            0,
            noteMsg.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBuilder.append(noteMsg)
        // Copies the builder into a SpannableString and keeps both spans.
        return SpannableString.valueOf(mBuilder)
    }

    override fun onClick(v: View) {
        // Only the close button has this listener registered.
        if (v.id == R.id.btn_close) {
            handleBack()
        }
    }

    companion object {
        /**
         * The argument keys here must match the ones onCreate reads.
         */
        fun newInstance(
            mWrapper: ReportAnIssueWrapper?,
            isReadOnly: Boolean,
            isReportedAtPoi: Boolean,
            isPost: Int
        ): ReportParentCategoryFragment {
            val fragment = ReportParentCategoryFragment()
            val args = Bundle()
            args.putParcelable("param_data", mWrapper)
            args.putBoolean("keyIsReadOnly", isReadOnly)
            args.putBoolean("keyIsReportAtPoi", isReportedAtPoi)
            args.putInt("keyIsPost", isPost);

            fragment.arguments = args
            return fragment
        }
    }


    override fun onParentCategoryClicked(parentCategory: ParentCategory) {
        if (isReadOnly) {
            try {
                // In read-only mode the category's children and the stored iconUrl go to the POI
                // results screen.
                MapNavigator.getInstance().showPoiResultsByChildCategories(
                    (activity as BaseActivity?),
                    parentCategory.id.toInt(),
                    parentCategory.name,
                    ArrayList(parentCategory.childCategories),
                    iconUrl
                )
            } catch (e: NumberFormatException) {
                // A NumberFormatException from converting the id is caught and only printed, so no
                // navigation happens for that click.
                e.printStackTrace()
            }
        } else {
            // isReadOnly is always false in this branch, and postType.let { postType } simply
            // yields postType.
            MapNavigator.getInstance().showReportCategoryWithIndex(
                (activity as BaseActivity?),
                reportWrapper,
                parentCategory,
                isReadOnly,
                isReportAtPoi,
                iconUrl,
                postType.let { postType }
            )
        }
    }

    override fun onRetryClicked(view: AppCompatButton) {
    }

}
