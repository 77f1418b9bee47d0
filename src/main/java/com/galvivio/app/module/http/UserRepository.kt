/*
 * Reaches user endpoints through ApiClientManager's outpostAuthService in three styles.
 * fetchFollowers returns an unstarted Retrofit Call. getUserProfile returns LiveData that relays
 * one Resource2 from the service. fetchUserActivity enqueues its own call and reports through a
 * listener. getUserProfile and mergeResource work as a pair: the mediator starts at loading, takes
 * the first value from the service LiveData, then detaches from it. Instances come from
 * getInstance2 and hold no state.
 */
package com.galvivio.app.module.http

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.module.http.model.auth.UserActivity
import com.galvivio.app.module.http.model.auth.UserActivityResponse
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.model.userfollowers.FollowersFollowingResAll
import retrofit2.Call
import retrofit2.Response

/**
 *  UserRepository
 */

class UserRepository private constructor() {

    private fun mergeResource(mediatorLiveData: MediatorLiveData<Resource2<UserProfileData>>,
                              data: LiveData<com.galvivio.app.module.http.Resource2<UserProfileData>>,
                              resource: com.galvivio.app.module.http.Resource2<UserProfileData>?) {
        // Detaching on the first emission means later updates from data are ignored. A successful
        // resource is re-posted as success. Anything else, including a null resource, becomes an
        // apiError whose message is null when the resource is null.
        mediatorLiveData.removeSource(data)
        if (resource?.isSuccessful == true) {
            mediatorLiveData.postValue(Resource2.success(resource.data, null))
        } else {
            mediatorLiveData.postValue(Resource2.apiError(resource?.message, null))
        }
    }

    fun fetchFollowers(otherUsersName: String?, loggedInUserName: String?, isFollower: Boolean): Call<FollowersFollowingResAll> {
        // isFollower picks "306" or "307" as the key. The value joins the other user's name and
        // the logged-in name with "*401*", and "401" replaces an empty or null name. For example,
        // "ann" and null give "ann*401*401".
        val queryParams = QueryParams.buildQueryParamsWithValue(if (isFollower) "306" else "307",
                "${if (TextUtils.isEmpty(otherUsersName)) "401" else otherUsersName}*401*${if (TextUtils.isEmpty(loggedInUserName)) "401" else loggedInUserName}")
        return ApiClientManager.getInstance().outpostAuthService
                .getFollowersFollowingNew(queryParams)
    }

    fun getUserProfile(userId: String): LiveData<Resource2<UserProfileData>> {
        val data = ApiClientManager.getInstance().outpostAuthService.userProfile(userId)
        val mediatorLiveData = MediatorLiveData<Resource2<UserProfileData>>()
        // postValue allows calling off the main thread, but the loading value arrives
        // asynchronously rather than immediately.
        mediatorLiveData.postValue(Resource2.loading(null))
        mediatorLiveData.addSource(data) { mergeResource(mediatorLiveData, data, it) }
        return mediatorLiveData
    }

    fun fetchUserActivity(userName: String, listener: Factory.UserActivityListener?) {
        val call = ApiClientManager.getInstance().outpostAuthService.userActivity(userName)
        call.enqueue(object : RetryCallback<UserActivityResponse>(call) {
            override fun onResponse(call: Call<UserActivityResponse>, response: Response<UserActivityResponse>) {
                // Only a successful response with a non-null body and a non-null userActivity
                // reaches the listener; otherwise nothing is reported. onFailure is not overridden
                // here.
                if (response.isSuccessful) {
                    response.body()?.let {
                         it.userActivity?.let { it1 ->
                             listener?.onUserActivity(
                                 it1
                             )
                         }
                    }

                }
            }

        })

    }

    companion object Factory {
        @JvmStatic
        fun getInstance2(): UserRepository {
            // Creates a new repository on every call rather than returning a shared instance.
            return UserRepository()
        }

       /**
        * Callback for fetchUserActivity, invoked only with a non-null activity.
        */
       interface UserActivityListener {
            fun onUserActivity(userActivity: UserActivity)
        }

    }

}
