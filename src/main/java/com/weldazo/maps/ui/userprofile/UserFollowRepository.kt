/*
 * Wraps four follow-related ApiServices calls (follower list, following list, follow, unfollow) as
 * LiveData of Resource2. Each public method creates a MediatorLiveData and sets it to loading at
 * once. It then subscribes that result to the service's LiveData and passes every emission to a
 * private handler. All four handlers share one mapping: success is reposted with an empty message.
 * Failures become an apiError carrying a display message, which falls back to the
 * something_went_wrong string from the injected AppUtils.
 */
package com.weldazo.maps.ui.userprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galvivio.app.base.extensions.toRequestBody
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.error.ApiError2
import com.galvivio.app.module.http.model.userfollowers.FollowingList
import com.galvivio.app.module.http.model.userfollowers.UserFollowerList
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppUtils
import com.weldazo.maps.R
import org.json.JSONObject

/**
 * stringUtils supplies only the fallback error text; the handlers reach it through the repository
 * passed in as their second argument.
 */
class UserFollowRepository(
    private val apiServices: ApiServices,
    private val stringUtils: AppUtils
) {
    /**
     * The returned LiveData starts in loading and then mirrors each emission of
     * apiServices.followerList. The source is never removed, so later emissions are mapped too.
     */
    fun getFollowers(userName: String): LiveData<Resource2<UserFollowerList>> {
        val result = MediatorLiveData<Resource2<UserFollowerList>>()
        // setValue delivers the loading state synchronously, so this method must be called on the
        // main thread. The handlers later use postValue, which may be called from any thread.
        result.setValue(Resource2.loading(null))
        result.addSource(apiServices.followerList(userName, false)) {
            // Inside this lambda, this is the enclosing repository, not the observer, so the
            // handler receives the repository instance.
            onFollowerListResult(result, this, it)

        }
        return result
    }

    /**
     * Same flow as getFollowers, but against apiServices.followingList and typed as FollowingList.
     */
    fun getFollowing(userName: String): LiveData<Resource2<FollowingList>> {
        val result = MediatorLiveData<Resource2<FollowingList>>()
        result.setValue(Resource2.loading(null))
        result.addSource(apiServices.followingList(userName, false)) {
            onFollowingListResult(result, this, it)

        }
        return result
    }
    /**
     * Sends a follow request with a JSON body. The result carries no useful data, only the
     * loading, success or error state.
     */
    fun follow(userName: String, platform: Int): LiveData<Resource2<Void>> {
        val result = MediatorLiveData<Resource2<Void>>()
        result.setValue(Resource2.loading(null))
        // The body holds followTo with the user name and platform with the given number, e.g.
        // {"followTo":"someUser","platform":1}.
        val jsonObj = JSONObject()
        jsonObj.put("followTo",userName)
        jsonObj.put("platform",platform)
        result.addSource(apiServices.follow(jsonObj.toRequestBody())) {
            onFollowResult(result, this, it)
        }
        return result
    }
    /**
     * Passes the user name straight to apiServices.unFollow rather than a JSON body; otherwise it
     * runs the same loading-then-map flow as follow.
     */
    fun unfollow(userName: String): LiveData<Resource2<Void>> {
        val result = MediatorLiveData<Resource2<Void>>()
        result.setValue(Resource2.loading(null))
        result.addSource(apiServices.unFollow(userName)) {
            onUnfollowResult(result, this, it)
        }
        return result
    }

    /**
     * Maps one follower-list emission into result. The three other handlers repeat this body for
     * their own types, so any change to the error mapping has to be made in all four.
     */
    private fun onFollowerListResult(
        result: MediatorLiveData<Resource2<UserFollowerList>>,
        UserFollowRepository: UserFollowRepository,
        resource2: Resource2<UserFollowerList>
    ) {
        if (resource2.isSuccessful()) {
            // Success keeps the received data and uses an empty string as its message.
            result.postValue(Resource2.success(resource2.data, ""))
        } else {
            try {
                // The branches are checked in order, and only the first matching error kind posts
                // a value. An error of any other kind posts nothing, so result keeps its previous
                // value, which is loading on the first emission.
                val error = resource2.toError()
                if (error is ApiError2.BadRequest) {
                    val errorModel = error.parseError()
                    // Uses displayMessage of the first parsed error. A null model, list or message
                    // falls back to something_went_wrong. An empty list makes get(0) throw, and
                    // the catch below turns that into the same fallback.
                    val errorMsg = errorModel?.errors?.get(0)?.displayMessage ?:
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                    result.postValue(Resource2.apiError(errorMsg,null))
                } else if (error is ApiError2.Authorization) {
                    // Authorization failures use the error field of the parsed auth body, or the
                    // fallback text when it is absent.
                    val auth = error.parseAuthError()
                    val errorMsg = auth?.error ?:
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                    result.postValue(Resource2.apiError(errorMsg,null))
                } else if (error is ApiError2.ServerError) {
                    // Server and exception errors already carry errorMessage, which is posted as
                    // it is.
                    val serverError = error as ApiError2.ServerError
                    result.postValue(Resource2.apiError(serverError.errorMessage,null))
                } else if (error is ApiError2.Expection) {
                    val exceptionError = error as ApiError2.Expection
                    result.postValue(Resource2.apiError(exceptionError.errorMessage,null))
                }
            } catch (e: Exception) {
                // Any exception while converting or parsing the error ends in the generic message,
                // so a parsing failure still yields an apiError instead of propagating.
                val errorMsg =
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                result.postValue(Resource2.apiError(errorMsg,null))
            }
        }
    }
    /**
     * Applies the same mapping as onFollowerListResult to FollowingList emissions.
     */
    private fun onFollowingListResult(
        result: MediatorLiveData<Resource2<FollowingList>>,
        UserFollowRepository: UserFollowRepository,
        resource2: Resource2<FollowingList>
    ) {
        if (resource2.isSuccessful()) {
            result.postValue(Resource2.success(resource2.data, ""))
        } else {
            try {
                val error = resource2.toError()
                if (error is ApiError2.BadRequest) {
                    val errorModel = error.parseError()
                    val errorMsg = errorModel?.errors?.get(0)?.displayMessage ?:
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                    result.postValue(Resource2.apiError(errorMsg,null))
                } else if (error is ApiError2.Authorization) {
                    val auth = error.parseAuthError()
                    val errorMsg = auth?.error ?:
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                    result.postValue(Resource2.apiError(errorMsg,null))
                } else if (error is ApiError2.ServerError) {
                    val serverError = error as ApiError2.ServerError
                    result.postValue(Resource2.apiError(serverError.errorMessage,null))
                } else if (error is ApiError2.Expection) {
                    val exceptionError = error as ApiError2.Expection
                    result.postValue(Resource2.apiError(exceptionError.errorMessage,null))
                }
            } catch (e: Exception) {
                val errorMsg =
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                result.postValue(Resource2.apiError(errorMsg,null))
            }
        }
    }

    /**
     * Applies the same mapping to follow responses.
     */
    private fun onFollowResult(
        result: MediatorLiveData<Resource2<Void>>,
        UserFollowRepository: UserFollowRepository,
        resource2: Resource2<Void>
    ) {
        if (resource2.isSuccessful()) {
            result.postValue(Resource2.success(resource2.data, ""))
        } else {
            try {
                val error = resource2.toError()
                if (error is ApiError2.BadRequest) {
                    val errorModel = error.parseError()
                    val errorMsg = errorModel?.errors?.get(0)?.displayMessage ?:
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                    result.postValue(Resource2.apiError(errorMsg,null))
                } else if (error is ApiError2.Authorization) {
                    val auth = error.parseAuthError()
                    val errorMsg = auth?.error ?:
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                    result.postValue(Resource2.apiError(errorMsg,null))
                } else if (error is ApiError2.ServerError) {
                    val serverError = error as ApiError2.ServerError
                    result.postValue(Resource2.apiError(serverError.errorMessage,null))
                } else if (error is ApiError2.Expection) {
                    val exceptionError = error as ApiError2.Expection
                    result.postValue(Resource2.apiError(exceptionError.errorMessage,null))
                }
            } catch (e: Exception) {
                val errorMsg =
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                result.postValue(Resource2.apiError(errorMsg,null))
            }
        }
    }
    /**
     * Applies the same mapping to unfollow responses.
     */
    private fun onUnfollowResult(
        result: MediatorLiveData<Resource2<Void>>,
        UserFollowRepository: UserFollowRepository,
        resource2: Resource2<Void>
    ) {
        if (resource2.isSuccessful()) {
            result.postValue(Resource2.success(resource2.data, ""))
        } else {
            try {
                val error = resource2.toError()
                if (error is ApiError2.BadRequest) {
                    val errorModel = error.parseError()
                    val errorMsg = errorModel?.errors?.get(0)?.displayMessage ?:
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                    result.postValue(Resource2.apiError(errorMsg,null))
                } else if (error is ApiError2.Authorization) {
                    val auth = error.parseAuthError()
                    val errorMsg = auth?.error ?:
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                    result.postValue(Resource2.apiError(errorMsg,null))
                } else if (error is ApiError2.ServerError) {
                    val serverError = error as ApiError2.ServerError
                    result.postValue(Resource2.apiError(serverError.errorMessage,null))
                } else if (error is ApiError2.Expection) {
                    val exceptionError = error as ApiError2.Expection
                    result.postValue(Resource2.apiError(exceptionError.errorMessage,null))
                }
            } catch (e: Exception) {
                val errorMsg =
                    UserFollowRepository.stringUtils.getString(R.string.something_went_wrong)
                result.postValue(Resource2.apiError(errorMsg,null))
            }
        }
    }
}
