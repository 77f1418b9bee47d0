/*
 * Shows a place's requests in a RecyclerView as a header row, one row per request and a footer
 * with request buttons, optionally limited to the first two requests. Row types come from position
 * alone: position 0 is the header, the last position is the footer, and each row between maps to
 * requests.get(position - 1). onBindViewHolder fills each request row and turns taps into calls on
 * OnRequestActionListener, passing both the list index and the adapter position. Once
 * attachRecyclerView has been called, created views go to SpringSlideAnimator.slideIn and bound
 * views to slideOut. Without it, rows appear with no animation.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.PlaceRequests;
import com.galvivio.app.module.http.model.requestResponseForPlace.Comment;
import com.galvivio.app.module.http.model.requestResponseForPlace.RequestResponseData;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.adapters.recyclerviewstuff.SpringSlideAnimator;
import de.hdodenhof.circleimageview.CircleImageView;
import com.weldazo.maps.utils.ImageLoader;
import com.weldazo.maps.utils.MapUtils2;

import java.util.ArrayList;

public class RequestResponseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_HEADER = 100;
    private final int TYPE_ITEM = 101;
    private final int TYPE_FOOTER = 102;
    /**
     * Loaded once and reused as the avatar placeholder for every request row.
     */
    private final Drawable placeholderDrawable;
    private OnRequestActionListener listener;
    private Context context;
    private ArrayList<RequestResponseData> requests;
    private SpringSlideAnimator viewHelper;
    /**
     * When true, at most two requests are shown and the footer offers the nearby-requests button
     * if more exist. When false, all requests are shown and the footer's button frame is hidden.
     */
    private boolean showLimited;

    public RequestResponseAdapter(Context context, ArrayList<RequestResponseData> requests, boolean showLimited,
                                  OnRequestActionListener onRequestActionListener) {
        this.context = context;
        this.requests = requests;
        this.listener = onRequestActionListener;
        this.showLimited = showLimited;
        this.placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.male);
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        // Must be called before rows are created or bound for the slide animations to run; until
        // then viewHelper stays null.
        this.viewHelper = new SpringSlideAnimator(recyclerView);
    }

    @Override
    public int getItemCount() {
        if (requests != null && requests.size() > 0) {
            // The count is header plus shown requests plus footer. With 5 requests it is 1 + 2 + 1
            // = 4 in limited mode and 1 + 5 + 1 = 7 otherwise. An empty or null list yields 1, the
            // footer alone.
            return 1 + (showLimited ? Math.min(requests.size(), 2) : requests.size()) + 1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A count of one is the empty case, so there position 0 is the footer rather than the
        // header.
        if (getItemCount() <= 1) {
            return TYPE_FOOTER;
        } else if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        // Both values come from the holder rather than pos. position subtracts the header row to
        // give the index into requests, and index is the adapter position itself.
        final int position = holder.getAdapterPosition() - 1;
        final int index = holder.getAdapterPosition();
        if (getItemViewType(index) == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        } else if (getItemViewType(index) == TYPE_FOOTER) {
            final FooterViewHolder footer = (FooterViewHolder) holder;
            // The nearby button shows only when the list is cut short, which means limited mode
            // with three or more requests.
            if (showLimited && requests != null && requests.size() > 2) {
                footer.nearbyRequestsButton.setVisibility(View.VISIBLE);
            } else {
                footer.nearbyRequestsButton.setVisibility(View.GONE);
                // Outside limited mode the whole frame holding the footer buttons is hidden.
                if (!showLimited) {
                    footer.footerLayout.setVisibility(View.GONE);
                }
            }
            footer.nearbyRequestsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position here is the footer's adapter position minus one, taken at bind
                    // time. It is passed with the footer's adapter position read at click time.
                    if (listener != null)
                        listener.onNearbyRequestsClick(position,
                                footer.getAdapterPosition());
                }
            });
            footer.makeRequestsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onMakeRequestClick();
                }
            });

        } else if (getItemViewType(index) == TYPE_ITEM) {
            final ItemViewHolder item = (ItemViewHolder) holder;
            // position is at least 0 here, because item rows never sit at adapter position 0.
            final RequestResponseData data = requests.get(position);
            ImageLoader.loadImageWithDrawable(context,  item.userImage, data.getUsername(), PlaceRequests.AvatarQuality.THUMB,
                    placeholderDrawable);

            item.userName.setText(data.getName());
            item.date.setText(MapUtils2.formatRelativeTimeMoments(data.getUnixTimeStamp()));
            item.reviewText.setText(data.getPinStory());

            // With no likes the button shows the like label; otherwise the count goes through
            // formatCompactCount. Responses follow the same rule below.
            if (data.getLikeCount() == 0) {
                item.likeButton.setText(context.getString(R.string.like));
            } else {
                String likesCount = MapUtils2.formatCompactCount(data.getLikeCount());
                item.likeButton.setText(likesCount);
            }
            if (data.getCommentCount() == 0) {
                item.responseButton.setText(context.getString(R.string.respond));
            } else {
                item.responseButton.setText(MapUtils2.formatCompactCount(data.getCommentCount()));
            }
            // The icon is set in both branches on every bind, so a recycled row never keeps the
            // previous request's drawable.
            if (data.isLiked()) {
                item.likeButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_thumb_up_orange_500_18dp), null, null, null);
            } else {
                item.likeButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_thumb_up_grey_600_18dp), null, null, null);
            }

            item.responseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs getComments to return an ArrayList at runtime, or the tap
                    // throws ClassCastException. The position and index passed are those captured
                    // at bind time.
                    if (listener != null)
                        listener.onRespondClick(position, index, (ArrayList<Comment>) data.getComments(), data);
                }
            });

            item.responseToThisText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick();
                }
            });

            item.flagButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            item.likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other handlers, the like tap reads the row's adapter position at
                    // click time instead of the captured index.
                    if (listener != null)
                        listener.onLikeClick(position, item.getAdapterPosition(), data);
                }
            });

            item.userImage.setOnClickListener(v -> dispatchUsernameClick(item, position, index, data, v));

            item.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onShareClick(item.userImage, position, index, data.getUsername());
                }
            });
        }

        if (viewHelper != null) {
            // The pos given by the RecyclerView is passed on to slideOut along with the bound
            // view.
            viewHelper.slideOut(holder.itemView, pos);
        }
    }

    private void dispatchUsernameClick(final ItemViewHolder item, final int position, final int index, RequestResponseData data, View v) {
        // Forwards the avatar tap with the avatar view, the bind-time positions, the request's
        // username and a fixed string.
        if (listener != null)
            listener.onUsernameClick(item.userImage, position, index, data.getUsername(), "--username--");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType other than the three known ones leaves both holder and view null.
        RecyclerView.ViewHolder holder = null;
        View v = null;
        if (viewType == TYPE_HEADER) {
            v = LayoutInflater.from(context)
                    .inflate(R.layout.item_request_response_header, parent, false);
            holder = new HeaderViewHolder(v);
        } else if (viewType == TYPE_FOOTER) {
            v = LayoutInflater.from(context)
                    .inflate(R.layout.item_request_response_footer, parent, false);
            holder = new FooterViewHolder(v);
        } else if (viewType == TYPE_ITEM) {
            v = LayoutInflater.from(context)
                    .inflate(R.layout.item_request_response_list, parent, false);
            holder = new ItemViewHolder(v);
        }
        // Each new view is handed to slideIn once, when it is created.
        if (viewHelper != null) {
            viewHelper.slideIn(v);
        }
        return holder;
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private Button makeRequestsButton, nearbyRequestsButton;
        private FrameLayout footerLayout;

        FooterViewHolder(View itemView) {
            super(itemView);

            makeRequestsButton = itemView.findViewById(R.id.item_btn_make_requests);
            nearbyRequestsButton = itemView.findViewById(R.id.item_btn_nearby_requests);
            footerLayout = itemView.findViewById(R.id.make_request_frame_layout);
        }
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView userImage;
        private TextView userName;
        private TextView date;
        private TextView issueCategory;
        private CheckBox flagButton;
        private TextView reviewText;
        private Button likeButton;
        private Button shareButton;
        private Button responseButton;
        private TextView responseToThisText;

        ItemViewHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.item_image);
            userName = itemView.findViewById(R.id.item_user_name);
            date = itemView.findViewById(R.id.item_date);
            issueCategory = itemView.findViewById(R.id.item_issue_category);
            flagButton = itemView.findViewById(R.id.item_flag_btn);
            reviewText = itemView.findViewById(R.id.item_user_review_txt);
            likeButton = itemView.findViewById(R.id.item_user_like);
            shareButton = itemView.findViewById(R.id.item_user_review_share);
            responseButton = itemView.findViewById(R.id.item_user_response);
            responseToThisText = itemView.findViewById(R.id.item_response_to_this);
        }

    }

    /**
     * An interface that defines methods triggered by user interaction with the list.
     * An implementation of this interface should be provided by the parent component that intends to listen to those events.
     */
    public interface OnRequestActionListener {

        void onUsernameClick(View image, int index, int position, String username, String image_url);

        void onLikeClick(final int position, final int index, final RequestResponseData requestResponseData);

        void onRespondClick(final int position, final int index, ArrayList<Comment> comments, final RequestResponseData requestResponseData);

        void onMakeRequestClick();

        void onNearbyRequestsClick(int position, int index);

        void onShareClick(View image, int index, int position, String username);

        void onItemClick();
    }
}
