/*
 * Turns lists of image files into multipart Retrofit calls for two upload endpoints and returns
 * the unsent call. uploadImages sends place metadata as form fields, with one part per file named
 * by its index and a MIME type guessed from the file extension. uploadEventImages posts to a URL
 * ending in the place id, with every part named 'file' and typed as JPEG.
 */
package com.galvivio.app.module.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class ImageUploader {
    private Context context;

    private ImageUploader(Context context) {
        this.context = context;
    }

    public static ImageUploader create(Context context) {
        return new ImageUploader(context);
    }

    // Build retrofit call
    public Call<Void> uploadImages(String eloc, String imageType, String pinId, ArrayList<File> files) {
        HashMap<String, String> params = new HashMap<>();
        // Empty eloc, type or pinId each fall back to the literal '401'. The type check below runs
        // only after the map is filled, so an empty type still throws IllegalArgumentException and
        // no call is built.
        params.put("eloc", TextUtils.isEmpty(eloc) ? "401" : eloc);
        params.put("type", TextUtils.isEmpty(imageType) ? "401" : imageType);
        params.put("pinId", TextUtils.isEmpty(pinId) ? "401" : pinId);
        params.put("platform", "101");
        if (TextUtils.isEmpty(imageType)) {
            throw new IllegalArgumentException("ImageType cannot be null");
        }

        //create a file array for storing images files

        MultipartBody.Part[] filesArrayMulti = new MultipartBody.Part[files.size()];

        // Each part's field name carries its index, so the third file becomes 'files[2]'. A file
        // named 'shop.png' yields extension 'png' and MIME type 'image/png'; an unknown or missing
        // extension falls back to 'image/jpg'.
        for (int index = 0; index < files.size(); index++) {
            File file = files.get(index);
            String fileName = Uri.parse(file.getAbsolutePath()).toString();
            String mimeType = MimeTypeMap.getFileExtensionFromUrl(fileName);
            String mimeTypeFinal = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType);
            if (mimeTypeFinal == null) {
                mimeTypeFinal = "image/jpg";
            }
            RequestBody surveyBody = RequestBody.create(MediaType.parse(mimeTypeFinal), file);
            filesArrayMulti[index] = MultipartBody.Part.createFormData("files[" + index + "]", files.get(index).getName(), surveyBody);
        }

        return ApiClientManager.getInstance().getCachedApiServices().getUploadImage(params, filesArrayMulti);
    }


    public Call<Void> uploadEventImages(String placeId, ArrayList<File> files, String imageType) {
        String baseUrl = "https://development.service.example/explore/api/event/uploadFile/";
        // The place id is appended unencoded to the base URL, so it must already be a valid path
        // segment; files must be non-null, and an empty list sends no file parts.
        String finalUrl = baseUrl + placeId;
        //create a file array for storing images files

        MultipartBody.Part[] filesArrayMulti = new MultipartBody.Part[files.size()];

        for (int index = 0; index < files.size(); index++) {
            RequestBody surveyBody = RequestBody.create(MediaType.parse("image/jpg"), files.get(index));
            filesArrayMulti[index] = MultipartBody.Part.createFormData("file", files.get(index).getName(), surveyBody);
        }

        // add another part within the multipart request
        HashMap<String, RequestBody> eventParams = QueryParams.buildTypeParams(imageType);
        String token = "Bearer YOUR_EVENT_API_TOKEN";
        return ApiClientManager.getInstance().getApiServices().uploadEventImage(finalUrl, eventParams, filesArrayMulti, token);
    }


}
