/*
 * Shows reviews as rows with a small static map of the reviewed place, the place name, date,
 * rating, story and comment count, and forwards taps on the row and its buttons to an optional
 * listener. Every row uses the one holder type, whose init hides some views and sets the button
 * icons once per holder. After setRecyclerView, each bind also starts a slide animation for the
 * row. A null review list counts as empty.
 */
package com.weldazo.maps.ui.adapters

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.ReverseGeocodeRepository
import com.galvivio.app.module.http.model.ReviewUser
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ItemReviewBinding
import com.weldazo.maps.ui.adapters.recyclerviewstuff.SpringSlideAnimator
import com.weldazo.maps.utils.MapUtils2

class ReviewAdapter(
    context: Context,
    private val reviews: ArrayList<ReviewUser>?,
    private val callbacks: ReviewActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in the init block at the end of the class; Glide, string resources and the holder's
     * drawables all need it.
     */
    private val context: Context
    /**
     * One constant view type for every position, which is what makes the cast to ReviewViewHolder
     * in onBindViewHolder hold.
     */
    private val itemViewType = 100
    /**
     * Null until setRecyclerView is called, and until then rows bind without the slide animation.
     */
    private var helper: SpringSlideAnimator? = null

    fun setRecyclerView(rv: RecyclerView) {
        helper = SpringSlideAnimator(rv)
    }

    override fun getItemCount(): Int {
        return reviews?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return itemViewType
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reviewViewHolder = holder as ReviewViewHolder
        // The non-null assertion is reached only with a list, because getItemCount returns 0 for a
        // null one and no row is bound.
        val reviewData = reviews!![position]

        // A repository is created on each bind and builds an 80 by 80 static map URI at the
        // minimum zoom level from the review's coordinates.
        val reverseGeocodeRepository = ReverseGeocodeRepository.create(context)
        val uri: Uri = reverseGeocodeRepository.buildStaticMapUri(
            reviewData.placeLat,
            reviewData.placeLong,
            ReverseGeocodeRepository.ZoomLevel.ZOOM_LV_MIN,
            80,
            80,
            0.0,
            0.0
        )
        Glide.with(context).load(uri).into(reviewViewHolder.binding.avatar)
        reviewViewHolder.binding.likeCount.text = reviewData.plcname
        reviewViewHolder.binding.userName.text = reviewData.pinCreateDate
        reviewViewHolder.binding.ratingBar.rating = reviewData.pinRate.toFloat()
        reviewViewHolder.binding.helpfulCount.text = reviewData.pinStory

        // With no comments the button reads the respond string; otherwise it shows the count as
        // formatted by MapUtils2.
        if(reviewData.commentCount == 0L){
            reviewViewHolder.binding.likeButton.text = context.getString(R.string.respond)
        }else{
            reviewViewHolder.binding.likeButton.text = MapUtils2.formatCompactCount(reviewData.commentCount)
        }

        // The click handlers look up the holder's adapter position at click time but pass the
        // review captured at bind time.
        reviewViewHolder.itemView.setOnClickListener { callbacks?.onItemClicked(holder.getAdapterPosition(), reviewData) }
        reviewViewHolder.binding.date.setOnClickListener {
            Toast.makeText(context, "TODO", Toast.LENGTH_SHORT).show()
        }
        // Each handler follows the icon set in the holder's init: the thumb-up text calls
        // onLikeClicked, the comment button onCommentClicked and the share button onShareClicked.
        reviewViewHolder.binding.reviewText.setOnClickListener { callbacks?.onLikeClicked(holder.getAdapterPosition(), reviewData) }
        reviewViewHolder.binding.likeButton.setOnClickListener { callbacks?.onCommentClicked(holder.getAdapterPosition(), reviewData) }
        reviewViewHolder.binding.dislikeButton.setOnClickListener { callbacks?.onShareClicked(holder.getAdapterPosition(), reviewData) }
        helper?.slideOut(holder.itemView, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReviewBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return ReviewViewHolder(binding)
    }

    /**
     * Inner so that the init block can reach the adapter's context when loading the icons.
     */
    private inner class ReviewViewHolder(val binding: ItemReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.date.visibility = View.GONE
            binding.container.visibility = View.GONE
            binding.reviewText.visibility = View.GONE
            binding.reviewText.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_thumb_up_brown_18dp
                ), null, null, null
            )
            binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_comment_brown_18dp
                ), null, null, null
            )
            binding.dislikeButton.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_share_brown_18dp
                ), null, null, null
            )
        }
    }


    interface ReviewActionListener {
        fun onLikeClicked(position: Int, obj: ReviewUser)
        fun onItemClicked(position: Int, obj: ReviewUser)
        fun onCommentClicked(position: Int, obj: ReviewUser)
        fun onShareClicked(position: Int, obj: ReviewUser)
    }


    init {
        this.context = context
    }
}
