/*
 * Shows web content in a WebView under a toolbar, chosen by a content type string sent as an
 * intent extra. The static start methods pack the type, data, url and title extras. onCreate reads
 * them into fields, configures the WebView, lets setupToolbar pick the title from the type, then
 * takes one loading branch: a recovery page, a bundled asset, string-resource pages, fixed help
 * pages, a form POST carrying the auth token, or the passed url. DialogWebChromeClient turns page
 * JavaScript dialogs into native AlertDialogs and reports load progress back through a weak
 * reference. The back key walks WebView history, with a separate rule for the forgot-password
 * flow.
 */
package com.weldazo.maps.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.utils.MapRegion;
import com.galvivio.app.module.http.AuthTokenManager;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.weldazo.maps.R;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import javax.annotation.Nonnull;

public class StaticContentActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the start methods and onCreate; the writer and the reader must
     * use these same names.
     */
    public static String TYPE_EXTRA = "type";
    public static String DATA_EXTRA = "data";
    public static String URL_EXTRA = "url";
    public static String TITLE_EXTRA = "title";

    private WebView webView;
    private ProgressBar progressBar;
    private final String helpUrl = "https://help.vendor.example/map-app-android/";
    /**
     * Toolbar title shared by all the help-page types in setupToolbar.
     */
    private final String helpTitle = "Help & FAQ's";
    /**
     * type and data start empty rather than null, so the equalsIgnoreCase chains and the
     * data.isEmpty check in onCreate still work when the matching extras are absent.
     */
    private String type = "";
    private String data = "";
    /**
     * url and title stay null unless their extras are present. url feeds the POST, help-FAQ,
     * what's-new, devices and final branches. title is used only for the fallback toolbar title.
     */
    private String url;
    private String title;
    /**
     * Used only by the forgot-password branch of onKeyDown, which compares it with the WebView's
     * current URL on each back press.
     */
    private String lastVisitedUrl = "";

    /**
     * Launch to show portion of the web page
     *
     * @param context context
     * @param type    content type to show
     */
    public static void startWithContent(@Nonnull Context context, @Nonnull MapRegion.AppLink type) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start this screen. Only the type
        // extra is set, so url and title remain null in onCreate.
        Intent intent = new Intent(context, StaticContentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TYPE_EXTRA, type.getContent());
        context.startActivity(intent);
    }

    public static void startBuyIot(@Nonnull Context context, @Nonnull String url) {
        // Sets no NEW_TASK flag, unlike the two content launchers. The url extra is the address
        // the STORE/BUY_IOT branch of onCreate posts the token form to.
        Intent intent = new Intent(context, StaticContentActivity.class);
        intent.putExtra(URL_EXTRA, url);
        intent.putExtra(TYPE_EXTRA, MapRegion.AppLink.BUY_IOT.getContent());
        context.startActivity(intent);
    }

    /**
     * Launch to show portion of the web page
     *
     * @param context context
     * @param id      data passed to the page
     * @param type    content type to show
     */
    public static void startWithData(@Nonnull Context context, @Nonnull String id, @Nonnull MapRegion.AppLink type) {
        Intent intent = new Intent(context, StaticContentActivity.class);
        // id travels as the data extra. For FORGOT_PASSWORD, onCreate appends it to the recovery
        // link as the prefilled handle.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TYPE_EXTRA, type.getContent());
        intent.putExtra(DATA_EXTRA, id);
        context.startActivity(intent);
    }

    /**
     * Launch to show portion of the web page
     *
     * @param context context
     * @param url     page to load
     * @param title   toolbar title
     */
    public static void startWithUrl(@Nonnull Context context, @Nonnull String url, String title) {
        Intent intent = new Intent(context, StaticContentActivity.class);
        intent.putExtra(URL_EXTRA, url);
        // With an empty type, onCreate and setupToolbar reach their final else branches unless
        // some AppLink's content is empty. The page then comes from URL_EXTRA and the title from
        // TITLE_EXTRA.
        intent.putExtra(TYPE_EXTRA, "");
        intent.putExtra(TITLE_EXTRA, title);
        context.startActivity(intent);
    }

    /**
     * Updates the progressbar (visibility and progress)
     *
     * @param progress WebView's load progress
     */
    private void updateProgress(int progress, WebView view) {
        // Guards against a call before onCreate has bound the bar. The WebChromeClient reports
        // progress from 0 to 100. The bar is hidden once progress reaches 100, and nothing here
        // makes it visible again.
        if (progressBar != null) {
            progressBar.setProgress(progress);

            if (progress >= 100) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * setup the toolbar and its title
     *
     * @param toolbar toolbar
     */
    private void setupToolbar(Toolbar toolbar) {
        // Maps the type to a toolbar title, comparing case-insensitively with each AppLink's
        // content string. Several help types share helpTitle. An unmatched type, including the
        // empty one from startWithUrl, falls to the title extra, which is null when none was sent.
        String title = "Buy IoT Devices";
        if (type.equalsIgnoreCase(MapRegion.AppLink.FORGOT_PASSWORD.getContent())) {
            title = getString(R.string.title_forgot_password);
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.OPEN_SOURCE_LICENSES.getContent())) {
            title = getString(R.string.open_source_licences);
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.PRIVACY_POLICY.getContent())) {
            title = getString(R.string.privacy_policy);
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.TERMS_AND_CONDITIONS.getContent())) {
            title = getString(R.string.terms_conditions);
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.DEVICES_URL.getContent())) {
            title = "Devices";
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.INFO_PHONE_DEVICES.getContent()) ||
                type.equalsIgnoreCase(MapRegion.AppLink.INFO_IOT_DEVICES.getContent()) ||
                type.equalsIgnoreCase(MapRegion.AppLink.INFO_SHARE_LOCATION.getContent()) ||
                type.equalsIgnoreCase(MapRegion.AppLink.INFO_LEARN_MORE.getContent()) ||
                type.equalsIgnoreCase(MapRegion.AppLink.INFO_TIME_LINE.getContent()) ||
                type.equalsIgnoreCase(MapRegion.AppLink.INFO_MANAGE_DEVICES.getContent()) ||
                type.equalsIgnoreCase(MapRegion.AppLink.INFO_VIEW_REPORTS.getContent())) {
            title = helpTitle;
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.STORE.getContent()) || type.equalsIgnoreCase((MapRegion.AppLink.BUY_IOT.getContent()))) {
            title = "Buy IoT Devices";
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.HELP_FAQ.getContent())) {
            title = helpTitle;
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.WHATS_NEW_FAQ.getContent())) {
            title = "What's New";
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.MY_SAVE_INFO.getContent())) {
            title = "My Save";
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.TRAFFIC_EVENT_INFO.getContent())) {
            title = "Traffic Events";
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.SAFETY_EVENT_INFO.getContent())) {
            title = "Safety Events";
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.COMMUNITY_EVENT_INFO.getContent())) {
            title = "Community Events";
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.MY_MAP_INFO.getContent()) ||
                type.equalsIgnoreCase(MapRegion.AppLink.MY_LAYER_INFO.getContent())) {
            title = helpTitle;
        } else {
            title = this.title;
        }
        toolbar.setTitle(title);
        // The arrow goes to onBackPressed and does not pass through the WebView history handling
        // in onKeyDown.
        toolbar.setNavigationOnClickListener(view -> this.onBackClicked(view));
    }

    /**
     * Order matters here. Views are bound and the WebView is configured first. Extras are read
     * next, before setupToolbar and the load branch, because both depend on type, title and url.
     * The SuppressLint covers the lint warning for setJavaScriptEnabled(true).
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_static_content);
        Toolbar toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.activity_my_web_progress);
        // The bar starts visible at 1, so something shows before the first progress callback
        // arrives.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(1);
        // Enables DOM storage and the database API so loaded pages can keep client-side state.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);

        // The chrome client holds the activity weakly, so the WebView's reference to it does not
        // by itself keep this activity alive.
        webView.setWebChromeClient(new DialogWebChromeClient(this));
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Each extra is read only if present, so an absent extra keeps its field default: empty
        // type and data, null url and title.
        if (getIntent() != null) {
            if (getIntent().hasExtra(StaticContentActivity.TYPE_EXTRA)) {
                type = getIntent().getStringExtra(StaticContentActivity.TYPE_EXTRA);
            }

            if (getIntent().hasExtra(StaticContentActivity.DATA_EXTRA)) {
                data = getIntent().getStringExtra(StaticContentActivity.DATA_EXTRA);
            }

            if (getIntent().hasExtra(URL_EXTRA)) {
                url = getIntent().getStringExtra(URL_EXTRA);
            }

            if (getIntent().hasExtra(TITLE_EXTRA))
                title = getIntent().getStringExtra(TITLE_EXTRA);
        }

        // Every type except FORGOT_PASSWORD gets a plain WebViewClient, which keeps link
        // navigation inside this WebView instead of handing it to another app. FORGOT_PASSWORD
        // gets the custom webViewClient instead.
        if (!type.equalsIgnoreCase(MapRegion.AppLink.FORGOT_PASSWORD.getContent())) {
            webView.setWebViewClient(new WebViewClient());
        }

        setupToolbar(toolbar);

        if (type.equalsIgnoreCase(MapRegion.AppLink.FORGOT_PASSWORD.getContent())) {
            // The webViewClient field already exists at this point, because field initializers run
            // at construction, before onCreate. It closes the screen once the recovery flow lands
            // on its continue address.
            webView.setWebViewClient(webViewClient);
            // Uri.encode(data, "@") percent-encodes the handle but leaves '@' literal: "a b@c"
            // becomes "a%20b@c". With no data, the link carries no autofill part.
            if (!data.isEmpty()) {
                webView.loadUrl("https://apis.vendor.example/app/#/userRecovery?type=forgotPassword&continue=https://vendor.example/&autofill=handle:" + Uri.encode(data, "@"));
            } else {
                webView.loadUrl("https://apis.vendor.example/app/#/userRecovery?type=forgotPassword&continue=https://vendor.example/");
            }
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.OPEN_SOURCE_LICENSES.getContent())) {
            // Loads a page bundled in the app's assets rather than from the network.
            webView.loadUrl("file:///android_asset/libraries.html");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.PRIVACY_POLICY.getContent())) {
            // Privacy policy and terms pages come from string resources, so their addresses can
            // change without touching this code.
            webView.loadUrl(getString(R.string.map_my_india_privacy_policy_url));
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.TERMS_AND_CONDITIONS.getContent())) {
            webView.loadUrl(getString(R.string.map_my_india_terms_conditions_url));
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.DEVICES_URL.getContent())) {
            // Falls back to a fixed page when the url extra is missing or null.
            if (getIntent() != null && getIntent().hasExtra(URL_EXTRA) && getIntent().getStringExtra(URL_EXTRA) != null) {
                webView.loadUrl(getIntent().getStringExtra(URL_EXTRA));
            } else {
                webView.loadUrl("http://design.oldvendor.example/tracking/for-mob.html");
            }
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.INFO_PHONE_DEVICES.getContent())) {
            // The INFO_*, MY_SAVE_INFO, event-info, MY_MAP_INFO and MY_LAYER_INFO branches each
            // load one fixed help page.
            webView.loadUrl("https://help.vendor.example/map-app-android/my-device-on-map-layer");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.INFO_IOT_DEVICES.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/iot-devices-on-oldvendor-map-app/");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.INFO_SHARE_LOCATION.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/share-location-2/");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.INFO_LEARN_MORE.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/settings/");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.INFO_TIME_LINE.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/device-activity-journey/");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.INFO_MANAGE_DEVICES.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/manage-phones/");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.INFO_VIEW_REPORTS.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/view-reports/");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.STORE.getContent()) || type.equalsIgnoreCase((MapRegion.AppLink.BUY_IOT.getContent()))) {
            // Builds an application/x-www-form-urlencoded body such as token=<encoded
            // header>&device=tracking&handle=<encoded id> and POSTs it to url. Every value passes
            // through URLEncoder, so the body is plain ASCII and the default charset used by
            // getBytes does not change it.
            try {
                StringBuffer params = new StringBuffer();
                // The whole authorization header from AuthTokenManager is sent as the token value.
                String token = AuthTokenManager.getInstance().getAuthorizationHeader();

                params.append("token=").append(URLEncoder.encode(token, "UTF-8"));
                params.append("&device=" + URLEncoder.encode("tracking", "UTF-8"));

                // handle is added only when a profile exists and its user id is non-empty; the id
                // is held in a variable named email.
                if (AppPreferences.getInstance().getUserProfile() != null) {
                    String email = AppPreferences.getInstance().getUserProfile().getUserId();
                    if (email != null && email.length() > 0)
                        params.append("&handle=").append(URLEncoder.encode(email, "UTF-8"));
                }

                webView.postUrl(url, params.toString().getBytes());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        } else if (type.equalsIgnoreCase(MapRegion.AppLink.HELP_FAQ.getContent())) {
            // HELP_FAQ and WHATS_NEW load whatever url extra was passed.
            webView.loadUrl(url);
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.WHATS_NEW_FAQ.getContent())) {
            webView.loadUrl(url);
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.MY_SAVE_INFO.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/my-saves-on-map-layer/");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.TRAFFIC_EVENT_INFO.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/map-app-android/traffic-events/");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.SAFETY_EVENT_INFO.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/map-app-android/safety-events/");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.MY_MAP_INFO.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/my-map/");
        } else if (type.equalsIgnoreCase(MapRegion.AppLink.MY_LAYER_INFO.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/layers-on-map-layer/");
        }else if (type.equalsIgnoreCase(MapRegion.AppLink.COMMUNITY_EVENT_INFO.getContent())) {
            webView.loadUrl("https://help.vendor.example/map-app-android/map-app-android/community-events/");
        } else {
            // Any other type, including the empty one from startWithUrl, loads the url extra.
            webView.loadUrl(url);
        }
    }

    /**
     * A static nested class, so it holds no implicit reference to the activity; only the weak
     * reference links them. When built with a null activity, activityRef stays null and progress
     * updates are dropped.
     */
    private static class DialogWebChromeClient extends WebChromeClient {
        WeakReference<StaticContentActivity> activityRef;

        DialogWebChromeClient(StaticContentActivity activity) {
            if (activity != null) {
                this.activityRef = new WeakReference<>(activity);
            }
        }

        /**
         * Returning true tells the WebView the app shows the dialog and will complete result
         * itself. The dismiss listener confirms when the dialog closes without the OK button, for
         * example by the back key or an outside touch.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            new AlertDialog.Builder(view.getContext()).setMessage(message).setPositiveButton("OK", (dialog, which) -> result.confirm()).setOnDismissListener(dialog -> result.confirm()).create().show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // OK confirms and Cancel cancels. Closing without a button also counts as cancel, so
            // the page's confirm() sees false.
            new AlertDialog.Builder(view.getContext()).setMessage(message).setPositiveButton("OK", (dialog, which) -> result.confirm()).setNegativeButton("Cancel", (dialog, which) -> result.cancel()).setOnDismissListener(dialog -> result.cancel()).create().show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, final String defaultValue, final JsPromptResult result) {
            // The text field is prefilled with the page's default value. OK returns its current
            // text to the page, while Cancel or dismissal returns the cancel result.
            final EditText input = new EditText(view.getContext());
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            input.setText(defaultValue);
            new AlertDialog.Builder(view.getContext()).setMessage(message).setView(input).setPositiveButton("OK", (dialog, which) -> result.confirm(input.getText().toString())).setNegativeButton("Cancel", (dialog, which) -> result.cancel()).setOnDismissListener(dialog -> result.cancel()).create().show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Checks the reference both for null and for a cleared referent, since the activity
            // can be collected while a page is still loading.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().updateProgress(newProgress, view);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Target of the toolbar navigation listener; the view argument is not used.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back key-down events are handled here, and they are always consumed by returning
        // true; every other key goes to the superclass.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_BACK) {
            if (type.equalsIgnoreCase(MapRegion.AppLink.FORGOT_PASSWORD.getContent())) {
                // In the forgot-password flow, the screen finishes only when the WebView URL
                // equals the one recorded on the previous back press; otherwise it records the
                // current URL and goes back. Trace from page B opened from first page A: the first
                // back records B and shows A. The second back records A and calls goBack, which
                // cannot move. The third back sees A equal to A and finishes. The null test
                // handles getUrl returning null.
                if (lastVisitedUrl == null ? webView.getUrl() == null : lastVisitedUrl.equalsIgnoreCase(webView.getUrl())) {
                    finish();
                } else {
                    lastVisitedUrl = webView.getUrl();
                    webView.goBack();
                }
            } else {
                // Other types step back through WebView history and close the screen only at the
                // first page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the tracking page address with name, email and phone as query parameters, which
     * Uri.Builder percent-encodes, so "Ann Lee" becomes Ann%20Lee. A null profile sends all three
     * empty. A null or empty email or phone becomes an empty value, while the name is used as
     * returned.
     */
    public static String buildTrackingUrl(UserProfileData userProfileData) {
        String fullName = "";
        String emailId = "";
        String phoneNo = "";

        if (userProfileData != null) {
            fullName = userProfileData.getName();
            emailId = TextUtils.isEmpty(userProfileData.getEmail()) ? "" : userProfileData.getEmail();
            phoneNo = TextUtils.isEmpty(userProfileData.getMobile()) ? "" : userProfileData.getMobile();
        }

        return Uri.parse("https://www.oldvendor.example/tracking/for-mob")
            .buildUpon()
            .appendQueryParameter("userFullName", fullName)
            .appendQueryParameter("emailId", emailId)
            .appendQueryParameter("phoneNo", phoneNo)
            .build()
            .toString();
    }

    /**
     * Builds the same address as buildTrackingUrl from separate values. Only email and phone are
     * turned from null into empty strings; fullName is passed through unchanged.
     */
    public static String buildTrackingUrlFromValues(String fullName, String emailId, String phoneNo) {
        return Uri.parse("https://www.oldvendor.example/tracking/for-mob")
            .buildUpon()
            .appendQueryParameter("userFullName", fullName)
            .appendQueryParameter("emailId", TextUtils.isEmpty(emailId) ? "" : emailId)
            .appendQueryParameter("phoneNo", TextUtils.isEmpty(phoneNo) ? "" : phoneNo)
            .build()
            .toString();
    }

    /**
     * Set only for the FORGOT_PASSWORD type. shouldOverrideUrlLoading loads every requested URL in
     * this same WebView and returns true. onPageFinished closes the activity when a page finishes
     * at the exact continue address given in the recovery link, compared case-insensitively.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            System.out.println("OnPageFinished Called");
            try {
                // The try block catches a null url or any other exception from this check and
                // prints it rather than throwing into the WebView.
                if (url.equalsIgnoreCase("https://vendor.example/")) {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    };

}
