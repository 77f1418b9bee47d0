/*
 * Shows a paged list of Claim rows in a RecyclerView and adds one progress row after the last
 * claim while the network state is LOADING. getItemCount and getItemViewType both check isLoading,
 * so the extra row exists exactly when the stored state is LOADING. setNetworkState changes that
 * state and tells the RecyclerView about the row appearing or disappearing. Claim rows show their
 * claim through data binding, load an avatar image, and send the claim's placeId to the optional
 * OnClaimClickListener when tapped. DiffUtil treats claims with the same claimId as the same row
 * and compares their contents with equals.
 */
package com.weldazo.maps.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.allitem.Claim
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ClaimBinding
import com.weldazo.maps.databinding.ProgressBarBinding
import com.weldazo.maps.utils.ImageLoader

class ClaimsAdapter(private val claimCallback: OnClaimClickListener?) :
        PagedListAdapter<Claim, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Null until setNetworkState is first called. Only LOADING changes the layout.
     */
    private var networkState: Resource2.Status2? = null
    private var selectedClaim: Claim? = null
    private val claimViewType = 1
    private val loadingViewType = 0
    override fun getItemViewType(position: Int): Int {
        // Example: with 20 claims and LOADING, itemCount is 21 and position 20 gets the progress
        // type.
        return if (isLoading() && position == itemCount - 1) {
            loadingViewType
        } else claimViewType

    }

    private fun isLoading(): Boolean {
        return networkState === Resource2.Status2.LOADING
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (isLoading()) 1 else 0
    }

    // Adds, removes or refreshes the trailing progress row when the loading state changes
    fun setNetworkState(newNetworkState: Resource2.Status2?) {
        val previousState = networkState
        val previousExtraRow = isLoading()
        networkState = newNetworkState
        val hasExtraRow = isLoading()
        // The row count changes only when the state moves into or out of LOADING.
        if (previousExtraRow != hasExtraRow) {
            if (previousExtraRow) {
                // itemCount already leaves out the progress row here, so it equals that row's old
                // index. With 20 claims the row was at 20 and itemCount is now 20.
                notifyItemRemoved(itemCount)
            } else {
                // itemCount already includes the new row, so itemCount - 1 is its index.
                notifyItemInserted(itemCount - 1)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pos = holder.adapterPosition
        if (getItemViewType(position) == claimViewType) {
            selectedClaim = getItem(position)
            (holder as ClaimViewHolder).binding.claim = selectedClaim
            val context: Context = holder.binding.icon.context
            val imageView: ImageView = holder.binding.icon
            // The claim's userName is what goes to ImageLoader as the image source, with the blank
            // contribution drawable passed alongside.
            val url = selectedClaim?.userName ?: ""
            ImageLoader.loadImageWithDrawable(context, imageView, url, PlaceRequests.AvatarQuality.MEDIUM,
                    AppCompatResources.getDrawable(holder.binding.icon.context, R.drawable.ic_contribution_blank))

            // Uses the position from bind time and reads the item again on click, so it reports
            // whichever claim is at that position when tapped.
            holder.itemView.setOnClickListener {
                claimCallback?.onPlaceClicked(getItem(position)?.placeId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == claimViewType) {
            holder = ClaimViewHolder(DataBindingUtil.inflate(parent.layoutInflater, R.layout.claim_item_row_layout, parent, false))
        } else {
            // The !! holds because this type is returned only while isLoading is true, so the
            // state is LOADING here.
            holder = ProgressViewHolder(DataBindingUtil.inflate(parent.layoutInflater, R.layout.simple_progress_bar, parent, false),
                    networkState!!)
        }
        return holder
    }

    internal class ProgressViewHolder(
            private val binding: ProgressBarBinding,
            networkState: Resource2.Status2
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Visibility is set only when the holder is created. onBindViewHolder does nothing for
         * this type, so a reused holder keeps it.
         */
        init {
            if (networkState === Resource2.Status2.LOADING) {
                binding.progressBar.setVisibility(View.VISIBLE)
            } else {
                binding.progressBar.setVisibility(View.GONE)
            }
        }
    }

    internal class ClaimViewHolder(
            val binding: ClaimBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<Claim> = object : DiffUtil.ItemCallback<Claim>() {
            override fun areContentsTheSame(oldItem: Claim, newItem: Claim): Boolean {
                return oldItem == newItem
            }

            // Matching by claimId lets DiffUtil update a changed claim in place instead of
            // removing it and inserting it again.
            override fun areItemsTheSame(oldItem: Claim, newItem: Claim): Boolean {
                return oldItem.claimId == newItem.claimId
            }
        }
    }

    interface OnClaimClickListener {
        fun onPlaceClicked(placeId: String?)
    }
}
