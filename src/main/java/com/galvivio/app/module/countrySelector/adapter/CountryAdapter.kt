/*
 * Binds countries to rows showing name and ISO code, and narrows the rows by a case-insensitive
 * name match. The full list stays in values, while filteredList holds what is displayed. Each
 * filter run builds a new list from values, so successive queries never narrow an earlier result.
 * publishResults swaps in the new list and redraws every row, and row clicks pass the bound
 * country to the callback given at construction.
 */
package com.galvivio.app.module.countrySelector.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.module.countrySelector.databinding.ItemCountrySelectorBinding
import com.galvivio.app.module.countrySelector.model.Country

/**
 * [RecyclerView.Adapter] that can display a [Country].
 *
 */
class CountryAdapter(
    private val values: ArrayList<Country>,
    private val onCountrySelected: (item: Country?) -> Unit
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {

    var filteredList = arrayListOf<Country>()

    init {
        // This is the same list object as values until the first filter publishes a fresh list.
        filteredList = values
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(filteredList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(ItemCountrySelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint.toString()
                val filtered = arrayListOf<Country>()
                // An empty query copies every country, which is how clearing the search restores
                // the list.
                if (query.isEmpty()) {
                    filtered.addAll(values)
                } else {
                    for (item in values) {
                        // Countries with a null name never match, and the query "ind" matches both
                        // "India" and "Indonesia".
                        if (item.name?.lowercase()?.contains(query.lowercase()) == true) {
                            filtered.add(item)
                        }
                    }
                }
                return FilterResults().also { it.values = filtered }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The list is replaced, not mutated, and then all rows are redrawn, since no
                // per-item change is computed.
                filteredList = results?.values as ArrayList<Country>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = filteredList.size

    inner class CountryViewHolder(binding: ItemCountrySelectorBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        /**
         * Set on each bind and read on click, so a recycled holder reports the country last bound
         * to it.
         */
        private var country: Country? = null
        private val numberText: TextView
        private val contentText: TextView

        init {
            numberText = binding.itemNumber
            contentText = binding.content
            binding.root.setOnClickListener(this)
        }

        fun bind(country: Country) {
            this.country = country
            numberText.text = country.name
            contentText.text = country.isoCode
        }

        /**
         * Passes the country bound at click time, which is null only if the row was never bound.
         */
        override fun onClick(v: View?) {
            onCountrySelected(country)
        }

        override fun toString(): String = super.toString() + " '" + contentText.text + "'"
    }
}
