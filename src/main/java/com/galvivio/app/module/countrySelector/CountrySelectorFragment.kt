/*
 * Shows a searchable list of countries read from a bundled JSON raw resource and hands the chosen
 * one back to the host. onCreate reads the column count from the arguments before initCompleted
 * builds the list, so the layout manager depends on that order. Typing in the search field goes
 * through SearchTextWatcher, which toggles the clear button and runs the adapter's name filter.
 * Picking a country forwards it to a BaseMapActivity host, sets the account manager's region to
 * its ISO code, and then navigates back.
 */
package com.galvivio.app.module.countrySelector

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.countrySelector.adapter.CountryAdapter
import com.galvivio.app.module.countrySelector.model.Country
import com.evtetro.sdk.services.account.EvtetroAccountManager
import java.io.BufferedReader
import java.io.InputStreamReader

class CountrySelectorFragment : BaseV2Fragment() {

    companion object

    /**
     * Defaults to one column, and onCreate may replace it with the 'column-count' argument.
     */
    private var columnCount = 1

    override fun getScreenClassName(): String {
        return "CountrySelectorFragment"
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_country_selector
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // Set the layout manager and the adapter
        val recyclerView = view.findViewById<RecyclerView>(R.id.list)
        with(recyclerView) {
            layoutManager = when {
                // Zero or negative counts, such as the 0 that getInt returns for a missing key,
                // give a single linear list, while 3 gives a three-column grid.
                columnCount <= 1 -> LinearLayoutManager(context)
                else -> GridLayoutManager(context, columnCount)
            }
            adapter = CountryAdapter(loadCountries()) {
                // The adapter passes a nullable country, and a null one is ignored.
                it?.let {
                    if (activity is BaseMapActivity) {
                        (activity as BaseMapActivity).onDataReceived(it)
                        // The region is only updated when the host is a BaseMapActivity.
                        EvtetroAccountManager.getInstance().region = it.isoCode
                    }
                    // Back navigation happens for any host, closing this screen once a country is
                    // picked.
                    activity?.onBackPressed()
                }
            }
        }

        val clearButton = view.findViewById<View>(R.id.search_clear_btn)
        val searchVal = view.findViewById<EditText>(R.id.search_country_edit_text)
        // Emptying the field fires the watcher, which hides this button and restores the full
        // list.
        clearButton.setOnClickListener { clearText(searchVal, it) }
        searchVal.addTextChangedListener(SearchTextWatcher(clearButton, recyclerView))
    }

    class SearchTextWatcher(private val clearButton: View, private val recyclerView: RecyclerView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Null or empty text hides the clear button, and the filter then shows every country
            // again.
            clearButton.visibility = (if (s == null || s.isEmpty()) View.GONE else View.VISIBLE)
            ((recyclerView.adapter as CountryAdapter).filter).filter(s)
        }
    }

    private fun clearText(text: EditText, it: View) {
        text.setText("")
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolBar: Toolbar?) {

    }

    override fun getTopViewForMarginFix(view: View): View? {
        return view.findViewById<View>(R.id.search_layout_parent)
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun getScreenName(): String {
        return "Country Selector"
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This runs before initCompleted, so the layout manager sees this value.
            columnCount = it.getInt("column-count")
        }
    }

    /**
     * Reads the whole raw file into one string and decodes it with Gson into Country objects.
     */
    private fun loadCountries(): ArrayList<Country> {
        val ins = resources.openRawResource(R.raw.country_list)
        val builder = StringBuilder()
        BufferedReader(InputStreamReader(ins)).use { reader ->
            var line: String? = ""
            // readLine drops line breaks, and joining the lines without them keeps valid JSON as
            // long as breaks fall outside string values.
            while (reader.readLine().also { line = it } != null) {
                builder.append(line)
            }
        }
        // The anonymous TypeToken keeps the Country element type, which a plain class literal
        // would lose.
        return Gson().fromJson(builder.toString(), object : TypeToken<List<Country>>() {}.type)
    }
}
