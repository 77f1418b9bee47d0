/*
 * Full-screen dialog that shows the comments on one item, loads older pages on swipe-to-refresh
 * and posts new comments. The comment list and the next page number live in a Parcelable
 * StateModel. The adapter is built on that same list, so each change to it is followed by a notify
 * call, and the model is saved in onSaveInstanceState and restored in onCreateView. Both network
 * calls are Retrofit enqueues whose callbacks return early once the fragment has left its
 * activity, and a posted comment is appended and can be reported to a CommentsListener set through
 * setListener.
 */
package com.weldazo.maps.ui.fragments;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.CommentRequestFactory;
import com.galvivio.app.module.http.model.CommentsResponse;
import com.galvivio.app.module.http.model.CommonResponseArray;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.requestResponseForPlace.Comment;
import com.galvivio.app.module.http.model.requestResponseForPlace.ResponseOnRequestDatum;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.adapters.CommentListAdapter;
import com.weldazo.maps.ui.view.ContentLoadingProgressBar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostCommentDialogFragment extends DialogFragment implements View.OnClickListener {

    private EditText commentInput;
    private Toolbar toolbar;
    private TextView errorText;
    private RecyclerView recyclerView;
    private CommentListAdapter adapter;
    private CommentsListener listener;
    /**
     * Holds the comments shared with the adapter and the page to request next.
     */
    private StateModel stateModel;
    private SwipeRefreshLayout swipeLayout;
    private ImageButton sendButton;
    private ContentLoadingProgressBar progressBar;
    private UserProfileData userData;
    private String itemId;

    /**
     * Public no-argument constructor the framework uses to recreate the dialog; arguments go in
     * through newInstance.
     */
    public PostCommentDialogFragment() {
    }

    /**
     * Sends the text along with the username, name and photo from userData, which must be
     * non-null. The send button is hidden only once the progress bar actually appears, and shown
     * again when the bar hides. The result is applied inside that hide callback, so the list and
     * the input change only after the bar is gone.
     */
    private void postComment(final String message) {
        progressBar.show();
        progressBar.setShowProgressListener(new ContentLoadingProgressBar.ShowProgressCallback() {
            @Override
            public void onShow() {
                sendButton.setVisibility(View.INVISIBLE);
            }
        });
        Call<CommonResponseArray<ResponseOnRequestDatum>> call = CommentRequestFactory.create(getActivity()).buildCommentResponseCall(itemId, message, userData.getUsername(), userData.getName(), userData.getProfilePicture());
        call.enqueue(new Callback<CommonResponseArray<ResponseOnRequestDatum>>() {
            @Override
            public void onResponse(Call<CommonResponseArray<ResponseOnRequestDatum>> call, Response<CommonResponseArray<ResponseOnRequestDatum>> apiResponse) {

                // A reply that arrives after the dialog has left its activity is dropped, because
                // getString and the BaseActivity cast need an attached activity.
                if (getActivity() == null) return;

                progressBar.hide();
                progressBar.setHideProgressListener(new ContentLoadingProgressBar.HideProgressCallback() {
                    @Override
                    public void onHide() {
                        sendButton.setVisibility(View.VISIBLE);
                        if (apiResponse != null && apiResponse.body() != null) {
                            // Only code 201 in the body counts as success; any other code just
                            // restores the send button, with no message.
                            if (apiResponse.body().getResponse() == 201) {
                                commentInput.setText("");
                                ArrayList<ResponseOnRequestDatum> responseOnRequestList = apiResponse.body().getData();
                                if (responseOnRequestList != null && responseOnRequestList.size() > 0) {
                                    Comment comment = new Comment();
                                    // The comment is built from the first returned item, and its
                                    // date is left empty.
                                    comment.setUserPhoto(responseOnRequestList.get(0).getUp());
                                    comment.setUserName(responseOnRequestList.get(0).getUsn());
                                    comment.setCommentDate("");
                                    comment.setComment(responseOnRequestList.get(0).getMs());
                                    stateModel.comments.add(comment);
                                    // Uses notifyItemInserted at the new last index when the
                                    // adapter already reports items, and a full refresh otherwise.
                                    if (adapter.getItemCount() > 0) {
                                        adapter.notifyItemInserted(stateModel.comments.size() - 1);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                    // listener is only called when one was set through
                                    // setListener.
                                    if (listener != null) {
                                        listener.onCommentsChanged(stateModel.comments);
                                    }
                                    recyclerView.smoothScrollToPosition(stateModel.comments.size());
                                }
                            }
                        } else {
                            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.error_something_went_wrong));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<CommonResponseArray<ResponseOnRequestDatum>> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                progressBar.hide();
                progressBar.setHideProgressListener(new ContentLoadingProgressBar.HideProgressCallback() {
                    @Override
                    public void onHide() {
                        sendButton.setVisibility(View.VISIBLE);
                    }
                });
                // A canceled call restores the button but shows no error.
                if (call.isCanceled()) return;
                t.printStackTrace();
                ((BaseActivity) getActivity()).showSnackbar(getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Fetches one page of comments for id. On code 201 with at least one comment, the page counter
     * advances and the fetched comments are placed ahead of those already shown. For example, if
     * [C, D] is shown and page 1 returns [A, B], the list becomes [A, B, C, D] and commentCount
     * goes from 1 to 2. An empty page changes nothing, so the same page is requested again on the
     * next refresh.
     */
    private void loadComments(String id, int page) {
        Call<CommentsResponse> call = CommentRequestFactory.create(getActivity()).buildCommentListCall(id, page);
        call.enqueue(new Callback<CommentsResponse>() {
            @Override
            public void onResponse(Call<CommentsResponse> call, Response<CommentsResponse> response) {
                if (getActivity() == null) {
                    return;
                }

                // Stops the swipe spinner first, whether or not the reply is usable.
                swipeLayout.setRefreshing(false);
                CommentsResponse commentsResponse = response.body();
                if (commentsResponse != null) {
                    if (commentsResponse.getResponse() == 201) {
                         if(commentsResponse.getComments()!=null && commentsResponse.getComments().size()>0){
                               errorText.setVisibility(View.GONE);
                               stateModel.commentCount += 1;
                               // older comments go before the ones already shown
                               ArrayList<Comment> temp = new ArrayList<>();
                               temp.addAll(stateModel.comments);
                               stateModel.comments.clear();
                               stateModel.comments.addAll(commentsResponse.getComments());
                               stateModel.comments.addAll(temp);
                               adapter.notifyDataSetChanged();
                          }
                    } else {
                        ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
                    }
                } else {
                    ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
                }
            }

            @Override
            public void onFailure(Call<CommentsResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                swipeLayout.setRefreshing(false);
                ((BaseActivity) getActivity()).showSnackbar(getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * The keys must match those read back in onCreateView.
     */
    public static PostCommentDialogFragment newInstance(ArrayList<Comment> comments, String itemId, UserProfileData userData) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("key_list", comments);
        args.putString("item_id", itemId);
        args.putParcelable("user_data", userData);
        PostCommentDialogFragment fragment = new PostCommentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the title and closes the dialog when the navigation icon is tapped.
     */
    private void setupToolbar(final View root) {
        this.toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.response));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the dialog's decor view match its parent in both width and height, so the dialog
        // fills the screen.
        getDialog().getWindow().getDecorView().setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onClick(View v) {
        // Only the send button is handled. Whitespace-only input is ignored, and with no network a
        // snackbar is shown instead of posting.
        switch (v.getId()) {
            case R.id.send_comment:
                if (!TextUtils.isEmpty(commentInput.getText().toString().trim())) {
                    if (NetworkUtils.isNetworkAvailable(getActivity())) {
                        postComment(commentInput.getText().toString().trim());
                    } else {
                        ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts a fresh model at page 1; onCreateView may replace it with the saved one.
        stateModel = new StateModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_place_response, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setupToolbar(view);

        commentInput = view.findViewById(R.id.response_comment_input);
        errorText = view.findViewById(R.id.error_txt);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        sendButton = view.findViewById(R.id.send_comment);
        progressBar = view.findViewById(R.id.send_progress_bar);
        recyclerView = view.findViewById(R.id.recycler_poi_recycler_responses);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Without arguments, itemId and userData stay null.
        if (getArguments() != null) {
            itemId = getArguments().getString("item_id");
            userData = getArguments().getParcelable("user_data");
        }

        // The saved model is reused only if it holds at least one comment. Otherwise a fresh one
        // is made, so the page counter also restarts at 1.
        if (savedInstanceState != null) {
            StateModel tempStateModel = savedInstanceState.getParcelable("comment_state_model");
            if (tempStateModel != null &&
                    tempStateModel.comments != null &&
                    tempStateModel.comments.size() > 0) {
                stateModel = tempStateModel;
            } else {
                stateModel = new StateModel();
            }
        }

        // The adapter receives stateModel.comments itself; later code changes this list in place
        // and then notifies the adapter.
        adapter = new CommentListAdapter(getActivity(), stateModel.comments);
        recyclerView.setAdapter(adapter);
        recyclerView.smoothScrollToPosition(stateModel.comments.size());
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull loads the page held in commentCount.
                loadComments(itemId, stateModel.commentCount);
            }
        });
        // The first page is requested at once when a network is available.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            loadComments(itemId, stateModel.commentCount);
        } else {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
        }
        sendButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("comment_state_model", stateModel);
    }

    /**
     * Returns this, so the call can be chained after newInstance.
     */
    public PostCommentDialogFragment setListener(CommentsListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the whole comment list after a new comment is added.
     */
    interface CommentsListener {
        void onCommentsChanged(ArrayList<Comment> comments);
    }

    /**
     * Parcelable holder of the dialog's state across recreation.
     */
    private static class StateModel implements Parcelable {

        private ArrayList<Comment> comments;
        private int commentCount;

        StateModel() {
            comments = new ArrayList<>();
            // Pages are counted from 1; this field holds the next page to request.
            commentCount = 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list is written first, then the counter, and the Parcel constructor must read
            // them back in this order.
            dest.writeTypedList(comments);
            dest.writeInt(commentCount);
        }

        protected StateModel(Parcel in) {
            comments = in.createTypedArrayList(Comment.CREATOR);
            commentCount = in.readInt();
        }

        /**
         * Creator the framework uses to rebuild the model from the saved Bundle.
         */
        public static final Parcelable.Creator<StateModel> CREATOR = new Parcelable.Creator<StateModel>() {
            @Override
            public StateModel createFromParcel(Parcel source) {
                return new StateModel(source);
            }

            @Override
            public StateModel[] newArray(int size) {
                return new StateModel[size];
            }
        };
    }
}
