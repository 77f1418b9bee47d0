package com.galvivio.app.base.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.galvivio.app.base.AppIds;
import com.galvivio.app.base.ColorResources;
import com.galvivio.app.base.DrawableIds;

import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Cleared in onPause and onDestroy, and set in onStart and onResume. The fragment and pop
     * methods return early while it is false, so requests made while paused are dropped rather
     * than queued. Volatile so other threads see the change.
     */
    public volatile boolean isActive = true;
    private MaterialDialog loadingDialog;
    /**
     * Equals 20 minutes (1,200,000 ms).
     */
    private final long timeoutMillis = 1200_000L;
    private InputMethodManager inputMethodManager;

    /**
     * Matches on the fully qualified class name. Integer.MAX_VALUE asks for every running service
     * instead of a capped list.
     */
    public static boolean isServiceRunning(Context ctx, Class cls) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * add a fragment with no stacking support when addToStack is false
     * <br/><strong>Note :</strong> tag is mandatory if addToStack is true
     *
     * @param fragment    Fragment instance of type {@link Fragment}
     * @param tag         name of the transaction to be used to clear fragment stack - can be null if addToStack is false
     * @param containerId Resource ID where the fragment will be added
     * @param addToStack  should this transaction be added to backStack ?
     * @param appendToStack appendToStack (unused)
     */
    public void addFragmentAt(Fragment fragment, String tag, int containerId, boolean addToStack, boolean appendToStack) {
        // Dropped silently while the activity is not active; see isActive.
        if (!isActive) return;
        dismissKeyboard();
        Timber.d("addFragment : %s", tag);
        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        ts.add(containerId, fragment, tag);
        // The tag is passed a second time only when addToStack is true, which is why it must be
        // non-null then.
        if (addToStack) {
            ts.addToBackStack(tag);
        }
        ts.commit();
    }

    /**
     * add a fragment with no stacking support when addToStack is false<br/>
     * <strong>Note :</strong> tag is mandatory if addToStack is true
     *
     * @param fragment       Fragment instance of type {@link Fragment}
     * @param tag            name of the transaction to be used to clear fragment stack - can be null if addToStack is false
     * @param addToStack     should this transaction be added to backStack ?
     * @param appendToStack appendToStack (unused)
     */
    public void addFragment(Fragment fragment, String tag, boolean addToStack, boolean appendToStack) {
        if (!isActive) return;
        dismissKeyboard();
        Timber.d("addFragment2 : %s", tag);
        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        ts.add(AppIds.content, fragment, tag);
        if (addToStack) {
            ts.addToBackStack(tag);
        }
        ts.commit();
    }

    /**
     * Does nothing before onCreate, since inputMethodManager is only set there. Flag 0 hides the
     * keyboard however it was shown.
     */
    public void dismissKeyboard() {
        if (null != inputMethodManager) {
            View view = getWindow().getDecorView();
            // Falls back to a fresh, detached view so the call never gets a null view.
            if (null == view)
                view = new View(getApplicationContext());
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Dismiss an existing progress dialog if any.
     */
    public void dismissLoading() {
        // Any exception from dismiss is printed and swallowed so callers are never interrupted.
        if (isLoadingShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @return true if the progress dialog is already being shown.
     */
    public boolean isLoadingShowing() {
        if (loadingDialog != null) {
            return loadingDialog.isShowing();
        }
        return false;
    }

    public void popAllFragments() {
        // Synchronized on the activity, as is replaceFragmentAt; the other fragment methods do not
        // lock.
        synchronized (this) {
            if (!isActive) return;
            dismissKeyboard();
            try {
                // Skips the call on an empty back stack. An IllegalStateException from the
                // fragment manager is printed and ignored.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * @param tag pops from back stack up to the tag
     */
    public void popBackStackTo(String tag) {
        if (!isActive) return;
        dismissKeyboard();
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                // Inclusive: the entry named tag is popped along with everything above it.
                getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void clearFragmentBackStack() {
        if (!isActive) return;

        dismissKeyboard();

        // Null name with the inclusive flag. Unlike the other pop methods there is no count check
        // or catch, so exceptions reach the caller.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }


    public void replaceFragment(Fragment fragment, String tag, boolean addToStack, boolean appendToStack) {
        if (!isActive) return;

        Timber.d("ReplaceEventsFragment : %s", tag);

        dismissKeyboard();

        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();

        ts.replace(AppIds.content, fragment, tag);

        if (addToStack) {
            ts.addToBackStack(tag);
        }
        ts.commit();
    }

    /**
     * replace the fragment in the given container with no stacking support when addToStack is false<br/>
     * <strong>Note :</strong> tag is mandatory if addToStack is true
     *
     * @param fragment:    Fragment instance of type {@link Fragment}
     * @param tag:         name of the transaction to be used to clear fragment stack - can be null if addToStack is false
     * @param containerId: Resource ID where the fragment will be added
     * @param addToStack:  should this transaction be added to backStack ?
     * @param appendToStack: appendToStack (unused)
     */
    public void replaceFragmentAt(Fragment fragment, String tag, int containerId, boolean addToStack, boolean appendToStack) {
        if (!isActive) return;

        synchronized (this) {

            dismissKeyboard();

            Timber.d("replaceFragment1 : %s", tag);

            FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
            ts.setReorderingAllowed(true);
            ts.replace(containerId, fragment, tag);
            if (addToStack) {
                ts.addToBackStack(tag);
            }

            ts.commit();
        }
    }

    /**
     * replace the fragment in the content container with no stacking support when addToStack is false<br/>
     * <strong>Note :</strong> tag is mandatory if addToStack is true
     *
     * @param fragment:      Fragment instance of type {@link Fragment}
     * @param tag:           name of the transaction to be used to clear fragment stack - can be null if addToStack is false
     * @param addToStack:    should this transaction be added to backStack ?
     * @param appendToStack: appendToStack (unused)
     */
    public void replaceFragmentInContent(Fragment fragment, String tag, boolean addToStack, boolean appendToStack) {
        if (!isActive) return;
        dismissKeyboard();

        Timber.d("replaceFragment2 : %s", tag);

        FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
        ts.replace(AppIds.content, fragment, tag);
        if (addToStack) {
            ts.addToBackStack(tag);
        }
        ts.commit();
    }

    /**
     * Snack bar to show small info text
     *
     * @param message shown in snack bar
     */
    public void showSnackbar(String message) {
        // The content view can be null before a layout is set; in that case no snackbar is shown.
        View view = findViewById(android.R.id.content);

        if (null != view) {
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            View snackbarView = snackbar.getView();
            if (null != snackbarView) {
                TextView textView = snackbarView.findViewById(AppIds.snackbar_text);
                textView.setSingleLine(false);
                textView.setTextColor(ContextCompat.getColor(getApplicationContext(), ColorResources.colorSnackBarText));
                snackbarView.setBackground(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.dr_snackbar_bg));

                // Applied after setSingleLine(false), which resets the line limits, so the text
                // wraps to between 1 and 6 lines.
                textView.setMinLines(1);
                textView.setMaxLines(6);
            }
            snackbar.show();
        }

    }

    /**
     * duration takes a Snackbar.LENGTH_* constant. Colour and background are resource ids resolved
     * against the application context.
     */
    public void showCustomSnackbar(String message, int drawableResId, int duration, int textColorResId) {
        View view = findViewById(android.R.id.content);
        if (null != view) {
            Snackbar snackbar = Snackbar.make(view, message, duration);
            View snackbarView = snackbar.getView();
            if (null != snackbarView) {
                TextView textView = snackbarView.findViewById(AppIds.snackbar_text);
                textView.setSingleLine(false);
                textView.setTextColor(ContextCompat.getColor(getApplicationContext(), textColorResId));
                snackbarView.setBackground(ContextCompat.getDrawable(getApplicationContext(), drawableResId));
                textView.setMinLines(1);
                textView.setMaxLines(6);
            }
            snackbar.show();
        }
    }

    /**
     * Shows a progress dialog with the message "Loading... Please wait".
     *
     * @see #showLoadingDialog(String)
     */
    public void showDefaultLoadingDialog() {
        showLoadingDialog("Loading... Please wait");
    }

    /**
     * Shows a progress dialog with the given message unless one is already shown.
     *
     * @param message message
     */
    public void showLoadingDialog(String message) {
        // Only one dialog at a time: while one is showing, the call returns and the new message is
        // not applied.
        if (isLoadingShowing()) {
            return;
        }
        loadingDialog = new MaterialDialog.Builder(this).content(message).progress(true, 0).progressIndeterminateStyle(false).build();
        // The back key may cancel the dialog, but a touch outside it does not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        try {
            // A failing show is printed and ignored; loadingDialog still refers to the new dialog.
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hide a view keyboard
     *
     * @param view: the view on which soft Input is shown
     */
    public void hideKeyboard(View view) {
        if (null != inputMethodManager) {
            if (null == view) {
                view = getWindow().getDecorView();
                if (null == view)
                    view = new View(getApplicationContext());
            }

            // HIDE_NOT_ALWAYS leaves a keyboard that was shown explicitly open, unlike
            // dismissKeyboard's flag 0.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the fragment methods refuse work during teardown.
        isActive = false;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set here as well as in onResume, so transactions are allowed between onStart and
        // onResume.
        isActive = true;

    }

    /**
     * show a view keyboard
     *
     * @param view: the view on which soft Input is shown
     */
    public void showKeyboard(View view) {
        if (null != inputMethodManager) {
            // A null view falls back to the window's decor view.
            if (null == view) {
                view = getWindow().getDecorView();
                if (null == view)
                    view = new View(getApplicationContext());
            }
            inputMethodManager.showSoftInput(view, 1);
        }
    }
}
