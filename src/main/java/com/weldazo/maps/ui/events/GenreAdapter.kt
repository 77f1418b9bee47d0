/*
 * Shows the genres from the genre_list string array as a single-choice list of radio buttons. The
 * adapter keeps the current selection itself and marks the matching row during binding. A click
 * stores the new genre, rebinds every row so only one stays checked, and then reports the choice
 * to the listener.
 */
package com.weldazo.maps.ui.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R

class GenreAdapter(context: Context?, private var selectedGenre: String?, private val listener: GenreSelectListener?) : RecyclerView.Adapter<GenreAdapter.GenreViewHolder>() {

    private val genres: ArrayList<String> = ArrayList()

    interface GenreSelectListener {
        fun onGenreSelected(position: Int, genre: String)
    }

    init {
        // A null context leaves the list empty, so no rows are shown.
        context?.resources?.getStringArray(R.array.genre_list)?.let { genres.addAll(it) }
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        holder.titleView.text = genres[position]
        // The match ignores case, so "rock" checks "Rock"; a null selection checks no row.
        holder.radioButton.isChecked = genres[position].equals(selectedGenre, ignoreCase = true)

        holder.radioButton.setOnClickListener({
            selectedGenre = genres[position]
            // A full refresh is needed because the previously checked row must be unchecked as
            // well.
            notifyDataSetChanged()
            listener?.onGenreSelected(position, genres[position])
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        val infoView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_select_genre, parent, false)
        return GenreViewHolder(infoView)
    }

    override fun getItemCount(): Int {
        return genres.size
    }


    inner class GenreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView:android.widget.TextView = itemView.findViewById(R.id.text_view_genre_title)!!
        val radioButton:android.widget.RadioButton = itemView.findViewById(R.id.radio_btn_genre)!!
    }

}
