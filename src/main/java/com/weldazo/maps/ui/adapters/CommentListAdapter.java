/*
 * Shows a list of comments in a RecyclerView, one row per Comment, with an avatar, a user name, a
 * relative time and the comment text. The list given to the constructor is kept as is, not copied,
 * so getItemCount and onBindViewHolder read the caller's list directly. Each row is inflated from
 * one layout and bound by its position.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvivio.app.module.http.PlaceRequests;
import com.galvivio.app.module.http.model.requestResponseForPlace.Comment;
import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.weldazo.maps.utils.ImageLoader;
import com.weldazo.maps.utils.MapUtils2;

import java.util.ArrayList;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Resolved once from the context in the constructor and reused as the placeholder for every
	 * avatar load.
	 */
	private final Drawable placeholderDrawable;
	private ArrayList<Comment> comments;
	private Context context;

	public CommentListAdapter(Context context, ArrayList<Comment> quests) {
		this.context = context;
		this.comments = quests;
		placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.male);
	}

	@Override
	public int getItemCount() {
		return comments.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CommentListAdapter.CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
		Comment comment = comments.get(position);
		if (comment != null) {
			// A photo value of only whitespace counts as absent, so "  " falls through to the
			// bundled default avatar loaded with Glide.
			if (comment.getUserPhoto() != null && comment.getUserPhoto().trim().length() > 0) {
				ImageLoader.loadImageWithDrawable(context, commentViewHolder.avatarImage, comment.getUserName(),
						PlaceRequests.AvatarQuality.THUMB, placeholderDrawable);
			} else {
				Glide.with(context)
						.load(R.drawable.male)
						.into(commentViewHolder.avatarImage);
			}
			// Null or empty names and texts become "", so the TextView is always overwritten
			// rather than left holding text from an earlier bind.
			commentViewHolder.nameText.setText(!TextUtils.isEmpty(comment.getUserName()) ? comment.getUserName() : "");
			// The comment's Unix time is turned into a relative label by MapUtils2.
			commentViewHolder.dateText.setText(MapUtils2.formatRelativeTimeMoments(comment.getUnixTime()));
			commentViewHolder.commentText.setText(!TextUtils.isEmpty(comment.getComment()) ? comment.getComment() : "");
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_request_response_comment_list, parent, false);
		return new CommentListAdapter.CommentViewHolder(view);
	}

	@Override
	public int getItemViewType(int position) {
		// Each position returns its own view type, so RecyclerView reuses a holder only for a row
		// at the same position, and onCreateViewHolder inflates a fresh view for each new
		// position.
		return position;
	}

	private static class CommentViewHolder extends RecyclerView.ViewHolder {
		private TextView commentText, nameText, dateText;
		private CircleImageView avatarImage;

		CommentViewHolder(View itemView) {
			super(itemView);
			commentText = itemView.findViewById(R.id.item_user_review_txt);
			nameText = itemView.findViewById(R.id.item_user_name);
			dateText = itemView.findViewById(R.id.item_date);
			avatarImage = itemView.findViewById(R.id.item_image);
		}
	}
}
