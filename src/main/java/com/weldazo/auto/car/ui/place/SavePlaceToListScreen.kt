/*
 * Car screen that lets the driver pick a list and save the given place into it. On creation it
 * gets its view model, observes the saved lists and the save status, and requests the lists; until
 * they arrive the template shows a loading state. Loaded lists become rows with Home and Work
 * prepended and one row preselected from selectedListId, and tapping Done hands the chosen list to
 * the view model. When the save status arrives the screen shows a toast, returns the chosen list
 * id as its result and closes.
 */
package com.weldazo.auto.car.ui.place

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.weldazo.auto.DrawableResources
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.PlaceDetails
import com.weldazo.auto.vo.Resource
import com.weldazo.auto.vo.UserList

class SavePlaceToListScreen(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer,
    private val place: PlaceDetails,
    private val selectedListId: String?
) : BaseScreen(carContext, surfaceRenderer) {

    companion object {}

    /**
     * Set in onCreate, and reading it before then throws.
     */
    lateinit var viewModel: SavePlaceToListViewModel
    /**
     * Stays null until the first non-loading lists result, and onGetTemplate shows loading while
     * it is null.
     */
    private var itemList: ItemList? = null
    /**
     * The list Done saves into; it stays null when no rows could be built, so Done then does
     * nothing.
     */
    private var selectedList: UserList ? = null
    private val listObserver = Observer<Resource<ArrayList<UserList>>>(::onListsLoaded)
    private val statusObserver = Observer<Resource.Status>(::onSaveResult)

    init {
        lifecycle.addObserver(this)
    }

    /**
     * Recognised list ids get their own icon, and any other id gets the generic list icon.
     */
    private fun iconForList(listId: String) : CarIcon{
        if (listId == "ac707fda1c356b08d7a95380d8808248")
            return createIcon(DrawableResources.ic_nearby)
        if (listId == "list-id-user-places")
            return createIcon(DrawableResources.ic_person)
        if (listId == "1")
            return createIcon(DrawableResources.ic_home)
        if (listId == "2")
            return createIcon(DrawableResources.ic_work)
        if (listId == "791c4990ae4a018535b933908f332f97")
            return createIcon(DrawableResources.ic_like)
        if( listId == "63af0c3c-5b0e-419b-aadd-8b0ba3bd205b")
            return createIcon(DrawableResources.ic_flag)
        return createIcon(DrawableResources.ic_menu_list)
    }

    private fun onListsLoaded(resource: Resource<ArrayList<UserList>>){
        if( resource.status != Resource.Status.LOADING){
            // An error with no data still builds a list, which then shows the no-items message.
            itemList = buildItemList(resource.data)
            invalidate()
        }
    }

    private fun onDoneClicked(){
        if( selectedList != null){
            viewModel.savePlaceToList(place, selectedList!!)
            showToast("Saving...")
        }
    }

    private fun buildItemList(dataList: ArrayList<UserList> ? ) : ItemList{
        var selectedIndex = 0
        val builder =  ItemList.Builder()
        if(dataList == null || dataList.isNullOrEmpty()){
            builder.setNoItemsMessage("We are unable to fetch your lists at the moment!")
        }else{
            builder.setOnSelectedListener { index -> selectDefaultList(dataList, index) }
            // Home and Work are offered as entries ahead of the user's own lists
            dataList.add(0, UserList("1", "Set as Home", 0, 0L, 0, null))
            // Inserting at 0 and 1 shifts every user list down by two, so the listener's indices
            // and the preselection below count against the combined list.
            dataList.add(1, UserList("2", "Set as Work", 0, 0L, 0, null))
            for ((i, l) in dataList.withIndex()) {
                if( selectedListId == l.id ) {
                    selectedIndex = i
                }
                builder.addItem(Row.Builder()
                    .setImage(iconForList(l.id))
                    .setTitle(l.name).build()
                )
            }
            // With no id matching selectedListId the index stays 0, so "Set as Home" is
            // preselected; for example, selectedListId "2" gives index 1, "Set as Work".
            selectedList = dataList[selectedIndex]
            builder.setSelectedIndex(selectedIndex)
        }
        return builder.build()
    }

    private fun selectDefaultList(dataList: ArrayList<UserList>, index : Int) {
        selectedList = dataList[index]
    }

    /**
     * Any status other than SUCCESS is reported as a failure, and either way the screen returns
     * the chosen list id, or null, and closes.
     */
    private fun onSaveResult(status: Resource.Status) {
        if( status == Resource.Status.SUCCESS){
            showToast("Saved Successfully!")
        }else{
            showToast("Could'nt save place at this moment!")
        }
        setResult(selectedList?.id)
        finish()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A new ViewModelStore is made here, so this view model is not shared with any other
        // screen.
        viewModel = ViewModelProvider(ViewModelStore(), ViewModelProvider.AndroidViewModelFactory.getInstance(surfaceRenderer.application)).get(
            SavePlaceToListViewModel::class.java)
        viewModel.savedLists.observe(this, listObserver)
        viewModel.saveStatus.observe(this, statusObserver)
        // Starts the lists request, and the result arrives through listObserver.
        viewModel.fetchLists()
    }

    override fun onGetTemplate(): Template {
        val builder = ListTemplate.Builder()
        builder.setHeaderAction(Action.BACK)
        builder.setTitle("Save to")
        builder.setActionStrip(
            ActionStrip.Builder()
                .addAction(
                    Action.Builder().setTitle("Done")
                        .setOnClickListener(this::onDoneClicked)
                        .build()
                ).build()
        )
        // setSingleList runs inside the condition, so the list is attached only once it has been
        // built; otherwise the template is marked as loading.
        if( itemList == null || builder.setSingleList(itemList!!) == null){
            builder.setLoading(true)
        }
        return builder.build()
    }

    override fun inject(create: Component) {
    }

    override fun getScreenClassName(): String {
        return "Auto:SavePlaceToListScreen"
    }

    override fun getScreenName(): String {
        return "Auto:Save Place To List Screen"
    }
}
