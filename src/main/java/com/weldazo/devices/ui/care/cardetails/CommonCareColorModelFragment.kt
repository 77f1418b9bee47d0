/*
 * Shows a single-choice list in a RecyclerView, with the chooser type taken from the "care_type"
 * argument and all selection state held in a CareDetailsViewModel shared at activity scope.
 * initViews resets that shared state and, for the model chooser only, observes search results.
 * initCompleted then attaches the adapter and a text watcher that sends queries to the view model.
 * Row taps come back through onChooserItemSelected. It stores the choice as an index into the full
 * manufacturers list, even when a filtered list was shown, then navigates back and passes that
 * index to the registered SelectionListener.
 */
package com.weldazo.devices.ui.care.cardetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.FragmentCommonCareColorModelBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.CarManufacturer
import com.weldazo.devices.vo.MappingConstants

class CommonCareColorModelFragment : BaseFragment(), ColorModelAdapter.SelectionListener {
    companion object {
        /**
         * The type is stored under "care_type", which is the key initViews reads back into
         * chooserType.
         */
        fun newInstance(type: Int): CommonCareColorModelFragment {
            val args = Bundle()
            args.putInt("care_type", type)
            val fragment = CommonCareColorModelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be assigned before initViews runs, because it is lateinit and is used there to fetch
     * the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in initViews; initAppBar and getTopViewForPaddingFix dereference it, so they
     * require initViews to have run first.
     */
    private lateinit var mBinding: FragmentScopedValue<FragmentCommonCareColorModelBinding>
    private lateinit var viewModel : CareDetailsViewModel
    private var adapter : ColorModelAdapter? = null
    private var listener: SelectionListener? = null

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_common_care_color_model
    }

    override fun initAppBar(appbarLayout: View?, collapsingToolbar: AppBarLayout?, toolbar: Toolbar?) {
        mBinding.value!!.apply {
            includedLayout.toolbar.apply {
                title = this@CommonCareColorModelFragment.viewModel.getChooserTitle()
                setNavigationOnClickListener { activity?.onBackPressed() }
            }
        }
    }

    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>?, rootView: View?) {
        // The cast requires the base class to have inflated this fragment's own binding type; any
        // other binding throws here.
        mBinding = FragmentScopedValue<FragmentCommonCareColorModelBinding>(this, binding?.value as FragmentCommonCareColorModelBinding)

        // The view model is scoped to the activity, so it keeps selection state from earlier uses
        // of the screen, and the following lines clear that state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CareDetailsViewModel::class.java)
        mBinding.value!!.inputField.setText(null)
        viewModel.selectedIndex = null
        viewModel.filteredManufacturers.clear()
        viewModel.isFiltered = false

        // The default is 0 when no arguments were supplied.
        viewModel.chooserType = arguments?.getInt("care_type") ?: 0
        mBinding.value!!.viewModel = viewModel
        // Holds one flag per chooser item, and it is reallocated every time the view is built.
        viewModel.selectedFlags = BooleanArray(viewModel.getChooserItemCount())
        adapter = ColorModelAdapter(viewModel, this)


        if(viewModel.chooserType == MappingConstants.CareChooserType.MODELCHOOSER.code) {
            viewModel.searchResults.observe(viewLifecycleOwner) { resource ->
                viewModel.filteredManufacturers = resource as ArrayList<CarManufacturer>
                // The list counts as filtered only when the input field holds non-empty text.
                if (mBinding.value?.inputField?.text != null && "" != mBinding.value?.inputField?.text.toString()) {
                    viewModel.isFiltered = true
                }
                // Mark the previously selected manufacturer as checked in the new list
                viewModel.selectedIndex?.let { selected ->
                    for (i in 0 until resource.size) {
                        // selected indexes manufacturers, while i indexes the new result list, so
                        // the item is matched by equality rather than by position.
                        if (resource[i] == viewModel.manufacturers[selected]) {
                            viewModel.selectedFlags?.set(i, true)
                            break
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initCompleted(rootView: View?, savedInstanceState: Bundle?) {
        mBinding.value!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@CommonCareColorModelFragment.adapter
        }
        if(viewModel.chooserType == MappingConstants.CareChooserType.MODELCHOOSER.code) {
            mBinding.value?.inputField?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // When the text is cleared, the full list is shown again, with fresh flags and
                    // the stored selection re-marked.
                    if (s.isNullOrEmpty()) {
                        viewModel.isFiltered = false
                        adapter?.notifyDataSetChanged()
                        viewModel.selectedFlags = BooleanArray(viewModel.getChooserItemCount())
                        restoreSelection()
                    } else {
                        // Non-empty text triggers a query, and the results arrive through the
                        // searchResults observer registered in initViews.
                        viewModel.updateSearchQuery(s.toString())
                    }
                }
            })
        }
    }

     fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    /**
     * On entry selectedPosition indexes manufacturers; when that item is found in filteredItems,
     * its flag is set and the stored index stays a manufacturers index.
     */
    fun restoreSelection() {
        // Does nothing when there is no stored selection.
        viewModel.selectedIndex?.let {
            val size = viewModel.filteredManufacturers.size
            for (i in 0 until size) {
                if (viewModel.manufacturers[it] == viewModel.filteredManufacturers[i]) {
                    viewModel.selectedIndex?.let { selectedPosition ->
                        viewModel.selectedFlags?.set(selectedPosition, true)
                        viewModel.selectedIndex = it
                    }
                }
            }
        }
    }

    override fun onChooserItemSelected(position: Int, selectedPosition: Int) {
        // On a first selection in a filtered view, the filtered row is mapped to its manufacturers
        // index. Example: with filtered [B, D] and manufacturers [A, B, C, D], tapping row 1 (D)
        // stores 3. If no match is found, the raw position is kept.
        if(viewModel.selectedIndex == null) {
            viewModel.selectedIndex = position
            if(viewModel.isFiltered){
                for (i in 0 until viewModel.manufacturers.size) {
                    if (viewModel.filteredManufacturers[position] == viewModel.manufacturers[i]) {
                        viewModel.selectedIndex = i
                        break
                    }
                }
            }
        } else {
            if(viewModel.isFiltered) {
                // Clears the previous selection's flag when it is in the filtered list, then maps
                // the tapped filtered row.
                var selectedNonFilteredPos = 0
                // Clears the flag of the previous selection at its row in the filtered list, if it
                // appears there.
                for (i in 0 until viewModel.filteredManufacturers.size){
                    if(viewModel.manufacturers[viewModel.selectedIndex!!] == viewModel.filteredManufacturers[i]) {
                        viewModel.selectedFlags?.set(i, false)
                        selectedNonFilteredPos = i
                        break
                    }
                }
                // Converts the tapped filtered row into an index in the full manufacturers list.
                for (i in 0 until viewModel.manufacturers.size){
                    if(viewModel.manufacturers[i] == viewModel.filteredManufacturers[position]){
                        viewModel.selectedIndex = i
                        break
                    }
                }
            } else {
                viewModel.selectedIndex?.let {
                    // Here the elvis operator binds tighter than the comparison, so this reads as
                    // (size ?: 0) > it. A null array therefore skips the write, and an
                    // out-of-range index is never written.
                    if (viewModel.selectedFlags?.size ?: 0 > it) {
                        viewModel.selectedFlags?.set(
                                it,
                                false
                        )
                    }
                    viewModel.selectedIndex = position
                }
            }
        }
        // Resets the flag so the chooser starts unfiltered the next time it is shown.
        viewModel.isFiltered = false
        // Navigation back happens before the listener is called. The listener receives the
        // manufacturers index, not the row position.
        activity?.onBackPressed()
        notifyListenerOfSelection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun notifyListenerOfSelection(){
        // The listener is called only when a selection exists.
        viewModel.selectedIndex?.let {
            listener?.onSelected(it)
        }
    }


    interface SelectionListener {
        fun onSelected(position: Int)
    }

    override fun getTopViewForMarginFix(rootView: View): View? {
        return null
    }

    /**
     * Returns the app bar of the included layout as the view that receives the padding adjustment;
     * no view is given for the margin adjustment.
     */
    override fun getTopViewForPaddingFix(rootView: View): View? {
        return mBinding.value!!.includedLayout.appBar
    }

    override fun getScreenClassName(): String {
        return "CommonCareColorModelFragment"
    }

    override fun getScreenName(): String {
        return "Car care color selector Screen"
    }
}
