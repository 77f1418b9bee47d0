/*
 * Shows a paged list of place comments and adds one progress row at the end while networkState is
 * LOADING. That state drives getItemCount, getItemViewType and the change notices in
 * setNetworkState, so the row count and view types always agree. Comment rows bind an avatar, a
 * like count and icon, and a footer. Tapping the footer attaches a nested PlaceCommentReplyAdapter
 * and asks ReviewCallback to fetch the first page of replies. The callback also handles like taps,
 * so the adapter itself never changes like state.
 */
package com.weldazo.maps.ui.place

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.Comment
import com.weldazo.maps.R
import com.weldazo.maps.databinding.CommentItemBinding
import com.weldazo.maps.ui.fragments.CommonReviewsFragment
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2

class CommentAdapter(private val context: Context,
                     private val reviewsCallback: ReviewCallback?,
                     private val loggedInUserName: String?,
                     private val reviewsFragment: CommonReviewsFragment)
    : PagedListAdapter<Comment, RecyclerView.ViewHolder>(COMMENT_DIFF_CALLBACK) {

    /**
     * View type of the trailing progress row, kept apart from commentViewType (1).
     */
    private var loadingViewType = 0
    private var networkState: Resource2.Status2? = null
    private val reviewType = "review"
    private val commentViewType = 1
    /**
     * Placeholder passed to ImageLoader for each avatar while it loads.
     */
    private var placeholderDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.male)
    private val italicTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.montserrat_italic_0)
    private val semiBoldTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)

    /**
     * Compares the extra-row state before and after the update and sends the matching RecyclerView
     * notice.
     */
    fun setNetworkState(newNetworkState: Resource2.Status2) {
        val previousState = networkState
        val hadExtraRow = isLoading()
        networkState = newNetworkState
        val hasExtraRow = isLoading()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // itemCount is read after the state change, so it no longer counts the progress
                // row and equals that row's old index: with 10 comments the row at index 10 is
                // removed.
                notifyItemRemoved(itemCount)
            } else {
                // Here itemCount already includes the new row, so with 10 comments the row is
                // inserted at index 10.
                notifyItemInserted(itemCount - 1)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    private fun isLoading(): Boolean =
        networkState == Resource2.Status2.LOADING

    /**
     * Shows the like count (hidden when zero) and the liked / not liked icon on the action view.
     */
    fun bindHelpfulCount(helpful: TextView, view: TextView, liked: Boolean, count: Long, animate: Boolean) {
        if (animate) {
            MapUtils2.animateView(view, 0L)
        }
        helpful.text = MapUtils2.formatCount(count)
        if (count == 0L) {
            helpful.visibility = View.GONE
        } else {
            helpful.visibility = View.VISIBLE
        }
        if (liked) {
            view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_poi_action_like),
                null, null, null)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,
                R.drawable.ic_poi_action_dislike), null, null, null)
        }
    }


    internal class CommentViewHolder(val binding: CommentItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ProgressViewHolder(private val progressView: View,
                             private val context: Context,
                             networkState: Resource2.Status2) : RecyclerView.ViewHolder(progressView) {
        private val progressBar: ProgressBar? = progressView.findViewById(R.id.progressBar)

        /**
         * Visibility is set once at creation; the row is removed rather than updated when loading
         * ends.
         */
        init {
            if (networkState == Resource2.Status2.LOADING) {
                progressBar?.visibility = View.VISIBLE
            } else {
                progressBar?.visibility = View.GONE
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position while loading is a progress row; every other position is a
        // comment.
        return if (isLoading() && position == itemCount - 1) loadingViewType else commentViewType
    }

    /**
     * Adds the progress row to the paged list's own count.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (isLoading()) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Passed to the like callback as previousPosition.
        val commentPosition = holder.adapterPosition - 1
        val adapterPosition = holder.adapterPosition
        when (getItemViewType(adapterPosition)) {
            commentViewType -> {
                val vh = holder as CommentViewHolder
                // With placeholders, getItem can return null; the let block then skips binding
                // content.
                val comment = getItem(adapterPosition)
                comment?.let { commentObj->
                    vh.binding.comment = commentObj
                    /**
                     * user profilePic loading
                     */
                    ImageLoader.loadImageWithDrawable(context, vh.binding.avatarView,
                        commentObj.userName ?: "", PlaceRequests.AvatarQuality.THUMB,placeholderDrawable)
                    // A null liked flag counts as not liked, and a null likeCount as 0, which
                    // hides the count.
                    bindHelpfulCount(vh.binding.countView, vh.binding.likesView,commentObj.liked ?: false, (commentObj.likeCount?:0).toLong(), animate = false)
                }

                // Hands the views, both positions and the comment to the callback, which owns the
                // like request and any later bindHelpfulCount call.
                vh.binding.likesView.setOnClickListener hpful@{ view ->
                    reviewsCallback?.onCommentLikeClicked(vh.binding.countView,vh.binding.likesView, commentPosition, adapterPosition, comment, 5)
                }

                vh.binding.footerView.setOnClickListener r@{ view ->
                    val recyclerView = vh.binding.repliesView
                    // The footer hides itself after the first tap, so replies load once per bind;
                    // rebinding shows it again when there are replies.
                    loadReplies(recyclerView, comment?.id)
                    vh.binding.footerView.visibility = View.GONE
                }

                // The replies footer appears only when the comment has at least one reply.
                if (comment?.commentCount!! >0) {
                    vh.binding.footerView.visibility = View.VISIBLE
                } else {
                    vh.binding.footerView.visibility = View.GONE
                }
            }
        }
    }

    private fun loadReplies(recyclerView: RecyclerView, commentId: String?) {
        val context = recyclerView.context
        // Each load installs a fresh layout manager and reply adapter, replacing any earlier
        // replies in this view.
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = PlaceCommentReplyAdapter(context, loggedInUserName,reviewsFragment)
        // Asks for page 1 with 10 replies, handing over the new adapter so the callback can fill
        // it.
        reviewsCallback?.fetchReplies(context, 1, 10, commentId, recyclerView.adapter as PlaceCommentReplyAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        if (viewType == commentViewType) {
            val v =
                DataBindingUtil.inflate<CommentItemBinding>(
                    parent.layoutInflater,
                    R.layout.item_place_comment,
                    parent,
                    false
                )
            vh = CommentViewHolder(v)
        } else {
            val v = LayoutInflater.from(context).inflate(R.layout.simple_progress_bar, parent, false)
            // Progress rows are created only while the state is LOADING, so networkState is set at
            // this point.
            vh = ProgressViewHolder(v, context, networkState!!)
        }
        return vh
    }

    companion object {
        /**
         * Items match by id; contents are compared with equals, so any changed field rebinds the
         * row.
         */
        private var COMMENT_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Comment>() {
            override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    interface ReviewCallback {
        fun onCommentLikeClicked(
            helpfulTitleView: TextView,
            helpfulActionView: TextView,
            previousPosition: Int,
            position: Int,
            comment: Comment?,
            targetScore: Int
        )
        fun fetchReplies(context: Context, page: Int, pageSize: Int, commentId : String?,replyRecyclerAdapter: PlaceCommentReplyAdapter)
    }
}
