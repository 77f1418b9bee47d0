/*
 * Eloc tutorial screen. onCreateView inflates fragment_eloc_tutorial, then the base fragment's
 * hooks look up the views, set up the toolbar and wire the clicks. initSecondaryViews and
 * initCompleted rely on initPrimaryViews having run first, because they use the toolbar, replay
 * image and button it finds. The replay image opens a video through YoutubeLauncher. The get-Eloc
 * button opens the Eloc main screen with FROM_ELOC_TUTORIAL as the flow type. The toolbar arrow
 * and a Skip menu item both leave through handleBack.
 */
package com.weldazo.maps.ui.eloc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.utils.YoutubeLauncher;

public class ElocTutorialFragment extends BaseFragment {

    /**
     * Filled by initPrimaryViews; null until then.
     */
    private ImageView replayPlayView;
    private Toolbar toolbar;
    private Button elocButton;

    private void onBackClick(View view) {
        handleBack();
    }

    /**
     * Both click handlers do nothing when the fragment is detached and getActivity() returns null.
     */
    private void onReplayClick(View view) {
        if (getActivity() != null)
            YoutubeLauncher.openYoutubeVideo(getActivity());
    }

    private void onGetElocClick(View view) {
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException.
        if (getActivity() != null)
            MapNavigator.getInstance().showElocMain((BaseActivity) getActivity(), ElocViewModel.ElocFlowType.FROM_ELOC_TUTORIAL);
    }

    /**
     * Attaches an empty arguments bundle, because the screen takes no input.
     */
    public static ElocTutorialFragment newInstance() {
        Bundle args = new Bundle();
        ElocTutorialFragment fragment = new ElocTutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initSecondaryViews(View view) {
        toolbar.setTitle(R.string.eloc_tutorial_title);
        toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }

    @Override
    protected void initPrimaryViews(View view) {
        replayPlayView = view.findViewById(R.id.image_view_replay_play);
        toolbar = view.findViewById(R.id.toolbar);
        elocButton = view.findViewById(R.id.text_view_get_eloc);
    }

    /**
     * No view is offered for the margin adjustment; the app bar below is offered for the padding
     * adjustment instead.
     */
    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return view.findViewById(R.id.eloc_tutorial_app_bar);
    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
        replayPlayView.setOnClickListener(v -> onReplayClick(v));
        elocButton.setOnClickListener(v -> onGetElocClick(v));
    }

    /**
     * The screen does no map work, so the hook is left empty.
     */
    @Override
    protected void onMapLoaded(EvtetroMap map, View view, Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, Android never calls onCreateOptionsMenu and the Skip item would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item id 0 is the value onOptionsItemSelected checks to treat a tap as Skip.
        menu.add(Menu.NONE, 0, Menu.NONE, getContext().getString(R.string.skip));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_eloc_tutorial, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Skip leaves the same way as the back arrow. False is returned in every case, so Android
        // keeps passing the event to other handlers.
        if (item.getItemId() == 0)
            handleBack();
        return false;
    }

    @Override
    public String getScreenClassName() {
        // Fixed identifiers for this screen, returned for the base fragment.
        return "ElocTutorialFragment";
    }

    @Override
    public String getScreenName() {
        return "Eloc Tutorial Screen";
    }
}
