/*
 * Builds share links and share intents for app content. createShortLink asks Firebase Dynamic
 * Links for a short link whose target comes from getLinkBase; for some content types it also sets
 * a fallback from buildUrl, then it reports through DynamicLinkCallback. shareText and
 * shareElocation send plain text through the system share chooser. The instance is created eagerly
 * and reached through getInstance, which also sets the static baseUrl that buildUrl reads for
 * reports.
 */
package com.weldazo.maps.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.galvivio.app.module.http.MapUris;
import com.galvivio.module.telemetry.Environment;
import com.weldazo.maps.MapBuildConfig;
import com.weldazo.maps.R;
import com.weldazo.maps.model.ElocShareModel;

public class DeepLinkHelper {

  private final static DeepLinkHelper INSTANCE = new DeepLinkHelper();
  /**
   * Shared by every caller and set only in getInstance; buildUrl reads it for type 3.
   */
  private static String baseUrl = "";

  private DeepLinkHelper() {
    //singleton
  }

  /**
   * Types 11, 2, 7 and 6 reuse getLinkBase with the same key, type 3 uses baseUrl, type 9 uses
   * MapUris.getRealViewUri, and any other type returns an empty string. For type 3 and name abc,
   * the result is baseUrl followed by report-@-abc.
   */
  private String buildUrl(int type, String name) {
    String shareUrl = "";
    switch (type) {
      case 11:
        shareUrl = getLinkBase(11, name);
        break;
      case 2:
        shareUrl = getLinkBase(2, name);
        break;
      case 3:
        shareUrl = baseUrl + "report-@-" + name;
        break;
      case 7:
        shareUrl = getLinkBase(7, name);
        break;
      case 6:
        shareUrl = getLinkBase(6, name);
        break;
      case 9:
        shareUrl = MapUris.getRealViewUri(name).toString();
        break;
    }
    return shareUrl;
  }

  public static DeepLinkHelper getInstance() {
    // Three assignments run and the last always wins, so baseUrl ends as MapUris.getNextUri()
    // whatever the environment.
    baseUrl = MapUris.getNextUri().toString();

    if (MapBuildConfig.environment.equals(Environment.DEVELOPMENT)) {
      baseUrl = MapUris.getMapsUri() + "next/";
    } else {
      baseUrl = MapUris.getMapsUri().toString();
    }
    baseUrl = MapUris.getNextUri().toString();
    return INSTANCE;
  }


  /**
   * Each key picks a path segment on the share host with name appended; for example, key 6 and
   * name x give the location path ending in x. Keys outside 1, 2, 3 and 5 to 11, such as 4, return
   * null.
   */
  private String getLinkBase(int key, String name) {
    String baseUrl = null;
    switch (key) {
      case 1:
        baseUrl = "https://share.navigo.example/review/" + name;
        break;
      case 2:
        baseUrl = "https://share.navigo.example/checkin/" + name;
        break;
      case 3:
        baseUrl = "https://share.navigo.example/reports/" + name;
        break;
      case 5:
        baseUrl = "https://share.navigo.example/pinid/" + name;
        break;
      case 6:
        baseUrl = "https://share.navigo.example/location/" + name;
        break;
      case 7:
        baseUrl = "https://share.navigo.example/profile/" + name;
        break;
      case 8:
        baseUrl = "https://share.navigo.example/vehicle/" + name;
        break;
      case 9:
        baseUrl = "https://share.navigo.example/realview/" + name;
        break;
      case 10:
        baseUrl = "https://share.navigo.example/eventdetail/" + name;
        break;
      case 11:
        baseUrl = "https://share.navigo.example/alarm/" + name;
        break;
    }
    return baseUrl;

  }

  private static void handleShortLinkResult(DynamicLinkCallback callback, String name, Task<ShortDynamicLink> task) {
    // On success the callback gets the task, the short link and the original name; on failure it
    // gets only the task. A null callback receives nothing.
    if (task.isSuccessful()) {
      Uri shortLink = task.getResult().getShortLink();
      task.getResult().getPreviewLink();

      if (callback != null) {
        callback.onSuccess(task, shortLink, name);
      }
    } else {
      if (callback != null) {
        callback.onFailure(task);
      }
    }
  }


  public static void shareText(Context context, String eventType, String name) {
    String heading = "";
    // eventType must not be null, because a switch on a null String throws NullPointerException.
    // Unknown types and pinid leave an empty heading, so only name is shared. The alarm heading is
    // chosen only when eventType equals the full alarm link prefix string.
    switch (eventType) {
      case "profile_own":
        heading = "Hi! Check out my profile on Navigo and join the fun.\n";
        break;
      case "profile_others":
        heading = "Hi! I found a cool profile on Navigo.\n";
        break;

      case "reports":
        heading = "I would like you to check this report on Navigo:\n";
        break;

      case "pinid":
        break;

      case "location":
        heading = "I want you to check out a place on Navigo! Check it out:\n";
        break;

      case "review":
        heading = "I would like you to check this review on Navigo:\n";
        break;

      case "checkin":
        heading = "Hi! I just checked-in here\n";
        break;

      case "eventdetail":
        heading = "I want you to check out a event on Navigo! Check it out:\n";
        break;

      case "vehicle":
        heading = "Hi! I'm sharing my device's location using Navigo!\n";
        break;

      case "https://share.navigo.example/alarm/":
        heading = "I want you to check out a event on Navigo! Check it out:\n";
        break;

      case "realview":
        heading = "I want you to check out a 360° panoramic view of a place on Navigo! Check it out:\n";
        break;
    }
    // A null context shares nothing. The subject is the app name, and the text is the heading
    // followed directly by name.
    if (context != null) {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.putExtra(Intent.EXTRA_SUBJECT,
              context.getString(R.string.map_app_name));
      String text = heading + name;
      shareIntent.putExtra(Intent.EXTRA_TEXT, text);
      String title = "Share";
      Intent chooser = Intent.createChooser(shareIntent, title);
      context.startActivity(chooser);
    }
  }


  /**
   * To generate short link for checkin, report, reviews ,place id ,pin id
   *
   * @param source   - activity
   * @param sourceId - type of the shared content
   * @param name     - id or name appended to the link
   * @param callback - callback
   */
  public void createShortLink(final Activity source, int sourceId, final String name,
                              final DeepLinkHelper.DynamicLinkCallback callback) {


    DynamicLink.AndroidParameters androidParameters = null;
    DynamicLink.IosParameters iosParameters = null;
    // Only types 2, 3, 6, 7 and 11 get a fallback URL from buildUrl on both platforms. Other types
    // carry just the package or bundle id, store id and minimum versions.
    if (sourceId == 2 || sourceId == 3 || sourceId == 7 || sourceId == 6 || sourceId == 11) {
      androidParameters =
              new DynamicLink.AndroidParameters.Builder("com.weldazo.maps")
                      .setMinimumVersion(47)
                      .setFallbackUrl(Uri.parse(buildUrl(sourceId, name)))
                      .build();


      iosParameters =
              new DynamicLink.IosParameters.Builder("com.example.navigo")
                      .setAppStoreId("YOUR_APP_STORE_ID")
                      .setMinimumVersion("3.0.0")
                      .setFallbackUrl(Uri.parse(buildUrl(sourceId, name)))
                      .build();

    } else {

      androidParameters =
              new DynamicLink.AndroidParameters.Builder("com.weldazo.maps")
                      .setMinimumVersion(47)
                      .build();

      iosParameters =
              new DynamicLink.IosParameters.Builder("com.example.navigo")
                      .setAppStoreId("YOUR_APP_STORE_ID")
                      .setMinimumVersion("3.0.0")
                      .build();
    }
    if (source != null) {
      // The link itself comes from getLinkBase, so for type 3 it points to the reports path while
      // the fallback uses baseUrl. The listener is tied to the activity, so Tasks removes it when
      // the activity stops.
      FirebaseDynamicLinks.getInstance().createDynamicLink()
              .setDomainUriPrefix("https://links.navigo.example")
              .setLink(Uri.parse(getLinkBase(sourceId, name)))
              .setAndroidParameters(androidParameters)
              .setIosParameters(iosParameters)
              .buildShortDynamicLink()
              .addOnCompleteListener(source, task -> handleShortLinkResult(callback, name, task));

    } else {
      // Without an activity no link is requested, and the callback fails with a null task.
      if (callback != null) {
        callback.onFailure(null);
      }
    }

  }

  /**
   * To share Eloc url
   *
   * @param context       - pass the activity reference in which you are calling the method
   * @param elocShareModel - object of eloc data given by api
   */
  public void shareElocation(Context context, ElocShareModel elocShareModel) {
    // A null model shows an error toast and shares nothing; this path needs a non-null context.
    if (elocShareModel == null) {
      Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
      return;
    }
    if (context != null) {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.putExtra(Intent.EXTRA_SUBJECT,
              context.getString(R.string.map_app_name));
      // The share text is the model's share string unchanged, with no heading.
      String text = elocShareModel.getShareString().toString();
      shareIntent.putExtra(Intent.EXTRA_TEXT, text);
      String title = "Share";
      Intent chooser = Intent.createChooser(shareIntent, title);
      context.startActivity(chooser);
    }
  }

  public interface DynamicLinkCallback {

    /**
     * event carries the name passed to createShortLink.
     */
    void onSuccess(Task<ShortDynamicLink> shortDynamicLink, Uri shareLink, String event);

    void onFailure(Task<ShortDynamicLink> shortDynamicLink);

  }
}
