/*
 * Shows the user's saved lists in a place-list navigation template, one browsable row per
 * ListSelection with an icon, a title and a place count. onCreate obtains a UserListViewModel,
 * observes its lists LiveData and starts the load. Each emission rebuilds the cached ItemList and
 * invalidates, so onGetTemplate shows loading until the first result arrives. Tapping a row pushes
 * a UserListResultScreen for that TaggedUserList or UserList, and onStart recentres the map on the
 * current location.
 */
package com.weldazo.auto.car.ui.userlist

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.weldazo.auto.DrawableResources
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.car.ui.userlistresults.UserListResultScreen
import com.weldazo.auto.car.vo.ListSelection
import com.weldazo.auto.car.vo.TaggedUserList
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.UserList
import kotlinx.coroutines.launch

/**
 * Car screen listing the user's saved lists.
 */
class UserListScreen constructor(carContext: CarContext, surfaceRenderer: CarSurfaceRenderer) :
    BaseScreen(carContext, surfaceRenderer) {

    lateinit var viewModel: UserListViewModel
    /**
     * Kept as a field so one observer instance is registered against this screen as lifecycle
     * owner.
     */
    private val listObserver = Observer<ArrayList<ListSelection>> { onUserListsChanged(it) }

    /**
     * Null until the ViewModel first emits. It is cached so onGetTemplate reuses the built rows
     * instead of rebuilding them.
     */
    private var itemList: ItemList? = null

    init {
        lifecycle.addObserver(this)
    }

    private fun onUserListsChanged(it: ArrayList<ListSelection>?) {
        itemList = buildItemList(it!!)
        invalidate()

    }

    /**
     * A few known list ids get dedicated icons, and any other id falls back to the generic list
     * icon. buildItemList passes "list-id-user-places" for every TaggedUserList.
     */
    private fun getIconForListId(listId: String): CarIcon {
        return when (listId) {
            "ac707fda1c356b08d7a95380d8808248" -> createIcon(DrawableResources.ic_nearby)
            "791c4990ae4a018535b933908f332f97" -> createIcon(DrawableResources.ic_like)
            "63af0c3c-5b0e-419b-aadd-8b0ba3bd205b" -> createIcon(
                DrawableResources.ic_flag
            )
            "list-id-user-places" -> createIcon(DrawableResources.ic_person)
            else -> createIcon(DrawableResources.ic_menu_list)
        }

    }

    private fun buildItemList(dataList: ArrayList<ListSelection>): ItemList {
        val itemListBuilder = ItemList.Builder()
        // An empty result still yields a valid ItemList carrying a message, so the template shows
        // that text instead of staying in loading.
        if (dataList.isEmpty()) {
            itemListBuilder.setNoItemsMessage("We are unable to fetch your lists at the moment!")
        }
        // The row content depends on the item type. A TaggedUserList uses the fixed places id,
        // listName and itemCount, while a UserList uses its own id, name and itemCount. For
        // example, an itemCount of 3 shows as "3 Places".
        dataList.forEach { data ->
            itemListBuilder.addItem(
                Row.Builder()
                    .setImage(
                        getIconForListId(
                            when (data.item) {
                                is TaggedUserList -> "list-id-user-places"
                                is UserList -> (data.item as UserList).id
                                else -> ""
                            }
                        )
                    )
                    .setTitle(
                        when (data.item) {
                            is TaggedUserList -> (data.item as TaggedUserList).listName
                            is UserList -> (data.item as UserList).name
                            else -> "<ND>"
                        }
                    )
                    .addText("${when (data.item) {
                        is TaggedUserList -> (data.item as TaggedUserList).itemCount
                        is UserList -> (data.item as UserList).itemCount
                        else -> 0
                    }} Places")
                    .setBrowsable(true)
                    .setOnClickListener {
                        onListItemClicked(data)
                    }
                    .build()
            )
        }

        return itemListBuilder.build()
    }

    override fun onGetTemplate(): Template {
        val template = PlaceListNavigationTemplate.Builder().also {
            it.setTitle("Saved")
            it.setHeaderAction(Action.BACK)
            // Before the first emission, itemList is null and the template is built in loading
            // state with no list.
            itemList?.let { itemList ->
                it.setItemList(itemList)
                if (it.setLoading(false) == null) {
                    it.setLoading(true)
                }
            } ?: run { it.setLoading(true) }
        }

        return template.build()
    }

    override fun inject(create: Component) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The factory uses the renderer's application. The ViewModel lives in a ViewModelStore
        // created here, so only this screen instance holds it.
        viewModel =
            ViewModelProvider(
                ViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(surfaceRenderer.application)
            ).get(
                UserListViewModel::class.java
            )
        // Using this screen as owner ties delivery to the screen lifecycle, so updates reach
        // onUserListsChanged only while it is active.
        viewModel.lists.observe(this, listObserver)

        // loadUserSavedLists starts its own job on viewModelScope. This coroutine just triggers
        // it.
        lifecycleScope.launch {
            viewModel.loadUserSavedLists()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        surfaceRenderer.resetMapToCurrentLocation()
    }

    /**
     * Only the two known item types open a result screen. Any other type does nothing.
     */
    private fun onListItemClicked(data: ListSelection) {
        when (data.item) {
            is TaggedUserList -> {
                screenManager.push(
                    UserListResultScreen(
                        carContext,
                        surfaceRenderer,
                        data.item as TaggedUserList
                    )
                )
            }
            is UserList -> {
                screenManager.push(
                    UserListResultScreen(
                        carContext,
                        surfaceRenderer,
                        data.item as UserList
                    )
                )
            }
        }

    }

    override fun getScreenName(): String = "Auto:User List Screen"
    override fun getScreenClassName(): String = "Auto:UserListScreen"

    companion object
}
