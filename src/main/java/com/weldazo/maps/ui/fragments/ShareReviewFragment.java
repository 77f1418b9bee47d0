/*
 * Reads a parcelled share model from the fragment arguments once setup completes, then routes each
 * share icon tap in onClick to a channel-specific helper. The e-mail and messaging taps build an
 * ACTION_SEND intent bound to one package through createShareIntent, and attach the first image
 * through a FileProvider URI when the model has images. The Facebook path creates a
 * CallbackManager for each share; onActivityResult feeds it and then clears it, and onError
 * retries as a link-only share. onClick ignores every tap while the model is null, so taps made
 * before initCompleted has run do nothing.
 */
package com.weldazo.maps.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.plus.PlusShare;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.model.ShareModel;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.R;
import com.weldazo.maps.utils.MapUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Lets the user share a review through social apps, e-mail or the clipboard.
 */
public class ShareReviewFragment extends BaseFragment implements View.OnClickListener, FacebookCallback<Sharer.Result> {
    private Toolbar toolbar;
    private ShareModel shareModel;

    /**
     * Created fresh by each Facebook share and set back to null after onActivityResult forwards
     * one result to it, so each manager receives at most one result.
     */
    private CallbackManager callbackManager;

    private final String whatsappPackage = "com.whatsapp";
    private final String gmailPackage = "com.google.android.gm";
    private Context context;
    private boolean enabled;

    public ShareReviewFragment() {
        this.enabled = true;
    }

    /**
     * Treats the package as present when the package manager can resolve its info, and as absent
     * on NameNotFoundException. The fragment must be attached, because getActivity() is
     * dereferenced.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager packageManager = getActivity().getPackageManager();

        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        return true;
    }

    /**
     * Returns null when there is no model, or when the target package is missing; in that second
     * case it first shows a snackbar, which needs the attached context to be a BaseActivity. The
     * text is the message, a space, then the content link or nothing. For example, "Nice place"
     * with link L gives "Nice place L", and with no link it gives "Nice place ".
     */
    private Intent createShareIntent(String mText, String packageName) {
        if (shareModel == null) {
            return null;
        }
        if (isAppInstalled(packageName)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, mText + " " + (!TextUtils.isEmpty(shareModel.getContentLink()) ? shareModel.getContentLink() : ""));
            intent.setPackage(packageName);
            // The read grant lets the receiving app open the content URI that is put in
            // EXTRA_STREAM below.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Only the first image is attached; with no images the intent is sent as plain text.
            if (shareModel.getImagePathList() != null && shareModel.getImagePathList().size() > 0) {
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, getFileUri(shareModel.getImagePathList().get(0)));
            } else {
                intent.setType("text/plain");
            }

            return intent;
        } else {
            ((BaseActivity) context).showSnackbar(getString(R.string.app_not_installed));
            return null;
        }
    }

    /**
     * Builds a content URI under the authority formed from the application package name plus
     * ".fileprovider"; FileProvider.getUriForFile throws IllegalArgumentException for a path
     * outside the provider's configured roots.
     */
    private Uri getFileUri(String pathName) {
        String providerAuthority = getActivity().getApplicationContext().getPackageName() + ".fileprovider";
        return FileProvider.getUriForFile(getActivity(), providerAuthority, new File(pathName));
    }

    /**
     * Makes the same presence check as isAppInstalled, but through getContext() and GET_META_DATA;
     * shareToTwitter uses it.
     */
    private boolean isPackageInstalled(String packagename) {
        try {
            getContext().getPackageManager().getPackageInfo(packagename, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only the done item is consumed, and it closes the screen through the base class back
     * handling; any other item returns false and is left unhandled.
     */
    private boolean handleMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.done) {
            super.handleBack();
            return true;
        }
        return false;
    }

    private void handleNavigationClick(View view) {
        super.handleBack();
    }

    /**
     * For sharing Image to facebook, call this method by passing
     * true as parameter
     *
     * @param shareImage Share with image if true
     */
    private void shareToFacebook(boolean shareImage) {
        if (shareModel == null) {
            return;
        }
        callbackManager = CallbackManager.Factory.create();
        // When shareImage is true and at least one path exists, every image path becomes a
        // SharePhoto built from its content URI. Otherwise a link share is sent, and a fixed
        // default URL is used when the model has no link.
        if (shareImage && shareModel.getImagePathList() != null && shareModel.getImagePathList().size() > 0) {
            List<SharePhoto> photos = new ArrayList<>();
            for (int i = 0; i < shareModel.getImagePathList().size(); i++) {
                SharePhoto photo = new SharePhoto.Builder().setImageUrl(getFileUri(shareModel.getImagePathList().get(i))).build();
                photos.add(photo);
            }
            SharePhotoContent content = new SharePhotoContent.Builder().setPhotos(photos).build();

            ShareDialog shareDialog = new ShareDialog(getActivity());
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
            // Results reach onSuccess, onCancel and onError only after onActivityResult passes
            // them to callbackManager.
            if (callbackManager != null) {
                shareDialog.registerCallback(callbackManager, this);
            }
        } else {
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(!TextUtils.isEmpty(shareModel.getContentLink()) ? shareModel.getContentLink() : "https://www.vendor.example/"))
                    .build();
            ShareDialog shareDialog = new ShareDialog(getActivity());
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
            if (callbackManager != null) {
                shareDialog.registerCallback(callbackManager, this);
            }
        }
    }

    /**
     * Adds the first image as a stream when there is one; otherwise it sends plain text with the
     * content link as the content URL. The intent is started from the activity with request code
     * 200, so the result goes to the activity's onActivityResult. When no app can handle the
     * intent, the store link string is opened instead.
     */
    private void shareToGooglePlus(String message) {

        final PlusShare.Builder share = new PlusShare.Builder(getActivity());

        share.setText(message);
        if (shareModel.getImagePathList() != null && shareModel.getImagePathList().size() > 0) {
            share.addStream(getFileUri(shareModel.getImagePathList().get(0)));
            share.setType("image/*");
        } else {
            share.setType("text/plain");
            share.setContentUrl(Uri.parse(shareModel.getContentLink()));
        }

        try {
            getActivity().startActivityForResult(share.getIntent(), 200);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.google_plus_store_link))));
        }

    }


    /**
     * Requires both a network connection and the client package, and shows a short toast when
     * either check fails. The text is the model's description, or empty. When images exist, the
     * first one is attached and the type switches to image/jpeg.
     */
    private void shareToTwitter() {
        if (shareModel != null) {
            String message = "";
            if (!TextUtils.isEmpty(shareModel.getContentDescription())) {
                message = shareModel.getContentDescription();
            }

            if (NetworkUtils.isConnected(getContext())) {
                if (isPackageInstalled("com.twitter.android")) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    shareIntent.setType("text/plain");
                    if (shareModel.getImagePathList() != null && shareModel.getImagePathList().size() > 0) {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, getFileUri(shareModel.getImagePathList().get(0)));
                        shareIntent.setType("image/jpeg");
                    }
                    shareIntent.setPackage("com.twitter.android");
                    startActivity(shareIntent);
                } else { //App is not installed
                    Toast.makeText(getContext(), "Twitter app is not installed. Please install Twitter app.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.no_internet_connection_error_band), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onMapLoaded(EvtetroMap mapHandle, View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initSecondaryViews(View view) {
        // Both the done item and the navigation icon lead to handleBack, so either one leaves the
        // screen.
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("Publish");
        toolbar.inflateMenu(R.menu.share_menu);

        // Hides the next item and shows done only while the fragment is attached.
        if (isAdded()) {
            toolbar.getMenu().findItem(R.id.next).setVisible(false);
            toolbar.getMenu().findItem(R.id.done).setVisible(true);
        }

        toolbar.setOnMenuItemClickListener(item -> handleMenuItemClick(item));

        toolbar.setNavigationOnClickListener(v -> handleNavigationClick(v));
    }

    @Override
    protected void initPrimaryViews(View view) {
        view.findViewById(R.id.share_gplus_iv).setOnClickListener(this);
        view.findViewById(R.id.share_whatsapp_iv).setOnClickListener(this);
        view.findViewById(R.id.share_email_iv).setOnClickListener(this);
        view.findViewById(R.id.share_url_iv).setOnClickListener(this);
        view.findViewById(R.id.share_fb_iv).setOnClickListener(this);
        view.findViewById(R.id.share_twitter_iv).setOnClickListener(this);
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return view.findViewById(R.id.content_share_view_header);
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    /**
     * Loads the model only when its key is present; without the key the model stays null and
     * onClick ignores every tap.
     */
    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            if (getArguments().containsKey("key-share-review-model")) {
                shareModel = getArguments().getParcelable("key-share-review-model");
            }
        }
    }

    /**
     * Forwards the result to the Facebook manager once and then drops it, so results for later
     * requests, such as e-mail request 499, skip the manager unless a new Facebook share has
     * started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
            callbackManager = null;
        }
    }

    /**
     * Keeps the context for snackbars and the clipboard; createShareIntent and the copy action
     * cast it to BaseActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            this.context = context;
        } catch (Exception e) {
            throw new ClassCastException("Activity must be an instance of HomeScreenActivity");
        }
    }

    @Override
    public void onCancel() {
        Timber.d("onCancel");
    }

    @Override
    public void onClick(View v) {
        if (shareModel == null) {
            return;
        }
        // The description, or an empty string when it is missing, is the text for the e-mail,
        // messaging and PlusShare channels; shareToTwitter reads the description again itself.
        String message = "";
        if (!TextUtils.isEmpty(shareModel.getContentDescription())) {
            message = shareModel.getContentDescription();
        }
        switch (v.getId()) {
            case R.id.share_fb_iv:
                shareToFacebook(true);
                break;
            case R.id.share_gplus_iv:
                shareToGooglePlus(message);
                break;
            case R.id.share_whatsapp_iv:
                Intent whatsapp = createShareIntent(message, whatsappPackage);
                // resolveActivity checks for a matching activity before startActivity, which
                // throws ActivityNotFoundException when none exists.
                if (whatsapp != null && whatsapp.resolveActivity(getActivity()
                        .getPackageManager()) != null) {
                    startActivity(whatsapp);
                }
                break;
            case R.id.share_email_iv:
                Intent mail = createShareIntent(message, gmailPackage);
                if (mail != null && mail.resolveActivity(getActivity()
                        .getPackageManager()) != null) {
                    startActivityForResult(mail, 499);
                }
                break;
            case R.id.share_twitter_iv:
                shareToTwitter();
                break;
            case R.id.share_url_iv:
                if (shareModel == null) {
                    return;
                }
                // Copies only a non-empty link, and the snackbar appears only when copyToClipboard
                // returns true.
                if (!TextUtils.isEmpty(shareModel.getContentLink()) && MapUtils2.copyToClipboard(context, shareModel.getContentLink())) {
                    ((BaseActivity) context).showSnackbar(getString(R.string.eloc_copied));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_content_sharereview, container, false);
    }

    /**
     * Logs the error and, if the fragment is still attached, tells the user and retries as a
     * link-only share, which creates a new callback manager.
     */
    @Override
    public void onError(FacebookException error) {
        Timber.e(error);
        if (getActivity() == null) {
            return;
        }
        ((BaseActivity) getActivity()).showSnackbar("You don't have native Facebook app. So, photos will be not shared");
        // Fall back to sharing only the link
        shareToFacebook(false);
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        Timber.d("onSuccess" + result);
    }

    @Override
    public String getScreenClassName() {
        return "ShareReviewFragment";
    }

    @Override
    public String getScreenName() {
        return "Share Review Screen";
    }
}
