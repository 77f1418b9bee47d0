/*
 * Retrofit declaration of the device server's HTTP endpoints: devices, drives, events, geofences,
 * file uploads, care details, live data, timelines, alarm configuration, alarms, video and
 * notification registration. Most methods return LiveData of ApiResponse, which works only if the
 * Retrofit instance has a call adapter that produces that type. The methods returning Call are
 * executed or enqueued by their callers. Relative paths resolve against the base URL set where
 * Retrofit is built, while the absolute URLs below bypass it.
 */
package com.weldazo.devices.api;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.weldazo.devices.vo.CarCareDetails;
import com.weldazo.devices.vo.CarCareFile;
import com.weldazo.devices.vo.CreateDevice;
import com.weldazo.devices.vo.DeviceDetails;
import com.weldazo.devices.vo.DeviceTimelineModel;
import com.weldazo.devices.vo.DeviceVideoModel;
import com.weldazo.devices.vo.MakeModelColorResponse;
import com.weldazo.devices.vo.UpdateAlarmConfigResponse;
import com.weldazo.devices.vo.UserFeatureResponse;
import com.weldazo.devices.vo.Video;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DevicesService {
    @GET("entity/")
    LiveData<ApiResponse<DevicesResponse>> getEntities();

    @FormUrlEncoded
    @POST("user/createDevice")
    LiveData<ApiResponse<CreateDevice>> createDevice(@FieldMap HashMap<String, String> map);

    /**
     * The Java parameter until is sent as the "to" query parameter, next to "from".
     */
    @GET("entity/{id}/drive")
    LiveData<ApiResponse<DrivesResponse>> getDrives(@Path("id") long deviceId, @Query("from") long from, @Query("to") long until);

    @GET("entity/{id}/event")
    LiveData<ApiResponse<EventsResponse>> getEvents(@Path("id") long deviceId, @Query("from") long from, @Query("to") long until);

    @GET("geofence/")
    LiveData<ApiResponse<GeoFencesResponse>> getGeoFences();

    /**
     * Create and update return the same model; update only adds the fence id as a path segment and
     * still uses POST.
     */
    @FormUrlEncoded
    @POST("geofence/")
    LiveData<ApiResponse<GeoFenceCreationResponse>> createGeoFence(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("geofence/{geoFenceId}")
    LiveData<ApiResponse<GeoFenceCreationResponse>> updateGeoFence(@Path("geoFenceId") long geofenceId, @FieldMap Map<String, String> params);

    @DELETE("geofence/{geoFenceId}")
    LiveData<ApiResponse<SimpleResponse>> deleteGeoFence(@Path("geoFenceId") long geofenceId);

    /**
     * Posts to the gprsCommand path whatever the method name says; params carry the command
     * fields.
     */
    @FormUrlEncoded
    @POST("entity/{entityId}/gprsCommand")
    LiveData<ApiResponse<Void>> uploadVideo(@Path("entityId") long entityId, @FieldMap Map<String, String> params);

    /**
     * Multipart upload: each element of files is sent as one part, and the integer type fills the
     * fileType path segment.
     */
    @Multipart
    @POST("entity/{id}/uploadFile/{fileType}")
    LiveData<ApiResponse<SimpleResponse>> uploadImage(@Path("id") long entityId, @Path("fileType") int type, @Part MultipartBody.Part[] files);

    /**
     * Same endpoint as uploadImage, but it returns a Call parsed straight into CarCareFile, so
     * there is no ApiResponse wrapper and callers handle failures from the Call themselves.
     */
    @Multipart
    @POST("entity/{id}/uploadFile/{fileType}")
    Call<CarCareFile> uploadImageCarCare(@Path("id") long entityId, @Path("fileType") int type, @Part MultipartBody.Part[] files);

    /**
     * This deletion sends a single fileName field; the care variant below posts to the same path
     * with an arbitrary field map.
     */
    @FormUrlEncoded
    @POST("entity/{id}/deleteFile")
    LiveData<ApiResponse<SimpleResponse>> deleteImage(@Path("id") long entityId, @Field("fileName") String fileName);

    @FormUrlEncoded
    @POST("entity/{id}/deleteFile")
    LiveData<ApiResponse<Void>> deleteImageCarCare(@Path("id") Long entityId, @FieldMap HashMap<String,String>map);

    @FormUrlEncoded
    @POST("entity/{entityId}/videoCommand")
    LiveData<ApiResponse<Void>> videoRemoteFunctionality(@Path("entityId") long entityId, @FieldMap Map<String, String> params);

    /**
     * Both values go out as form fields: entityIds as given and withLiveData as the integer
     * "type".
     */
    @FormUrlEncoded
    @POST("entity/liveData/")
    LiveData<ApiResponse<DeviceDetailsResponse>> getEntityDetails(@Field("id") String entityIds, @Field("type") int withLiveData);

    @GET("entity/{id}/liveData")
    LiveData<ApiResponse<DeviceDetails>> getEntityDetailsByID(@Path("id") String entityId, @Query("type") int withLiveData);

    /**
     * The fc argument goes out as the "id" query parameter.
     */
    @GET("fault/")
    LiveData<ApiResponse<FaultDescriptionResponse>> faultDescription(@Query("id") String fc);

    /**
     * Absolute URL, so Retrofit ignores the base URL for this request.
     */
    @GET("https://backend.example/api/places/emrContact")
    LiveData<ApiResponse<EmrContacts>> getEmrContacts();

    @GET("entity/{id}/care")
    LiveData<ApiResponse<CarCareDetails>> carCareDetail(@Path("id") String deviceId);

    /**
     * Posts to the same care path that carCareDetail reads with GET.
     */
    @FormUrlEncoded
    @POST("entity/{id}/care")
    LiveData<ApiResponse<Void>> updateEntity(@Path("id") Long entityId, @FieldMap HashMap<String,String> map);

    @GET("master/makeModelColor")
    LiveData<ApiResponse<MakeModelColorResponse>> getMakeModelColor();

    /**
     * Six query parameters; Retrofit sends each number in its string form, for example 12.5
     * becomes "12.5".
     */
    @GET("user/getTimeline")
    LiveData<ApiResponse<DeviceTimelineModel>> getTimeLine(@Query("startTime") long startTime, @Query("endTime") long endTime, @Query("homeLat") double homeLatitude, @Query("homeLng") double longitude, @Query("workLat") double workingLatitude, @Query("workLng") double workingLongitude);


    @GET("user/")
    LiveData<ApiResponse<UserFeatureResponse>> getUserAccountFeatures();

    /**
     * Returns a raw JsonObject, so callers read its fields by name; toogle is sent as the "type"
     * form field.
     */
    @FormUrlEncoded
    @POST("entity/{id}/immoblize")
    LiveData<ApiResponse<JsonObject>> immobilize(@Path("id") String entityId, @Field("type") String toogle);

    /**
     * This and updateMobileInfo post to the same absolute endpoint. A Void body is discarded here,
     * while Object lets Gson build a generic map or list from the reply.
     */
    @FormUrlEncoded
    @POST("https://notification.example/apis/v2.0/device")
    LiveData<ApiResponse<Void>> updateFcmToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("https://notification.example/apis/v2.0/device")
    LiveData<ApiResponse<Object>> updateMobileInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("entity/{id}/alarmConfig")
    LiveData<ApiResponse<JsonObject>> createAlarmConfig(@Path("id") Long entityId, @FieldMap HashMap<String,String> map);

    @FormUrlEncoded
    @POST("entity/{id}/alarmConfig/{alarmConfigID}")
    LiveData<ApiResponse<UpdateAlarmConfigResponse>> updateAlarmConfig(@Path("id") Long entityId, @Path("alarmConfigID") Long alarmConfigId, @FieldMap HashMap<String, String> map);

    /**
     * deleteAlarm and deleteAlarmConfig send the same DELETE request. The first returns a Call
     * whose body the configured converter turns into a String; the second wraps a SimpleResponse
     * in LiveData.
     */
    @DELETE("entity/{id}/alarmConfig/{alarmConfigID}")
    Call<String> deleteAlarm(@Path("id") Long entityId, @Path("alarmConfigID") Long alarmId);

    @DELETE("entity/{id}/alarmConfig/{alarmConfigID}")
    LiveData<ApiResponse<SimpleResponse>> deleteAlarmConfig(@Path("id") Long entityId, @Path("alarmConfigID") Long alarmId);

    /**
     * alarmConfig and alarmConfigNew declare an identical request, and each call issues its own
     * HTTP request.
     */
    @GET("entity/{id}/alarmConfig")
    LiveData<ApiResponse<AlarmConfigResponse>> alarmConfig(@Path("id") Long entityId);

    @GET("entity/{id}/alarmConfig")
    LiveData<ApiResponse<AlarmConfigResponse>> alarmConfigNew(@Path("id") Long entityId);


    @GET("entity/{id}/alarm")
    LiveData<ApiResponse<AlarmResponse>> getAlarms(@Path("id") long deviceId, @Query("from") long from, @Query("to") long to);

    /**
     * Returns the same AlarmResponse model as the range query above.
     */
    @GET("entity/{id}/alarm/{alarmId}")
    LiveData<ApiResponse<AlarmResponse>> getAlarmDetails(@Path("id") long deviceId, @Path("alarmId") long alarmId);

    @GET("entity/{id}/video")
    LiveData<ApiResponse<DeviceVideoModel>> getDeviceVideoUrl(@Path("id") String entityId);

    /**
     * Same path as getDeviceVideoUrl, with an added "camera" query parameter that the other method
     * leaves out entirely.
     */
    @GET("entity/{id}/video")
    LiveData<ApiResponse<DeviceVideoModel>> getDeviceVideoUrlOnTypeBasis(@Path("id") String entityId, @Query("camera") int cameraType);

    /**
     * Each map entry becomes one query parameter through its toString value; Retrofit throws on a
     * null key or value.
     */
    @GET("entity/{entityId}/video")
    LiveData<ApiResponse<Video>> videoLink(@Path("entityId") Long entityId, @QueryMap HashMap<String, Object> map);

    /**
     * PATCH whose remark data travels in query parameters rather than in a body; the Void type
     * discards any response body.
     */
    @PATCH("alarmLog/{alarmId}")
    LiveData<ApiResponse<Void>> addAlarmRemark(@Path("alarmId") Long alarmId, @QueryMap HashMap<String, Object> map);
}
