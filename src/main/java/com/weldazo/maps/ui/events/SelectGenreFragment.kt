/*
 * Lets the user pick a genre from a vertical list. The chosen genre lives in a GenreViewModel
 * scoped to the hosting activity, so the screen that opened this one can read the choice after
 * returning. onCreate gets the view model, and initCompleted first writes the genre from the
 * arguments into it, then builds the adapter with the view model's current genre. Selecting a row
 * stores the new genre and goes back.
 */
package com.weldazo.maps.ui.events

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.maps.R
import com.weldazo.maps.databinding.RecyclerHeaderBinding2

class SelectGenreFragment : BaseV2Fragment(),
    GenreAdapter.GenreSelectListener {

    /**
     * Stays null if there was no activity in onCreate, in which case every genre write is skipped.
     */
    private var viewModel: GenreViewModel? = null
    private lateinit var mBinding: RecyclerHeaderBinding2
    private var genreAdapter: GenreAdapter? = null

    companion object Factory {

        /**
         * Genre to start with; initCompleted reads it back under the same key.
         */
        fun newInstance(genre: String) : SelectGenreFragment {

            val fragment = SelectGenreFragment()
            val bundle = Bundle()
            bundle.putString("key_genre", genre)
            fragment.arguments = bundle

            return fragment
        }
    }


    override fun inflateLayout(): Int {
        return R.layout.fragment_select_genre
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        this.mBinding = binding as RecyclerHeaderBinding2
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setTitle(getString(R.string.select_genre))
        // Toolbar navigation behaves like back.
        toolbar?.setNavigationOnClickListener {
            handleBack()
        }
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return view.findViewById(R.id.genre_toolbar)
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Activity scope shares this instance with other fragments in the same activity.
            viewModel = ViewModelProvider(it).get(GenreViewModel::class.java)
        }
    }

    override fun initCompleted(view: View, bundle: Bundle?) {

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val bundleArgs = arguments
        if (bundleArgs != null) {
            if (bundleArgs.containsKey("key_genre")) {
                // A missing value is stored as an empty string.
                if (viewModel != null) viewModel!!.setGenre(bundleArgs.getString("key_genre") ?: "")
            }
        }

        // Built after the argument is applied, so the adapter gets the starting genre.
        genreAdapter = GenreAdapter(context, viewModel?.genre, this)
        mBinding.recyclerView.adapter = genreAdapter
    }

    override fun onGenreSelected(position: Int, genre: String) {
        // The genre is stored before going back so that the previous screen already sees it.
        if (viewModel != null) viewModel!!.setGenre(genre)
        handleBack()
    }

    override fun getScreenClassName(): String? {
        return SelectGenreFragment::class.java.simpleName
    }

    override fun getScreenName(): String? {
        return "Select Genre Screen"
    }


}
