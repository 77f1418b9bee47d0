/*
 * Shows the replies to a place comment in a RecyclerView, adding each fetched page through
 * updateComments and showing one extra last row while hasLoadMore is set. A tap on that row asks
 * the ReplyCallback for the next page and passes this adapter along, so the callback can send the
 * new page back through updateComments. Like and dislike taps are passed out through the callback
 * with the row's positions and Comment, while the adapter itself only sets counts, icons and
 * avatars.
 */
package com.weldazo.maps.ui.place

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.model.place.Comment
import com.weldazo.maps.R
import com.weldazo.maps.databinding.CommentItemBinding3
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2

class PlaceCommentReplyAdapter(
    private val mContext: Context,
    private val loggedInUserName: String?,
    private val replyCallback: ReplyCallback
) : RecyclerView.Adapter<PlaceCommentReplyAdapter.CommentViewHolder>() {

    /**
     * The last updateComments call sets pinId and page, and the load-more row reuses them to ask
     * for the following page.
     */
    private var pinId: String = ""
    /**
     * Only grows: updateComments appends each page, and nothing here removes entries.
     */
    private val commentList = ArrayList<Comment>()
    private val type = "review"
    private val viewType = 1
    private var placeholderDrawable: Drawable? =
        AppCompatResources.getDrawable(mContext, R.drawable.male)
    private val italicTypeface: Typeface? = ResourcesCompat.getFont(
        mContext, R.font.montserrat_italic_0
    )
    private val semiBoldTypeface: Typeface? =
        ResourcesCompat.getFont(mContext, R.font.montserrat_semi_bold)

    /**
     * Starts at 0, but the load-more row only exists after updateComments has set hasLoadMore, and
     * by then page holds the last loaded page.
     */
    private var page = 0
    private var hasLoadMore = false

    class CommentViewHolder(val binding: CommentItemBinding3) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        /**
         * Both values are read once at bind time and captured by the click listeners below; the
         * row at adapter position 3 gives holderPos 2 and pos 3.
         */
        val holderPos = holder.adapterPosition - 1
        val pos = holder.adapterPosition
        /**
         * getItemViewType returns viewType for every position, so every row takes this branch.
         */
        if (getItemViewType(pos) == viewType) {
            // The extra last row acts as a "load more" button while more replies are available
            if (hasLoadMore && position == itemCount - 1) {
                holder.binding.textEdited.visibility = View.VISIBLE
                holder.binding.layoutRoot.visibility = View.GONE
                holder.binding.textEdited.setOnClickListener {
                    // Asks for page + 1 with a limit of 10; with page 2 stored, a tap asks for
                    // page 3.
                    replyCallback.onLoadMore(pinId, page + 1, 10, this@PlaceCommentReplyAdapter)
                }
            } else {
                holder.binding.textEdited.visibility = View.GONE
                holder.binding.layoutRoot.visibility = View.VISIBLE

                // Here position is below commentList.size because the extra row is handled above;
                // 10 replies with hasLoadMore give 11 rows, and position 10 never reaches this
                // line.
                val comment = commentList[position]
                holder.binding.comment = comment
                // textBody shows the like count and textReply the like icon; animate is true, so
                // every bind replays the spring scale.
                bindCounts(
                    holder.binding.textBody,
                    holder.binding.textReply,
                    comment.liked ?: false,
                    comment.likeCount?.toLong() ?: 0L,
                    true
                )

                ImageLoader.loadImageWithDrawable(
                    mContext, holder.binding.imageAvatar, comment.userName ?: "",
                    PlaceRequests.AvatarQuality.THUMB, placeholderDrawable
                )

                holder.binding.textReply.setOnClickListener {
                    replyCallback.onLike(
                        holder.binding.textBody,
                        holder.binding.textReply,
                        holderPos,
                        pos,
                        comment
                    )
                }
                holder.binding.textLikes.setOnClickListener {
                    replyCallback.onDislike(holder.binding.textLikes, holderPos, pos, comment)
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException if the layout's generated binding is not
     * CommentItemBinding3.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            parent.layoutInflater,
            R.layout.item_place_comment_reply,
            parent,
            false
        ) as CommentItemBinding3
        return CommentViewHolder(binding)
    }

    /**
     * Appends rather than replaces and then stores the paging state; notifyDataSetChanged rebinds
     * all rows, which also adds or drops the last row when hasLoadMore changes.
     */
    fun updateComments(comment: ArrayList<Comment>, hasLoadMore: Boolean, page: Int, pinId: String) {
        commentList.addAll(comment)
        this.page = page
        this.pinId = pinId
        this.hasLoadMore = hasLoadMore
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (hasLoadMore) commentList.size + 1 else commentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    interface ReplyCallback {
        fun onLoadMore(pinId: String, page: Int, limit: Int, adapter: PlaceCommentReplyAdapter)
        fun onLike(countView: TextView, likeView: TextView, holderPos: Int, pos: Int, comment: Comment)
        fun onDislike(view: View, holderPos: Int, pos: Int, comment: Comment)
    }

    /**
     * Hides the count view at zero and sets the start drawable from liked: ic_poi_action_like when
     * true, ic_poi_action_dislike when false.
     */
    private fun bindCounts(
        textCount: TextView,
        textAction: TextView,
        liked: Boolean,
        count: Long,
        animate: Boolean
    ) {
        if (animate) {
            MapUtils2.springScaleIn(textAction, 0L)
        }
        textCount.text = MapUtils2.formatCompactCountSpan(count)
        if (count == 0L) {
            textCount.visibility = View.GONE
        } else {
            textCount.visibility = View.VISIBLE
        }
        if (!liked) {
            textAction.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, R.drawable.ic_poi_action_dislike),
                null,
                null,
                null
            )
        } else {
            textAction.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, R.drawable.ic_poi_action_like),
                null,
                null,
                null
            )
        }
    }
}
