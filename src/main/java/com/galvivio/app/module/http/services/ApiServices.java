/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation from the
 * annotations on each method: the HTTP verb, the URL, and how each argument becomes a path
 * segment, query parameter, header, form field, multipart part or body. They cover location
 * sharing, device activation, places, reviews, reports and comments, saved lists and routes,
 * emergency contacts, accounts and passwords, security handshakes, search and team navigation
 * across several hosts. Methods returning Call send nothing until the caller executes or enqueues
 * them. The LiveData ones go through a call adapter factory on the Retrofit instance and arrive
 * wrapped in Resource2 or ApiResponse2. The interface has no fields, so it shares no state between
 * calls.
 */
package com.galvivio.app.module.http.services;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.galvivio.app.module.http.model.CommentsResponse;
import com.galvivio.app.module.http.model.CommonResponse;
import com.galvivio.app.module.http.model.CommonResponseArray;
import com.galvivio.app.module.http.model.FollowResponse;
import com.galvivio.app.module.http.model.FollowingModel;
import com.galvivio.app.module.http.model.ForgotPassEmailPhoneResponse;
import com.galvivio.app.module.http.model.IotSyncResponse;
import com.galvivio.app.module.http.model.MyRouteNode;
import com.galvivio.app.module.http.model.POIDetails;
import com.galvivio.app.module.http.model.POIDetailsResponseNew;
import com.galvivio.app.module.http.model.ReportAnIssueData;
import com.galvivio.app.module.http.model.ReviewUser;
import com.galvivio.app.module.http.model.ReviewsResponse;
import com.galvivio.app.module.http.model.UpdateProfileRequestModel;
import com.galvivio.app.module.http.model.UserListDataResponse;
import com.galvivio.app.module.http.model.addplace.EditPlaceResponse;
import com.galvivio.app.module.http.model.addplace.PlaceParentCategory;
import com.galvivio.app.module.http.model.allitem.AllItemListResponse;
import com.galvivio.app.module.http.model.allitem.AllItemSaveListResponse;
import com.galvivio.app.module.http.model.allitem.ClaimParent;
import com.galvivio.app.module.http.model.allitem.ContributionListResponse;
import com.galvivio.app.module.http.model.allitem.RouteDetailResponse;
import com.galvivio.app.module.http.model.allitem.RouteListResponse;
import com.galvivio.app.module.http.model.atlas.AutoSuggestAtlasResponse;
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResponse;
import com.galvivio.app.module.http.model.auth.LoginResponse;
import com.galvivio.app.module.http.model.auth.UserActivityResponse;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.weldazo.devices.api.EmrContacts;
import com.galvivio.app.module.http.model.coordinates.CoordinatesResponse;
import com.galvivio.app.module.http.model.earthObservation.EarthCatalogueResponse;
import com.galvivio.app.module.http.model.eloclist.ElocListDataResponse;
import com.galvivio.app.module.http.model.events.EventOnPlace;
import com.galvivio.app.module.http.model.filtermodel.Filters;
import com.galvivio.app.module.http.model.groupnavigation.GetTripResponse;
import com.galvivio.app.module.http.model.groupnavigation.MyTeamsResponse;
import com.galvivio.app.module.http.model.groupnavigation.TeamDetail;
import com.galvivio.app.module.http.model.groupnavigation.TeamLocationResponse;
import com.galvivio.app.module.http.model.immobalizer.ImmobalizerData;
import com.galvivio.app.module.http.model.iotactivation.AuthenticateDeviceResponse;
import com.galvivio.app.module.http.model.iotactivation.IotDeviceRegisterResponse;
import com.galvivio.app.module.http.model.journey.JourneyWorldResponse;
import com.galvivio.app.module.http.model.login.AnchorCommonResponse;
import com.galvivio.app.module.http.model.login.LoginData;
import com.galvivio.app.module.http.model.maplayers.MapLayersResponse;
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinResponse;
import com.galvivio.app.module.http.model.place.EnquiryModel;
import com.galvivio.app.module.http.model.place.PlaceCommentModel;
import com.galvivio.app.module.http.model.place.PlaceImageModel;
import com.galvivio.app.module.http.model.place.PlaceNotification;
import com.galvivio.app.module.http.model.place.PlaceRelationModel;
import com.galvivio.app.module.http.model.place.PlaceReportModel;
import com.galvivio.app.module.http.model.place.PlaceResponse;
import com.galvivio.app.module.http.model.place.PlaceReviewModel;
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse;
import com.galvivio.app.module.http.model.place.Review;
import com.galvivio.app.module.http.model.place.SimilarNearbyPlaces;
import com.galvivio.app.module.http.model.place.StatusParent;
import com.galvivio.app.module.http.model.place.weather.WeatherResponse;
import com.galvivio.app.module.http.model.poi.BeanHereModel;
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse;
import com.galvivio.app.module.http.model.reportMapLayer.NearByReportDetailsResponse;
import com.galvivio.app.module.http.model.reportMapLayer.NearByReportResponse;
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewFlagRequest;
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest;
import com.galvivio.app.module.http.model.requestResponseForPlace.MakeRequestData;
import com.galvivio.app.module.http.model.requestResponseForPlace.PlaceListRequestResponse;
import com.galvivio.app.module.http.model.requestResponseForPlace.ResponseOnRequestDatum;
import com.galvivio.app.module.http.model.safetyCheck.SafetyCheckList;
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList;
import com.galvivio.app.module.http.model.sharepin.ValidateUser;
import com.galvivio.app.module.http.model.sharepin.request.EditShareLocationRequest;
import com.galvivio.app.module.http.model.sharepin.request.ReceiverList;
import com.galvivio.app.module.http.model.toll.FuelCost;
import com.galvivio.app.module.http.model.toll.TollResponse;
import com.galvivio.app.module.http.model.userfollowers.FollowersFollowingResAll;
import com.galvivio.app.module.http.model.userfollowers.FollowingList;
import com.galvivio.app.module.http.model.userfollowers.UserFollowerList;
import com.galvivio.app.module.http.model.userlist.CreateListResult;
import com.galvivio.app.module.http.model.userlist.DeleteUserDataFromListResult;
import com.galvivio.app.module.http.model.userlist.ReportListData;
import com.galvivio.app.module.http.model.userlist.SaveUserListResult;
import com.galvivio.app.module.http.model.world.WorldModel;
import com.galvivio.app.module.http.ApiResponse2;
import com.galvivio.app.module.http.Resource2;
import com.evtetro.sdk.services.api.auth.global.GlobalPublicKeyResponse;
import com.evtetro.sdk.services.api.auth.handshake.HandshakeResponse;
import com.evtetro.sdk.services.api.auth.model.AuthenticationResponse;
import com.evtetro.sdk.services.api.auth.model.PublicKeyToken;
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse;
import com.evtetro.sdk.services.security.models.HandshakeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiServices {

    /**
     * Each map entry becomes its own text part, and each element of the file array becomes one
     * more part. An empty array sends only the text parts. Call<Void> discards the response body,
     * so the caller learns the outcome only from the HTTP status.
     */
    @Multipart
    @POST("https://places.host.example/api/v2.1.0.0/users/feedback")
    Call<Void> appFeedback(
            @PartMap Map<String, String> param,
            @Part MultipartBody.Part[] file);


    /**
     * The user id fills the path, and the receiver list is serialized by the configured converter
     * as the whole request body. Retrofit throws IllegalArgumentException for a null path value
     * instead of sending the request.
     */
    @POST("https://accounts.host.example/api/share/users/{userId}/location")
    Call<Void> requestShareLocation(
            @Path("userId") String userId,
            @Body List<ReceiverList> locations);

    /**
     * Shares its path with the POST and PATCH methods beside it. The entry to remove is named by
     * the userHandle and handleType query parameters, since this DELETE sends no body. A null
     * query value is left out of the URL.
     */
    @DELETE("https://accounts.host.example/api/share/users/{userId}/location")
    Call<Void> deleteSharedLocationEntry(
            @Path("userId") String userId,
            @Query("userHandle") String userHandle,
            @Query("handleType") String handleType);

    /**
     * Same path as the create and delete calls. PATCH sends only the edit described by
     * EditShareLocationRequest, not the full list that the POST sends.
     */
    @PATCH("https://accounts.host.example/api/share/users/{userId}/location")
    Call<Void> editShareLocation(
            @Path("userId") String userId,
            @Body EditShareLocationRequest requestBody);

    @GET("https://accounts.host.example/api/share/users/{userId}/location?maskPrecedence=name,username,email,phoneNumber,contactName")
    Call<List<SharedLocationUserList>> getSharedLocationUserList(@Path("userId") String userId);

    /**
     * The caller supplies the complete URL, query string included. A relative string would be
     * resolved against the base URL.
     */
    @GET
    Call<ValidateUser> validateShareLocationUser(@Url String url);

    /**
     * Form-encoded POST that identifies the device by imei and mmi_id. The three device methods
     * share one path and differ only in the fixed rquest value in their URLs, which picks the
     * server operation.
     */
    @FormUrlEncoded
    @POST("https://devices.host.example/vtm_api/?rquest=authenticate_device")
    Call<AuthenticateDeviceResponse> iotDeviceAuthentication(
            @Field("imei") String imei,
            @Field("mmi_id") String mmi_id);

    @FormUrlEncoded
    @POST("https://devices.host.example/vtm_api/?rquest=addCustomerDetails")
    Call<IotDeviceRegisterResponse> iotDeviceRegisteration(
            @Field("imei") String imei,
            @Field("mmi_id") String mmi_id,
            @Field("customer_name") String customer_name,
            @Field("customer_email") String customer_email,
            @Field("customer_phone") String customer_phone,
            @Field("contact_person") String contact_person,
            @Field("address") String address,
            @Field("cust_id") String cust_id,
            @Field("sub_cust_id") String sub_cust_id,
            @Field("account_id") String account_id,
            @Field("username") String username,
            @Field("vehicle_no") String vehicle_no);


    /**
     * Multipart upload where document_type and ref_id are single named parts and each element of
     * the file array adds one part. Each String part passes through the configured converter
     * before it is sent.
     */
    @Multipart
    @POST("https://devices.host.example/vtm_api/?rquest=uploadDocs")
    Call<IotSyncResponse> getIotUploadImage(
            @Part("document_type") String document_type,
            @Part("ref_id") String ref_id,
            @Part MultipartBody.Part[] file);


    /**
     * Takes no parameters and returns the parsed response inside Resource2 through the LiveData
     * call adapter.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/reportCatMaster")
    LiveData<Resource2<AuthorizationErrorResponse>> fetchReportCartMaster();

    /**
     * Asks for reports inside a box given by its two corners, (minX, minY) to (maxX, maxY), at a
     * zoom level. The boxed Double corners are omitted from the URL when null. The primitive zoom
     * is always sent, so for example 14 becomes zoom=14.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/report/nearby")
    LiveData<Resource2<NearByReportResponse>> getNearByReport(
            @Query("childCategory") String childCategory,
            @Query("minX") Double minX,
            @Query("minY") Double minY,
            @Query("maxX") Double maxX,
            @Query("maxY") Double maxY,
            @Query("zoom") int zoom);

    /**
     * The report id is URL-encoded into the path, and the trailing slash in the annotation is kept
     * in the request.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{reportId}/reports/")
    LiveData<Resource2<NearByReportDetailsResponse>> getNearByReportDetails(
            @Path("reportId") String reportId
    );

    /**
     * The like request object is the whole JSON body. The success value is Void, so only the
     * outcome is useful to observers.
     */
    @POST("https://places.host.example/api/v2.1.0.0/users/like")
    LiveData<Resource2<Void>> likeUnLikeReport(
            @Body ReportReviewLikeRequest likeRequest
    );

    /**
     * Uses the same pattern as likeUnLikeReport, but sends a flag request to a separate endpoint.
     */
    @POST("https://places.host.example/api/v2.1.0.0/users/flag")
    LiveData<Resource2<Void>> flagReport(
            @Body ReportReviewFlagRequest likeRequest
    );


    //===============world map

    @GET("https://places.host.example/api/v2.1.0.0/users/myworld")
    LiveData<Resource2<WorldModel>> fetchWorldViewData(
            @QueryMap Map<String, String> queryParams);

    /**
     * POST without a body. The team is named only by the path segment.
     */
    @POST("https://teams.host.example/ncase/api/groupNavigation/exitTeam/{teamID}")
    LiveData<Resource2<Void>> exitTeam(@Path("teamID") String teamID);

    /**
     * Returned as a Call, so the caller decides when and on which thread it runs.
     */
    @GET("https://places.host.example/api/v2.1.0.0/users/{userName}/activity")
    Call<UserActivityResponse> userActivity(@Path("userName") String userName);


    /**
     * Each map entry becomes a query parameter whose value is converted to a string. Retrofit
     * throws IllegalArgumentException for a null key or value here, so callers must leave absent
     * parameters out of the map.
     */
    @GET("https://places.host.example/apis/O2O/action/route/costEstimation")
    LiveData<Resource2<TollResponse>> fetchTollData(@QueryMap Map<String, Object> queryMap);

    /**
     * Both coordinates are primitive doubles, so they are always present in the URL.
     */
    @GET("https://places.host.example/apis/O2O/action/fuelPrice")
    LiveData<Resource2<FuelCost>> getFuelPrice(@Query("latitude") double latitude, @Query("longitude") double longitude);


    /**
     * Resolves one eloc to coordinates. The eloc is URL-encoded into the path, and a null value
     * throws before anything is sent.
     */
    @GET("https://places.host.example/apis/O2O/entity/{eloc}/coordinates")
    LiveData<Resource2<CoordinatesResponse>> getCoordinatesForEvtetroPins(
            @Path("eloc") String eloc
    );


    //route navigation

    @GET("https://places.host.example/api/v2.1.0.0/users/route/{routeId}")
    LiveData<Resource2<RouteDetailResponse>> getRouteDetail(
            @Path("routeId") String routeId
    );


    /**
     * Free-form query map. The same null key or value rule as fetchTollData applies.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/ui-filter")
    LiveData<Resource2<Filters>> getFilters(@QueryMap Map<String, String> queryMap);

    /**
     * Unlike most methods here it wraps its result in ApiResponse2. The fixed platform=android
     * comes first in the URL, and version and timestamp are appended after it; a null timestamp is
     * dropped.
     */
    @GET("https://places.host.example/apis/bff/app/config?platform=android")
    LiveData<ApiResponse2<MapLayersResponse>> getMapLayers(@Query("version") String version, @Query("timestamp") Long timestamp);

    /**
     * The body is a raw RequestBody sent without conversion, so the caller sets its content type
     * when building it.
     */
    @POST("https://accounts.host.example/api/accounts/users")
    LiveData<Resource2<Void>> socialSignUp(
            @Body RequestBody params
    );

    /**
     * Fetches the stored contacts. The next three methods use the same path and pick the operation
     * by HTTP verb: PUT updates, POST saves and DELETE removes.
     */
    @GET("https://emergency.host.example/api/places/emrContact")
    LiveData<Resource2<EmrContacts>> getEmrContacts();

    /**
     * The JsonObject is serialized as-is by the converter, so its shape is entirely up to the
     * caller.
     */
    @PUT("https://emergency.host.example/api/places/emrContact")
    LiveData<Resource2<Void>> updateEmrContacts(@Body JsonObject params);

    @POST("https://emergency.host.example/api/places/emrContact")
    LiveData<Resource2<Void>> saveEmrContacts(@Body JsonObject params);

    /**
     * Removal is described by query parameters, not a body. The int status is always sent, and ids
     * is a single string that is omitted if null.
     */
    @DELETE("https://emergency.host.example/api/places/emrContact")
    LiveData<Resource2<Void>> deleteEmrContact(@Query("status") int status, @Query("ids") String ids);

    /**
     * GET with the current position as lat and lng. A null coordinate is left out of the URL.
     */
    @GET("https://emergency.host.example/api/places/emrContact/notification")
    LiveData<Resource2<Void>> sendEmergencySMS(
            @Query("lat") Double lat,
            @Query("lng") Double lng
    );

    /**
     * Multipart POST to the base URL. The RequestBody parts are sent as given without conversion.
     * Because many methods share the "./" target, the part values are the only thing that tells
     * this request apart.
     */
    @Multipart
    @POST("./")
    LiveData<Resource2<CommonResponse<LoginData>>>
    updateUserProfileNew(
            @PartMap Map<String, RequestBody> partMap,
            @Part MultipartBody.Part file);


    /**
     * Form fields come from the map and are URL-encoded. Retrofit rejects a null key or value
     * here.
     */
    @FormUrlEncoded
    @POST("./")
    LiveData<Resource2<CommonResponse<ForgotPassEmailPhoneResponse>>> forgotPass(
            @FieldMap Map<String, String> params
    );

    /**
     * The new password travels as a single form field, and the target user is chosen by the path.
     */
    @FormUrlEncoded
    @POST("https://accounts.host.example/api//users/{userId}/passwordReset")
    LiveData<Resource2<Void>> setPassword(
            @Path("userId") String userId,
            @Field("password") String password);

    /**
     * Shares the user-id path style of setPassword, but takes a raw body whose content type the
     * caller sets.
     */
    @POST("https://accounts.host.example/api/users/{userId}/changePassword")
    LiveData<Resource2<Void>> changePassword(
            @Path("userId") String userId,
            @Body RequestBody params);

    /**
     * Both the full URL and the raw body come from the caller. This lets one method serve
     * whichever signup address the caller builds.
     */
    @POST
    LiveData<Resource2<Void>> signUp(
            @Url String url,
            @Body RequestBody params
    );

    /**
     * Returns AnchorCommonResponse rather than the CommonResponse used by the other "./" methods,
     * so its reply is parsed into a different envelope.
     */
    @POST("./")
    LiveData<Resource2<AnchorCommonResponse<Void>>> resetPass(
            @Body RequestBody params
    );

    /**
     * POST whose inputs all go in the query string from the map. No body is attached.
     */
    @POST("https://accounts.host.example/api/users/authenticate")
    LiveData<Resource2<Void>> generateOTP(
            @QueryMap Map<String, String> queryMap
    );

    /**
     * The caller builds the whole URL, including the code being checked.
     */
    @GET
    LiveData<Resource2<Void>> validateOTP(
            @Url String url
    );

    /**
     * Combines three inputs: the user handle fills the path, the map adds query parameters, and
     * the model is serialized as the JSON body.
     */
    @PUT("https://accounts.host.example/api/accounts/users/{userHandle}")
    LiveData<Resource2<Void>> updateProfile(
            @Path("userHandle") String userHandle,
            @QueryMap Map<String, String> queryMap,
            @Body UpdateProfileRequestModel updateProfileData);

    /**
     * PUT of a raw body to a caller-built URL, so the image bytes and their content type come from
     * the RequestBody.
     */
    @PUT
    LiveData<Resource2<Void>> updateProfileImageOnUrl(
            @Url String url,
            @Body RequestBody body
    );

    /**
     * PUT with no body. Everything the server needs must already be in the URL.
     */
    @PUT
    LiveData<Resource2<Void>> updateEmailPhone(
            @Url String url
    );

    /**
     * The attachProfilePicture flag is fixed in the annotation as a query key with no value, and
     * it is sent on every call.
     */
    @GET("https://accounts.host.example/api/accounts/users/{userHandle}?attachProfilePicture")
    LiveData<Resource2<UserProfileData>> userProfile(@Path("userHandle") String userHandle);

    //handshake token;
    @POST("https://security.host.example/api/security/be108752835631cebf37b74a9c8315f9")
    Call<GlobalPublicKeyResponse> getGlobalPublicKey();

    /**
     * The HandshakeModel is serialized as the JSON body, and the result comes back as a Call.
     */
    @POST("https://security.host.example/api/security/handshake")
    Call<HandshakeResponse> outpostHandshake(@Body HandshakeModel handshakeModel);

    @POST("https://security.host.example/api/security/secure/token")
    @FormUrlEncoded
    Call<AuthenticationResponse> getOutPostToken(@FieldMap Map<String, String> params);

    //handshake vector map
    @GET("https://security.host.example/api/vectorMaps/public")
    Call<PublicKeyToken> getVectorPublicKey();

    /**
     * Form-encoded overload of follow posting to the base URL. The LiveData follow further down
     * has a body parameter, so Java picks between them by argument type.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<FollowResponse>> follow(@FieldMap Map<String, String> userMap);

    /**
     * The device entry is identified by uniqueId and appId in the query. The call returns the
     * Resource2 wrapper through a plain Call.
     */
    @DELETE("https://notify.host.example/apis/v2.0/device")
    Call<Resource2<Void>> logout(@Query("uniqueId") String uniqueId, @Query("appId") String appId);


    //----------------places api-----------

    @GET
    Call<ReverseGeoCodeResponse> getReverseGeocode(@Url String url);

    /**
     * Search parameters come entirely from the map, so the caller decides which ones are sent.
     */
    @GET("https://search.host.example/api/places/search/json")
    Call<AutoSuggestAtlasResponse> getAutoSuggestAtlasResults(@QueryMap Map<String, String> query);

    /**
     * Overload that takes a full URL. The next method takes a query map against a fixed URL, and
     * both parse into NearbyAtlasResponse.
     */
    @GET
    Call<NearbyAtlasResponse> getNearbyAtlasResults(@Url String url);

    /**
     * The same nearby endpoint is also used by getNearbyAtlasResult and getNearByAtlas, but each
     * of those parses the reply into a different type.
     */
    @GET("https://search.host.example/api/places/nearby/json")
    Call<NearbyAtlasResponse> getNearbyAtlasResults(@QueryMap Map<String, String> query);


    /**
     * Text search with caller-built query parameters, parsed into the same response type as the
     * nearby search.
     */
    @GET("https://search.host.example/api/places/textsearch/json")
    Call<NearbyAtlasResponse> getTextSearchAtlasResults(@QueryMap Map<String, String> query);


    /**
     * A MediaWiki API request. The caller passes each parameter, for example format=json,
     * action=query, prop=extracts and the page title in titles. The reply stays an untyped
     * JsonObject that the caller walks.
     */
    @GET("https://en.wikipedia.org/w/api.php")
    Call<JsonObject> getWikipediaResult(@Query("format") String format,
                                        @Query("action") String action,
                                        @Query("prop") String prop,
                                        @Query("exintro") String exintro,
                                        @Query("explaintext") String explaintext,
                                        @Query("titles") String titles
    );

    /**
     * Contact sync posted as form fields to the base URL.
     */
    @POST("./")
    @FormUrlEncoded
    Call<FollowersFollowingResAll> syncContacts(@FieldMap Map<String, String> userMap);


    /**
     * The boolean is sent as pagination=true or pagination=false.
     */
    @GET("https://places.host.example/api/v2.1.0.0/users/{userName}/followers")
    LiveData<Resource2<UserFollowerList>> followerList(@Path("userName") String userName, @Query("pagination") boolean pagination);


    /**
     * Same shape as followerList for the opposite direction of the relation.
     */
    @GET("https://places.host.example/api/v2.1.0.0/users/{userName}/following")
    LiveData<Resource2<FollowingList>> followingList(@Path("userName") String userName, @Query("pagination") boolean pagination);

    /**
     * LiveData overload of follow that sends a raw body to a fixed URL instead of form fields.
     */
    @POST("https://places.host.example/api/v2.1.0.0/users/follow")
    LiveData<Resource2<Void>> follow(
            @Body RequestBody params
    );

    /**
     * The user to unfollow is named only in the path, and the request has no body.
     */
    @DELETE("https://places.host.example/api/v2.1.0.0/users/unfollow/{userName}")
    LiveData<Resource2<Void>> unFollow(@Path("userName") String userName);


    /**
     * This method and the ones after it up to getReviewOfPlaceResults all post form fields to the
     * base URL. Only their fields and the response types they parse into differ.
     */
    @FormUrlEncoded
    @POST("./")
    Call<FollowersFollowingResAll> getFollowersFollowingNew(@FieldMap Map<String, String> userMap);

    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<FollowingModel>> getFollowersFollowing(@FieldMap Map<String, String> userMap);

    @FormUrlEncoded
    @POST("./")
    Call<CommentsResponse> getCommentList(@FieldMap Map<String, String> userMap);

    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<ReviewUser>> getReviewOfUserResults(@FieldMap Map<String, String> userMap);

    @FormUrlEncoded
    @POST("./")
    Call<ReviewsResponse> getReviewOfPlaceResults(@FieldMap Map<String, String> userMap);

    /**
     * Multipart profile update to the base URL, parsed into LoginResponse. It takes the same parts
     * as updateUserProfileNew, which returns LiveData instead.
     */
    @Multipart
    @POST("./")
    Call<LoginResponse> updateUserProfile(@PartMap Map<String, RequestBody> params,
                                          @Part MultipartBody.Part file);

    /**
     * Each event method takes the full URL and the Authorization header value on every call.
     * Retrofit omits a null header.
     */
    @POST
    LiveData<ApiResponse2<String>> createEventOnPlaceTemp(@Url String url, @Header("Authorization") String token, @Body JsonObject placeCategoryRequest);

    /**
     * PATCH with a JSON body, parsed into EventOnPlace.
     */
    @PATCH
    LiveData<ApiResponse2<EventOnPlace>> updateEvent(@Url String url, @Header("Authorization") String token, @Body JsonObject placeCategoryRequest);

    /**
     * Returns a single event as ApiResponse2.
     */
    @GET
    LiveData<ApiResponse2<EventOnPlace>> getEventOnPlaceTemp(@Url String url, @Header("Authorization") String token);

    /**
     * Parsed into an untyped Object, so callers must inspect whatever structure the converter
     * produces.
     */
    @GET
    LiveData<ApiResponse2<Object>> getEventsOnPlace(@Url String url, @Header("Authorization") String token);

    /**
     * DELETE to the caller-built URL with the same per-call Authorization header.
     */
    @DELETE
    LiveData<ApiResponse2<Void>> deleteEvent(@Url String url, @Header("Authorization") String token);

    /**
     * Form-encoded POST whose fields from the map name the photos to remove.
     */
    @FormUrlEncoded
    @POST
    LiveData<ApiResponse2<Void>> deletePhotos(@Url String url, @Header("Authorization") String token,
                                              @FieldMap Map<String, String> params);

    /**
     * Parameter order does not affect the request. The header may come after the parts, and each
     * array element adds one file part.
     */
    @Multipart
    @POST
    Call<Void> uploadEventImage(@Url String url,
                                @PartMap Map<String, RequestBody> params,
                                @Part MultipartBody.Part[] file,
                                @Header("Authorization") String token);

    /**
     * Same request as getUserAllEvents, returned as a Call so the caller controls execution.
     */
    @GET
    Call<Object> getUserAllEventsNew(@Url String url, @Header("Authorization") String token);

    @GET
    LiveData<ApiResponse2<Object>> getUserAllEvents(@Url String url, @Header("Authorization") String token);

    /**
     * The place to edit is described only by the form fields posted to the base URL.
     */
    @FormUrlEncoded
    @POST("./")
    Call<EditPlaceResponse> getEditPlace(@FieldMap Map<String, String> param);


    /**
     * Uses the raw CommonResponse type, so no payload type is given for its data.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse> invite(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<ResponseOnRequestDatum>> getCommentResponse(@FieldMap Map<String, String> param);

    /**
     * Despite its name, this method returns POIDetails inside the common envelope.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<POIDetails>> likeUnlikeReviewReport(@FieldMap Map<String, String> userMap);

    /**
     * Create and update list requests share the same form-to-base-URL shape and the same result
     * type.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<CreateListResult>> getCreateUserList(@FieldMap Map<String, String> userMap);

    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<CreateListResult>> getUpdateUserList(@FieldMap Map<String, String> userMap);

    /**
     * Form version of saving to a list. The multipart overload below adds file parts, and Java
     * picks between them by parameter types.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<SaveUserListResult>> getSaveUserList(@FieldMap Map<String, String> userMap);

    /**
     * Parts from the map are sent without conversion, with one extra part per file.
     */
    @Multipart
    @POST("./")
    Call<CommonResponse<SaveUserListResult>> getSaveUserList(@PartMap Map<String, RequestBody> params,
                                                             @Part MultipartBody.Part[] file);

    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<DeleteUserDataFromListResult>> getDeleteItemFromUserList(@FieldMap Map<String, String> userMap);

    /**
     * Reads list contents through the same base-URL form pattern.
     */
    @FormUrlEncoded
    @POST("./")
    Call<UserListDataResponse> getReadUserDataResult(@FieldMap Map<String, String> userMap);

    /**
     * Place details fetched by form POST. getPlaceDetails fetches them by GET on the places host.
     */
    @FormUrlEncoded
    @POST("./")
    Call<POIDetailsResponseNew> getPOIDetailsResults(@FieldMap Map<String, String> userMap);

    /**
     * The new place is a raw body that the caller builds.
     */
    @POST("https://places.host.example/api/v2.1.0.0/places/add")
    Call<Void> getAddPlace(@Body RequestBody body);

    /**
     * These three form-to-base-URL methods each parse a CommonResponseArray of a different element
     * type.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<ReportListData>> getNearbyReports(@FieldMap Map<String, String> userMap);

    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<MyRouteNode>> getUserRoutesList(@FieldMap Map<String, String> userMap);

    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<ReportAnIssueData>> getReportList(@FieldMap Map<String, String> userMap);

    /**
     * Creating a review is keyed by the place eloc. Editing, below, is keyed by the review's pinId
     * instead.
     */
    @POST("https://places.host.example/api/v2.1.0.0/places/{eloc}/review")
    Call<Void> getAddReviews(@Path("eloc") String eloc, @Body RequestBody body);

    /**
     * PATCH sends only the changed review fields in the raw body.
     */
    @PATCH("https://places.host.example/api/v2.1.0.0/places/review/{pinId}")
    Call<Void> getEditReviews(@Path("pinId") String pinId, @Body RequestBody body);

    /**
     * Page and perPage are primitives, so both are always sent, for example page=2&perPage=10. The
     * next method hits the same endpoint but returns a Call.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/review")
    LiveData<Resource2<PlaceReviewModel>> getPlaceReview(
            @Path("eloc") String eloc,
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    /**
     * Same request as getPlaceReview. It returns a Call so the caller can run each page itself.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/review")
    Call<PlaceReviewModel> getPlacePagedReview(
            @Path("eloc") String eloc,
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    /**
     * POST to the same path that getPagedEnquiry reads with GET.
     */
    @POST("https://places.host.example/api/v2.1.0.0/places/{eloc}/enquiry")
    LiveData<Resource2<Void>> postEnquiry(@Path("eloc") String eloc, @Body RequestBody body);

    /**
     * LiveData form of the paged enquiry list. getPagedListEnquiry sends the identical request as
     * a Call.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/enquiry")
    LiveData<Resource2<EnquiryModel>> getPagedEnquiry(
            @Path("eloc") String eloc,
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/enquiry")
    Call<EnquiryModel> getPagedListEnquiry(
            @Path("eloc") String eloc,
            @Query("page") int page,
            @Query("perPage") int perPage
    );


    /**
     * Paging and any other options come from the map. The next method sends explicit page and
     * perPage instead.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/assets")
    LiveData<Resource2<PlaceImageModel>> getPlaceImages(@Path("eloc") String eloc, @QueryMap Map<String, String> map);

    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/assets")
    Call<PlaceImageModel> getPlaceImagesResult(
            @Path("eloc") String eloc,
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    /**
     * Multipart upload where the map becomes URL query parameters and the files go in the body.
     * Each array element adds one part.
     */
    @Multipart
    @POST("https://places.host.example/api/v2.1.0.0/places/asset")
    Call<Void> getUploadImage(@QueryMap Map<String, String> map,
                              @Part MultipartBody.Part[] file);

    /**
     * Creates a request through a form POST to the base URL, parsed into MakeRequestData.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<MakeRequestData>> getCreatePlaceRequest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("./")
    Call<PlaceListRequestResponse> getPlaceRequestList(@FieldMap Map<String, String> params);

    /**
     * The eloc fills the path, and the relation is returned through LiveData.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/relation")
    LiveData<Resource2<PlaceRelationModel>> getUserRelation(@Path("eloc") String eloc

    );

    /**
     * Reads status for one place. saveStatus writes to the same path pattern, where the parameter
     * is named placeId.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/status")
    LiveData<Resource2<StatusParent>> getPlaceStatus(@Path("eloc") String eloc);

    /**
     * Returns the category tree as a plain Call with no parameters.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/categories")
    Call<ArrayList<PlaceParentCategory>> getPlaceCategoriesList();

    /**
     * POST of a raw body to the status path that getPlaceStatus reads.
     */
    @POST("https://places.host.example/api/v2.1.0.0/places/{placeId}/status")
    LiveData<Resource2<Void>> saveStatus(
            @Path("placeId") String placeId,
            @Body RequestBody body
    );

    /**
     * Form-encoded feedback to the search host. Call<Void> ignores any response body.
     */
    @FormUrlEncoded
    @POST("https://search.host.example/api/feedback/search/json")
    Call<Void> atlasFeedback(
            @FieldMap Map<String, String> fieldMap
    );

    /**
     * Full place details by eloc. The eloc is URL-encoded into the path.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/placedetails")
    LiveData<Resource2<PlaceResponse>> getPlaceDetails(
            @Path("eloc") String eloc
    );

    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/placeNotifications")
    LiveData<Resource2<PlaceNotification>> getPlaceNotification(
            @Path("eloc") String eloc
    );

    /**
     * Fetches one review by its id. That id is also what getEditReviews calls pinId.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/review/{reviewId}")
    LiveData<Resource2<Review>> getReviewDetails(
            @Path("reviewId") String reviewId
    );

    /**
     * Same nearby endpoint as getNearbyAtlasResults and getNearByAtlas, but parsed into
     * SimilarNearbyPlaces.
     */
    @GET("https://search.host.example/api/places/nearby/json")
    LiveData<Resource2<SimilarNearbyPlaces>> getNearbyAtlasResult(
            @QueryMap Map<String, String> queryParams
    );

    /**
     * URL-taking overload that parses into NearbyAtlasResponse. Java chooses between the overloads
     * by String versus Map argument.
     */
    @GET
    LiveData<Resource2<NearbyAtlasResponse>> getNearbyAtlasResult(
            @Url String url
    );

    /**
     * LiveData version of getTextSearchAtlasResults.
     */
    @GET("https://search.host.example/api/places/textsearch/json")
    LiveData<Resource2<NearbyAtlasResponse>> getTextSearchAtlasResult(
            @QueryMap Map<String, String> queryParams);


    /**
     * LiveData page of place reports. getPagedReport sends the same request as a Call.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/placeReport")
    LiveData<Resource2<PlaceReportModel>> getNearbyReport(
            @Path("eloc") String eloc,
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    @GET("https://places.host.example/api/v2.1.0.0/places/{eloc}/placeReport")
    Call<PlaceReportModel> getPagedReport(
            @Path("eloc") String eloc,
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    /**
     * The report content is a raw body, and the target place is named by placeId.
     */
    @POST("https://places.host.example/api/v2.1.0.0/places/{placeId}/report")
    LiveData<Resource2<Void>> createReport(
            @Path("placeId") String placeId,
            @Body RequestBody body);


    /**
     * Third mapping of the nearby search, this one returning NearbyAtlasResponse through LiveData.
     */
    @GET("https://search.host.example/api/places/nearby/json")
    LiveData<Resource2<NearbyAtlasResponse>> getNearByAtlas(
            @QueryMap Map<String, String> queryParams
    );

    /**
     * Both eloc and pinId fill path segments. The body carries either a new comment or a reply.
     */
    @POST("https://places.host.example/api/v2.1.0.0/places/{eloc}/{pinId}/comment")
    LiveData<Resource2<Void>> postCommentOrReply(
            @Path("eloc") String eloc,
            @Path("pinId") String pinId,
            @Body RequestBody body
    );


    /**
     * The Java parameter perSize is sent as perPage because the annotation name, not the variable
     * name, decides the query key.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{pinId}/comment")
    LiveData<Resource2<PlaceCommentModel>> getReply(
            @Path("pinId") String pinId,
            @Query("page") int page,
            @Query("perPage") int perSize
    );

    /**
     * Call version of the same comments request as getReply.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{pinId}/comment")
    Call<PlaceCommentModel> getComment(
            @Path("pinId") String pinId,
            @Query("page") int page,
            @Query("perPage") int perPage
    );

    /**
     * Only page is sent, so the page size is left to the server.
     */
    @GET("https://places.host.example/api/v2.1.0.0/users/route")
    LiveData<Resource2<RouteListResponse>> getAllRouteSaved(@Query("page") int page);

    @GET("https://places.host.example/api/v2.1.0.0/users/contribution")
    LiveData<Resource2<ContributionListResponse>> getAllContribution(@Query("page") int page);


    /**
     * Fetches every list item. The boolean becomes pagination=true or pagination=false.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/listitem")
    LiveData<Resource2<AllItemListResponse>> getAllSavesListItem(@Query("pagination") boolean pagination);

    @POST("https://places.host.example/api/v2.1.0.0/places/{eLoc}/listitem")
    LiveData<Resource2<Void>> addItemToList(
            @Path("eLoc") String eloc,
            @Body RequestBody body
    );


    /**
     * Removes one item by its id and sends no body.
     */
    @DELETE("https://places.host.example/api/v2.1.0.0/places/listitem/{itemId}")
    LiveData<Resource2<Void>> deleteItemFromList(
            @Path("itemId") String itemId);

    @GET("https://places.host.example/api/v2.1.0.0/users/{userName}/list")
    LiveData<Resource2<AllItemSaveListResponse>> getAllSaveList(@Path("userName") String userName,
                                                                @Query("pagination") boolean pagination);

    /**
     * Saves home and office through twin endpoints that differ only in the last path segment.
     */
    @POST("https://places.host.example/api/v2.1.0.0/users/{placeId}/home")
    LiveData<Resource2<Void>> saveHome(
            @Path("placeId") String placeId,
            @Body RequestBody body
    );

    /**
     * Two path segments pick the user and the list, and page selects the slice.
     */
    @GET("https://places.host.example/api/v2.1.0.0/places/{userName}/listitem/{listId}")
    LiveData<Resource2<AllItemListResponse>> getAllItemOfList(@Path("userName") String userName,
                                                               @Path("listId") String listId,
                                                               @Query("page") int page);


    @POST("https://places.host.example/api/v2.1.0.0/users/{placeId}/office")
    LiveData<Resource2<Void>> saveOffice(
            @Path("placeId") String placeId,
            @Body RequestBody body
    );

    /**
     * Deletes a whole list. deleteItemFromList removes single entries instead.
     */
    @DELETE("https://places.host.example/api/v2.1.0.0/users/list/{listId}")
    LiveData<Resource2<Void>> deleteList(
            @Path("listId") String listId
    );

    @POST("https://places.host.example/api/v2.1.0.0/users/list")
    LiveData<Resource2<Void>> createList(@Body RequestBody body);

    /**
     * PATCH on the same list path that deleteList targets, carrying the changes as a raw body.
     */
    @PATCH("https://places.host.example/api/v2.1.0.0/users/list/{listId}")
    LiveData<Resource2<Void>> updateList(
            @Path("listId") String listId,
            @Body RequestBody body
    );



    /**
     * Create, update and delete routes follow the same path family. Delete takes a caller-built
     * URL instead of a route id.
     */
    @POST("https://places.host.example/api/v2.1.0.0/users/route")
    LiveData<Resource2<Void>> addRoute(
            @Body RequestBody body);

    @PATCH("https://places.host.example/api/v2.1.0.0/users/route/{routeId}")
    LiveData<Resource2<Void>> updateRoute(
            @Path("routeId") String routeId,
            @Body RequestBody body);

    /**
     * DELETE on a full URL supplied by the caller. No body is sent.
     */
    @DELETE
    LiveData<Resource2<Void>> deleteRoute(@Url String url);

    /**
     * customList=true is fixed in the annotation, and eloc is appended after it.
     */
    @GET("https://places.host.example/apis/O2O/action/list/listItem?customList=true")
    LiveData<Resource2<ElocListDataResponse>> getListOfEloc(@Query("eloc") String eloc);

    @GET("https://raster.host.example/raster_map/getRasterCatalogueList")
    LiveData<Resource2<EarthCatalogueResponse>> getEarthCatalogues(@Query("source") String source);

    /**
     * The query key is spelled datasetNme, exactly as written here, because Retrofit uses the
     * annotation text.
     */
    @GET("https://raster.host.example/raster_map/getDataIdList")
    LiveData<Resource2<ArrayList<String>>> getDataIdList(@Query("datasetNme") String datasetNme);

    /**
     * The reference location is passed as one string, not separate coordinates.
     */
    @GET("https://search.host.example/api/places/revgeocode-nearby/json")
    LiveData<Resource2<EvtetroPinResponse>> getEvtetroPin(
            @Query("refLocation") String refLocation
    );

    /**
     * All three paging values are primitives, so every call sends them.
     */
    @GET("https://places.host.example/api/v2.1.0.0/users/claims")
    Call<ClaimParent> getClaimData(
            @Query("pagination") boolean pagination,
            @Query("page") int page,
            @Query("perPage") int perPage);

    /**
     * The Java parameter phoneNumber is sent under the query key handle.
     */
    @GET("https://accounts.host.example/api/accounts/users/isAvailable")
    LiveData<Resource2<Void>> checkUserAvailability(
            @Query("handle") String phoneNumber
    );

    /**
     * POST with no body. The team id is in the path, and vin travels as a header that Retrofit
     * omits when null.
     */
    @POST("https://teams.host.example/ncase/api/groupNavigation/teamLocation/{teamId}")
    Call<TeamLocationResponse> getTeamsLocation(
            @Path("teamId") String teamId,
            @Header("vin") String vin
    );

    /**
     * Form-encoded overload that sends a polyline. The GET overload below looks a report up by
     * route identifiers instead, and Java picks by parameter types.
     */
    @POST("https://places.host.example/apis/O2O/action/report/route")
    @FormUrlEncoded
    LiveData<Resource2<RouteReportSummaryResponse>> routeReportSummary(
            @Field("polyline") String polyline,
            @Field("precision") int precision,
            @Field("categories") int categories,
            @Field("routeProfile") String routeProfile
    );

    /**
     * GET version keyed by routeId, routeIdx and nodeId. isGroup is an int and is always sent.
     */
    @GET("https://places.host.example/apis/O2O/action/report/route")
    LiveData<Resource2<RouteReportSummaryResponse>> routeReportSummary(
            @Query("routeId") String routeId,
            @Query("routeIdx") String routeIdx,
            @Query("nodeId") String nodeId,
            @Query("isGroup") int isGroup
    );

    /**
     * Team lookup depends only on the vin header.
     */
    @GET("https://teams.host.example/ncase/api/groupNavigation/team")
    LiveData<Resource2<MyTeamsResponse>> getMyTeams(@Header("vin") String vin);

    /**
     * The parameter named token is sent as the vin header. The join details go in the raw body.
     */
    @POST("https://teams.host.example/ncase/api/groupNavigation/joinTeam")
    LiveData<Resource2<TeamDetail>> joinTeam(
            @Header("vin") String token,
            @Body RequestBody body
    );

    /**
     * Fetches trips for one team by path id.
     */
    @GET("https://teams.host.example/ncase/api/groupNavigation/trips/{teamID}")
    LiveData<Resource2<GetTripResponse>> getTrip(@Path("teamID") String teamID);

    /**
     * DELETE on the same path the comment GETs use. The int platform query parameter is always
     * sent.
     */
    @DELETE("https://places.host.example/api/v2.1.0.0/places/{pinId}/comment")
    LiveData<Resource2<Void>> deleteComment(
            @Path("pinId") String pinId,
            @Query("platform") int platform);


    /**
     * Page is a String here, so a null page is omitted from the URL.
     */
    @GET("https://places.host.example/api/v2.1.0.0/users/{userName}/myjourney")
    LiveData<Resource2<JourneyWorldResponse>> userJourney(
            @Path("userName") String userName,
            @Query("page") String page,
            @Query("filter") String filter);


    /**
     * The fixed platform, size and theme parameters come first in the URL, followed by the five
     * caller values. Null values among them are dropped.
     */
    @GET("https://places.host.example/apis/bridge/currentWeatherCondition?platform=android&size=24px&theme=light")
    Call<WeatherResponse> getCurrentWeatherCondition(
            @Query("latitude") Double latitude,
            @Query("longitude") Double longitude,
            @Query("density") String density,
            @Query("unit") String unit,
            @Query("unitType") String unitType
    );

    /**
     * LiveData overload of getReverseGeocode that takes coordinates. The other overload takes a
     * full URL and returns a Call.
     */
    @GET("https://geocode.host.example/advancedmaps/v1//revgeocode/")
    LiveData<Resource2<ReverseGeoCodeResponse>> getReverseGeocode(
            @Query("lat") Double latitude,
            @Query("lng") Double longitude,
            @Query("platform") String platform,
            @Query("building") String building
    );

    /**
     * Sends keywords and range in the query and a raw body in the same POST.
     */
    @POST("https://search.host.example/api/places/layers/json")
    LiveData<Resource2<SafetyCheckList>> safetyCheckApi(
            @Query("keywords") String keywords,
            @Query("range") String range,
            @Body RequestBody body
    );

    /**
     * Multipart to the base URL with one part per map entry plus one per file.
     */
    @Multipart
    @POST("./")
    Call<CommonResponseArray<BeanHereModel>> addPoiBeanHere(
            @PartMap Map<String, RequestBody> partMap,
            @Part MultipartBody.Part[] file);

    /**
     * The password check is sent as form fields to the base URL and parsed into ImmobalizerData.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<ImmobalizerData>> validatePasswordImmobilizer(@FieldMap Map<String, String> param);

}
