/*
 * Shows a list of SearchSection rows in a RecyclerView as one of three row kinds, chosen by
 * section id: a banner, an add-missing-place row, or an auto-suggest row. New lists come in
 * through updateList, which does one of three things: a full refresh, removing every row, or a
 * DiffUtil diff computed in an IO coroutine and then applied on the main thread together with the
 * new list. The items field is the shared state read by getItemCount, getItemViewType and
 * onBindViewHolder. updateList replaces it right next to the matching notify or dispatch call, so
 * the counts and notifications agree. Row clicks pass the bound section and position on to the
 * SearchResultListener.
 */
package com.weldazo.maps.ui.search

import android.annotation.SuppressLint
import android.location.Location
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.databinding.SearchAddMissingPlaceBinding
import com.weldazo.maps.databinding.SearchAutoSuggestRowBinding
import com.weldazo.maps.databinding.SearchBannerBinding
import com.weldazo.maps.model.BannerSearchModel
import com.weldazo.maps.ui.search.data.SearchSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SearchAutoSuggestAdapter(
    private var items: ArrayList<SearchSection>?,
    private var query: String?,
    private val callback: SearchResultListener?,
    private val mode: SearchFragment.SearchMode
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is read once, when the adapter is built. Rows outside WHAT_AND_WHERE mode get this
     * snapshot, not a fresh reading.
     */
    private var location: Location? = MapsApplication.getInstance().currentLocation
    /**
     * Holds the latest diff coroutine so that a newer update or a full removal can cancel it.
     */
    private var updateJob: Job? = null

    private var updateCount:Int = 0

    private fun isSameItem(oldItem: SearchSection, newItem: SearchSection): Boolean {
        return false
    }

    private fun isSameContent(oldItem: SearchSection, newItem: SearchSection): Boolean {
        return SearchSectionHelper.areContentsSame(oldItem, newItem)
    }

    private fun updateAsync(oldList: ArrayList<SearchSection>, newList: ArrayList<SearchSection>) {
        Timber.d("updateAsync called")
        val scope = CoroutineScope(Dispatchers.IO)
        // Cancelling the earlier job first means that, when lists arrive quickly, a diff started
        // for an older list cannot later install that list over a newer one.
        updateJob?.cancel()
        updateJob = scope.launch {

            val callback = SuggestionDiffCallback(oldList, newList, this@SearchAutoSuggestAdapter)
            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(callback)
            // The new list is installed and the diff dispatched together on the main thread.
            // Swapping the list earlier would let getItemCount disagree with the sizes the
            // RecyclerView was last told about.
            withContext(Dispatchers.Main) {
                Timber.d("dispatchUpdatesTo called")
                setItems(newList)
                diffResult.dispatchUpdatesTo(this@SearchAutoSuggestAdapter)
                Timber.d("dispatchUpdatesTo ended")
            }
        }
    }

    /**
     * Stores the query for later binds, then picks a transition. For example, null to 5 items does
     * a full refresh, 5 items to null removes positions 0 to 4, and 5 items to 3 runs a background
     * diff.
     */
    @SuppressLint("StaticFieldLeak")
    fun updateList(query: String?, newItems: ArrayList<SearchSection>?) {
        this.query = query
        updateCount++
        val oldItems = items

        when {
            oldItems == null -> {
                // Nothing to render earlier.
                // Nothing to render now.

                if (newItems == null) return
                // Nothing to render earlier.
                // Have something to render now.

                items = newItems
                // There is no old list to diff against, so the whole list is refreshed.
                notifyDataSetChanged()

            }

            newItems == null -> {
                // Something to render earlier.
                // Nothing to render now.

                val oldSize = oldItems.size
                // The old size is taken first, because after this getItemCount returns 0. A pending
                // diff is dropped, or it would later put back its list over this removal.
                updateJob?.cancel()
                items = null
                notifyItemRangeRemoved(0, oldSize)

            }

            else -> {
                // Something to render earlier.
                // Have something to render now.
                // Has to be a background thread
                updateAsync(oldItems, newItems)
            }
        }
    }

    fun setItems(items: ArrayList<SearchSection>?) {
        this.items = items
    }


    /**
     * A null list counts as empty, so no rows are shown.
     */
    override fun getItemCount() = if (items != null) items!!.size else 0

    /**
     * Id 6 gives type 1 (banner) and id 7 gives type 3 (add-missing row). Any other id, or a null
     * list, gives type 2 (suggestion row). onCreateViewHolder uses the same numbers.
     */
    override fun getItemViewType(position: Int) = when (items?.get(position)?.id) {
        6 -> 1
        7 -> 3
        else -> 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's current adapter position is used both to look up the section and as the
        // position the click handlers later report.
        val pos = holder.adapterPosition
        val suggestion = items?.get(pos)
        if (holder is SuggestionViewHolder) {
            holder.binding.suggestion = suggestion
            // The query is set again on every bind, because updateList may have changed it since
            // this row was created.
            holder.binding.setSearchText(query)
            holder.binding.position = pos
        } else if (holder is PlaceViewHolder) {
            // Banner rows are bound only when the section's data is a BannerSearchModel, whose
            // buildBannerUri supplies the image.
            if (suggestion?.data is BannerSearchModel) {
                val data: BannerSearchModel = suggestion?.data as BannerSearchModel
                holder.binding.position = pos
                holder.binding.suggestion = suggestion
                holder.binding.setImageUri(data.buildBannerUri())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        1 -> {
            val binding = SearchBannerBinding.inflate(parent.layoutInflater, parent, false)
            // The listener reads suggestion and position from the binding at click time, so it
            // reports whatever the holder was last bound to. A position that was never set falls
            // back to 0.
            binding.root.setOnClickListener {
                binding.suggestion?.let {
                    callback?.onItemSelected(binding.position ?: 0, it)
                }
            }
            PlaceViewHolder(binding)
        }

        3 -> {
            val binding =
                SearchAddMissingPlaceBinding.inflate(parent.layoutInflater, parent, false)
            binding.root.setOnClickListener {
                // This row gets no per-item data, so a click always sends position 0 and a new
                // section with id 7, the same id that selects this row type.
                callback?.onItemSelected(0, SearchSection(7, "addMissing"))
            }
            AddMissingViewHolder(binding)
        }

        else -> {
            val binding =
                SearchAutoSuggestRowBinding.inflate(parent.layoutInflater, parent, false)
            binding.setHistory(false)
            // In WHAT_AND_WHERE mode the location is read when the row is inflated, otherwise the
            // snapshot taken at construction is used. Either way it stays fixed for the life of
            // this view holder.
            binding.setLocation(if (mode == SearchFragment.SearchMode.WHAT_AND_WHERE) MapsApplication.getInstance().currentLocation else location)
            binding.setSearchText(query)
            binding.root.setOnClickListener {
                binding.suggestion?.let {
                    callback?.onItemSelected(binding.position ?: 0, it)
                }
            }

            // Tapping the leading icon submits the row's displayed title as a new search query
            // instead of selecting the row.
            binding.leadingIcon.setOnClickListener {
                callback?.onSearchQuery(binding.titleText.text.toString())
            }

            SuggestionViewHolder(binding)
        }

    }

    class SuggestionViewHolder(
        val binding: SearchAutoSuggestRowBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class PlaceViewHolder(
        val binding: SearchBannerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * onBindViewHolder binds nothing to this holder, so its layout stays as inflated.
     */
    class AddMissingViewHolder(
        private val binding: SearchAddMissingPlaceBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Runs on the IO coroutine and passes each position pair from the two lists to the adapter's
     * private comparison helpers.
     */
    class SuggestionDiffCallback(
        private val oldItems: ArrayList<SearchSection>?,
        private val newItems: ArrayList<SearchSection>,
        private val adapter: SearchAutoSuggestAdapter
    ) : DiffUtil.Callback() {

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems!![oldItemPosition]
            val new = newItems[newItemPosition]
            return adapter.isSameItem(old, new)
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems!![oldItemPosition]
            val new = newItems[newItemPosition]
            return adapter.isSameContent(old, new)

        }

        override fun getNewListSize() = newItems.size
        /**
         * A null old list counts as size 0. DiffUtil only asks about positions below that size, so
         * the old-list lookups are never reached in that case.
         */
        override fun getOldListSize() = if (oldItems != null) oldItems.size else 0
    }

    companion object
}
