/*
 * Builds Retrofit calls for place reviews, been-here check-ins and place request lists, plus
 * avatar addresses for users. Review calls send a JSON body, while list and check-in calls pack
 * their fields into one '*'-separated value that QueryParams wraps under a numeric key, often
 * writing 401 where a source object or value is missing. Every call goes through
 * ApiClientManager's cached API services and is returned unexecuted for the caller to run. The
 * avatar helpers map an AvatarQuality to the server's size word and build the Uri through MapUris,
 * one of them adding a bearer token header for Glide.
 */
package com.galvivio.app.module.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.galvivio.app.base.extensions.JsonRequestBodyKt;
import com.galvivio.app.module.http.model.CommonResponseArray;
import com.galvivio.app.module.http.model.ReviewUser;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.galvivio.app.module.http.model.poi.BeanHereModel;
import com.galvivio.app.module.http.model.requestResponseForPlace.PlaceListRequestResponse;
import com.galvivio.app.module.http.utils.AppUtils;
import com.evtetro.sdk.services.api.security.SecuritySingleton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PlaceRequests {
    private Context context;

    private PlaceRequests(Context context) {
        this.context = context;
    }

    public static PlaceRequests newInstance(Context context) {
        return new PlaceRequests(context);
    }


    /**
     * With a null placeBeenHere the name, both coordinates and the place id in the path are all
     * sent as 401. review must not be null, since isEmpty is called on it, and an empty review
     * leaves description out of the body.
     */
    public Call<Void> addReview(GeneralDetails placeBeenHere, String review, float rating) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("placeName", placeBeenHere == null ? "401" : placeBeenHere.getPlaceName());
            if (!review.isEmpty())
                jsonObject.put("description", review);
            jsonObject.put("rating", rating);
            jsonObject.put("platform", 101);
            jsonObject.put("latitude", placeBeenHere == null ? "401" : placeBeenHere.getLatitude());
            jsonObject.put("longitude", placeBeenHere == null ? "401" : placeBeenHere.getLongitude());
            return ApiClientManager.getInstance().getCachedApiServices().getAddReviews(placeBeenHere == null ? "401" : placeBeenHere.getPlaceId(), JsonRequestBodyKt.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike addReview, the review is addressed by its own id, no coordinates are sent, and
     * description is put as null when the text is empty or null; org.json removes a key put with
     * null, so the field is then absent.
     */
    public Call<Void> editReview(GeneralDetails placeBeenHere, String id, String review, float rating) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("placeName", placeBeenHere == null ? "401" : placeBeenHere.getPlaceName());
            jsonObject.put("description", AppUtils.isEmptyOrNull(review) ? null : review);
            jsonObject.put("rating", rating);
            jsonObject.put("platform", 101);
            return ApiClientManager.getInstance().getCachedApiServices().getEditReviews(id, JsonRequestBodyKt.toRequestBody(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Packs type*placeId*filter*page under key 515; for type x, an empty placeId, filter on and
     * page 0 the value is x*401*1*401, as pages below 1 are sent as 401.
     */
    public Call<PlaceListRequestResponse> getPlaceRequestList2(String pageCallType, int pageNumber, boolean isFilterApplied, String placeId) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(pageCallType).append("*");
        stringBuilder.append(TextUtils.isEmpty(placeId) ? "401" : placeId).append("*");
        stringBuilder.append(isFilterApplied ? 1 : 0).append("*");
        stringBuilder.append(pageNumber >= 1 ? pageNumber : "401");
        return ApiClientManager.getInstance().getCachedApiServices().getPlaceRequestList(QueryParams.buildQueryParamsWithValue(
                "515", stringBuilder.toString())
        );
    }

    /**
     * Same packing under key 305 in the order userId*page*filter, so user u7, page 2 and no filter
     * give u7*2*0.
     */
    public Call<CommonResponseArray<ReviewUser>> getReviewOfUser(String userId, int pageNumber, boolean isFilterApplied) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TextUtils.isEmpty(userId) ? "401" : userId).append("*");
        stringBuilder.append(pageNumber >= 1 ? pageNumber : "401").append("*");
        stringBuilder.append(isFilterApplied ? 1 : 0);
        return ApiClientManager.getInstance().getCachedApiServices().getReviewOfUserResults(QueryParams.buildQueryParamsWithValue(
                "305", stringBuilder.toString())
        );
    }

    /**
     * Builds a thirteen-field '*'-separated value, sent as multipart key 605, and attaches each
     * file as an image/jpg part. files must not be null, as its size is read; a null details or
     * userProfileData turns each field taken from it into 401.
     */
    public Call<CommonResponseArray<BeanHereModel>> addBeenHere(GeneralDetails details, UserProfileData userProfileData, String beenHereComment, ArrayList<File> files) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(details == null ? "401" : details.getPlaceId()).append("*");//placeId
        stringBuilder.append(details == null ? "401" : details.getPlaceName()).append("*");//placeName
        stringBuilder.append("been here").append("*");
        // A null comment is appended as the text "null", not "401". A '*' in it is dropped, as it
        // separates the fields.
        stringBuilder.append(beenHereComment == null ? null : beenHereComment.replace("*", "")).append("*");
        stringBuilder.append(details == null ? "401" : details.getLatitude()).append("*");//latitude
        stringBuilder.append(details == null ? "401" : details.getLongitude()).append("*");//longitude
        stringBuilder.append(userProfileData == null ? "401" : userProfileData.getUserId()).append("*");//userid
        stringBuilder.append(1).append("*");
        stringBuilder.append(details == null ? "401" : details.getAddress()).append("*");//placeAddress
        stringBuilder.append(userProfileData == null ? "401" : userProfileData.getName()).append("*");//user name
        stringBuilder.append(userProfileData == null ? "401" : userProfileData.getProfilePicture()).append("*");//user pic
        stringBuilder.append("401").append("*");
        stringBuilder.append("401");

        HashMap<String, RequestBody> hashMap = QueryParams.buildMultipartParams("605", stringBuilder.toString());

        // Parts are named pinfile[0], pinfile[1] and so on in list order, each keeping its file's
        // name; an empty list sends no file parts.
        MultipartBody.Part[] multipartBodies = new MultipartBody.Part[files.size()];
        for (int i = 0; i < files.size(); i++) {
            RequestBody surveyBody = RequestBody.create(MediaType.parse("image/jpg"), files.get(i));
            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("pinfile[" + i + "]", files.get(i).getName(), surveyBody);
            multipartBodies[i] = multipartBody;
        }

        return ApiClientManager.getInstance().getCachedApiServices().addPoiBeanHere(
                hashMap,
                multipartBodies
        );
    }

    public enum AvatarQuality {
        THUMB, MEDIUM, ORIGINAL
    }

    /**
     * Holds the word sent as the avatar size parameter for each size; ORIGINAL is sent as actual.
     */
    public enum AvatarSize {
        THUMB("thumbnail"), MEDIUM("medium"), ORIGINAL("actual");
        private String avtarName;

        AvatarSize(String avatarName) {
            this.avtarName = avatarName;
        }

        public String getAvtarName() {
            return avtarName;
        }
    }

    /**
     * Builds the same Uri as getAvatarUrl and wraps it for Glide with an Authorization header of
     * bearer plus the access token. The token is read when this method runs, so a GlideUrl built
     * earlier keeps the old one.
     */
    public GlideUrl getAvatarGlideUrl(String userId, AvatarQuality avatarQuality) {
        String size;
        if (avatarQuality == AvatarQuality.THUMB) {
            size = AvatarSize.THUMB.getAvtarName();
        } else if (avatarQuality == AvatarQuality.MEDIUM) {
            size = AvatarSize.MEDIUM.getAvtarName();
        } else if (avatarQuality == AvatarQuality.ORIGINAL) {
            size = AvatarSize.ORIGINAL.getAvtarName();
        } else {
            // A null avatarQuality matches no branch and ends here as well.
            throw new IllegalArgumentException("Invalid AvatarQuality");
        }

        Uri avatarUri = MapUris.getAvatarUri(userId, size);
        return new GlideUrl(avatarUri.toString(), new LazyHeaders.Builder()
                .addHeader("Authorization", String.format("bearer %s", SecuritySingleton.getInstance().getOutpostInteractionService().getAccessToken())).build());
    }

    /**
     * Gives the avatar address as plain text, with no Authorization header attached.
     */
    public String getAvatarUrl(String userId, AvatarQuality avatarQuality) {
        String size;
        if (avatarQuality == AvatarQuality.THUMB) {
            size = AvatarSize.THUMB.getAvtarName();
        } else if (avatarQuality == AvatarQuality.MEDIUM) {
            size = AvatarSize.MEDIUM.getAvtarName();
        } else if (avatarQuality == AvatarQuality.ORIGINAL) {
            size = AvatarSize.ORIGINAL.getAvtarName();
        } else {
            throw new IllegalArgumentException("Invalid AvatarQuality");
        }

        Uri avatarUri = MapUris.getAvatarUri(userId, size);
        return avatarUri.toString();
    }
}
