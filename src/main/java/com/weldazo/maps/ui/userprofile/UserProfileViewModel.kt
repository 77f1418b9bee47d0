/*
 * Holds the state of a user profile screen: whose profile it is, whether it belongs to the
 * signed-in user, follow and report flags, and the filter for the journey list. init must run
 * first, because it sets profileUserId, activityId and isOwnProfile, which getProfileLiveData and
 * updateFilterTypes branch on, and it seeds the filter. getProfileLiveData fills the shared
 * userProfile either from AppPreferences or from the repository plus a user-activity fetch, and
 * publishes it through profileLiveData. loadWorldList fetches one page of journey worlds filtered
 * by filterTypes into worldLiveData, and eventLiveData carries a login prompt from ensureLoggedIn.
 */
package com.weldazo.maps.ui.userprofile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.UserRepository
import com.galvivio.app.module.http.model.UserProfileResponse
import com.galvivio.app.module.http.model.auth.UserActivity
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.model.journey.JourneyWorldResponse
import com.galvivio.app.module.http.model.world.WorldViewModel
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.utils.MapUtils2

class UserProfileViewModel : ViewModel() {

    private val repository = UserProfileRepository()
    var isOwnProfile = false
        private set
    var profileUserId: String? = null
        private set
    var activityId: String? = null
        private set
    /**
     * Starts at 1 and is updated to the page last requested through loadWorldList.
     */
    var currentPage = 1
        private set
    private var followedByMe = false
    var isFollowing = false
    var isReported = false
    var lastUpdateTime = 0L

    /**
     * The setter also writes into userProfile.userActivity so the published profile agrees; when
     * userActivity is null, only the field changes.
     */
    var isFollowedByMe: Boolean
        get() = followedByMe
        set(value) {
            followedByMe = value
            userProfile.userActivity?.isFollowedByMe = value
        }

    /**
     * Adds to filterTypes without clearing it, so after one call loadWorldList sends
     * "review,report"; a second call appends both values again.
     */
    fun init(profileUserId: String?, activityId: String?, isOwnProfile: Boolean) {
        this.profileUserId = profileUserId
        this.activityId = activityId
        this.isOwnProfile = isOwnProfile
        filterTypes.add(FilterType.Review.value)
        filterTypes.add(FilterType.Report.value)
    }

    /**
     * userId and username read through this on every access, so they follow the stored profile and
     * are null once none is stored.
     */
    private val userUtils = AppPreferences.getInstance()

    val userId: String?
        get() = userUtils.userProfile?.userId


    val username: String?
        get() = userUtils.userProfile?.username

    /**
     * Returns false when no profile is stored and posts the event only when a type is given;
     * setting value this way requires the main thread.
     */
    fun ensureLoggedIn(loginEventType: MapUtils2.SkipLoginType?): Boolean {
        return if (userUtils.userProfile == null) {
            if (loginEventType != null) {
                eventLiveData.value = loginEventType
            }
            false
        } else {
            true
        }
    }

    /**
     * This single instance is mutated and published again, so observers receive the same object on
     * every success.
     */
    val userProfile = UserProfileResponse()
    private val profileLiveData = MediatorLiveData<Resource2<UserProfileResponse>>()
    private val eventLiveData = MutableLiveData<MapUtils2.SkipLoginType?>()
    private val worldLiveData = MediatorLiveData<Resource2<ArrayList<WorldViewModel?>?>>()
    private var removeWorldSource: (() -> Unit)? = null

    fun getEventLiveData(): LiveData<MapUtils2.SkipLoginType?> {
        return eventLiveData
    }

    fun getProfileLiveData(): LiveData<Resource2<UserProfileResponse>> {
        // The own profile is served from the locally stored user data
        if (isOwnProfile) {
            val userActivity = AppPreferences.getInstance().userActivity
            val userProfileData = AppPreferences.getInstance().userProfile
            userProfile.userActivity = userActivity
            userProfile.userProfileData = userProfileData
            profileLiveData.value = Resource2.success(userProfile, null)
        } else {
            profileLiveData.addSource(repository.getUserProfile(activityId)) { listResource ->
                if (listResource == null) {
                    return@addSource
                }
                when (listResource.status) {
                    Status2.LOADING -> {
                        profileLiveData.value = Resource2.loading(null)
                    }
                    Status2.API_SUCCESS -> {
                        val userProfileData = listResource.data
                        if (userProfileData != null) {
                            userProfile.userProfileData = userProfileData as UserProfileData
                            profileLiveData.value = Resource2.success(userProfile, null)
                        }
                        // The activity is fetched only after a successful profile load with a
                        // non-null activityId, so observers may see two success values in a row.
                        if (activityId != null) {
                            UserRepository.Factory.getInstance2().fetchUserActivity(activityId!!, object : UserRepository.Factory.UserActivityListener {

                                override fun onUserActivity(userActivity: UserActivity) {
                                    userProfile.userActivity = userActivity
                                    profileLiveData.value = Resource2.success(userProfile, null)
                                }
                            })
                        }
                    }
                    Status2.API_ERROR -> {
                        // The API error carries no message from the resource, only the current
                        // userProfile as data.
                        profileLiveData.value =
                            Resource2.apiError(
                                "" as String,
                                userProfile
                            )
                    }
                    // An exception passes on the resource's own message.
                    Status2.EXCEPTION -> {
                        profileLiveData.value =
                            Resource2.apiError(
                                listResource.message,
                                userProfile
                            )
                    }
                    else -> {

                    }
                }
            }
        }
        return profileLiveData
    }

    fun loadWorldList(
        userName: String,
        pageNumber: Int
    ): MediatorLiveData<Resource2<ArrayList<WorldViewModel?>?>> {
        // Loading is published before the request is made.
        worldLiveData.value = Resource2.loading<ArrayList<WorldViewModel?>>(null)
        currentPage = pageNumber
        val commaSeparatedList = filterTypes.joinToString(",")
        // Each call replaces the previous repository source on the same worldLiveData.
        val source = repository.getUserJourney(
            userName,
            currentPage.toString(),
            commaSeparatedList
        )
        // The previous source is removed first, so only the latest request's response can write to
        // worldLiveData.
        removeWorldSource?.invoke()
        removeWorldSource = { worldLiveData.removeSource(source) }
        worldLiveData.addSource(source) { response ->
            if (response.isSuccessful) {
                // The payload is cast to JourneyWorldResponse, and a null body yields a success
                // holding a null list.
                val response1 = response.data as JourneyWorldResponse?
                worldLiveData.value = Resource2.success(response1?.listOfJourneyWorld as ArrayList<WorldViewModel?>?, "")
            } else {
                worldLiveData.value =
                    Resource2.apiError(
                        response.message,
                        null
                    )
            }
        }
        // The same worldLiveData is returned on every call, so an observer needs to subscribe only
        // once.
        return worldLiveData
    }

    val worldList = ArrayList<WorldViewModel?>()
    private val filterTypes = ArrayList<String>()

    /**
     * Report is added before Review, so both true gives "report,review", only showReview gives
     * "review", and both false falls back to "review,report".
     */
    fun updateFilterTypes(showReview: Boolean, showReports: Boolean) {
        filterTypes.clear()
        if (showReports) filterTypes.add(FilterType.Report.value)
        if (showReview) filterTypes.add(FilterType.Review.value)

        // No filter selected means both types are shown
        if (!showReview && !showReports) {
            filterTypes.add(FilterType.Review.value)
            filterTypes.add(FilterType.Report.value)
        }

        // Reloads from page 1, passing activityId as the userName argument; without an activityId,
        // nothing is reloaded.
        activityId?.let {
            loadWorldList(it, 1)
        }
    }

    /**
     * The value strings are what loadWorldList joins into the comma-separated filter.
     */
    enum class FilterType(val value: String) {
        Review("review"), Report("report")
    }
}
