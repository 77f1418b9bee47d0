/*
 * Declares the Retrofit HTTP endpoints that the app calls for accounts, places, reviews, reports,
 * saved lists, routes, events, location sharing, weather, search and device services. Retrofit
 * generates the implementation, mapping each argument into a path segment, a query string, a form
 * field, a multipart part, a header or a body. Methods that return Call are run by the caller
 * through execute or enqueue, and each Call instance runs only once. LiveData methods need a call
 * adapter on the Retrofit instance that wraps the exchange in an ApiResult or EventResult.
 * Absolute URLs ignore the base URL, relative paths and "./" resolve against it, and @Url methods
 * take the whole address from the caller.
 */
package com.weldazo.maps.api.services;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.weldazo.maps.ScheduleImageUpload;
import com.weldazo.maps.api.ResponseWrapper;
import com.weldazo.maps.api.bean.EventsBean;
import com.weldazo.maps.api.EventResult;
import com.weldazo.maps.model.CheckPointOnMap;
import com.weldazo.maps.model.CommentsResponse;
import com.weldazo.maps.model.CommonResponse;
import com.weldazo.maps.model.CommonResponseArray;
import com.weldazo.maps.model.FollowResponse;
import com.weldazo.maps.model.FollowingModel;
import com.weldazo.maps.model.MyRouteNode;
import com.weldazo.maps.model.POIDetails;
import com.weldazo.maps.model.POIDetailsResponseNew;
import com.weldazo.maps.model.ReportAnIssueData;
import com.weldazo.maps.model.ReviewUser;
import com.weldazo.maps.model.ReviewsResponse;
import com.weldazo.maps.model.SavedElocListResult;
import com.weldazo.maps.model.UpdateProfileRequestModel;
import com.weldazo.maps.model.UserListDataResponse;
import com.weldazo.maps.model.UserProfileResponse;
import com.weldazo.maps.model.UserSearchResult;
import com.weldazo.maps.model.WorldViewResponse;
import com.weldazo.maps.model.accuweather.AccuWeather;
import com.weldazo.maps.model.addplace.EditPlaceResponse;
import com.weldazo.maps.model.addplace.PlaceParentCategory;
import com.weldazo.maps.model.allItem.AllItemListResponse;
import com.weldazo.maps.model.allItem.AllItemSaveListResponse;
import com.weldazo.maps.model.allItem.ClaimParent;
import com.weldazo.maps.model.allItem.ContributionListResponse;
import com.weldazo.maps.model.allItem.RouteDetailResponse;
import com.weldazo.maps.model.allItem.RouteListResponse;
import com.weldazo.maps.model.atlas.AutoSuggestAtlasResponse;
import com.weldazo.maps.model.atlas.NearbyAtlasResponse;
import com.weldazo.maps.model.auth.LoginResponse;
import com.weldazo.maps.model.auth.UserActivityResponse;
import com.weldazo.maps.model.auth.UserProfileData;
import com.weldazo.maps.model.contribution.MyContribution;
import com.weldazo.maps.model.direction.RoadResponse;
import com.weldazo.maps.model.events.EventOnPlace;
import com.weldazo.maps.model.filtermodel.Filters;
import com.weldazo.maps.model.immobalizer.ImmobalizerData;
import com.weldazo.maps.model.iotactivation.AuthenticateDeviceResponse;
import com.weldazo.maps.model.iotactivation.IotDeviceRegisterResponse;
import com.weldazo.maps.model.journey.JourneyWorldResponse;
import com.weldazo.maps.model.login.AnchorCommonResponse;
import com.weldazo.maps.model.login.LoginData;
import com.weldazo.maps.model.place.AqiWeatherModel;
import com.weldazo.maps.model.place.EnquiryModel;
import com.weldazo.maps.model.place.PlaceCommentModel;
import com.weldazo.maps.model.place.PlaceImageModel;
import com.weldazo.maps.model.place.PlaceNotification;
import com.weldazo.maps.model.place.PlaceRelationModel;
import com.weldazo.maps.model.place.PlaceReportModel;
import com.weldazo.maps.model.place.PlaceResponse;
import com.weldazo.maps.model.place.PlaceReviewModel;
import com.weldazo.maps.model.place.ReverseGeoCodeResponse;
import com.weldazo.maps.model.place.Review;
import com.weldazo.maps.model.place.SimilarNearbyPlaces;
import com.weldazo.maps.model.place.StatusParent;
import com.weldazo.maps.model.poi.BeanHereModel;
import com.weldazo.maps.model.reportMapLayer.AuthorizationErrorResponse;
import com.weldazo.maps.model.reportMapLayer.NearByReportDetailsResponse;
import com.weldazo.maps.model.reportMapLayer.NearByReportResponse;
import com.weldazo.maps.model.reportMapLayer.ReportReviewFlagRequest;
import com.weldazo.maps.model.reportMapLayer.ReportReviewLikeRequest;
import com.weldazo.maps.model.requestResponseForPlace.MakeRequestData;
import com.weldazo.maps.model.requestResponseForPlace.PlaceListRequestResponse;
import com.weldazo.maps.model.requestResponseForPlace.ResponseOnRequestDatum;
import com.weldazo.maps.model.safetyCheck.SafetyCheckList;
import com.weldazo.maps.model.sharepin.ShareModel;
import com.weldazo.maps.model.sharepin.SharePinModel;
import com.weldazo.maps.model.sharepin.SharedLocationUserList;
import com.weldazo.maps.model.sharepin.ValidateUser;
import com.weldazo.maps.model.sharepin.request.EditShareLocationRequest;
import com.weldazo.maps.model.sharepin.request.ReceiverList;
import com.weldazo.maps.model.userfollowers.FollowersFollowingResAll;
import com.weldazo.maps.model.userfollowers.FollowingList;
import com.weldazo.maps.model.userfollowers.UserFollowerList;
import com.weldazo.maps.model.userlist.CreateListResult;
import com.weldazo.maps.model.userlist.DeleteUserDataFromListResult;
import com.weldazo.maps.model.userlist.DeleteUserListResult;
import com.weldazo.maps.model.userlist.ReadUserListResult;
import com.weldazo.maps.model.userlist.ReportListData;
import com.weldazo.maps.model.userlist.SaveUserListResult;
import com.weldazo.maps.model.weather.IMDWeatherResponse;
import com.weldazo.maps.model.weather.WeatherData;
import com.weldazo.maps.model.weather.WeatherGeoModel;
import com.weldazo.maps.model.world.WorldModel;
import com.weldazo.maps.ui.directions.model.RouteReportSummaryResponse;
import com.weldazo.maps.ui.login.ForgotPassModel;
import com.weldazo.maps.utils.ApiResult;
import com.weldazo.services.api.auth.global.GlobalPublicKeyResponse;
import com.weldazo.services.api.auth.handshake.HandshakeResponse;
import com.weldazo.services.api.auth.model.AuthenticationResponse;
import com.weldazo.services.api.auth.model.PublicKeyToken;
import com.weldazo.services.security.models.HandshakeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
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

/**
 * Retrofit.create builds a proxy for this interface. The overloaded names follow, unFollow,
 * userJourney, getNearbyAtlasResults and getSaveUserList are told apart only by their parameter
 * lists, annotations and return types.
 */
public interface ApiServices {

    /**
     * Posts form fields to whatever base URL the building Retrofit instance has, so the target
     * address is not fixed here. A null map, or a null key or value inside it, makes Retrofit
     * throw IllegalArgumentException before any request is sent.
     */
    @FormUrlEncoded
    @POST("./")
    LiveData<ApiResult<CommonResponse<ForgotPassModel>>> forgotPass(@FieldMap Map<String, String> map);

    /**
     * Takes a raw RequestBody, so the caller decides the content type and the encoding. A null
     * body throws IllegalArgumentException.
     */
    @POST("./")
    LiveData<ApiResult<AnchorCommonResponse<Void>>> resetPass(@Body RequestBody map);

    /**
     * A null handle leaves the query parameter out, so the request still goes out without it. With
     * Void the response body is discarded, and only the status reaches the caller through
     * ApiResult.
     */
    @GET("https://anchor.geoportal.example/api/accounts/users/isAvailable")
    LiveData<ApiResult<Void>> checkUserAvailability(@Query("handle") String userHandle);

    @POST
    LiveData<ApiResult<Void>> signUp(@Url String url, @Body RequestBody body);

    @POST("https://anchor.geoportal.example/api/accounts/users")
    LiveData<ApiResult<Void>> socialSignUp(@Body RequestBody body);

    /**
     * The caller builds the full address, including any query values to be checked.
     */
    @GET
    LiveData<ApiResult<Void>> validateOTP(@Url String url);

    @PUT
    LiveData<ApiResult<Void>> updateEmailPhone(@Url String url);

    /**
     * Both the address and the body come from the caller, so one method serves any upload target.
     */
    @PUT
    LiveData<ApiResult<Void>> updateProfileImageOnUrl(@Url String url, @Body RequestBody body);

    /**
     * Returns a plain Call, which the caller must execute or enqueue. The userId is URL-encoded
     * into the path, and a null userId throws.
     */
    @PATCH("https://anchor.geoportal.example/api/share/users/{userId}/location")
    Call<Void> editShareLocation(@Path("userId") String userId,@Body EditShareLocationRequest editShareLocationRequest);

    /**
     * Null userHandle or handleType values are dropped from the query, so this DELETE can be sent
     * with neither parameter.
     */
    @DELETE("https://anchor.geoportal.example/api/share/users/{userId}/location")
    Call<Void> deleteSharedLocationEntry(@Path("userId") String userId, @Query("userHandle") String userHandle,@Query("handleType") String handleType);

    /**
     * The Call's body is parsed into ValidateUser by the registered converter.
     */
    @GET
    Call<ValidateUser> validateShareLocationUser(@Url String url);

    /**
     * The four corners are boxed Doubles, so a null corner is left out of the query, while zoom is
     * a primitive int and is always sent. For example, minX 77.1, minY 28.5, maxX 77.3, maxY 28.7
     * and zoom 14 add those five pairs after childCategory, in parameter order.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/report/nearby")
    LiveData<ApiResult<NearByReportResponse>> getNearByReport(@Query("childCategory") String childCategory,
                                                              @Query("minX") Double minX,
                                                              @Query("minY") Double minY,
                                                              @Query("maxX") Double maxX,
                                                              @Query("maxY") Double maxY,
                                                              @Query("zoom") int zoomLevel);

    /**
     * The trailing slash in the template is kept. The reportId is encoded as a single path
     * segment.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{reportId}/reports/")
    LiveData<ApiResult<NearByReportDetailsResponse>> getNearByReportDetails(@Path("reportId") String reportId);

    /**
     * The typed request object is serialized to the body by the registered converter.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/users/like")
    LiveData<ApiResult<Void>> likeUnLikeReport(@Body ReportReviewLikeRequest reportReviewLikeRequest);

    /**
     * Has the same path as getFlagPin, but takes a typed body and returns LiveData instead of a
     * Call.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/users/flag")
    LiveData<ApiResult<Void>> flagReport(@Body ReportReviewFlagRequest reportReviewFlagRequest);

    /**
     * isGroup goes out as a number, for example isGroup=1.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/route/reports")
    LiveData<ApiResult<RouteReportSummaryResponse>> routeReportSummary(@Query("routeId") String routeId,
                                                                       @Query("routeIdx") String routeIdx, @Query("nodeId") String nodeId,
                                                                       @Query("isGroup") int isGroup);


    /**
     * This Call twin of getNearbyReport pages through the same path. Both page and perPage are
     * primitives and are always sent.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/placeReport")
    Call<PlaceReportModel> getPagedReport(@Path("eloc") String eloc,
                                          @Query("page") int page,
                                          @Query("perPage") int perPage);

    /**
     * Takes no parameters; the request is fully fixed by the annotation.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/reportCatMaster")
    LiveData<ApiResult<AuthorizationErrorResponse>> fetchReportCartMaster();




    //moreWorld

    @GET("https://explore.geoportal.example/api/v2.1.0.0/users/myworld")
    LiveData<ApiResult<WorldModel>> fetchWorldViewData(@QueryMap Map<String, String> queryMap);

    /**
     * Each PartMap entry becomes a part named by its key. A null body Part is skipped, so the
     * profile can be sent without a file, but a null map throws.
     */
    @POST("./")
    @Multipart
    Call<LoginResponse> updateUserProfile(@PartMap Map<String, RequestBody> requestBodyMap, @Part MultipartBody.Part body);

    /**
     * Sends the same multipart request as updateUserProfile, but is delivered as LiveData with a
     * different response type.
     */
    @POST("./")
    @Multipart
    LiveData<ApiResult<CommonResponse<LoginData>>> updateUserProfileNew(@PartMap Map<String, RequestBody> requestBodyMap, @Part MultipartBody.Part body);


    /**
     * A boolean query goes out as "true" or "false".
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/users/{userName}/followers")
    LiveData<ApiResult<UserFollowerList>> followerList(@Path("userName") String userName,
                                                       @Query("pagination") boolean pagination);

    /**
     * Mirrors followerList, but for the users this user follows.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/users/{userName}/following")
    LiveData<ApiResult<FollowingList>> followingList(@Path("userName") String userName,
                                                     @Query("pagination") boolean pagination);

    /**
     * The template carries a fixed query flag that has no value. Only the path segment is
     * substituted from the argument.
     */
    @GET("https://anchor.geoportal.example/api/accounts/users/{userHandle}?attachProfilePicture")
    LiveData<ApiResult<UserProfileData>> userProfile(@Path("userHandle") String userHandle);

    /**
     * Runs as a Call, so the caller owns its execution and cancellation.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/users/{userName}/activity")
    Call<UserActivityResponse> userActivity(@Path("userName") String userName);



    /**
     * Calls the same path as the three-argument overload, but parses the body as
     * WorldViewResponse.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/users/{userName}/myjourney")
    LiveData<ApiResult<WorldViewResponse>> userJourney(@Path("userName") String userName);

    /**
     * A null page or filter is omitted, so calling this with both null requests the same URL as
     * the one-argument overload but parses a different type.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/users/{userName}/myjourney")
    LiveData<ApiResult<JourneyWorldResponse>> userJourney(@Path("userName") String userName,
                                                          @Query("page") String page,
                                                          @Query("filter") String filter);



    /**
     * Its overload follow(Map) form-posts to the base URL instead; this one sends a raw body to a
     * fixed address.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/users/follow")
    LiveData<ApiResult<Void>> follow(@Body RequestBody body);

    /**
     * The userName becomes one encoded path segment, so a "/" inside it is sent as %2F and does
     * not split the path.
     */
    @DELETE("https://explore.geoportal.example/api/v2.1.0.0/users/unfollow/{userName}")
    LiveData<ApiResult<Void>> unFollow(@Path("userName") String userName);


    /**
     * Each map entry is appended as a query pair, and a null map or entry throws.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/ui-filter")
    LiveData<ApiResult<Filters>> getFilters(@QueryMap Map<String, String> betweenString);

    /**
     * Has the same path as flagReport, but takes a raw body and returns a Call<Void>.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/users/flag")
    Call<Void> getFlagPin(@Body RequestBody requestBody);

    //----place

    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/placedetails")
    LiveData<ApiResult<PlaceResponse>> getPlaceDetails(@Path("eloc") String eloc);

    /**
     * The access and richInfo ints are always sent, because primitives cannot be omitted.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0//places/{eloc}/detail")
    Call<PlaceResponse> getPlaceDetailsData(@Path("eloc") String eloc,
                                            @Query("access") int access,
                                            @Query("richInfo") int richInfo);

    /**
     * Takes only the eloc path value, with no paging.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/placeNotifications")
    LiveData<ApiResult<PlaceNotification>> getPlaceNotification(@Path("eloc") String eloc);

    /**
     * Its paging arguments are fixed to page and perPage, while getPlaceImages on the same path
     * accepts any query pairs through a map.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/assets")
    Call<PlaceImageModel> getPlaceImagesResult(@Path("eloc") String eloc,
                                               @Query("page") int page,
                                               @Query("perPage") int perPage);

    /**
     * The query map lets callers send paging or other filters, and a null map throws.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/assets")
    LiveData<ApiResult<PlaceImageModel>> getPlaceImages(@Path("eloc") String eloc,
                                                        @QueryMap Map<String, String> queryMap);

    /**
     * This Call form suits a pager that runs each page's request itself.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/enquiry")
    Call<EnquiryModel> getPagedListEnquiry(@Path("eloc") String eloc,
                                           @Query("page") int page,
                                           @Query("perPage") int perPage);

    /**
     * Requests the same path and query as getPagedListEnquiry, but delivers the result as
     * LiveData.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/enquiry")
    LiveData<ApiResult<EnquiryModel>> getPagedEnquiry(@Path("eloc") String eloc,
                                                      @Query("page") int page,
                                                      @Query("perPage") int perPage);

    /**
     * Shares its path with getPlacePagedReview, which returns a Call.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/review")
    LiveData<ApiResult<PlaceReviewModel>> getPlaceReview(@Path("eloc") String eloc,
                                                         @Query("page") int page,
                                                         @Query("perPage") int perPage);
    /**
     * The caller builds the raw body, including its content type.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/enquiry")
    LiveData<ApiResult<Void>> postEnquiry(@Path("eloc") String eloc,
                                          @Body RequestBody karmaModelRequestData);
    /**
     * Both path values are encoded separately, so each fills exactly one segment.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/{pinId}/comment")
    LiveData<ApiResult<Void>> postCommentOrReply(@Path("eloc") String eloc,
                                                 @Path("pinId") String pinId,
                                                 @Body RequestBody karmaModelRequestData);

    /**
     * Reads the place's status from the same path that saveStatus posts to.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/status")
    LiveData<ApiResult<StatusParent>> getPlaceStatus(@Path("eloc") String eloc);


    /**
     * platform is always sent as an integer query value.
     */
    @DELETE("https://explore.geoportal.example/api/v2.1.0.0/places/{pinId}/comment")
    LiveData<ApiResult<PlaceCommentModel>> deleteComment(@Path("pinId") String pinId,@Query("platform") int platform);

    /**
     * Shares its path with getReply. This Call form serves paged comment loading, and the LiveData
     * form serves the reply view.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{pinId}/comment")
    Call<PlaceCommentModel> getComment(@Path("pinId") String pinId,
                                       @Query("page") int page,
                                       @Query("perPage") int perPage);

    /**
     * Its page and perPage values are sent even when they are 0.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{pinId}/comment")
    LiveData<ApiResult<PlaceCommentModel>> getReply(@Path("pinId") String pinId,
                                                    @Query("page") int page,
                                                    @Query("perPage") int perPage);

    /**
     * Requests the same address as getPagedReport, but returns LiveData.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/placeReport")
    LiveData<ApiResult<PlaceReportModel>> getNearbyReport(@Path("eloc") String eloc,
                                                          @Query("page") int page,
                                                          @Query("perPage") int perPage);

    /**
     * Each page needs a fresh Call, because a Call cannot be run twice. Call.clone gives a
     * reusable copy.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/review")
    Call<PlaceReviewModel> getPlacePagedReview(@Path("eloc") String eloc,
                                               @Query("page") int page,
                                               @Query("perPage") int perPage);

    /**
     * Fetches one review by its id.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/review/{reviewId}")
    LiveData<ApiResult<Review>> getReviewDetails(@Path("reviewId") String reviewId);

    /**
     * Void means only the status matters, and the caller reads it from the Response.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/places/add")
    Call<Void> getAddPlace(@Body RequestBody body);

    /**
     * Form-posts to the base URL and parses the reply into EditPlaceResponse.
     */
    @FormUrlEncoded
    @POST("./")
    Call<EditPlaceResponse> getEditPlace(@FieldMap Map<String, String> map);

    /**
     * The registered converter builds the list from a JSON array response.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/categories")
    Call<ArrayList<PlaceParentCategory>> getPlaceCategoriesList();

    /**
     * Uses the same path as getPlaceReview, but with POST and a raw body.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/review")
    Call<Void> getAddReviews(@Path("eloc") String eloc, @Body RequestBody body);

    /**
     * The pinId selects which review the PATCH body changes.
     */
    @PATCH("https://explore.geoportal.example/api/v2.1.0.0/places/review/{pinId}")
    Call<Void> getEditReviews(@Path("pinId") String pinId, @Body RequestBody body);

    /**
     * Wraps the result in EventResult rather than ApiResult. A null token leaves out the
     * Authorization header, but a null map throws.
     */
    @FormUrlEncoded
    @POST
    LiveData<EventResult<Void>> deletePhotos(@Url String url,@Header("Authorization") String token, @FieldMap Map<String, String> map);

    /**
     * A null file array adds no file parts, and null elements inside the array are skipped, so the
     * query map alone can be sent.
     */
    @Multipart
    @POST("https://explore.geoportal.example/api/v2.1.0.0/places/asset")
    Call<Void> getUploadImage(@QueryMap Map<String, String> stringStringMap, @Part MultipartBody.Part file[]);

    /**
     * The address and the Authorization header both come from the caller, and a null token drops
     * the header.
     */
    @GET
    LiveData<EventResult<EventOnPlace>> getEventOnPlaceTemp(@Url String url,@Header("Authorization") String token);

    /**
     * Parses the same kind of request as getEventOnPlaceTemp into EventsBean.
     */
    @GET
    LiveData<EventResult<EventsBean>> getEventsOnPlace(@Url String url,@Header("Authorization") String token);

    /**
     * The path is relative, so it resolves against the base URL, and no Authorization header is
     * passed here.
     */
    @GET("events/{eventId}")
    LiveData<EventResult<EventOnPlace>> getEventOnPlace(@Path("eventId") String eventId);

    /**
     * This Call twin of getUserAllEvents lets the caller run the request directly.
     */
    @GET
    Call<EventsBean> getUserAllEventsNew(@Url String url, @Header("Authorization") String token);

    /**
     * Wraps the same request as getUserAllEventsNew in LiveData.
     */
    @GET
    LiveData<EventResult<EventsBean>> getUserAllEvents(@Url String url, @Header("Authorization") String token);

    /**
     * Combines a caller address, named text parts, optional file parts and an auth header. A null
     * file array adds no files.
     */
    @Multipart
    @POST
    Call<Void> uploadEventImage(@Url String url, @PartMap Map<String, RequestBody> stringStringMap, @Part MultipartBody.Part file[], @Header("Authorization") String token);

    /**
     * The relative path resolves against the base URL. The JsonObject body is written out by the
     * converter as it is.
     */
    @POST("places/{placeId}/events")
    LiveData<EventResult<Unit>> createEventOnPlace(@Header("Authorization") String token,
                                                   @Path("placeId") String placeId,
                                                   @Body JsonObject json);

    /**
     * Expects the body converted to a String, unlike createEventOnPlace, which expects Unit.
     */
    @POST
    LiveData<EventResult<String>> createEventOnPlaceTemp(@Url String url, @Header("Authorization") String token, @Body JsonObject json);

    /**
     * PATCH to a caller-supplied address, returning the updated event.
     */
    @PATCH
    LiveData<EventResult<EventOnPlace>> updateEvent(@Url String url,@Header("Authorization") String token, @Body JsonObject json);


    /**
     * Reads the current user's relation to the place at this eloc.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{eloc}/relation")
    LiveData<ApiResult<PlaceRelationModel>> getUserRelation(@Path("eloc") String eloc);

    /**
     * No body is declared, so this POST goes out empty, with all data in the query map.
     */
    @POST("https://anchor.geoportal.example/api/users/authenticate")
    LiveData<ApiResult<Void>> generateOTP(@QueryMap Map<String, String> queryMap);

    /**
     * Mixes a path value, a query map and a typed body, and a null map or body throws.
     */
    @PUT("https://anchor.geoportal.example/api/accounts/users/{userHandle}")
    LiveData<ApiResult<Void>> updateProfile(@Path("userHandle") String userHandle,@QueryMap Map<String, String> queryMap,@Body UpdateProfileRequestModel bodyMap);

    /**
     * The raw body is built by the caller.
     */
    @POST("https://anchor.geoportal.example/api/users/{userId}/changePassword")
    LiveData<ApiResult<Void>> changePassword(@Path("userId") String userId, @Body RequestBody body);

    /**
     * A single form field is sent; a null password is left out of the form.
     */
    @FormUrlEncoded
    @POST("https://anchor.geoportal.example/api//users/{userId}/passwordReset")
    LiveData<ApiResult<Void>> setPassword(@Path("userId") String userId, @Field("password") String password);


    //------place end

    //-----------reviews
    @FormUrlEncoded
    @POST("./")
    Call<ReviewsResponse> getReviewOfPlaceResults(@FieldMap Map<String, String> stringStringMap);

    /**
     * CommonResponseArray is the list-shaped wrapper, as opposed to CommonResponse, which is the
     * single-object form.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<ReviewUser>> getReviewOfUserResults(@FieldMap Map<String, String> stringStringMap);

    /**
     * The returned CommonResponse carries POIDetails after the like or unlike.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<POIDetails>> likeUnlikeReviewReport(@FieldMap Map<String, String> stringStringMap);

    /**
     * Shares the WorldViewResponse type with getWorldView and getUserJourney, which form-post to
     * the same base address.
     */
    @FormUrlEncoded
    @POST("./")
    Call<WorldViewResponse> getReportReviewPinDetails(@FieldMap Map<String, String> stringStringMap);

    /**
     * All parameters travel in the form map.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommentsResponse> getCommentList(@FieldMap Map<String, String> stringStringMap);

    /**
     * A null map throws before sending.
     */
    @FormUrlEncoded
    @POST("./")
    Call<WorldViewResponse> getWorldView(@FieldMap Map<String, String> map);

    /**
     * Form-post version of user journey, unlike the GET userJourney methods.
     */
    @FormUrlEncoded
    @POST("./")
    Call<WorldViewResponse> getUserJourney(@FieldMap Map<String, String> map);

//------reviews ends


    // --------share location

    @POST("https://anchor.geoportal.example/api/share/users/{userId}/location")
    Call<Void> requestShareLocation(@Path("userId") String userId, @Body List<ReceiverList> receivers);

    /**
     * The template's fixed query value lists comma-separated names, and it is sent as written on
     * every call.
     */
    @GET("https://anchor.geoportal.example/api/share/users/{userId}/location?maskPrecedence=name,username,email,phoneNumber,contactName")
    Call<List<SharedLocationUserList>> getSharedLocationUserList(@Path("userId") String userId);

    /**
     * The form map carries every parameter.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<ShareModel>> getSharedPinList(@FieldMap Map<String, String> map);

    /**
     * The reply is parsed as a list of SharePinModel.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<SharePinModel>> getSharePIn(@FieldMap Map<String, String> map);
// ---------end




    // -----------reportIssue

    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<ReportAnIssueData>> getReportList(@FieldMap Map<String, String> stringStringMap);

    /**
     * Parses the reply as a list of ReportListData.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<ReportListData>> getNearbyReports(@FieldMap Map<String, String> stringStringMap);



    /**
     * The caller supplies the full directions address, query included.
     */
    @GET
    Call<RoadResponse> getDirectionDetails(@Url String stringStringUrl);

    /**
     * The reply is parsed into CheckPointOnMap.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CheckPointOnMap> getCheckPointOnMap(@FieldMap Map<String, String> stringStringMap);

    /**
     * getNearby, getPOIDetailsResults and getGeocodeAggregatorResults all form-post to the base
     * URL and parse POIDetailsResponseNew. Only their field maps differ.
     */
    @FormUrlEncoded
    @POST("./")
    Call<POIDetailsResponseNew> getNearby(@FieldMap Map<String, String> stringStringMap);

    @FormUrlEncoded
    @POST("./")
    Call<POIDetailsResponseNew> getPOIDetailsResults(@FieldMap Map<String, String> stringStringMap);

    @FormUrlEncoded
    @POST("./")
    Call<POIDetailsResponseNew> getGeocodeAggregatorResults(@FieldMap Map<String, String> stringStringMap);

    /**
     * The map carries the search parameters, and a null value in it throws.
     */
    @GET("https://atlas.geoportal.example/api/places/search/json")
    Call<AutoSuggestAtlasResponse> getAutoSuggestAtlasResults(@QueryMap Map<String, String> stringStringMap);

    /**
     * The caller builds the full reverse-geocode address.
     */
    @GET
    Call<ReverseGeoCodeResponse> getReverseGeocode(@Url String stringStringUrl);

    /**
     * Queries the Wikipedia API. Each argument is a string query value, and a null one is omitted.
     */
    @GET("https://en.wikipedia.org/w/api.php")
    Call<JsonObject> getWikipediaResult(@Query("format") String format,
                                        @Query("action") String action,
                                        @Query("prop") String prop,
                                        @Query("exintro") String exintro,
                                        @Query("explaintext") String explaintext,
                                        @Query("titles") String titles);


    /**
     * A null city leaves the query empty.
     */
    @GET("http://gis.imd.gov.in:8080/app/data.php")
    Call<IMDWeatherResponse> getIMDWeather(@Query("city")String city);



    /**
     * The version value fills only part of a path segment; for example, "1" yields "v1". The
     * Cache-Control request header with max-age=3600 lets an installed OkHttp cache answer with a
     * stored response up to 3600 seconds old. The raw ResponseBody must be closed after reading.
     */
    @GET("http://apidev.accuweather.com/locations/v{versionCodePath}/cities/geoposition/search?details=false")
    @Headers({
            "Cache-Control: max-age=3600"
    })
    Call<ResponseBody> getAcuWeatherCity(@Path(value = "versionCodePath") String versionCodePath, @Query("apiKey") String apiKey, @Query("q") String str);

    /**
     * Fills two path values. The fixed details=true query is kept next to apiKey.
     */
    @GET("http://apidev.accuweather.com/currentconditions/v{versionCodePath}/{placeKeyPath}?details=true")
    @Headers({
            "Cache-Control: max-age=3600"
    })
    Call<ResponseBody> getAcuWeatherCurrentConditions(@Path(value = "versionCodePath") String versionCodePath, @Path(value = "placeKeyPath") String placeKeyPath, @Query("apiKey") String apiKey);

    /**
     * Booleans are sent as "true" or "false", and the response is parsed into AccuWeather.
     */
    @GET("https://api.accuweather.com/forecasts/v1/daily/5day/{geo}")
    Call<AccuWeather> getDailyAccuWeather(@Path(value = "geo") String geo, @Query("metric") boolean metric, @Query("apiKey") String apiKey, @Query("details") boolean details);

    /**
     * The response is a JSON array, converted into a list of WeatherData.
     */
    @GET("https://api.accuweather.com/forecasts/v1/hourly/24hour/{geo}")
    Call<List<WeatherData>> getAccuWeather(@Path(value = "geo") String geo, @Query("metric") boolean metric, @Query("apiKey") String apiKey, @Query("details") boolean details);

    /**
     * Both values are query strings, and nulls are dropped.
     */
    @GET("https://api.accuweather.com/locations/v1/cities/geoposition/search.json")
    Call<WeatherGeoModel> getWeatherGeo(@Query("q") String q, @Query("apiKey") String apiKey);

    /**
     * Each Double is written with its toString inside one segment; for example, lat 28.6 and lng
     * 77.2 give "geo:28.6;77.2/". A null coordinate throws.
     */
    @GET("https://api.waqi.info/feed/geo:{lat};{lng}/")
    Call<AqiWeatherModel> getAqi(@Path(value = "lat") Double lat, @Path(value = "lng") Double lng, @Query("token") String token);

    @GET("https://atlas.geoportal.example/api/places/nearby/json")
    Call<NearbyAtlasResponse> getNearbyAtlasResults(@QueryMap Map<String, String> stringStringMap);

    /**
     * Uses the same nearby path, but parses SimilarNearbyPlaces into LiveData.
     */
    @GET("https://atlas.geoportal.example/api/places/nearby/json")
    LiveData<ApiResult<SimilarNearbyPlaces>> getNearbyAtlasResult(@QueryMap Map<String, String> stringStringMap);

    /**
     * Takes the full address from the caller, so the query is already built into it.
     */
    @GET
    Call<NearbyAtlasResponse> getNearbyAtlasResults(@Url String stringStringUrl);

    /**
     * Sends the text-search parameters through the map.
     */
    @GET("https://atlas.geoportal.example/api/places/textsearch/json")
    Call<NearbyAtlasResponse> getTextSearchAtlasResults(@QueryMap Map<String, String> stringStringMap);

    /**
     * Takes no parameters and parses the reply as a PublicKeyToken.
     */
    @GET("https://outpost.geoportal.example/api/vectorMaps/public")
    Call<PublicKeyToken> getVectorPublicKey();

    /**
     * No body is declared, so this POST goes out empty.
     */
    @POST("https://outpost.geoportal.example/api/security/be108752835631cebf37b74a9c8315f9")
    Call<GlobalPublicKeyResponse> getGlobalPublicKey();

    /**
     * The HandshakeModel is serialized as the JSON body.
     */
    @POST("https://outpost.geoportal.example/api/security/handshake")
    Call<HandshakeResponse> outpostHandshake(@Body HandshakeModel model);

    /**
     * The token request is form-encoded, and a null map throws.
     */
    @FormUrlEncoded
    @POST("https://outpost.geoportal.example/api/security/secure/token")
    Call<AuthenticationResponse> getOutPostToken(@FieldMap Map<String, String> map);

    /**
     * The eLoc selects the place that is added to a list described by the raw body.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/places/{eLoc}/listitem")
    LiveData<ApiResult<Void>> addItemToList(@Path("eLoc") String eLoc, @Body RequestBody body);

    /**
     * The route itself is in the raw body, and only the status comes back.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/users/route")
    LiveData<ApiResult<Void>> addRoute(@Body RequestBody body);

    /**
     * Creates a list from the raw body.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/users/list")
    LiveData<ApiResult<Void>> createList(@Body RequestBody body);
    /**
     * Posts a report for one place.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/places/{placeId}/report")
    LiveData<ApiResult<Void>> createReport(@Path("placeId") String placeId,@Body RequestBody body);

    /**
     * PATCHes the list named by listId.
     */
    @PATCH("https://explore.geoportal.example/api/v2.1.0.0/users/list/{listId}")
    LiveData<ApiResult<Void>> updateList(@Path("listId") String listId, @Body RequestBody jsonObject);

    /**
     * PATCHes the saved route named by routeId.
     */
    @PATCH("https://explore.geoportal.example/api/v2.1.0.0/users/route/{routeId}")
    LiveData<ApiResult<Void>> updateRoute(@Path("routeId") String routeId, @Body RequestBody requestBody);

    /**
     * saveHome and saveOffice differ only in the last path segment.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/users/{placeId}/home")
    LiveData<ApiResult<Void>> saveHome(@Path("placeId") String placeId, @Body RequestBody requestBody);

    /**
     * Same shape as saveHome.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/users/{placeId}/office")
    LiveData<ApiResult<Void>> saveOffice(@Path("placeId") String placeId, @Body RequestBody requestBody);

    /**
     * Writes the status that getPlaceStatus reads.
     */
    @POST("https://explore.geoportal.example/api/v2.1.0.0/places/{placeId}/status")
    LiveData<ApiResult<Void>> saveStatus(@Path("placeId") String placeId, @Body RequestBody requestBody);


    /**
     * Two path values plus an int page, which is always sent.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/{userName}/listitem/{listId}")
    LiveData<ApiResult<AllItemListResponse>> getAllItemOfList(@Path("userName") String userName,
                                                              @Path("listId") String listId,
                                                              @Query("page") int pageNumber);

    /**
     * The page number is the only query value.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/users/route")
    LiveData<ApiResult<RouteListResponse>> getAllRouteSaved(@Query("page") int pageNumber);

    /**
     * The pagination flag goes out as "true" or "false".
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/places/listitem")
    LiveData<ApiResult<AllItemListResponse>> getAllSavesListItem(@Query("pagination") boolean pagination);

    /**
     * Returns one route by id.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/users/route/{routeId}")
    LiveData<ApiResult<RouteDetailResponse>> getRouteDetail(@Path("routeId") String routeId);

    /**
     * A path value and a boolean query.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/users/{userName}/list")
    LiveData<ApiResult<AllItemSaveListResponse>> getAllSaveList(@Path("userName") String userName, @Query("pagination") boolean pagination);

    /**
     * Pages by number.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/users/contribution")
    LiveData<ApiResult<ContributionListResponse>> getAllContribution(@Query("page") int pageNumber);

    /**
     * All three paging values are primitives and always sent.
     */
    @GET("https://explore.geoportal.example/api/v2.1.0.0/users/claims")
    Call<ClaimParent> getClaimData(@Query("pagination") boolean pagination,
                                   @Query("page") int page,
                                   @Query("perPage") int perPage);


    /**
     * Removes one item from a list.
     */
    @DELETE("https://explore.geoportal.example/api/v2.1.0.0/places/listitem/{itemId}")
    LiveData<ApiResult<Void>> deleteItemFromList(@Path("itemId") String itemId);

    /**
     * Removes a whole list.
     */
    @DELETE("https://explore.geoportal.example/api/v2.1.0.0/users/list/{listId}")
    LiveData<ApiResult<Void>> deleteList(@Path("listId") String listId);

    /**
     * Despite its parameter name, the string is used as the full DELETE address.
     */
    @DELETE
    LiveData<ApiResult<Void>> deleteRoute(@Url String eventId);


    /**
     * The body stays a generic JsonObject, so the caller reads the fields itself.
     */
    @FormUrlEncoded
    @POST("./")
    Call<JsonObject> getTrafficDetails(@FieldMap Map<String, String> stringStringMap);

    /**
     * Returns a raw ResponseBody, which the caller must close after reading.
     */
    @POST
    Call<ResponseBody> getETAWithTraffic(@Url String eventId, @Body RequestBody json);

    /**
     * Sends twelve form fields, and null ones are omitted. Form names differ from the Java names;
     * for example, registration_number goes out as vehicle_no, and vehicle_username as username.
     */
    @FormUrlEncoded
    @POST("https://www.geoportal.example/vtm_api/?rquest=addCustomerDetails")
    Call<IotDeviceRegisterResponse> iotDeviceRegisteration(
            @Field("imei") String imei,
            @Field("mmi_id") String mmiUserId,
            @Field("customer_name") String customerName,
            @Field("customer_email") String customerEmail,
            @Field("customer_phone") String customerPhone,
            @Field("contact_person") String contactPerson,
            @Field("address") String address,
            @Field("cust_id") String cust_id,
            @Field("sub_cust_id") String sub_cust_id,
            @Field("account_id") String account_id,
            @Field("username") String vehicle_username,
            @Field("vehicle_no") String registration_number

    );

    /**
     * As a plain Call, the converter (not a call adapter) must build ApiResult from the body.
     */
    @DELETE("https://notification.geoportal.example/apis/v2.0/device")
    Call<ApiResult<Void>> logout(@Query("uniqueId") String uniqueId, @Query("appId") String appId);

    /**
     * Posts two form fields, imei and mmi_id.
     */
    @FormUrlEncoded
    @POST("https://www.geoportal.example/vtm_api/?rquest=authenticate_device")
    Call<AuthenticateDeviceResponse> iotDeviceAuthentication(@Field("imei") String imei,
                                                             @Field("mmi_id") String mmiUserId);

    /**
     * Form fields go to the base URL, and the reply is wrapped in CommonResponse.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<ImmobalizerData>> validatePasswordImmobilizer(@FieldMap Map<String, String> fields);

    /**
     * Each String part is turned into a body by the converter registered for String. A null file
     * array adds no file parts.
     */
    @Multipart
    @POST("https://www.geoportal.example/vtm_api/?rquest=uploadDocs")
    Call<ScheduleImageUpload.ImageUploadResult> getIotUploadImage(
            @Part("document_type") String documentType,
            @Part("ref_id") String refrancId,
            @Part MultipartBody.Part file[]
    );

    /**
     * Searches users through form fields.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<UserSearchResult>> getUserByName(@FieldMap Map<String, String> map);

    /**
     * ResponseWrapper is used here instead of CommonResponse.
     */
    @FormUrlEncoded
    @POST("./")
    Call<ResponseWrapper<SaveUserListResult>> saveRoute(@FieldMap Map<String, String> map);

    /**
     * Reads the saved routes as a list of MyRouteNode.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<MyRouteNode>> getUserRoutesList(@FieldMap Map<String, String> map);

    /**
     * Query values and a raw body travel together, and null query values are dropped.
     */
    @POST("https://atlas.geoportal.example/api/places/layers/json")
    LiveData<ApiResult<SafetyCheckList>> safetyCheckApi(@Query("keywords") String keywords, @Query("range") String range, @Body RequestBody requestBody);

    /**
     * Each map entry becomes a named part. The file array is optional, since null adds nothing.
     */
    @Multipart
    @POST("https://explore.geoportal.example/api/v2.1.0.0/users/feedback")
    Call<Void> appFeedback(@PartMap Map<String, String> map, @Part MultipartBody.Part file[]);

    /**
     * Form-posts feedback to the fixed atlas path.
     */
    @FormUrlEncoded
    @POST("https://atlas.geoportal.example/api/feedback/search/json")
    Call<Void> atlasFeedback(@FieldMap Map<String, String> map);

    /**
     * Same name and result as the multipart overload, but this one sends form fields only.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<SaveUserListResult>> getSaveUserList(@FieldMap Map<String, String> map);

    /**
     * Multipart form of getSaveUserList, adding optional file parts.
     */
    @Multipart
    @POST("./")
    Call<CommonResponse<SaveUserListResult>> getSaveUserList(@PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part file[]);

    /**
     * This overload form-posts to the base URL, unlike the body-based follow.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<FollowResponse>> follow(@FieldMap Map<String, String> map);

    /**
     * This overload form-posts, unlike the path-based unFollow.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<FollowResponse>> unFollow(@FieldMap Map<String, String> map);

    /**
     * Uses a raw CommonResponse with no type argument, so its payload stays untyped.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse> invite(@FieldMap Map<String, String> map);

    /**
     * Reads followers or following as a list of FollowingModel.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<FollowingModel>> getFollowersFollowing(@FieldMap Map<String, String> map);

    /**
     * getFollowersFollowingNew and syncContacts parse the same FollowersFollowingResAll type.
     */
    @FormUrlEncoded
    @POST("./")
    Call<FollowersFollowingResAll> getFollowersFollowingNew(@FieldMap Map<String, String> map);

    /**
     * Form-posts to the base URL like getFollowersFollowingNew.
     */
    @FormUrlEncoded
    @POST("./")
    Call<FollowersFollowingResAll> syncContacts(@FieldMap Map<String, String> map);


    /**
     * Reads the user's contributions as a list.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<MyContribution>> getMyContributionsResult(@FieldMap Map<String, String> map);

    /**
     * Reads a user list.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<ReadUserListResult>> getReadUserList(@FieldMap Map<String, String> map);

    /**
     * Create and update share CreateListResult as their result type.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<CreateListResult>> getCreateUserList(@FieldMap Map<String, String> map);

    /**
     * Returns the same CreateListResult as create.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<CreateListResult>> getUpdateUserList(@FieldMap Map<String, String> map);

    /**
     * The reply carries DeleteUserListResult.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<DeleteUserListResult>> getDeleteUserList(@FieldMap Map<String, String> map);

    /**
     * Reads saved elocs as a list.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<SavedElocListResult>> getReadUserSavedElocDataResult(@FieldMap Map<String, String> map);

    /**
     * Deletes one entry from a user list.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<DeleteUserDataFromListResult>> getDeleteItemFromUserList(@FieldMap Map<String, String> map);

    /**
     * Not wrapped in CommonResponse.
     */
    @FormUrlEncoded
    @POST("./")
    Call<UserListDataResponse> getReadUserDataResult(@FieldMap Map<String, String> map);



    /**
     * Reads a profile inside CommonResponse.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<UserProfileResponse>> getReadUserProfileResult(@FieldMap Map<String, String> map);

    /**
     * Reads responses as a list of ResponseOnRequestDatum.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponseArray<ResponseOnRequestDatum>> getCommentResponse(@FieldMap Map<String, String> map);

    /**
     * Creates a place request.
     */
    @FormUrlEncoded
    @POST("./")
    Call<CommonResponse<MakeRequestData>> getCreatePlaceRequest(@FieldMap Map<String, String> map);

    /**
     * Parses a PlaceListRequestResponse directly.
     */
    @FormUrlEncoded
    @POST("./")
    Call<PlaceListRequestResponse> getPlaceRequestList(@FieldMap Map<String, String> map);

    //---- add poi

    @Multipart
    @POST("./")
    Call<CommonResponseArray<BeanHereModel>> addPoiBeanHere(
            @PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part file[]
    );

    /**
     * A null token drops the Authorization header, while the address must be non-null.
     */
    @DELETE
    LiveData<EventResult<Void>> deleteEvent(@Url String url, @Header("Authorization") String token);

}
