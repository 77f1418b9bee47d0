package com.weldazo.maps.ui.place

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.NestedScrollView
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.place.Report
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.galvivio.app.module.http.model.requestResponseForPlace.Comment
import com.galvivio.app.module.http.utils.Resource2
import com.evtetro.sdk.maps.MapView
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.databinding.PlaceFragmentBinding
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.ui.BottomSheetByDeathstroke
import com.weldazo.maps.ui.fragments.CommonReviewsFragment
import com.weldazo.maps.ui.fragments.FlagFragment
import com.weldazo.maps.ui.fragments.PoiAddToListFragment
import com.weldazo.maps.ui.place.items.CategoryItem2
import com.weldazo.maps.ui.place.items.ClaimPlaceAgainItem
import com.weldazo.maps.ui.place.items.EnquiryItem
import com.weldazo.maps.ui.place.items.HaveQuestionsFooter
import com.weldazo.maps.ui.place.items.HeaderWithLineItem
import com.weldazo.maps.ui.place.items.ImageHeaderFooterItem
import com.weldazo.maps.ui.place.items.KnowThisPlaceItem
import com.weldazo.maps.ui.place.items.NearbyMonumentItem
import com.weldazo.maps.ui.place.items.PlaceDashboardItem
import com.weldazo.maps.ui.place.items.PlaceExtraItem
import com.weldazo.maps.ui.place.items.PlaceFooterItem
import com.weldazo.maps.ui.place.items.PlaceHeaderItem
import com.weldazo.maps.ui.place.items.PlaceImagesItem
import com.weldazo.maps.ui.place.items.PlaceInfoItem
import com.weldazo.maps.ui.place.items.PlaceInfoItem2
import com.weldazo.maps.ui.place.items.PlaceReportItem
import com.weldazo.maps.ui.place.items.QuickActionItem
import com.weldazo.maps.ui.place.items.ReportFooterItem
import com.weldazo.maps.ui.place.items.ReportHeadingItem
import com.weldazo.maps.ui.place.items.ReviewFooterItem
import com.weldazo.maps.ui.place.items.ReviewHeadingItem
import com.weldazo.maps.ui.place.items.ReviewItem
import com.weldazo.maps.ui.place.items.ReviewPlaceholderItem
import com.weldazo.maps.ui.place.items.UserReportItem
import com.weldazo.maps.ui.reports.AddCommentOnReportFragment
import com.weldazo.maps.utils.MapUtils2.SkipLoginType

class PlaceDetailsFragment : BaseV2Fragment(),
    PlaceHeaderItem.PlaceHeaderListener,
    ReviewPlaceholderItem.PlaceholderCallback,
    CommonReviewsFragment.ReviewActionListener,
    IndexSelectListener, QuickActionItem.QuickActionListener, FlagFragment.OnFlagSubmittedListener,
    SearchBar.SearchListener, PlaceReportItem.ReportCallbacks, PlaceImagesItem.PlaceImagesListener,
    ReviewItem.ReviewCallbacks, UserReportItem.ReportActionListener, View.OnClickListener,
    PlaceholderStateView.RetryListener, ReviewHeadingItem.ReviewActionListener,
    PlaceInfoItem.PlaceInfoListener, PlaceInfoItem2.EditProfileCallback,
    PlaceExtraItem.ExtraItemCallback, ReportHeadingItem.HeadingCallback,
    CategoryItem2.CategorySelectionListener, MapView.OnDidFinishLoadingStyleListener, InjectionMarker,
    ImageHeaderFooterItem.HeaderFooterClickListener,
    NearbyMonumentItem.NearbyMonumentListener, HeaderWithLineItem.OnHeaderClickListener,
    PlaceFooterItem.FooterClickListener, PoiAddToListFragment.OnListChangeListener,
    KnowThisPlaceItem.KnowThisPlaceListener, ClaimPlaceAgainItem.ClaimPlaceAgainListener,
    PlaceDashboardItem.PlaceDashboardListener, DashboardStatusDialogFragment.StatusCallbacks,
    EnquiryItem.EnquiryActionListener, HaveQuestionsFooter.QuestionsFooterListener,
    AddCommentOnReportFragment.OnCommentSubmitListener,
    ReviewFooterItem.ReviewFooterListener, ReportFooterItem.ReportFooterListener {

    private var binding: FragmentScopedValue<PlaceFragmentBinding>? = null
    private var placeId: String? = null
    private var bottomSheet: BottomSheetByDeathstroke<NestedScrollView>? = null



    private val actionsSection = com.xwray.groupie.l()
    private val descriptionSection = com.xwray.groupie.l()


    override fun inflateLayout(): Int {
        return R.layout.behavior_place_detail_fragment
    }

    override fun getTopViewForMarginFix(view: View): View?{
        return null
    }


    /**
     * Adding a review from the placeholder goes through the same path as writeReview.
     */
    override fun onAddReviewClick() {
        writeReview()
    }

    companion object {

        @JvmStatic
        fun create(place: String): PlaceDetailsFragment {

            // All three factories store the place under "key_place_id".
            return PlaceDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("key_place_id", place)
                }
            }
        }

        @JvmStatic
        fun createWithSelection(placeId: String, selectedPosition: Int): PlaceDetailsFragment {
            // Sets the string-eloc flag and the selected position alongside the place id.
            return PlaceDetailsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("key_poi_search_eloc_is_string", true)
                    putString("key_place_id", placeId)
                    putInt("key_poi_selected_position", selectedPosition)
                }
            }
        }

        @JvmStatic
        fun createWithLocation(place: String, title: String, eLocation: ELocation): PlaceDetailsFragment {
            return PlaceDetailsFragment().apply {
                // The title and ELocation are passed in with the place id.
                arguments = Bundle().apply {
                    putString("key_place_id", place)
                    putString("key_poi_search_title", title)
                    putParcelable("key_place_data", eLocation)
                }
            }
        }

        private fun onReviewLikeResponse(resource: Resource2) {
        }

        private fun onCommentLikeResponse(resource: Resource2) {
        }

        private fun onReportUnlikeResponse(resource: Resource2) {
        }

        private fun onReportDeleteResponse(resource: Resource2) {
        }

        private fun onFlagResponse(resource: Resource2) {
        }

        private fun onSaveResponse(resource: Resource2) {
        }

        private fun handleReportLikeResult(resource: Resource2) {
        }

        private fun onLikeResponse(it: Resource2) {
        }

        private fun handleReviewLikeResult(it: Resource2) {
        }
    }



    override fun onShareClick() {}

    override fun onTextSelected(text: String?) {}

    override fun onHelpfulVote(helpfulView: TextView, view: TextView,
                               position: Int, userReport: Report) {
        // Without a signed-in profile, the user is sent to the home screen with the LIKE login
        // type and nothing is changed.
        userProfile ?: let {
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        }
        // Nothing happens until the place response has been loaded.
        viewModel.placeResponse ?: return
        // When offline, only a snackbar is shown, and only if the context is a BaseActivity.
        if (NetworkUtils.isNetworkAvailable(this.context)){

            // Toggle. The value is 1 when the report is not yet liked and 0 when it is. It sets
            // the local liked state and is sent as the like flag in the request. For example,
            // liked=false with likeCount=4 becomes liked=true with likeCount=5.
            val isBestVote: Int = if (!userReport.liked) 1 else 0
            // The entry at position in viewModel.reportModel.report is overwritten from
            // userReport's values, so position must index that same list.
            viewModel.reportModel?.report?.get(position)?.liked = isBestVote != 0
            if (isBestVote !=0){
                viewModel.reportModel?.report?.get(position)?.likeCount = (userReport.likeCount + 1)
            }else{
                viewModel.reportModel?.report?.get(position)?.likeCount = (userReport.likeCount - 1)
            }
            // The views are updated before the request is sent. The last argument is true for
            // report likes and false for comment likes.
            updateLikeViews(helpfulView, view, viewModel.reportModel?.report?.get(position)?.liked,  viewModel.reportModel?.report?.get(position)?.likeCount?.toLong(), true)
            // When this returns, the local liked state and the views have already changed but no
            // request is sent.
            if (null == userId6 || viewModel.placeResponse?.generalDetails?.placeId == null) {
                return
            }
            // The same 101 value is passed for comment likes below.
            val request = ReportReviewLikeRequest(userReport.id, isBestVote, 101)
            // The server's response goes only to onLikeResponse. The local change above is not
            // reverted here.
            reportRepository.toggleReportLike(request).observe(this) {
                onLikeResponse(it)
            }
        }else if (context is BaseActivity) {
            (context as BaseActivity?)?.showSnackbar(getString(R.string.internet_not_available))
        }

    }

    override fun onCommentHelpfulAction(helpfulView: TextView, view: View, userReport: Report, position: Int) {
        userProfile ?: let {
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        }
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            // Same toggle as onHelpfulVote, but applied to the report's comment. Here position
            // indexes viewModel.reports, not reportModel.report.
            val isBestVote: Int = if (!userReport.comment?.liked!!) 1 else 0
            viewModel.reports?.get(position)?.comment?.liked = isBestVote != 0
            if (isBestVote != 0) {
                viewModel.reports?.get(position)?.comment?.likeCount = (userReport.comment?.likeCount?.plus(1))
            } else {
                viewModel.reports?.get(position)?.comment?.likeCount = (userReport.comment?.likeCount?.minus(1))
            }
            // The view argument is cast to TextView, so callers must pass one.
            updateLikeViews(helpfulView, view as TextView, viewModel.reports?.get(position)?.comment?.liked, viewModel.reports?.get(position)?.comment?.likeCount?.toLong(), false)
            // The comment id is sent, not the report id.
            val request = ReportReviewLikeRequest(userReport.comment?.id!!, isBestVote, 101)
            reportRepository.toggleReportLike(request).observe(this) {
                onCommentLikeResponse(it)
            }
        } else if (context is BaseActivity) {
            (context as BaseActivity?)?.showSnackbar(getString(R.string.internet_not_available))
        }
    }

    override fun onCommentsUpdated(
        size: Int,
        count: Int,
        comments: ArrayList<Comment>?
    ) {
    }

    override fun onEditComment(second: Int, userReport: Report) {
        //not implemented
    }

    override fun onClick(v: View?) {

    }

    /**
     * Handles the home and office items of the popup menu. The item's checked state is inverted,
     * so a checked item is unset and an unchecked one is set.
     */
    private inner class MenuClickListener(view: View) : PopupMenu.OnMenuItemClickListener {
        private var anchorView: View? = null

        init {
            anchorView = view
        }
        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_set_as_home -> {
                    // Network availability is checked before login. An offline user who is not
                    // signed in sees the snackbar, not the login forward.
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        if (userProfile != null) {
                            // true selects home and false selects office.
                            setHomeOrWork(true, !item.isChecked)
                        } else
                            forwardToHomeScreen(SkipLoginType.SET_HOME)
                    } else if (context is BaseActivity) {
                        (context as BaseActivity?)?.showSnackbar(getString(R.string.internet_not_available))
                    }

                    // The click is consumed even when offline or not signed in.
                    return true
                }

                R.id.action_set_as_office -> {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        if (userProfile != null) {
                            setHomeOrWork(false, !item.isChecked)
                        } else
                            forwardToHomeScreen(SkipLoginType.SET_WORK)
                    } else if (context is BaseActivity) {
                        (context as BaseActivity?)?.showSnackbar(getString(R.string.internet_not_available))
                    }

                    return true
                }

                else -> return false
            }
        }
    }

    override fun getScreenClassName(): String {
        return "PlaceDetailsFragment"
    }

    override fun getScreenName(): String {
        return "Place Details Screen"
    }
}
