/*
 * Shows the device's phone contacts in a searchable list, lets the user follow, unfollow or invite
 * them, and starts a contacts sync through the Android sync framework. startSync checks the
 * contacts permissions, makes sure a sync account exists (clearAccounts) and requests an expedited
 * manual sync. The sync adapter's local broadcasts, received only between onStart and onStop,
 * reset isSyncing, refresh the toolbar and reload contacts through fetchContacts, getContacts and
 * populateList. The contacts list, followingMap and the isSyncing, syncStarted and firstLoad flags
 * are shared by these paths and drive what is visible. Most actions, and the adapter itself, exist
 * only when the "from" argument is "my_people", ignoring case.
 */
package com.weldazo.maps.contacts.sync

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.InviteApi
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.app.module.http.db.MapDatabase
import com.galvivio.app.module.http.db.user.UserData
import com.galvivio.app.module.http.model.CommonResponse
import com.galvivio.app.module.http.model.ContactsModel
import com.galvivio.app.module.http.model.InviteModel
import com.galvivio.app.module.http.model.PhoneContactModel
import com.galvivio.app.module.http.model.userfollowers.Followers
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.SearchBarBinding
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.adapters.PhoneContactAdapter
import com.weldazo.maps.ui.userprofile.UserFollowRepository
import androidx.core.widget.ContentLoadingProgressBar
import com.weldazo.maps.ui.view.LoadingButton
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.PermissionExplanationDialog
import com.weldazo.maps.helper.PermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Registered as the placeholder's retry listener and as the adapter's follow-action listener, so
 * taps on a contact row come back to onProfileClick, onFollowClick, onUnfollowClick and
 * onInviteClick here.
 */
class SyncContactsFragment : BaseV2Fragment(),
    PlaceholderStateView.RetryListener,
    PhoneContactAdapter.FollowActionListener,
    InjectionMarker {

    /* ===================== FIELDS ===================== */

    lateinit var mBinding: FragmentScopedValue<SearchBarBinding>

    /**
     * Must be assigned before onFollowClick or onUnfollowClick runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var followFollowingRepo: UserFollowRepository
    /**
     * Created in initViews; showInProgress, hideProgress and showMessage all go through it, so
     * none of them may run before initViews.
     */
    private lateinit var mProgressController: PlaceholderStateView

    /**
     * Replaced as a whole by getContacts on a background dispatcher and by populateList. The
     * adapter is built with the first, empty instance and gets later lists through updateContacts;
     * inviteAllContacts reads whichever list is current.
     */
    private var contacts: ArrayList<PhoneContactModel> = ArrayList()
    /**
     * Filled by the database observer with keys from each row's userId, while follow and unfollow
     * add or remove entries by username.
     */
    private var followingMap: HashMap<String, Followers> = HashMap()

    /**
     * Stays null unless fromSource is "my_people"; every cast to PhoneContactAdapter sits behind
     * that check, behind a null check or uses as?.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    private var fromSource: String? = null

    /**
     * Set to true right after requestSync and back to false on a success or failure broadcast, or
     * recomputed by checkSyncActive; while true the Sync item is hidden and the toolbar progress
     * bar shows.
     */
    private var isSyncing: Boolean = false
    /**
     * True only until the first setSyncVisibility call, which uses it to choose between reading
     * contacts from the device and re-rendering the list already held.
     */
    private var firstLoad: Boolean = true

    private var progressBar: ContentLoadingProgressBar? = null
    private var imageCountView: TextView? = null
    /**
     * Added only in "my_people" mode, so every later use goes through ?. and does nothing in other
     * modes.
     */
    private var syncMenuItem: MenuItem? = null

    /**
     * Set when this fragment requests a sync; while it is true, checkSyncActive leaves isSyncing
     * as it is instead of asking ContentResolver.
     */
    private var syncStarted: Boolean = false

    /* ===================== LIFECYCLE ===================== */

    override fun inflateLayout(): Int = R.layout.fragment_sync_contacts

    override fun getScreenClassName(): String = Companion.screenClassName

    override fun getScreenName(): String = Companion.screenName

    override fun getTopViewForPaddingFix(view: View): View? {
        return view.findViewById(R.id.toolbar_contact)
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before initViews, initCompleted and initAppBar run, because all three branch
        // on it.
        fromSource = arguments?.getString("from")
        // Registered in onCreate with the fragment as lifecycle owner, so the observer lives
        // across view recreation rather than ending with the view.
        observeFollowing()
    }

    /* ===================== UI SETUP ===================== */

    override fun initViews(binding: ViewDataBinding?, view: View) {

        // The cast throws ClassCastException if the inflated binding is not a SearchBarBinding.
        mBinding = FragmentScopedValue(this, binding as SearchBarBinding)

        mProgressController = PlaceholderStateView()

        // Attaches the placeholder to the divider view in full-screen-image style, with this
        // fragment as its retry listener.
        mProgressController.attachView(
            mBinding.value.divider,
            PlaceholderStateView.Style.STYLE_FULL_SCREEN_IMAGE,
            this
        )

        mBinding.value.list.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@SyncContactsFragment.context)
            isNestedScrollingEnabled = false
        }

        // Shown in every mode, but its click handler returns at once unless fromSource is
        // "my_people".
        mBinding.value.button.visibility = View.VISIBLE

        mBinding.value.clearButton.setOnClickListener {
            // Clearing the text fires onTextChanged, which hides this button and runs the adapter
            // filter with an empty query.
            mBinding.value.searchInput.setText("")
        }

        // Sync retry button
        mBinding.value.separator
            .findViewById<Button>(R.id.sync_error_button)
            .setOnClickListener {
                // The error button lives inside the separator panel, which setSyncVisibility shows
                // only when no sync time is recorded, so this is the first-sync entry point.
                startSync()
            }

        // Invite all
        mBinding.value.button.setOnClickListener {

            if (!fromSource.equals("my_people", true)) return@setOnClickListener

            // Null when the fragment has no context; every builder call below then does nothing
            // and no dialog appears.
            val builder = context?.let { AlertDialog.Builder(it) }

            builder?.setTitle("Invite All")
            builder?.setMessage("Evtetro is awesome with friends. Invite them now!")

            // Sends invites to every contact in the current list that is not an MMI user.
            builder?.setPositiveButton("Invite Now") { _, _ ->
                inviteAllContacts()
            }

            builder?.setNegativeButton("Later") { dialog, _ ->
                dialog.dismiss()
            }

            builder?.create()?.show()
        }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

        // Adapter
        if (fromSource.equals("my_people", true)) {
            // Built with the live contacts and followingMap references; because followingMap is
            // the same map the database observer keeps filling, entries that arrive later are
            // visible to the adapter without reassigning it.
            adapter = PhoneContactAdapter(
                context,
                contacts,
                followingMap,
                this
            )
        }

        // In other modes the adapter is null, so the list stays empty.
        mBinding.value.list.adapter = adapter

        // Search
        mBinding.value.searchInput.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    // The clear button is shown only while the query has text, e.g. "a" shows it
                    // and "" hides it.
                    mBinding.value.clearButton.visibility =
                        if (s.isNotEmpty()) View.VISIBLE else View.GONE

                    // The cast holds only because the adapter is a PhoneContactAdapter
                    // whenever it is non-null in this mode.
                    if (adapter != null && fromSource.equals("my_people", true)) {
                        (adapter as PhoneContactAdapter).filter.filter(s)
                    }

                    // Any exception from scrolling is caught and printed, so filtering still
                    // proceeds if the scroll fails.
                    try {
                        mBinding.value.list.scrollToPosition(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun afterTextChanged(s: Editable) = Unit
            }
        )
    }

    /* ===================== TOOLBAR MENU ===================== */

    override fun initAppBar(view: View, toolbar: AppBarLayout?, tool: Toolbar?) {
        tool?.title = "My Contacts"
        progressBar = view.findViewById(R.id.toolbar_progress_bar)
        imageCountView = view.findViewById(R.id.text_view_image_count)

        if (fromSource.equals("my_people", true)) {
            // Item ID 0 with title "Sync"; outside "my_people" syncMenuItem stays null and the
            // next two lines do nothing.
            syncMenuItem = tool?.menu?.add(Menu.NONE, 0, Menu.NONE, "Sync")
        }
        syncMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        syncMenuItem?.setOnMenuItemClickListener {

            if (fromSource.equals("my_people", true)) {
                // While a sync runs the click shows a toast and returns false, so a second request
                // is never queued on top of the first.
                if (isSyncing) {
                    Toast.makeText(
                        activity,
                        "Please Wait for existing process to finish",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnMenuItemClickListener false
                }

                // Records the click before starting the sync.
                AnalyticsTracker.getInstance().trackClick("My People Screen","mypeople_contact_sync_button ","mypeople_contact_sync_button ")

                startSync()
            }
            // Returns true, consuming the click, in every case except the busy case above.
            true

        }
        // The navigation icon leaves the screen through handleBack.
        tool?.setNavigationOnClickListener { handleBack() }

    }

    /* ===================== CONTACT PERMISSIONS + SYNC ===================== */

    private fun startSync() {

        // Without a user profile the screen is closed; this check also keeps data non-null when
        // clearAccounts reaches its else branch.
        if (AppPreferences.getInstance().userProfile ==  null){
            handleBack()
            return
        }

        // Request code 100 is the one onRequestPermissionsResult maps back to startSync, so the
        // same steps run again once permission is granted.
        PermissionUtils.requestPermissionsFromFragment(this, 100, PERMISSIONS) { requestCode:Int ->
            if (NetworkUtils.isNetworkAvailable(context)) {

                // SYNC_EXTRAS_MANUAL makes the framework ignore the user's sync settings and
                // backoff, and SYNC_EXTRAS_EXPEDITED puts the request ahead of queued syncs.
                val settingsBundle = Bundle().apply {
                    putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
                    putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
                }

                // The stored account name picks the Account that is synced; an empty name sends
                // control to clearAccounts instead.
                val accountName = AppPreferences.getInstance().mapContactsAccountName

                if (!TextUtils.isEmpty(accountName)) {
                    val account = Account(accountName, SyncAccount.accountType)

                    // Marking the account syncable for this authority is needed before
                    // requestSync, or the framework would not run the adapter for it.
                    ContentResolver.setIsSyncable(
                        account,
                        SyncAccount.contactsAuthority,
                        1
                    )

                    ContentResolver.requestSync(
                        account,
                        SyncAccount.contactsAuthority,
                        settingsBundle
                    )
                    // The flags are set as soon as the request is queued, before any broadcast;
                    // syncStarted keeps checkSyncActive from overwriting isSyncing while this
                    // request is pending.
                    isSyncing = true
                    syncStarted = true
                    updateSyncIndicator()
                    updateMenuVisibility()

                } else {
                    // Re-enters startSync after clearAccounts re-adds an account, but only once
                    // mapContactsAccountName is non-empty.
                    clearAccounts()
                    if (!TextUtils.isEmpty(AppPreferences.getInstance().mapContactsAccountName)) {
                        startSync()
                    }
                }
            } else {
                // Offline, a snackbar reports it and no sync is requested.
                if (activity != null)
                    (activity as BaseActivity?)!!.showSnackbar(getString(R.string.internet_not_available))
            }
        }

    }

    private fun clearAccounts() {
        val data = AppPreferences.getInstance().userProfile
        if (AppPreferences.getInstance().isAppNew && data != null) {
            val phoneEmail = AppPreferences.getInstance().userProfile.email
            if (!TextUtils.isEmpty(phoneEmail)) {
                val accountManager = AccountManager.get(activity)
                val accounts = accountManager.getAccountsByType(
                    SyncAccount.accountType
                )
                for (account in accounts) {
                    if (account.name.equals(phoneEmail, ignoreCase = true)) {
                        // Removal is started with no callback or handler, so this method does not
                        // wait for it before adding the new account.
                        accountManager.removeAccount(account, null, null)
                    }
                }
            }
            if (!TextUtils.isEmpty(data.userId)) {
                SyncAccount.addAccount(activity, data.userId, "")
            }
        } else {
            // The !! relies on startSync having checked that userProfile is non-null; calling this
            // with no profile throws NullPointerException.
            if (!TextUtils.isEmpty(data!!.email)) {
                SyncAccount.addAccount(activity, data.email, "")
            }
        }
    }

    /* ===================== CONTACT FETCH ===================== */

    private fun fetchContacts() {
        // Request code 101 maps back to fetchContacts in onRequestPermissionsResult.
        PermissionUtils.requestPermissionsFromFragment(this, 101, PERMISSIONS) { requestCode:Int ->
            showInProgress()
            // Launched in the view lifecycle scope, so the work is cancelled when the view is
            // destroyed; hideProgress and populateList run on the main dispatcher after the read
            // finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                getContacts()
                withContext(Dispatchers.Main) {
                    hideProgress()
                    populateList(contacts)
                }
            }
        }
    }

    // Reads the device contacts off the main thread
    private suspend fun getContacts() {
        withContext(Dispatchers.Default) {
            // Replaces the contacts reference rather than filling the old list; populateList then
            // hands the new list to the adapter.
            contacts = ContactSync.getInstance().getContactList()
        }
    }

    /* ===================== FOLLOW ===================== */

    private fun observeFollowing() {

        // The observer captures this map, and followingMap is assigned the same instance below, so
        // rows that arrive later appear in followingMap; right after onCreate it is still empty.
        val followingModelHashMapLocal = HashMap<String, Followers>()

        MapDatabase.getDatabase().userDao
            .observeUsers()
            .observe(this) { data ->
                if (data.isNotEmpty()) {
                    // Copies the emitted list before iterating; the observer only adds entries and
                    // never removes any.
                    for (a in ArrayList(data)) {
                        followingModelHashMapLocal[a.userId] = Followers()
                    }
                }
            }

        followingMap = followingModelHashMapLocal
    }

    override fun onProfileClick(view: View, user: PhoneContactModel) {

        // Does nothing unless the host is a HomeScreenActivity with a session.
        val session = (context as? HomeScreenActivity)?.homeSession ?: return

        if (session.isLoggedIn) {
            val userProfile = session.userProfile
            if (userProfile != null) {

                // Only MMI users open a profile; a contact whose userID matches the logged-in
                // user's, ignoring case, opens the user's own profile instead of one by ID and
                // username.
                if (user.isMmiUser) {
                    if (userProfile.userId.equals(user.userID, ignoreCase = true)) {
                        MapNavigator.getInstance().showUserProfile(activity as BaseActivity?)
                    } else {
                        MapNavigator.getInstance().showUserProfileWithNames(
                            activity as BaseActivity?,
                            user.userID,
                            user.username
                        )
                    }
                }


            }
        }
    }

    override fun onFollowClick(view: View, user: PhoneContactModel) {

        if (!fromSource.equals("my_people", true)) return
        // Built before the request so that, on success, the contact can be cached in the activity
        // as the followed user.
        val userData = UserData(
            1000L,
            user.name,
            user.username,
            user.userID,
            user.email,
            "0",
            user.photoUri,
            "0",
            user.phone,
            true,
            false,
            true
        )

        // Each emission updates both the row model and the button: LOADING sets both to loading,
        // and every other status clears the loading state, with error statuses also showing the
        // message.
        followFollowingRepo.follow(user.username,101).observe(viewLifecycleOwner) { resources2 ->

            when(resources2.status){
                Resource2.Status2.API_ERROR ->{
                        (activity as? BaseMapActivity)?.showSnackbar(resources2.message)
                    user.setLoading(false)
                    (view as? LoadingButton)?.setLoading(false)
                    }

                Resource2.Status2.API_SUCCESS ->{
                    user.setLoading(false)
                    (view as? LoadingButton)?.setLoading(false)
                    // Marking the username as followed lets the adapter show the row as followed;
                    // setFollowButtonState(true) updates the tapped button at once.
                    followingMap[user.username] = Followers()
                    (activity as? HomeScreenActivity)?.cacheUser(userData)
                        (adapter as? PhoneContactAdapter)?.setFollowButtonState(view as? LoadingButton,true)
                 }
                Resource2.Status2.LOADING -> {
                    (view as? LoadingButton)?.setLoading(true)
                    user.setLoading(true)
                }
                else -> {
                    (activity as? BaseMapActivity)?.showSnackbar(resources2.message)
                    user.setLoading(false)
                    (view as? LoadingButton)?.setLoading(false)
                }
            }
        }
    }

    override fun onUnfollowClick(view: View, user: PhoneContactModel) {
        // Mirrors onFollowClick; on success the username is removed from followingMap, the button
        // shows the unfollowed state and the activity is asked to send the token for that
        // username.
        followFollowingRepo.unfollow(user.username).observe(viewLifecycleOwner) { x1 ->
                    when(x1.status){
                        Resource2.Status2.API_ERROR ->{
                            (activity as? BaseMapActivity)?.showSnackbar(x1.message)
                            (view as? LoadingButton)?.setLoading(false)
                            user.setLoading(false)
                        }
                        Resource2.Status2.API_SUCCESS ->{
                                user.setLoading(false)
                                (view as? LoadingButton)?.setLoading(false)
                                (adapter as? PhoneContactAdapter)?.setFollowButtonState(view as? LoadingButton,false)
                                followingMap.remove(user.username)
                                (activity as? HomeScreenActivity)?.sendFcmTokenInBackground(user.username)
                        }
                        Resource2.Status2.LOADING -> {
                            (view as? LoadingButton)?.setLoading(true)
                            user.setLoading(true)
                        }
                        else -> {
                            (activity as? BaseMapActivity)?.showSnackbar(x1.message)
                            (view as? LoadingButton)?.setLoading(false)
                            user.setLoading(false)
                        }
                    }
        }
    }

    /* ===================== INVITE ===================== */

  override fun onInviteClick(
        view: View,user: PhoneContactModel)
    {
        // Sends a one-element list through sendInvites; because the list size is 1, success shows
        // a toast but keeps the screen open.
        val phoneNumbers = ArrayList<InviteModel>()

        val inviteModel = InviteModel()

        // Strips whitespace and hyphens before MapUtils2.getValidNumber, e.g. "+1 555-0100"
        // becomes "+15550100"; an empty phone stays "".
        inviteModel.phone = if (TextUtils.isEmpty(user.phone)) "" else
            MapUtils2.getValidNumber(
                user.phone.replace("\\s".toRegex(), "").replace("-".toRegex(), "")
            )

        // A null or empty email becomes "", so the model never carries null.
        val email: String? = if (TextUtils.isEmpty(user.email)) "" else user.email

        inviteModel.email = email

        phoneNumbers.add(inviteModel)

        if (NetworkUtils.isNetworkAvailable(activity)) {
            sendInvites(phoneNumbers)
        }else
        {
            (activity as BaseActivity?)!!.showSnackbar(getString(R.string.internet_not_available))
        }

    }

    /**
     * Builds one invite per non-MMI contact, e.g. three contacts with one MMI user give two
     * invites; if every contact is an MMI user the list is empty and sendInvites makes no request
     * and shows nothing.
     */
    private fun inviteAllContacts() {

        val phoneNumbers = ArrayList<InviteModel>()

        for (model in contacts) {

            if (!model.isMmiUser) {

                val inviteModel = InviteModel()

                inviteModel.phone = if (TextUtils.isEmpty(model.phone)) "" else
                    MapUtils2.getValidNumber(
                        model.phone.replace("\\s".toRegex(), "").replace("-".toRegex(), "")
                    )

                val email: String? =
                    if (TextUtils.isEmpty(model.email)) "" else model.email

                inviteModel.email = email

                phoneNumbers.add(inviteModel)
            }
        }

        if (NetworkUtils.isNetworkAvailable(activity)) {
            sendInvites(phoneNumbers)
        }else
        {
            (activity as? BaseActivity)?.showSnackbar(getString(R.string.internet_not_available))
        }

    }

    private fun sendInvites(
        contacts: ArrayList<InviteModel>?
    ) {
        // A null or empty list returns at once, with no request and no loading dialog.
        if (contacts != null && contacts.size != 0) {

            val inviteDtoModel = ContactsModel()

            inviteDtoModel.contacts = contacts
                // The profile's userId is passed as the first argument to sendInvite.
                val token = AppPreferences.getInstance().userProfile.userId

                // The whole ContactsModel is serialized with Gson and sent as one JSON string.
                val json = Gson().toJson(inviteDtoModel)

                (activity as? BaseActivity)?.showDefaultLoadingDialog()

                // The call is enqueued asynchronously; on Android, Retrofit runs these callbacks
                // on the main thread.
                InviteApi.getInstance().sendInvite(token, json)
                    .enqueue(object : Callback<CommonResponse<*>?> {

                        override fun onResponse(
                            call: Call<CommonResponse<*>?>,
                            response: Response<CommonResponse<*>?>
                        ) {
                            // Returns if the fragment has been detached, so no UI is touched
                            // without an activity.
                            if (activity == null) return

                            (activity as? BaseActivity)?.dismissLoading()

                            val body = response.body()

                            if (body != null) {
                                // Only a body response code of 201 counts as success; a bulk
                                // invite (more than one contact) toasts and leaves the screen, a
                                // single invite only toasts; any other code or a null body shows
                                // the generic error.
                                when (body.response) {
                                    201 -> {
                                        if (contacts.size > 1) {
                                            Toast.makeText(
                                                activity,
                                                R.string.invitation_sent_successfully,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            handleBack()
                                        } else {
                                            Toast.makeText(
                                                activity,
                                                R.string.invitation_sent_successfully,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }

                                    else -> {
                                        (activity as? BaseActivity)?.showSnackbar(
                                            getString(R.string.something_went_wrong)
                                        )
                                    }
                                }
                            } else {
                                (activity as? BaseActivity)?.showSnackbar(
                                    getString(R.string.something_went_wrong)
                                )
                            }
                        }

                        override fun onFailure(
                            call: Call<CommonResponse<*>?>,
                            t: Throwable
                        ) {
                            // Same detached check as onResponse; network failures end in the
                            // generic error snackbar.
                            if (activity == null) return

                            (activity as BaseActivity).dismissLoading()
                            (activity as BaseActivity).showSnackbar(
                                getString(R.string.something_went_wrong)
                            )
                        }
                    })

        }
    }

    /* ===================== UI HELPERS ===================== */

    private fun hideProgress() {
        mProgressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
    }

    /**
     * Stores the list, builds the last-sync title, ends the progress state, then either hands the
     * list to the adapter or shows the no-contacts message.
     */
    private fun populateList(contacts: ArrayList<PhoneContactModel>) {

        Timber.d("populateList")
        this.contacts = contacts

        // The value is used as a millisecond timestamp: 0 shows "NEVER", anything else is
        // formatted as "dd MMM yyyy HH:mm:ss" in the default locale and time zone. The title is
        // set but kept hidden.
        val lastSyncTime = ContactsSyncAdapterService.SyncAdapterImpl.getSyncInterval()

        val title: String = if (lastSyncTime == 0L) {
            getString(R.string.msg_last_sync, "NEVER")
        } else {
            getString(R.string.msg_last_sync, SimpleDateFormat("dd MMM yyyy HH:mm:ss").format(Date(lastSyncTime)))
        }

        mBinding.value.title.visibility = View.GONE
        mBinding.value.title.text = title

        hideProgress()

        // A non-empty list reaches the adapter only in "my_people" mode; an empty list shows the
        // placeholder error asking the user to sync.
        if (contacts.size > 0) {
            if (fromSource.equals("my_people", true)) {
                (adapter as? PhoneContactAdapter)?.updateContacts(contacts)
            }
        } else {
            showMessage(getString(R.string.msg_no_contacts_please_sync))
        }
    }

    private fun showMessage(message: String) {
        mProgressController.showError(message)
    }

    /**
     * No account of the sync type means nothing can be syncing. Otherwise, if this fragment did
     * not start the sync, isSyncing follows the framework's view of the first account.
     */
    private fun checkSyncActive() {
        val accountManager = AccountManager.get(activity)
        val accounts =
            accountManager.getAccountsByType(SyncAccount.accountType)

        if (accounts.isEmpty()) {
            isSyncing = false
            return
        }

        if (!syncStarted) {
            // Checks the first account of this type, against ContactsContract.AUTHORITY rather
            // than SyncAccount.contactsAuthority.
            isSyncing = ContentResolver.isSyncActive(
                accounts[0],
                ContactsContract.AUTHORITY
            )
            syncStarted = false
        }
    }

    private fun showInProgress() {
        mProgressController.setState(PlaceholderStateView.State.STATE_IN_PROGRESS)
    }

    override fun onRetryClicked(button: AppCompatButton) {
    }

    /* ===================== MENU VISIBILITY ===================== */

    private fun updateMenuVisibility() {
        // While syncing, the Sync item is hidden and the progress bar shown; otherwise the item is
        // shown only when the separator panel is hidden, so the panel's own button is the sole
        // sync control when no sync has run yet.
        if (isSyncing) {
            syncMenuItem?.isVisible = false
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
            syncMenuItem?.isVisible =
                (mBinding.value.separator.visibility != View.VISIBLE)
        }
    }

    /* ===================== SYNC BROADCAST ===================== */

    private val syncReceiver = object : BroadcastReceiver() {
        // Local broadcasts with these two action strings report the sync outcome; any other action
        // is ignored.
        override fun onReceive(context: Context, intent: Intent) {
            when {
                intent.action == "com.weldazo.maps.sync.SUCCESS" ->
                    onSyncSuccess()

                intent.action == "com.weldazo.maps.sync.FAILURE" ->
                    onSyncFailure()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so outcomes sent while stopped are
        // missed; setSyncVisibility in onResume recomputes the state instead.
        val filter = IntentFilter().apply {
            addAction("com.weldazo.maps.sync.FAILURE")
            addAction("com.weldazo.maps.sync.SUCCESS")
        }
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(syncReceiver, filter)
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(syncReceiver)
        }
    }

    /**
     * Clears the syncing flag, hides the indicator, restores the menu and reloads contacts through
     * the permission path with code 101; the toast shows only when the host is a BaseActivity.
     */
    fun onSyncSuccess() {
        isSyncing = false

        updateSyncIndicator()
        updateMenuVisibility()
        fetchContacts()

        if (activity != null && activity is BaseActivity) {
            Toast.makeText(
                activity,
                R.string.contacts_synced_successfully,
                Toast.LENGTH_SHORT
            ).show()
        }

    }



    /**
     * Same steps as onSyncSuccess, with an error toast, so the list is reloaded even after a
     * failed sync.
     */
    fun onSyncFailure() {

        isSyncing = false
        updateSyncIndicator()
        updateMenuVisibility()
        fetchContacts()

        if (activity != null && activity is BaseActivity) {
            Toast.makeText(
                activity,
                getString(R.string.error_something_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }

    }


    /* ===================== SYNC VISIBILITY ===================== */

    private fun setSyncVisibility() {
        // checkSyncActive runs first so the branches see the framework's state. Syncing shows the
        // container and loads nothing; not syncing with no recorded sync time shows the separator
        // panel; otherwise the first call reads contacts from the device and later calls re-render
        // the list already held.
        checkSyncActive()
        if (isSyncing) {
            mBinding.value.container.visibility = View.VISIBLE
            mBinding.value.separator.visibility = View.GONE
        } else {
            mBinding.value.container.visibility = View.GONE
            if (ContactsSyncAdapterService.SyncAdapterImpl.getSyncInterval() <= 0L) {
                mBinding.value.separator.visibility = View.VISIBLE
            } else {
                mBinding.value.separator.visibility = View.GONE
                if (!firstLoad) {
                    populateList(contacts)
                } else {
                    fetchContacts()
                }
            }
        }

        updateMenuVisibility()
        // Cleared whichever branch ran, so after the first call only the cached list is
        // re-rendered here; fresh reads then come from the sync broadcasts.
        firstLoad =   false
    }

    /**
     * Only the container is toggled here; updateMenuVisibility handles the toolbar.
     */
    private fun updateSyncIndicator() {
        if (isSyncing) {
            mBinding.value.container.visibility = View.VISIBLE
        } else {
            mBinding.value.container.visibility = View.GONE
        }
    }

    /* ===================== LIFECYCLE ===================== */

    override fun onResume() {
        super.onResume()

        // Runs on every resume so the panels, menu and list reflect syncs that finished while the
        // fragment was stopped.
        setSyncVisibility()
        val query: CharSequence =
            mBinding.value.searchInput.text.toString()
        // Reapplies the current search text after setSyncVisibility so the list matches what the
        // search box shows.
        if (query.isNotEmpty() && adapter != null &&
            fromSource != null && fromSource.equals("my_people", true)
        ) {
            (adapter as PhoneContactAdapter).filter.filter(query)
        }

    }

    /* ===================== PERMISSIONS RESULT ===================== */

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only codes 100 and 101 are handled: granted reruns startSync or fetchContacts, denied
        // shows the contacts-denied dialog, and a needed rationale shows an explanation whose
        // positive button reruns the same step.
        if (requestCode == 100 || requestCode == 101) {
            PermissionUtils.handlePermissionResult(
                activity,
                -1,
                requestCode,
                permissions,
                grantResults,
                object : PermissionUtils.PermissionResultListener {
                    override fun onGranted(requestCode: Int) {
                        when (requestCode) {
                            100 -> { startSync() }
                            101 -> { fetchContacts() }
                        }
                    }
                    override fun onDenied(requestCode: Int) {
                        PermissionUtils.showPermissionDeniedDialog(
                            activity,
                            PermissionUtils.PermissionType.CONTACTS,
                            false
                        ) { }
                    }
                    override fun onRationaleNeeded(requestCode: Int) {
                        // The !! throws if the fragment is detached when the rationale is needed.
                        PermissionExplanationDialog.showPermissionExplanation(
                            activity!!,
                            PermissionUtils.PermissionType.CONTACTS,
                            object : PermissionExplanationDialog.PermissionDialogCallback {
                                override fun onPositive() {
                                    if (requestCode == 100) {
                                        startSync()
                                    } else if (requestCode == 101) {
                                        fetchContacts()
                                    }
                                }

                                override fun onNegative() {}
                            }
                        )
                    }
                }
            )
        }
    }

    companion object {

        private var screenClassName = "SyncContactsFragment"

        private var screenName = "Sync Contacts Screen"

        /**
         * Both read and write contact permissions are requested together for sync and for reading
         * the list.
         */
        private val PERMISSIONS = arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        )

        /**
         * Stores "from" and "valid_timestamp" in the arguments; onCreate reads "from" to choose
         * the mode.
         */
        @JvmStatic
        fun newInstance(from: String?, validTimeStamp: Long): SyncContactsFragment {
            val fragment = SyncContactsFragment()
            val bundle = Bundle()
            bundle.putLong("valid_timestamp", validTimeStamp)
            bundle.putString("from", from)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
