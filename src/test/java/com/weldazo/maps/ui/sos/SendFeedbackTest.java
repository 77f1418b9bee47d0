package com.weldazo.maps.ui.sos;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Dialog;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.galvivio.app.module.http.StandInBackendTest;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** From the home screen's Send feedback button, feedback with a topic, an email and a text is stored and uploaded by FeedbackService to the backend. */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackTest {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = StandInBackendTest.startForApp();
    }

    @AfterClass
    public static void backendDown() {
        backend.stop();
    }

    @Test
    public void feedbackIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        java.util.ArrayList<View> button = new java.util.ArrayList<>(); // the home screen's Send feedback
        activity.getWindow().getDecorView().findViewsWithText(button, "Send feedback", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        ShadowLooper.idleMainLooper();
        View form = activity.getSupportFragmentManager().findFragmentByTag("SendFeedbackFragment").requireView();
        ((EditText) form.findViewById(R.id.feedback_email_text)).setText("asha@example.com");
        ((EditText) form.findViewById(R.id.feedback_description_text)).setText("The route missed a turn");
        form.findViewById(R.id.feedback_issue_layout).performClick();
        ShadowLooper.idleMainLooper();
        Dialog topics = ShadowDialog.getLatestDialog();
        View topic = find(topics.getWindow().getDecorView(), "Found a bug");
        while (!topic.hasOnClickListeners()) topic = (View) topic.getParent();
        topic.performClick();
        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(Menu.NONE, 0);
        for (int i = 0; i < 200 && backend.feedback().isEmpty(); i++, Thread.sleep(50)) ShadowLooper.idleMainLooper();
        assertEquals(1, backend.feedback().size());
        assertEquals("The route missed a turn", backend.feedback().get(0).get("description").getAsString());
        assertEquals("BUG", backend.feedback().get(0).get("title").getAsString());
    }

    /** Two photos picked at once on the feedback form: both announced to the list as inserted before the Add photo row, and listed, each with its Remove. */
    @Test
    public void twoPhotosPickedAtOnceAreBothListed() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        java.util.ArrayList<View> button = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(button, "Send feedback", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        ShadowLooper.idleMainLooper();
        View form = activity.getSupportFragmentManager().findFragmentByTag("SendFeedbackFragment").requireView();
        View add = find(form, "Add photo");
        while (!add.hasOnClickListeners()) add = (View) add.getParent();
        add.performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup list = form.findViewById(R.id.feedback_images_recycler_view);
        java.util.List<String> announced = new java.util.ArrayList<>();
        ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                announced.add(positionStart + "+" + itemCount);
            }
        });
        android.content.ClipData picked = null;
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            java.io.File photo = new java.io.File(activity.getCacheDir(), name);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            android.content.ClipData.Item item = new android.content.ClipData.Item(android.net.Uri.fromFile(photo));
            if (picked == null) picked = new android.content.ClipData("photos", new String[] {"image/jpeg"}, item); else picked.addItem(item);
        }
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        while (!android.content.Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction())) picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        android.content.Intent result = new android.content.Intent();
        result.setClipData(picked);
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(java.util.Collections.singletonList("0+2"), announced);
        java.util.ArrayList<View> removes = new java.util.ArrayList<>();
        list.findViewsWithText(removes, "Remove", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, removes.size());
        assertEquals("Add photo", ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.item_remove_iv)).getText().toString());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
