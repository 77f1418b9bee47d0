/*
 * Shows one scrollable list for a place or a user, chosen by an integer type from the fragment
 * arguments: place reviews (0), a user's reviews (1), reports (3), requests (4), comments (5) and
 * enquiries (6). Types 0, 3, 5 and 6 get paged LiveData from PlaceViewModel and submit it to typed
 * adapters. Types 1 and 4 page by hand with Retrofit calls that append to the parcelable items
 * list and attach a Paginate helper after a full first page. onCreate reads the arguments, builds
 * the adapter for the type and starts observing, then the view hooks bind the RecyclerView,
 * toolbar and placeholder, and initCompleted triggers the first load. The fragment is also the
 * callback for every row action the adapters expose: likes, flags, comment dialogs, reply paging
 * and navigation.
 */
package com.weldazo.maps.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.EvtetroUriBuilder;
import com.galvivio.app.module.http.PlaceRequests;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.CommonResponseArray;
import com.galvivio.app.module.http.model.ReviewPlace;
import com.galvivio.app.module.http.model.ReviewUser;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.place.Enquries;
import com.galvivio.app.module.http.model.place.PlaceCommentModel;
import com.galvivio.app.module.http.model.place.PlaceResponse;
import com.galvivio.app.module.http.model.place.Report;
import com.galvivio.app.module.http.model.place.Review;
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse;
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest;
import com.galvivio.app.module.http.model.requestResponseForPlace.Comment;
import com.galvivio.app.module.http.model.requestResponseForPlace.PlaceListRequestResponse;
import com.galvivio.app.module.http.model.requestResponseForPlace.RequestResponseData;
import com.galvivio.app.module.http.model.userlist.ReportListData;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.PlaceholderStateView;
import com.weldazo.maps.R;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.di.ViewModelFactory;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.adapters.RequestResponseAdapter;
import com.weldazo.maps.ui.place.CommentAdapter;
import com.weldazo.maps.ui.place.EnquiryAdapter;
import com.weldazo.maps.ui.place.PlaceCommentReplyAdapter;
import com.weldazo.maps.ui.place.PlaceViewModel;
import com.weldazo.maps.ui.place.ReportAdapter;
import com.weldazo.maps.ui.place.ReviewAdapter;
import com.weldazo.maps.model.place.ReplyDataModel;
import com.weldazo.maps.ui.reports.AddCommentOnReportFragment;
import com.weldazo.maps.ui.view.VerticalSpaceItemDecoration;
import com.weldazo.maps.utils.ImageLoader;
import com.weldazo.maps.utils.MapUtils2;
import com.paginate.Paginate;
import com.paginate.recycler.LoadingListItemCreator;
import com.paginate.recycler.LoadingListItemSpanLookup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the callback interface of each adapter it may create, so rows report taps straight to
 * this fragment. The Paginate callbacks only take effect once setupPaginate has bound a Paginate
 * instance.
 */
public class CommonReviewsFragment extends BaseFragment implements Paginate.Callbacks,
        ReviewAdapter.ReviewCallback, ReportAdapter.ReportCallbacks, RequestResponseAdapter.OnRequestActionListener,
        PlaceholderStateView.RetryListener, AddCommentOnReportFragment.OnCommentSubmitListener, com.weldazo.maps.ui.adapters.ReviewAdapter.ReviewActionListener,
        FlagFragment.OnFlagSubmittedListener, InjectionMarker, CommentAdapter.ReviewCallback ,
        PlaceCommentReplyAdapter.ReplyCallback,
        EnquiryAdapter.EnquiryActionListener {
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Adapter for types 1 and 4, built in onCreate over the items list. Types 0, 3, 5 and 6 use
     * the typed adapter fields below and leave this null, so code that calls notifyDataSetChanged
     * on it checks for null or runs only for those two types.
     */
    private RecyclerView.Adapter listAdapter;
    private ReviewAdapter reviewsAdapter;
    private ReportAdapter postsAdapter;
    private EnquiryAdapter enquiriesAdapter;
    private CommentAdapter commentsAdapter;
    /**
     * Filled from the fragment arguments in onCreate; every later step branches on args.type.
     */
    private ScreenArgs args;
    /**
     * Read only by setupPaginate: these flags and modes pick the loading row, its creator, reverse
     * order and the layout manager that replaces the plain linear one.
     */
    protected boolean paginationEnabled = true;
    protected boolean loadingItemEnabled = true;
    protected boolean reverseLayout = false;
    protected CommonReviewsFragment.LayoutMode layoutMode = LayoutMode.LINEAR;
    protected CommonReviewsFragment.Orientation orientation = Orientation.VERTICAL;
    private Paginate paginate;
    /**
     * Set in onAttach. The like handlers also cast it to BaseActivity for the offline snackbar, so
     * the host context must be a BaseActivity.
     */
    private Context appContext;
    /**
     * Held so that loadReviews can cancel the previous user-review call before starting the next
     * one.
     */
    private Call<CommonResponseArray<ReviewUser>> reviewsCall;
    /**
     * Set true in onLoadMore and cleared in the Retrofit callbacks; Paginate reads it through
     * isLoading so it does not request another page while one is in flight.
     */
    private boolean loading = false;
    /**
     * Next page number to request for types 1 and 4. It starts at 1, rises by one per non-empty
     * response, and is saved and restored with the instance state.
     */
    private int page = 1;
    private View progressView;
    /**
     * Created in initPrimaryViews; the placeholder and message helpers dereference it, so they
     * must not run before that hook.
     */
    private PlaceholderStateView stateManager;
    private final Handler handler = new Handler();
    /**
     * Rows for types 1 and 4, restored from saved state in onCreate before the adapter is built
     * from it. Paged types never add to it, so it stays empty for them.
     */
    private ArrayList<? extends Parcelable> items = new ArrayList<>();
    /**
     * Set once a page comes back empty or unreadable; Paginate reads it through hasLoadedAllItems
     * and stops asking for more.
     */
    private boolean endReached = false;
    /**
     * Cache of reply pages, one ReplyDataModel per pin id, kept by handleCommentPage.
     */
    private final ArrayList<ReplyDataModel> commentGroups = new ArrayList<>();
    /**
     * Must be set before onCreate, which passes it to ViewModelProvider to obtain the
     * PlaceViewModel.
     */
    ViewModelFactory viewModelFactory;
    private PlaceViewModel viewModel;
    /**
     * Sends every like toggle in this fragment, whichever row type it comes from.
     */
    ReportRepository reviewRepository;
    private EditText commentInput;
    private RelativeLayout newCommentLayout;
    private ImageView profileImage;
    private TextView postButton;
    /**
     * Optional observer set through setListener; like and comment changes on rows whose index
     * argument is 0 or 1 are reported to it.
     */
    ReviewActionListener listener;
    private int flagPosition;

    /**
     * Shares a link built from args.placeId, so every row that routes its share or more-options
     * tap here shares the screen's place, not the tapped row's item.
     */
    private void sharePin() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // setting type to text/plain
        shareIntent.setType("text/plain");
        // Opens the chosen share target as its own document task rather than on top of this
        // activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        // subject title
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.map_app_name));

        // sharing url
        shareIntent.putExtra(Intent.EXTRA_TEXT, EvtetroUriBuilder.create().buildPathUri(args.placeId).toString());

        // starting share sheet
        startActivity(Intent.createChooser(shareIntent, "Share Evtetro Pin using"));
    }

    /**
     * Callback for a holder screen that mirrors like and comment changes; the first argument is a
     * source code picked by the caller: 0 for reviews, 3 for reports, 4 for requests, 6 for
     * enquiries, or the adapter's sourceType for comments.
     */
    public interface ReviewActionListener {
        void onLikeUpdated(int type, int position, boolean isliked);

        void onCommentsUpdated(int type, int position, ArrayList<com.galvivio.app.module.http.model.requestResponseForPlace.Comment> commentList);
    }

    /**
     * Values read from the fragment arguments in onCreate. The shown code fills type, placeId,
     * placeName, userId, isOwn, placeResponse and isReviewed from the bundle; for type 5 userId
     * holds the code passed to setElocCode and postComment.
     */
    private static class ScreenArgs {
        int type;
        String placeId;
        String placeName;
        String userId;
        boolean isOwn;
        PlaceResponse placeResponse;
        ReviewPlace reviewPlace;
        Boolean isReviewed;

        int startPage = 1;
    }

    /**
     * Chooses the layout manager in setupPaginate; GRID and STAGGERED both use three columns to
     * match the loading row's span of 3.
     */
    public enum LayoutMode {
        LINEAR, GRID, STAGGERED
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }


    /**
     * getString needs an attached context, so a detached fragment shows an empty message instead
     * of throwing.
     */
    private void showMessageRes(@StringRes int messageRes) {
        String message = "";
        if (getContext() != null) {
            message = getString(messageRes);
        }

        stateManager.showError(message);
    }

    private void showMessageText(String messageText) {
        stateManager.showError(messageText);
    }

    /**
     * Keeps rows that are already on screen: the message replaces the list only while items is
     * null or empty.
     */
    private void showMessageIfEmpty(@StringRes int messageRes) {
        // show error only if list is empty
        if (items == null || items.size() == 0) {
            showMessageRes(messageRes);
        }
    }

    private void showErrorRes(@StringRes int errorRes) {
        String message = "";
        if (getContext() != null) {
            message = getString(errorRes);
        }

        stateManager.showError(message);
    }

    /**
     * Same guard as showMessageIfEmpty, used on network failures so a failed later page leaves
     * loaded rows in place.
     */
    private void showErrorIfEmpty(@StringRes int message) {
        // show error only if list is empty
        if (items == null || items.size() == 0) {
            showErrorRes(message);
        }
    }

    private void setLoadingInProgress() {
        stateManager.setState(PlaceholderStateView.State.STATE_IN_PROGRESS);
    }

    /**
     * Returns null when there is no session or nobody is logged in; requireActivity and the cast
     * need the fragment to be attached to a HomeScreenActivity.
     */
    private String getCurrentUsername() {
        String username = null;
        if (((HomeScreenActivity) requireActivity()).homeSession != null && ((HomeScreenActivity) requireActivity()).homeSession.isLoggedIn()) {
            username = ((HomeScreenActivity) requireActivity()).homeSession.getUserProfile().getUsername();
        }
        return username;
    }

    /**
     * Casts getActivity without a null check, so callers must run while attached;
     * getUserProfileSafe is the variant that tolerates a detached fragment.
     */
    private UserProfileData getUserProfile() {
        UserSession session = ((HomeScreenActivity) getActivity()).homeSession;
        return session != null && session.isLoggedIn() ? session.getUserProfile() : null;
    }

    private String getCurrentUserId() {
        UserProfileData profileData = getUserProfile();
        return profileData == null ? null : profileData.getUserId();
    }


    /**
     * Returns null instead of throwing when the fragment is detached, the host is not a
     * HomeScreenActivity (the ClassCastException is caught), or nobody is logged in.
     */
    private UserProfileData getUserProfileSafe() {
        try {
            UserProfileData profileData = null;

            if (getActivity() != null) {
                UserSession session = ((HomeScreenActivity) getActivity()).homeSession;

                if (session != null && session.isLoggedIn()) {
                    profileData = session.getUserProfile();
                }
            }
            return profileData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void setLoadingComplete() {
        stateManager.setState(PlaceholderStateView.State.STATE_COMPLETED);
    }


    /**
     * Routes a load to the source for args.type; Paginate's onLoadMore, the retry button and
     * onActivityResult all come back through here. Types 0, 3, 5 and 6 re-observe their LiveData,
     * while types 1 and 4 request the current page by Retrofit.
     */
    private void loadData() {
        if (NetworkUtils.isConnected(getActivity())) {

            // Paged types keep items empty, so for them the full-screen progress shows on every
            // call; for types 1 and 4 it shows only before the first rows arrive.
            if (items == null || items.size() == 0 || (postsAdapter != null && postsAdapter.getCurrentList() == null)) {
                // show initial loading field
                setLoadingInProgress();
            }
            if (args.type == 0)
                observeReviewList();
            else if (args.type == 1) {
                loadReviews(args.userId, args.isOwn, page);
            } else if (args.type == 3) {
                observeReportData();

            } else if (args.type == 6) {
                observeEnquiryData();
            } else if (args.type == 5) {
                observeCommentData();

            } else if (args.type == 4) {
                loadPosts(args.placeId, args.userId, args.isOwn, page);
            }

        } else {
            // Offline loads show the message through the placeholder even when rows are already
            // listed, and loading is left as it was.
            showMessageText(getString(R.string.internet_not_available));
        }
    }

    /**
     * Submits each new paged list of comments to the adapter and passes load states to
     * handleCommentUpdate.
     */
    private void observeCommentData() {

        viewModel.commentPagedList.observe(this, this.commentsAdapter::submitList);
        viewModel.commentLoadState.observe(this, this::handleCommentUpdate);
    }

    private void observeEnquiryData() {

        viewModel.enquiryPagedList.observe(this, this.enquiriesAdapter::submitList);
        viewModel.enquiryLoadState.observe(this, this::handleEnquiryUpdate);
    }

    /**
     * Any emitted status, including a failure, ends the full-screen progress; the adapter shows
     * the status in its own footer row.
     */
    private void handleCommentUpdate(Resource2.Status2 resourceStatus) {
        setLoadingComplete();
        commentsAdapter.setNetworkState(resourceStatus);
    }

    private void handleEnquiryUpdate(Resource2.Status2 resourceStatus) {
        setLoadingComplete();
        enquiriesAdapter.setNetworkState(resourceStatus);
    }

    /**
     * Report rows are not observed here; they are observed only after the authorization response
     * delivers parent categories.
     */
    private void observeReportData() {
        viewModel.getAuthorizationError().observe(this, this::handleAuthorizationResponse);
        viewModel.reportLoadState.observe(this, this::handleReportUpdate);
    }

    /**
     * Parent categories are set on the adapter before the paged list is observed, so report rows
     * reach the adapter only after it holds them. A non-success response leaves the list
     * unobserved.
     */
    private void handleAuthorizationResponse(Resource2<AuthorizationErrorResponse> authorizationErrorResponseResource) {
        if (authorizationErrorResponseResource.status == Resource2.Status2.API_SUCCESS) {
            postsAdapter.setParentCategories(authorizationErrorResponseResource.data.getParentCategories());
            viewModel.reportPagedList.observe(this, this.postsAdapter::submitList);
        }
    }

    private void handleReportUpdate(Resource2.Status2 resourceStatus) {
        // Unlike the other types, only success ends the full-screen progress; loading and failure
        // states still go to the adapter.
        if (resourceStatus.equals(Resource2.Status2.API_SUCCESS))
            setLoadingComplete();
        postsAdapter.setNetworkState(resourceStatus);
    }

    /**
     * Loads one page of requests for a place. Example: page 1 returns 10 rows with response code
     * 201, so page becomes 2, the rows are appended, and because (2 - 1) == 1 and the size is 10,
     * Paginate is attached; with 7 rows Paginate is never attached and no further page is asked
     * for.
     */
    private void loadPosts(String elocCode, String userId, boolean self, int page) {
        PlaceRequests.newInstance(getActivity()).getPlaceRequestList2(elocCode, page, self, userId).enqueue(new Callback<PlaceListRequestResponse>() {
            @Override
            public void onResponse(Call<PlaceListRequestResponse> call, Response<PlaceListRequestResponse> response) {
                // A response arriving after the fragment is detached is dropped, and loading stays
                // as it was.
                if (getActivity() == null) {
                    return;
                }
                // A missing body or an empty data list marks the end, so Paginate stops calling
                // onLoadMore.
                if (response == null || response.body() == null || response.body().getData() == null || response.body().getData().size() == 0) {
                    endReached = true;
                    if (paginate != null) {
                        paginate.setHasMoreDataToLoad(false);
                    }
                }
                if (response == null || response.body() == null) {
                    showMessageIfEmpty(R.string.error_something_went_wrong);
                } else {
                    PlaceListRequestResponse responseObj = response.body();
                    if (responseObj != null) {
                        setLoadingComplete();
                        // The response field is a numeric string; only 201 is treated as carrying
                        // data, and any other code shows the generic error when the list is empty.
                        int responseCode = Integer.parseInt(responseObj.getResponse());
                        if (responseCode == 201) {
                            ArrayList<RequestResponseData> items = responseObj.getData();
                            if (items != null && items.size() > 0) {
                                // Advances the outer field, not the method parameter, so the next
                                // onLoadMore requests the following page.
                                CommonReviewsFragment.this.page++;
                                appendPosts(items);
                                // Pagination is attached only after a full first page of exactly
                                // 10 rows; later pages never re-attach it.
                                if ((CommonReviewsFragment.this.page - 1) == 1 && items.size() == 10) {
                                    setupPaginate();
                                }
                            } else {
                                showMessageIfEmpty(R.string.msg_nothing_to_show);
                            }
                        } else {
                            showMessageIfEmpty(R.string.error_something_went_wrong);
                        }
                    }
                }
                loading = false;
            }

            @Override
            public void onFailure(Call<PlaceListRequestResponse> call, Throwable t) {
                // loading is cleared first, even when the call was canceled or the fragment is
                // detached, so Paginate can try again.
                loading = false;
                // A canceled call is an expected outcome of a newer request and shows no error.
                if (!call.isCanceled()) {
                    if (getActivity() == null) {
                        return;
                    }
                    t.printStackTrace();
                    showErrorIfEmpty(R.string.something_went_wrong);
                }
            }
        });
    }

    /**
     * Submits each paged review list to the adapter and passes load states to
     * handleReviewListUpdate.
     */
    private void observeReviewList() {
        viewModel.reviewPagedList.observe(this, this.reviewsAdapter::submitList);
        viewModel.reviewLoadState.observe(this, this::handleReviewListUpdate);
    }

    private void handleReviewListUpdate(Resource2.Status2 resourceStatus) {
        setLoadingComplete();
        reviewsAdapter.setNetworkState(resourceStatus);
    }

    /**
     * Loads one page of a user's reviews with the same page, end and pagination rules as
     * loadPosts, except that no response code is checked and an empty first page shows the
     * no-results message.
     */
    private void loadReviews(String userId, final boolean self, final int page) {
        // isExecuted is true once the call has been enqueued, so a running or finished earlier
        // call is canceled; its onFailure then sees isCanceled and shows nothing.
        if (reviewsCall != null && reviewsCall.isExecuted()) {
            reviewsCall.cancel();
        }
        reviewsCall = PlaceRequests.newInstance(getActivity()).getReviewOfUser(userId, page, self);
        reviewsCall.enqueue(new Callback<CommonResponseArray<ReviewUser>>() {
            @Override
            public void onResponse(Call<CommonResponseArray<ReviewUser>> call, Response<CommonResponseArray<ReviewUser>> response) {
                if (getActivity() == null) {
                    return;
                }
                // Null body or empty data marks the end so Paginate stops requesting more pages.
                if (response == null || response.body() == null || response.body().getData() == null || response.body().getData().size() == 0) {
                    endReached = true;
                    if (paginate != null) {
                        paginate.setHasMoreDataToLoad(false);
                    }
                }
                if (response == null || response.body() == null) {
                    showMessageIfEmpty(R.string.error_something_went_wrong);
                } else {
                    CommonResponseArray<ReviewUser> responseObj = response.body();
                    if (responseObj != null) {
                        setLoadingComplete();
                        ArrayList<ReviewUser> items = responseObj.getData();
                        if (items != null && items.size() > 0) {
                            CommonReviewsFragment.this.page++;
                            appendReviews(items);
                            // Example: after page 1 returns 10 reviews, page is 2 and (2 - 1) ==
                            // 1, so Paginate is attached; a first page of 9 leaves it unattached.
                            if ((CommonReviewsFragment.this.page - 1) == 1 && items.size() == 10) {
                                setupPaginate();
                            }
                        } else {
                            showMessageIfEmpty(R.string.msg_no_results);
                        }
                    }
                }
                loading = false;
            }

            @Override
            public void onFailure(Call<CommonResponseArray<ReviewUser>> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                // Reached only while attached; a detached fragment returns above and leaves
                // loading set.
                loading = false;
                if (!call.isCanceled()) {
                    t.printStackTrace();
                    showErrorIfEmpty(R.string.something_went_wrong);
                }
            }
        });
    }


    /**
     * Returns whether a profile is present; when it is not and the host is a HomeScreenActivity,
     * it also asks the host to start login for the given action type, and callers just return.
     */
    private boolean requireLogin(MapUtils2.SkipLoginType type) {

        boolean isLoggedIn = getUserProfile() != null;

        // Ask the user to log in
        if (!isLoggedIn && getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).requireLoginFor(type);
        }

        return isLoggedIn;
    }

    @Override
    public String getScreenName() {
        return "Show Review/reports Screen";
    }

    @Override
    public String getScreenClassName() {
        return "CommonReviewsFragment";
    }

    @Nullable
    @Override
    protected View getTopViewForMarginFix(View rootView) {
        return null;
    }

    @Nullable
    @Override
    protected View getTopViewForPaddingFix(View rootView) {
        return null;
    }

    @Override
    public void onLike(TextView likeTextView, TextView likeCount, int type, int position, com.galvivio.app.module.http.model.place.Comment comment) {
        // Opens another common-reviews screen for the comment: the id is cut to its last path
        // segment, the comment author is passed as the name, and the final argument is true.
        MapNavigator.getInstance().showCommonReviews((BaseActivity) getActivity(), MapUtils2.lastPathSegment(comment.getId()), comment.getUserName(), true, null, comment.getPlaceId(), null, true);

    }

    @Override
    public void onDislike(View dislikeTextView, int type, int position, com.galvivio.app.module.http.model.place.Comment comment) {
        // Same as onLike but passes the comment's respond-to value as the name and false as the
        // final argument.
        MapNavigator.getInstance().showCommonReviews((BaseActivity) getActivity(), MapUtils2.lastPathSegment(comment.getId()), comment.getRespondTo(), true, null, comment.getPlaceId(), null, false);

    }

    @Override
    public void onItemClick() {
    }

    @Override
    public void onVoteClick(View layout, int type, int tag, Report position, boolean is_comment) {
        // Opens report details for the tapped report, wrapped with a fixed category label, with
        // false and -1 for the other options.
        MapNavigator.getInstance().showReportDetailsByData((BaseActivity) getActivity(), new ReportListData(position, "Category Name"), false, -1, is_comment);
    }

    @Override
    public void onCommentClicked(int tag, Enquries position, boolean is_comment) {
        // For a comment the comment's own id and author are used; otherwise the enquiry's id and
        // author, with the final flag set to match.
        if (is_comment)
            MapNavigator.getInstance().showCommonReviews((BaseActivity) getActivity(), MapUtils2.lastPathSegment(position.getComment().getId()), position.getComment().getUserName(), true, position.getPlaceName(), position.getPlaceId(), null, true);
        else
            MapNavigator.getInstance().showCommonReviews((BaseActivity) getActivity(), MapUtils2.lastPathSegment(position.getId()), position.getUserName(), true, position.getPlaceName(), position.getPlaceId(), null, false);

    }

    /**
     * Loading and failure emissions are ignored; only a successful, non-null page is merged into
     * the reply cache and the adapter.
     */
    private void handleCommentsResponse(String elocCode, PlaceCommentReplyAdapter adapter, Resource2<PlaceCommentModel> response) {
        if (response.status == Resource2.Status2.API_SUCCESS && response.data != null) {
            handleCommentPage(elocCode, adapter, response.data);
        }
    }


    /**
     * Observes with the fragment as lifecycle owner, so each call adds an observer that lives
     * until the fragment is destroyed.
     */
    void fetchReplies(String elocCode, int commentId, int page, PlaceCommentReplyAdapter replyAdapter) {
        this.viewModel.fetchComments(elocCode, commentId, page).observe(CommonReviewsFragment.this, result -> handleCommentsResponse(elocCode, replyAdapter, result));
    }


    /**
     * Called by Paginate to skip triggering onLoadMore while a page is in flight.
     */
    @Override
    public synchronized boolean isLoading() {
        return loading;
    }

    /**
     * Paginate calls this when the user scrolls within five rows of the end; setting loading first
     * keeps it from firing again until the callback clears it.
     */
    @Override
    public void onLoadMore() {
        loading = true;
        loadData();
    }

    @Override
    public boolean hasLoadedAllItems() {
        return endReached;
    }

    @Override
    protected void onMapLoaded(com.evtetro.sdk.maps.EvtetroMap map, View rootView, Bundle savedInstanceState) {
    }

    @Override
    protected void initSecondaryViews(View rootView) {
        // Updating toolbar title
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        // The title follows args.type; type 2 only changes the title here, as onCreate builds no
        // adapter for it.
        if (args.type == 0) {
            toolbar.setTitle("Reviews");
        } else if (args.type == 1) {
            String title = "Reviews";
            if (args.isOwn) {
                title = "My Reviews";
            }
            toolbar.setTitle(title);
        } else if (args.type == 3) {
            String title = "Posts";
            toolbar.setTitle(title);
        } else if (args.type == 6) {

            String title = getString(R.string.place_detail_enquiry);
            toolbar.setTitle(title);
            // Only the enquiry screen inflates a menu, so the item listener below can fire only
            // for type 6.
            toolbar.inflateMenu(R.menu.menu_post);
        } else if (args.type == 2) {
            String title = "Reported Issues";
            if (args.isOwn) {
                title = "My Reported Issues";
            }
            toolbar.setTitle(title);
        } else if (args.type == 4) {
            String title = "Requests";
            toolbar.setTitle(title);
        } else if (args.type == 5) {
            String title = "Comments";
            toolbar.setTitle(title);
        }
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The question item opens the comment-on-report screen with onCommentSubmitted as
                // its listener, which posts the text as an enquiry for this place.
                if (item.getItemId() == R.id.menu_question) {
                    MapNavigator.getInstance().showCommentOnReport((BaseActivity) getActivity(), null, (AddCommentOnReportFragment.OnCommentSubmitListener) CommonReviewsFragment.this::onCommentSubmitted, true);
                }
                // Returning false lets any other menu handlers also see the click.
                return false;
            }
        });

        toolbar.setNavigationOnClickListener(CommonReviewsFragment.this::onBackClicked);
    }

    /**
     * Binds views and the adapter for args.type, then creates the placeholder. Must run after
     * onCreate, which builds the adapters read here.
     */
    @Override
    protected void initPrimaryViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.common_reviews_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        // The linear layout manager set here is replaced by setupPaginate when pagination is
        // attached; the spacing decoration stays.
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(24));
        commentInput = rootView.findViewById(R.id.edit_text_comment);
        newCommentLayout = rootView.findViewById(R.id.layout_new_comment);
        profileImage = rootView.findViewById(R.id.profile_image);
        postButton = rootView.findViewById(R.id.post_comment);
        // Only the comments screen shows the new-comment box; the avatar is loaded only for a
        // logged-in user.
        if (args.type == 5) {
            newCommentLayout.setVisibility(View.VISIBLE);
            if (getUserProfile() != null) {
                ImageLoader.loadPlaceholderImage(getContext(), profileImage, getCurrentUsername(), PlaceRequests.AvatarQuality.MEDIUM, R.drawable.male);
            }
            postButton.setOnClickListener(CommonReviewsFragment.this::onPostCommentClicked);
        }
        // The hand-paged adapters receive the RecyclerView itself in addition to being set as its
        // adapter below.
        if (this.args.type == 1) {
            ((com.weldazo.maps.ui.adapters.ReviewAdapter) listAdapter).setRecyclerView(recyclerView);
        } else if (this.args.type == 4) {
            ((RequestResponseAdapter) listAdapter).attachRecyclerView(recyclerView);
        }
        if (this.args.type == 3) {
            recyclerView.setAdapter(postsAdapter);
        } else if (this.args.type == 0) {
            recyclerView.setAdapter(reviewsAdapter);
        } else if (this.args.type == 5) {
            recyclerView.setAdapter(commentsAdapter);
        } else if (this.args.type == 6) {
            recyclerView.setAdapter(enquiriesAdapter);
        } else {
            // Types 1, 2 and 4 fall through here and use listAdapter.
            recyclerView.setAdapter(listAdapter);
        }

        progressView = rootView.findViewById(R.id.common_reviews_progress);
        // Created after the views it controls are found; anything that shows progress or messages
        // depends on this having run.
        stateManager = new PlaceholderStateView();
        stateManager.attachView(progressView, PlaceholderStateView.Style.STYLE_FULL_SCREEN_IMAGE, this);
    }

    @Override
    protected void initCompleted(View rootView, Bundle savedInstanceState) {
        // Rows restored from saved state are shown without a new request; as after a full first
        // page, 10 or more rows attach pagination again. Paged types always start with an empty
        // items list, so they always load.
        if (items == null || items.size() == 0) {
            loadData();
        } else if (items.size() >= 10) {
            setupPaginate();
        }

    }

    @Override
    public void onShareClicked(int id, ReviewUser item) {
        sharePin();
    }

    @Override
    public void onRetryClicked(AppCompatButton btnRetry) {
        loadData();
    }

    @Override
    public void onCommentTapped(View layout, int type, int position, Review review) {
        sharePin();
    }

    @Override
    public void onCommentDeleteRequested(View layout, int type, int position, Review review) {
        // Only reviews that carry a comment can be deleted here; on success hideOnSuccess hides
        // the row's layout without reloading the list.
        if (review.getComment() != null) {
            this.viewModel.deleteComment(review.getComment().getId()).observe(CommonReviewsFragment.this, result -> hideOnSuccess(layout, result));
        }
    }

    @Override
    public void onReviewEditRequested() {
        // Goes through openPlaceReview, which needs a login and the place details passed at
        // creation.
        openPlaceReview();
    }

    @Override
    public void onReviewVote(int type, Review review, boolean is_comment) {
        // With is_comment the comment's id is used; otherwise the last path segment of the
        // review's resource location.
        if (is_comment)
            MapNavigator.getInstance().showCommonReviews((BaseActivity) getActivity(), MapUtils2.lastPathSegment(review.getComment().getId()), review.getUserName(), true, review.getPlaceName(), review.getPlaceId(), null, true);
        else
            MapNavigator.getInstance().showCommonReviews((BaseActivity) getActivity(), MapUtils2.lastPathSegment(review.getResourceLocation()), review.getUserName(), true, review.getPlaceName(), review.getPlaceId(), null, false);

    }

    @Override
    public void onReviewItemTapped(View layout, int type, int position, Review review) {
        MapNavigator.getInstance().openReviewDetails((BaseActivity) getActivity(), review, false, -1);
    }


    @Override
    public void onCommentSubmitted(String comment) {
        // Posts the text as an enquiry at the place's coordinates, so args.placeResponse and its
        // general details must be present. Every non-success emission, including any loading one,
        // shows the error toast.
        this.viewModel.reportPlaceLocation(args.placeId, comment, new LatLng(args.placeResponse.getGeneralDetails().getLatitude(), args.placeResponse.getGeneralDetails().getLongitude())).observe(this, new Observer<Resource2<Void>>() {
            @Override
            public void onChanged(Resource2<Void> voidResource2) {
                if (voidResource2.status == Resource2.Status2.API_SUCCESS) {
                    ((BaseMapActivity) requireActivity()).showToast(R.string.question_submitted_successfully);
                    // Re-observes enquiries so the adapter receives the list again after a
                    // successful submit.
                    observeEnquiryData();
                } else
                    Toast.makeText(getContext(), R.string.some_thing_went_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onEnquiryClicked(View layout, int type, int tag, String elocCode, String placeName, String username, String enquiryId) {
        // Opens another common-reviews screen built from the enquiry's code, place name, user name
        // and enquiry id, with false as the final flag.
        MapNavigator.getInstance().showCommonReviews((BaseActivity) getActivity(), MapUtils2.lastPathSegment(elocCode), placeName, true, username, enquiryId, null, false);
    }

    @Override
    public void onUserTapped(String userId, String username) {
        openUserProfile(userId, username);
    }

    @Override
    public void onReplyClicked(View layout, int type, int position, Enquries enquriesData) {
        sharePin();
    }

    @Override
    public void onUserClicked(String userId) {
    }

    @Override
    public void onPhotoVoteClick(int type, Report position, boolean is_comment) {
        if (is_comment)
            MapNavigator.getInstance().showCommonReviews((BaseActivity) getActivity(), MapUtils2.lastPathSegment(position.getComment().getId()), position.getComment().getUserName(), true, position.getPlaceName(), position.getPlaceId(), null, true);
        else
            MapNavigator.getInstance().showCommonReviews((BaseActivity) getActivity(), MapUtils2.lastPathSegment(position.getResourceLocation()), position.getAddedBy(), true, position.getPlaceName(), position.getPlaceId(), null, false);

    }

    @Override
    public void onLikeActionClick(TextView visitedTextView2, TextView likeTextView, int type, int position, Report comment) {
        // Like toggles need a login, a place id and a connection, checked in that order; each
        // failed check returns without changing the row.
        if (!requireLogin(MapUtils2.SkipLoginType.LIKE))
            return;
        if (args.placeId == null)
            return;
        if (!NetworkUtils.isConnected(appContext)) {
            ((BaseActivity) appContext).showSnackbar(getString(R.string.internet_not_available));
            return;
        }
        // Requests 0 to unlike when the report is liked and 1 to like otherwise. The result
        // handler is empty, so the local change below is applied at once and stands whatever the
        // server answers.
        reviewRepository.toggleReportLike(new ReportReviewLikeRequest(comment.getId(), comment.getLiked() ? 0 : 1, 101)).observe(this, CommonReviewsFragment::handleReportLikeUpdate);
        // Example: liked false with 4 likes becomes liked true with 5; liked true with 4 becomes
        // liked false with 3.
        boolean finalIsLiked = !comment.getLiked();
        comment.setLiked(finalIsLiked);
        if (finalIsLiked) {
            comment.setLikeCount(comment.getLikeCount() + 1);
        } else {
            comment.setLikeCount(comment.getLikeCount() - 1);
        }
        // The full refresh redraws every row; bindLikeCount then animates the tapped row's like
        // views directly.
        if (postsAdapter != null) postsAdapter.notifyDataSetChanged();
        if (postsAdapter != null)
            postsAdapter.bindLikeCount(visitedTextView2, likeTextView, comment.getLiked(), comment.getLikeCount(), true);


        // Only index values 0 and 1 are reported to the listener, and that value is passed as its
        // position argument.
        if (type == 0 || type == 1) {
            if (listener != null) {
                listener.onLikeUpdated(3, type, finalIsLiked);
            }
        }
    }

    @Override
    public void onMoreOptionsClick(View layout, int tag, int position, Report model) {
        sharePin();
    }

    @Override
    public void onDeleteClicked(View layout, int type, int position, Enquries enquiries) {

    }

    @Override
    public void onEnquiryLikeClicked(TextView textView, TextView textView2, int type, int position, Enquries enquiries) {
        if (!requireLogin(MapUtils2.SkipLoginType.LIKE))
            return;
        if (args.placeId == null)
            return;
        if (!NetworkUtils.isConnected(appContext)) {
            ((BaseActivity) appContext).showSnackbar(getString(R.string.internet_not_available));
            return;
        }
        // Same optimistic toggle as report likes: the request uses the enquiry id and 0 or 1, and
        // the result is ignored.
        reviewRepository.toggleReportLike(new ReportReviewLikeRequest(enquiries.getId(), enquiries.getLiked() ? 0 : 1, 101)).observe(this, CommonReviewsFragment::handleEnquiryLikeUpdate);
        boolean finalIsLiked = !enquiries.getLiked();
        enquiries.setLiked(finalIsLiked);
        if (finalIsLiked) {
            enquiries.setLikeCount(enquiries.getLikeCount() + 1);
        } else {
            enquiries.setLikeCount(enquiries.getLikeCount() - 1);
        }
        // Only the tapped row's views are rebound; there is no full adapter refresh for enquiries.
        if (enquiriesAdapter != null) enquiriesAdapter.bindLikeAction(textView, textView2, enquiries.getLiked(), enquiries.getLikeCount(), true);
        if (type == 0 || type == 1) {
            if (listener != null) {
                listener.onLikeUpdated(6, type, finalIsLiked);
            }
        }
    }

    @Override
    public void onNearbyRequestsClick(int id, int position) {

    }

    @Override
    public void onMakeRequestClick() {

    }

    @Override
    public void onUserProfileClick(String elocCode, String userName) {
        openUserProfile(elocCode, userName);
    }

    /**
     * Maps the adapter's arguments onto fetchReplies: tag is sent as the comment id and position
     * as the page number.
     */
    @Override
    public void fetchReplies(Context context, int tag, int position, String elocCode, PlaceCommentReplyAdapter adapter) {
        fetchReplies(elocCode, tag, position, adapter);
    }

    @Override
    public void onReviewLikeToggled(TextView visitedTextView, TextView likeTextView, int type, int position, Review comment) {
        if (!requireLogin(MapUtils2.SkipLoginType.LIKE))
            return;
        if (args.placeId == null)
            return;
        if (!NetworkUtils.isConnected(appContext)) {
            ((BaseActivity) appContext).showSnackbar(getString(R.string.internet_not_available));
            return;
        }
        // Review likes send the review's place id rather than a review id, with the same 0 or 1
        // value and an ignored result.
        reviewRepository.toggleReportLike(new ReportReviewLikeRequest(comment.getPlaceId(), comment.getLiked() ? 0 : 1, 101)).observe(this, CommonReviewsFragment::handleReviewLikeUpdate);
        boolean finalIsLiked = !comment.getLiked();
        comment.setLiked(finalIsLiked);
        if (finalIsLiked) {
            comment.setLikeCount(comment.getLikeCount() + 1);
        } else {
            comment.setLikeCount(comment.getLikeCount() - 1);
        }
        if (reviewsAdapter != null)
            reviewsAdapter.bindLikeCount(visitedTextView, likeTextView, comment.getLiked(), comment.getLikeCount(), true);
        if (type == 0 || type == 1) {
            if (listener != null) {
                listener.onLikeUpdated(0, type, finalIsLiked);
            }
        }
    }

    @Override
    public void onCommentClicked(int tag, ReviewUser position) {

        // Commenting needs a login; passing null asks the host for login without an action type.
        if (getUserProfile() == null) {
            ((HomeScreenActivity) getActivity()).requireLoginFor(null);
            return;
        }
        // The dialog receives the row's current comments, its pin id and the profile; its result
        // updates the row at index tag in items.
        PostCommentDialogFragment.newInstance(position.getComments(), position.getPinid(), getUserProfile()).setListener(new PostCommentDialogFragment.CommentsListener() {
            @Override
            public void onCommentsChanged(ArrayList<com.galvivio.app.module.http.model.requestResponseForPlace.Comment> data) {
                // Example: a row with 3 comments that gets a new list is set to a count of 4 and
                // given that list, then the whole list is redrawn.
                if (data != null) {
                    ((ReviewUser) items.get(tag)).setCommentCount(position.getCommentCount() + 1L);
                    ((ReviewUser) items.get(tag)).setComments(data);

                    if (listAdapter != null) listAdapter.notifyDataSetChanged();
                }
            }
        }).show(getFragmentManager(), "switch");
    }

    @Override
    public void onShareClick(View layout, int tag, int position, String shareLink) {
        sharePin();
    }

    @Override
    public void onItemClicked(int position, ReviewUser model) {
        MapNavigator.getInstance().showPlaceDetailsById((BaseActivity) getActivity(), model.getPlcid());
    }

    @Override
    public void onUsernameClick(View layout, int tag, int position, String userId, String eloc) {
        openUserProfile(userId, eloc);
    }

    private void onPostCommentClicked(View view) {
        // Uses the safe profile lookup, so a detached fragment or a host of another type is
        // treated as logged out.
        if (getUserProfileSafe() == null) {

            ((HomeScreenActivity) requireActivity()).requireLoginFor(MapUtils2.SkipLoginType.LIKE);
        } else {
            // An empty input shows a toast and sends nothing; whitespace is not trimmed, so a
            // comment of spaces is posted.
            if (commentInput.getText() == null || commentInput.getText().toString().equals("")) {
                ((BaseMapActivity) requireActivity()).showToast(R.string.empty_comment);
            } else {
                // Posts to the place with the last path segment of args.userId, which for this
                // type is also the code set on the view model.
                viewModel.postComment(args.placeId, MapUtils2.lastPathSegment(args.userId), commentInput.getText().toString()).observe(this, this::handleCommentSubmitResult);
            }
        }
    }

    /**
     * LOADING emissions are ignored. Any other non-success status shows the error toast. On
     * success the input is cleared and the comment list is reloaded and observed.
     */
    private void handleCommentSubmitResult(Resource2<Void> result) {
        if (result.status == Resource2.Status2.API_SUCCESS) {
            commentInput.setText(null);
            commentInput.clearFocus();
            viewModel.loadComments();
            observeCommentData();
            commentsAdapter.notifyDataSetChanged();
            ((BaseMapActivity) requireActivity()).showToast(R.string.comment_submitted_successfully);
        } else if (result.status != Resource2.Status2.LOADING) {
            ((BaseMapActivity) requireActivity()).showToast(R.string.some_thing_went_wrong);
        }
    }

    /**
     * Unlike the other like handlers, this one waits for the server: the row changes only in
     * applyLikeResult after a successful result.
     */
    @Override
    public void onLikeClick(int position, int tag, RequestResponseData requestResponseData) {
        if (!requireLogin(MapUtils2.SkipLoginType.LIKE)) {
            return;
        }
        if (!NetworkUtils.isConnected(appContext)) {
            ((BaseActivity) appContext).showSnackbar(getString(R.string.internet_not_available));
            return;
        }
        // Computed before the request so the flipped value is fixed even if the row changes while
        // the call is in flight.
        boolean finalIsLiked = !requestResponseData.isLiked();
        this.reviewRepository.toggleReportLike(new ReportReviewLikeRequest(requestResponseData.getPinid(), requestResponseData.isLiked() ? 0 : 1, 101)).observe(this, result -> this.applyLikeResult(position, finalIsLiked, requestResponseData, result));
    }

    /**
     * Applies a confirmed like to the row at postIndex in items. Example: a row with 7 likes that
     * becomes liked is set to 8; an unlike sets 6.
     */
    private void applyLikeResult(int postIndex, boolean isLiked, RequestResponseData requestResponseData, com.galvivio.app.module.http.Resource2 likeResult) {
        // Any non-success result, including loading, leaves the row unchanged.
        if (!likeResult.isSuccessful()) {
            return;
        }

        ((RequestResponseData) items.get(postIndex)).setLiked(isLiked);
        if (isLiked) {
            ((RequestResponseData) items.get(postIndex)).setLikeCount(requestResponseData.getLikeCount() + 1);
        } else {
            ((RequestResponseData) items.get(postIndex)).setLikeCount(requestResponseData.getLikeCount() - 1);
        }
        listAdapter.notifyDataSetChanged();

        // Only rows 0 and 1 are reported to the listener, under source code 4.
        if (postIndex == 0 || postIndex == 1) {
            if (listener != null) {
                listener.onLikeUpdated(4, postIndex, isLiked);
            }
        }
    }

    /**
     * Opens the comment dialog for a request; its result goes to applyCommentResult for that row.
     */
    @Override
    public void onRespondClick(int position, int i, ArrayList<Comment> comments, RequestResponseData requestResponseData) {
        if (!requireLogin(null)) {
            return;
        }
        PostCommentDialogFragment.newInstance(comments, requestResponseData.getPinid(), getUserProfile())
                .setListener(newCommentList -> applyCommentResult(position, requestResponseData, newCommentList))
                .show(getFragmentManager(), "switch");
    }

    /**
     * A null list means the dialog closed without a change; otherwise the count rises by one from
     * the value on the passed data and the new list replaces the old.
     */
    private void applyCommentResult(int postIndex, RequestResponseData requestResponseData, ArrayList<Comment> newCommentList) {
        if (newCommentList == null) {
            return;
        }

        ((RequestResponseData) items.get(postIndex)).setCommentCount(requestResponseData.getCommentCount() + 1);
        ((RequestResponseData) items.get(postIndex)).setComments(newCommentList);
        listAdapter.notifyDataSetChanged();

        if (postIndex == 0 || postIndex == 1) {
            if (listener != null) {
                listener.onCommentsUpdated(4, postIndex, newCommentList);
            }
        }
    }

    @Override
    public void onFlagClick(View layout, int tag, int position, Report model, boolean is_comment) {
        // Flagging needs a login; the flag screen reports back through onFlagSubmitted.
        if (!requireLogin(MapUtils2.SkipLoginType.FLAG))
            return;
        if (is_comment)
            MapNavigator.getInstance().showFlag((BaseActivity) getActivity(), model.getComment().getId()).setListener(this);
        else
            MapNavigator.getInstance().showFlag((BaseActivity) getActivity(), model.getId()).setListener(this);

        // Recorded after the flag screen is opened, so it holds the tag of the last flagged
        // report.
        flagPosition = tag;
    }

    @Override
    public void onLikeClicked(int position, ReviewUser model) {
    }

    @Override
    public void onReviewFlagged(int position, int type, Review review, boolean is_comment) {
        if (!requireLogin(MapUtils2.SkipLoginType.FLAG))
            return;
        // Review flags use last path segments: of the comment id for a comment, of the resource
        // location for the review itself.
        if (is_comment)
            MapNavigator.getInstance().showFlag((BaseActivity) getActivity(), MapUtils2.lastPathSegment(review.getComment().getId())).setListener(this);
        else
            MapNavigator.getInstance().showFlag((BaseActivity) getActivity(), MapUtils2.lastPathSegment(review.getResourceLocation())).setListener(this);

        flagPosition = position;
    }

    @Override
    public void onFlagClicked(int type, int position, Enquries model, boolean is_comment) {
        if (!requireLogin(MapUtils2.SkipLoginType.FLAG))
            return;
        // Enquiry flags pass the raw ids, without cutting them to a last path segment.
        if (is_comment)
            MapNavigator.getInstance().showFlag((BaseActivity) getActivity(), model.getComment().getId()).setListener(this);

        else
            MapNavigator.getInstance().showFlag((BaseActivity) getActivity(), model.getId()).setListener(this);
        flagPosition = type;
    }

    @Override
    public void onFlagSubmitted(String message) {
        // Closes the flag screen by popping back to its back-stack entry, then confirms. The
        // redraw reaches only listAdapter, so paged lists are not refreshed here.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).popBackStackTo("FlagFragment");
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.issue_flagged));
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 triggers a reload through loadData; other results are ignored.
        if (requestCode == 1) {
            loadData();
        }
    }

    /**
     * Merges one page of replies into the per-pin cache and hands the new page to the adapter.
     * canFire is true while more pages exist: total 3 at page 1 gives true, total 3 at page 3
     * gives false. On the first page for a pin the adapter receives page number 1; on later pages
     * it receives the page from the response's pagination.
     */
    void handleCommentPage(String elocCode, PlaceCommentReplyAdapter adapter, PlaceCommentModel placeCommentModel) {
        boolean canFire = (placeCommentModel.getPagination().getTotalPage()) > (placeCommentModel.getPagination().getPage());
        int indexToCache = 0;
        int pageNumber = 1;
        boolean update = false;
        // The search stops at the first entry whose pin id matches, so the entry at the lowest
        // index wins.
        if (commentGroups.size() > 0) {
            for (int i = 0; i < commentGroups.size(); i++) {
                if (commentGroups.get(i).getPinId().equals(elocCode)) {
                    update = true;
                    indexToCache = i;
                    break;
                }
            }
        }
        if (update) {
            ReplyDataModel replyDataModel = commentGroups.get(indexToCache);
            List data = new ArrayList<>();
            data.addAll(replyDataModel.getComments());
            data.addAll(placeCommentModel.getComment());
            // The cached comments come first and the new page follows; the cached adapter is kept,
            // and pageNumber takes the response's page here, which is what the adapter receives.
            ReplyDataModel model = new ReplyDataModel(replyDataModel.getReplyAdapter(), new ArrayList<>(data), elocCode, canFire, pageNumber = placeCommentModel.getPagination().getPage());
            // The merged model is inserted at the old entry's index, shifting the older one down,
            // so the next search finds the merged entry first.
            commentGroups.add(indexToCache, model);
        } else {
            List data = new ArrayList<>();
            data.addAll(placeCommentModel.getComment());
            // A new pin caches only this page, paired with the adapter that requested it; the
            // adapter below receives just the new page, not the merged list.
            ReplyDataModel model = new ReplyDataModel(adapter, new ArrayList<>(data), elocCode, canFire, pageNumber);
            commentGroups.add(model);
        }
        // Update adapter with new data
        adapter.updateComments(new ArrayList<>(placeCommentModel.getComment()), canFire, pageNumber, elocCode);
    }

    @Override
    public void onLoadMore(String elocCode, int commentId, int pageNumber, PlaceCommentReplyAdapter adapter) {
        fetchReplies(elocCode, commentId, pageNumber, adapter);

    }

    @Override
    public void onCommentLikeClicked(TextView likeText, TextView likeTextView, int type, int position, com.galvivio.app.module.http.model.place.Comment review, int sourceType) {
        if (!requireLogin(MapUtils2.SkipLoginType.LIKE))
            return;
        if (args.placeId == null)
            return;
        if (!NetworkUtils.isConnected(appContext)) {
            ((BaseActivity) appContext).showSnackbar(getString(R.string.internet_not_available));
            return;
        }
        // Same optimistic toggle as the other likes; the request uses the comment's place id and
        // the result is ignored.
        reviewRepository.toggleReportLike(new ReportReviewLikeRequest(review.getPlaceId(), review.getLiked() ? 0 : 1, 101)).observe(this, CommonReviewsFragment::handleCommentLikeUpdate);
        boolean finalIsLiked = !review.getLiked();
        review.setLiked(finalIsLiked);
        if (finalIsLiked) {
            review.setLikeCount(review.getLikeCount() + 1);
        } else {
            review.setLikeCount(review.getLikeCount() - 1);
        }
        // Binds through this fragment's own helper, as no comment adapter is involved in redrawing
        // the like views.
        bindLikeState(likeText, likeTextView, review.getLiked(), (long) review.getLikeCount().intValue(), true);

        if (type == 0 || type == 1) {
            if (listener != null) {
                // The caller's sourceType is passed through, so the holder can tell which list the
                // comment came from.
                listener.onLikeUpdated(sourceType, type, finalIsLiked);
            }
        }
    }


    /**
     * The like result handlers below are empty; the like flows that use them never react to the
     * server's answer.
     */
    private static void handleReviewLikeUpdate(com.galvivio.app.module.http.Resource2 resource2) {
    }

    private static void handleReportLikeUpdate(com.galvivio.app.module.http.Resource2 resource2) {
    }

    private static void handleCommentLikeUpdate(com.galvivio.app.module.http.Resource2 resource2) {
    }

    private static void handleEnquiryLikeUpdate(com.galvivio.app.module.http.Resource2 resource2) {
    }

    /**
     * Hides the deleted row's layout on success; any other status, including loading, shows the
     * error toast.
     */
    private void hideOnSuccess(View layout, Resource2<Void> result) {
        if (result.status == Resource2.Status2.API_SUCCESS) {
            layout.setVisibility(View.GONE);
        } else {
            ((BaseMapActivity) requireActivity()).showToastText(getString(R.string.some_thing_went_wrong));
        }
    }

    private void onBackClicked(View button) {
        CommonReviewsFragment.super.handleBack();
    }

    /**
     * Shows a compact like count and the liked or unliked icon. A count of 0 hides the count text,
     * and getContext must be non-null for the drawables.
     */
    private void bindLikeState(TextView likeText, TextView likeTextView, Boolean isLiked, Long likeCount, Boolean doCardAnimation) {
        if (doCardAnimation) {
            MapUtils2.springScaleIn(likeTextView, 0L);
        }
        likeText.setText(MapUtils2.formatCompactCountSpan(likeCount));
        if (likeCount == 0L) {
            likeText.setVisibility(View.GONE);
        } else {
            likeText.setVisibility(View.VISIBLE);
        }
        if (isLiked) {
            likeTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_poi_action_like), null, null, null);
        } else {
            likeTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_poi_action_dislike), null, null, null);
        }
    }

    /**
     * Needs a login and the place details passed at creation; either missing returns without
     * opening the review screen.
     */
    public void openPlaceReview() {
        if (!requireLogin(MapUtils2.SkipLoginType.REVIEW_POI)) {
            return;
        }
        if (null == args.placeResponse) {
            return;
        }
        MapNavigator.getInstance().showWriteAReview((BaseActivity) getActivity(), args.placeResponse, args.reviewPlace);
    }

    /**
     * Appends a page of requests to items and redraws listAdapter. The message shows only when
     * both lists are empty, but an empty page returns earlier in loadPosts, so it is reached with
     * rows.
     */
    private void appendPosts(ArrayList<RequestResponseData> items) {
        if (this.items == null || this.items.size() <= 0) {
            if (items == null || items.size() <= 0) {
                showMessageRes(R.string.msg_no_results);
            }
        }
        ((ArrayList) this.items).addAll(items);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Same as appendPosts for a user's reviews; items must be the list the adapter was built with
     * for the new rows to appear.
     */
    private void appendReviews(ArrayList<ReviewUser> items) {
        if (this.items == null || this.items.size() <= 0) {
            if (items == null || items.size() <= 0) {
                showMessageRes(R.string.msg_no_results);
            }
        }
        ((ArrayList) this.items).addAll(items);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a screen for type 0; the other factories below differ only in the type code, and the
     * posts variant passes no place details and false for isReviewed.
     */
    public static CommonReviewsFragment newReviewsInstance(String userId, String username, boolean self, String placeName, String placeId, PlaceResponse caller, Boolean isReviewd) {
        return buildFragment(userId, username, self, placeName, placeId, caller, 0, isReviewd);
    }

    public static CommonReviewsFragment newEnquiryInstance(String userId, String username, boolean self, String placeName, String placeId, PlaceResponse caller, Boolean isReviewd) {
        return buildFragment(userId, username, self, placeName, placeId, caller, 6, isReviewd);
    }

    public static CommonReviewsFragment newCommentsInstance(String userId, String username, boolean self, String placeName, String placeId, PlaceResponse caller, Boolean isReviewd) {
        return buildFragment(userId, username, self, placeName, placeId, caller, 5, isReviewd);
    }

    public static CommonReviewsFragment newPostsInstance(String userId, String username, boolean self, String placeName, String placeId) {
        return buildFragment(userId, username, self, placeName, placeId, null, 3, Boolean.FALSE);
    }

    /**
     * Packs every value into the argument bundle that onCreate reads back; the place id is stored
     * under place_id and the type under type.
     */
    private static CommonReviewsFragment buildFragment(String userId, String username, boolean self, String placeName, String mEvtetroPin, PlaceResponse caller, int type, Boolean isReviewd) {
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putString("user_name", username);
        args.putBoolean("is_own", self);
        args.putString("place_id", mEvtetroPin);
        args.putString("place_name", placeName);
        args.putParcelable("place_details_obj", caller);
        args.putBoolean("is_reviewed", isReviewd);
        args.putInt("type", type);
        CommonReviewsFragment fragment = new CommonReviewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaches pagination to the RecyclerView, unbinding any previous Paginate first so two
     * helpers never trigger loads on the same list. Its layout manager replaces the one set in
     * initPrimaryViews.
     */
    protected void setupPaginate() {
        if (this.paginate != null) {
            paginate.unbind();
        }

        int orientation;
        switch (this.orientation) {
            case HORIZONTAL:
                orientation = androidx.recyclerview.widget.RecyclerView.HORIZONTAL;
                break;
            case VERTICAL:
            default:
                orientation = androidx.recyclerview.widget.RecyclerView.VERTICAL;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = null;
        switch (layoutMode) {
            case LINEAR:
                layoutManager = new LinearLayoutManager(getActivity(), orientation, false);
                break;
            case GRID:
                layoutManager = new GridLayoutManager(getActivity(), 3, orientation, false);
                break;
            case STAGGERED:
                layoutManager = new StaggeredGridLayoutManager(3, orientation);
                break;
        }

        // GridLayoutManager extends LinearLayoutManager, so LINEAR and GRID both take the first
        // branch and only STAGGERED reaches the cast below.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).setReverseLayout(reverseLayout);
        } else {
            ((StaggeredGridLayoutManager) layoutManager).setReverseLayout(reverseLayout);
        }

        recyclerView.setLayoutManager(layoutManager);

        // Paginate calls onLoadMore once the user is within 5 rows of the end, and only while
        // isLoading is false and hasLoadedAllItems is false.
        paginate = Paginate.with(recyclerView, this)
                .setLoadingTriggerThreshold(5)
                .addLoadingListItem(paginationEnabled)
                .setLoadingListItemCreator(loadingItemEnabled ? new CommonReviewsFragment.LoadingItemCreator() : null)
                .setLoadingListItemSpanSizeLookup(new LoadingListItemSpanLookup() {
                    @Override
                    public int getSpanSize() {
                        // A span of 3 makes the loading row fill the whole width of the
                        // three-column grid.
                        return 3;
                    }
                })
                .build();
    }

    /**
     * Replaces any earlier listener; passing null stops like and comment updates from being
     * reported.
     */
    public void setListener(ReviewActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Page and rows are saved together so a restored screen continues from the same page
        // without fetching again.
        outState.putInt("page", page);
        outState.putParcelableArrayList("list", items);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode lets the comment input stay above the keyboard; onDestroyView sets the
        // window back to adjust-nothing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.args = new ScreenArgs();
        // Restored values are read before the adapters are built, so a type 1 or 4 adapter is
        // created over the restored rows.
        if (savedInstanceState != null) {
            page = savedInstanceState.getInt("page");
            items = savedInstanceState.getParcelableArrayList("list");
        }

        // A bundle without the list key yields null, so an empty list is put in its place.
        if (items == null) {
            items = new ArrayList<>();
        }

        if (getArguments() != null) {
            args.userId = this.getArguments().getString("user_id");
            args.isOwn = this.getArguments().getBoolean("is_own");
            args.type = this.getArguments().getInt("type");
            args.placeId = this.getArguments().getString("place_id");
            args.placeName = this.getArguments().getString("place_name");
            args.placeResponse = (PlaceResponse) this.getArguments().getParcelable("place_details_obj");
            args.isReviewed = this.getArguments().getBoolean("is_reviewed");
        }
        // The place id is set on the view model before any of the load calls below, which use it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PlaceViewModel.class);
        viewModel.setPlaceId(args.placeId);
        // One branch per type builds its adapter; the paged types also start the view model load
        // and observe it. Types 1 and 4 only build listAdapter and wait for loadData.
        if (this.args.type == 1) {
            this.listAdapter = new com.weldazo.maps.ui.adapters.ReviewAdapter(this.getActivity(), (ArrayList) this.items, this);
        } else if (this.args.type == 0) {
            viewModel.loadReviews();
            reviewsAdapter = new ReviewAdapter(this.getContext(), this.args.placeResponse, this, getCurrentUsername());
            observeReviewList();
        } else if (this.args.type == 3) {
            viewModel.loadReports();
            postsAdapter = new ReportAdapter(this.getContext(), this, getCurrentUsername());
            observeReportData();
        } else if (this.args.type == 6) {
            viewModel.loadEnquiries();
            enquiriesAdapter = new EnquiryAdapter(this.getContext(), this, getCurrentUsername());
            observeEnquiryData();
        } else if (this.args.type == 5) {
            // For comments the user id argument is used as the code for loading and posting.
            viewModel.setElocCode(args.userId);
            viewModel.loadComments();
            commentsAdapter = new CommentAdapter(this.getContext(), this, getCurrentUsername(), this);
            observeCommentData();
        } else if (this.args.type == 4) {
            this.listAdapter = new RequestResponseAdapter(this.getActivity(), (ArrayList) this.items, false, this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_reviews, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.appContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Puts back the adjust-nothing mode when the view goes, undoing the resize mode set in
        // onCreate.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * Opens the own-profile screen when the id matches the logged-in user's id; otherwise,
     * including when nobody is logged in, it opens the profile for that id and name.
     */
    private void openUserProfile(String userEloc, String userName) {
        String myEloc = getCurrentUserId();
        boolean isSelf = myEloc != null && myEloc.equals(userEloc);
        if (isSelf) {
            MapNavigator.getInstance().showUserProfile((BaseActivity) getActivity());
        } else {
            MapNavigator.getInstance().showUserProfileWithNames((BaseActivity) getActivity(), userEloc, userName);
        }
    }

    /**
     * Holder for the pagination loading row; it keeps a reference to the row's text view.
     */
    static class LoadingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        TextView loadingText;

        public LoadingViewHolder(View view) {
            super(view);
            loadingText = view.findViewById(R.id.tv_loading_text);
        }
    }


    /**
     * Creates the loading row that Paginate adds while more pages may come.
     */
    private class LoadingItemCreator implements LoadingListItemCreator {

        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_loading_list_item, parent, false);
            return new CommonReviewsFragment.LoadingViewHolder(view);
        }

        @Override
        public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
            CommonReviewsFragment.LoadingViewHolder loadingViewHolder = (CommonReviewsFragment.LoadingViewHolder) holder;
            // In a staggered grid the loading row would otherwise take one column, so it is set to
            // span every column.
            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) loadingViewHolder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }
        }
    }
}
