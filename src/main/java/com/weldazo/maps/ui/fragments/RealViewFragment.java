/*
 * Shows a web page for one place inside a WebView with JavaScript turned on, using the place id
 * passed in the fragment arguments. newInstance stores the id and an optional RealViewSource name
 * in the arguments. initCompleted reads them back, calls setupWebView to load the page, and hides
 * the place-info strip when the source is POI_DETAILS; while the strip is visible, a tap on it
 * opens that place's details. The host BaseActivity's loading dialog is shown while a page loads
 * and is dismissed when it finishes or fails, and a finished load shows a tutorial dialog until a
 * preference flag records it as seen. The toolbar's menu item builds a short dynamic link for the
 * place and passes it to a text share.
 */
package com.weldazo.maps.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.module.http.MapUris;
import com.weldazo.maps.R;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.utils.DeepLinkHelper;

public class RealViewFragment extends BaseFragment {

    private WebView webView;
    private Context context;
    /**
     * Stays null until initCompleted finds "place_id"; while null, setupWebView loads nothing and
     * the share link and place-details calls receive null.
     */
    private String placeId;

    /**
     * The URL comes from MapUris.getRealViewUri for the current id; the client below drives the
     * loading dialog and the tutorial for every page the view loads.
     */
    private void setupWebView() {

        if (placeId == null) {
            return;
        }

        String webViewURL = MapUris.getRealViewUri(placeId).toString();

        webView.loadUrl(webViewURL);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // getActivity() returns null once the fragment is detached, and the WebView can
                // still call back then, so each callback returns before casting the host to
                // BaseActivity.
                if (getActivity() == null) {
                    return;
                }

                ((BaseActivity) getActivity()).showDefaultLoadingDialog();
            }

            // Errors on sub-resources of the page also arrive here, so the dialog can be dismissed
            // before the main page finishes.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                if (getActivity() == null) {
                    return;
                }

                ((BaseActivity) getActivity()).dismissLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (getActivity() == null) {
                    return;
                }

                ((BaseActivity) getActivity()).dismissLoading();

                // showQuickTutorial sets the flag before showing its dialog, so the tutorial
                // appears after the first finished load and is skipped on later loads.
                if (!AppPreferences.getInstance().isRealViewTutorial()) {
                    showQuickTutorial();
                }
            }
        });
    }

    private LinearLayout placeInfoContainer;

    /**
     * The constant names are stored as the "from" argument and compared ignoring case in
     * initCompleted; only POI_DETAILS changes what the page shows.
     */
    public enum RealViewSource{POI_DETAILS, WORLD_VIEW}
    /**
     * The navigation icon calls handleBack, and the share item from menu_real_view calls shareLink
     * with placeId as it is when tapped.
     */
    @Override
    protected void initSecondaryViews(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.real_view));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBack();
            }
        });
        toolbar.inflateMenu(R.menu.menu_real_view);

        toolbar.getMenu().findItem(R.id.menu_item_real_view).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                shareLink(placeId);
                return true;
            }
        });
    }

    @Override
    protected void initPrimaryViews(View view) {

        // Both views come from the shared fragment_real_view_n layout inflated in onCreateView.
        webView = view.findViewById(R.id.web_view);
        placeInfoContainer = view.findViewById(R.id.container_place_info);
        // the panorama's back and Full screen are RealViewNFragment's; this page does not join them
        view.findViewById(R.id.image_view_back).setVisibility(View.GONE);
        view.findViewById(R.id.image_view_zoomout).setVisibility(View.GONE);
        view.findViewById(R.id.image_view_zoomout_label).setVisibility(View.GONE);
    }

    /**
     * No view gets the top-margin adjustment; the header named below gets the padding one.
     */
    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return view.findViewById(R.id.real_view_header);
    }

    /**
     * The map hook does nothing for this page.
     */
    @Override
    protected void onMapLoaded(com.evtetro.sdk.maps.EvtetroMap mMap, View rootView, Bundle savedInstanceState) {

    }

    /**
     * Needs webView and placeInfoContainer already set by initPrimaryViews. Example: place_id
     * "abc" with from "POI_DETAILS" loads the page for abc and hides the strip, while from
     * "WORLD_VIEW" or no "from" leaves the strip visible.
     */
    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {

        if (getArguments() != null && getArguments().containsKey("place_id")) {
            placeId = getArguments().getString("place_id");
        }

        setupWebView();

        if (getArguments().containsKey("from")) {
            String fromWhere = getArguments().getString("from");
            if (fromWhere != null) {
                // The match ignores case, so "poi_details" also hides the strip.
                if (fromWhere.equalsIgnoreCase(RealViewSource.POI_DETAILS.name())) {
                    placeInfoContainer.setVisibility(View.GONE);
                }
            }
        }

        // placeId is read at tap time, and navigation happens only when the host is a
        // BaseActivity, the type showPlaceDetailsById takes.
        placeInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null && getActivity() instanceof BaseActivity) {
                    MapNavigator.getInstance().showPlaceDetailsById((BaseActivity) getActivity(), placeId);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_real_view_n, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads getContext() instead of the stored field and returns when detached. The seen flag is
     * written before the dialog appears, so closing it by any means still counts as seen.
     */
    private void showQuickTutorial() {

        final Context context = getContext();

        if (context == null) {
            return;
        }

        AppPreferences.getInstance().setRealViewTutorial(true);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_quick_tutorial_real_view, null);

        new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton("DISMISS", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    @Override
    public String getScreenName() {
        return "RealView Screen";
    }

    @Override
    public String getScreenClassName() {
        return "RealViewFragment";
    }

    /**
     * Shows the loading dialog, then asks DeepLinkHelper for a short link for the place; each
     * callback dismisses the dialog only while the fragment is still attached.
     */
    private void shareLink(String placeId) {

        if (getActivity() == null) {
            return;
        }

        ((BaseActivity) getActivity()).showDefaultLoadingDialog();

        DeepLinkHelper.getInstance().createShortLink(getActivity(), 9, placeId,
                new DeepLinkHelper.DynamicLinkCallback() {
                    @Override
                    public void onSuccess(Task<ShortDynamicLink> task, Uri uri, String name) {

                        if (getActivity() != null) {
                            ((BaseActivity) getActivity()).dismissLoading();
                        }

                        // The short link's string form is passed to the share helper together with
                        // the "realview" label.
                        DeepLinkHelper.shareText(getActivity(), "realview", uri.toString());
                    }

                    @Override
                    public void onFailure(Task<ShortDynamicLink> task) {

                        if (getActivity() != null) {
                            ((BaseActivity) getActivity()).dismissLoading();
                            // The failure toast is shown only while attached, because it uses the
                            // activity as its context.
                            Toast.makeText(getActivity(), "Unable to generate share link, please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * The place id is always stored, even when null; "from" is left out for a null source, and
     * initCompleted treats a missing "from" like any source other than POI_DETAILS.
     */
    public static RealViewFragment newInstance(String placeId, RealViewSource from) {

        Bundle args = new Bundle();
        args.putString("place_id", placeId);

        if (from != null) {
            args.putString("from", from.name());
        }

        RealViewFragment fragment = new RealViewFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
