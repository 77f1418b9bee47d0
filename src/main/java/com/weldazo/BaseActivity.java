/*
 * Base activity that gates fragment transactions, back-stack pops and keyboard hiding on a
 * lifecycle flag, and gives subclasses snackbar and loading-dialog helpers. isActive is set true
 * in onStart and onResume and false in onPause and onDestroy. While it is false, every fragment
 * and pop helper returns without doing anything. Each of those helpers first hides the soft
 * keyboard through the InputMethodManager fetched in onCreate, so the keyboard helpers do nothing
 * if called before onCreate. One loading dialog instance is shared, and a show call while it is
 * visible is ignored.
 */
package com.weldazo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Volatile so a read on another thread sees the latest lifecycle value. It is only a flag; the
     * two synchronized helpers lock on the activity itself, not on this field.
     */
    public volatile boolean isActive = true;

    private final long durationMillis;

    public BaseActivity() {
        // Fixed at 1,200,000 ms, which is 20 minutes, for every instance. The field is final, so
        // it cannot change afterwards.
        durationMillis = 1200000L;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once here. Every keyboard helper checks it for null, so they are no-ops until
        // onCreate has run.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Also set in onResume, so an activity coming back from either a stop or a pause accepts
        // transactions again.
        isActive = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause, so fragment changes requested after this point are dropped. Otherwise
        // they could commit after the activity saved its state, where commit() throws
        // IllegalStateException.
        isActive = false;
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so any helper called during teardown already sees the
        // activity as inactive.
        isActive = false;
        super.onDestroy();
    }

    static {
        // Runs once when the class loads. The setting is process-wide, so vector drawables from
        // resources are enabled for every activity, not just subclasses of this one.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Replaces whatever R.id.content holds with newFragment under newFragTag. When addToBackStack
     * is true, the back-stack entry gets the same name, so popBackStackTo(newFragTag) can later
     * find it.
     */
    public void replaceFragment(Fragment newFragment, String newFragTag, boolean addToBackStack, boolean allowStateLoss) {
        if (!isActive) {
            return;
        }

        timber.log.Timber.d("ReplaceEventsFragment : %s", newFragTag);
        hideKeyboardFromWindow();

        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // replace removes every fragment currently added to the container before adding the new
        // one.
        ft.replace(R.id.content, newFragment, newFragTag);

        if (addToBackStack) {
            ft.addToBackStack(newFragTag);
        }

        // commit only schedules the transaction; it runs later on the main thread, so the new
        // fragment is not in place when this method returns.
        ft.commit();
    }

    public void replaceFragmentInContainer(Fragment newFragment, String newFragTag, int containerId, boolean addToBackStack, boolean allowStateLoss) {
        if (!isActive) {
            return;
        }
        // Holding the activity's monitor serialises this method against popBackStackSafely, which
        // locks the same object.
        synchronized (this) {
            hideKeyboardFromWindow();
            timber.log.Timber.d("replaceFragment1 : %s", newFragTag);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            // Lets the FragmentManager merge redundant add and remove operations when it runs
            // transactions together. An intermediate fragment may then skip its lifecycle
            // callbacks.
            ft.setReorderingAllowed(true);
            ft.replace(containerId, newFragment, newFragTag);
            if (addToBackStack) {
                ft.addToBackStack(newFragTag);
            }

            ft.commit();
        }
    }

    /**
     * Does the same as replaceFragment; only the log text differs.
     */
    public void replaceFragmentInContent(Fragment newFragment, String newFragTag, boolean addToBackStack, boolean allowStateLoss) {
        if (!isActive) {
            return;
        }

        hideKeyboardFromWindow();

        timber.log.Timber.d("replaceFragment2 : %s", newFragTag);
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, newFragment, newFragTag);
        if (addToBackStack) {
            ft.addToBackStack(newFragTag);
        }

        ft.commit();
    }

    /**
     * Uses add instead of replace: fragments already in the container stay attached, and
     * newFragment is laid out on top of them.
     */
    public void addFragmentInContainer(Fragment newFragment, String newFragTag, int containerId, boolean addToBackStack, boolean allowStateLoss) {
        if (!isActive) {
            return;
        }
        hideKeyboardFromWindow();

        timber.log.Timber.d("addFragment : %s", newFragTag);
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.add(containerId, newFragment, newFragTag);
        if (addToBackStack) {
            ft.addToBackStack(newFragTag);
        }

        ft.commit();
    }

    /**
     * Adds to R.id.content without removing what is there, so earlier fragments remain underneath.
     */
    public void addFragmentToContent(Fragment newFragment, String newFragTag, boolean addToBackStack, boolean allowStateLoss) {
        if (!isActive) {
            return;
        }

        hideKeyboardFromWindow();
        timber.log.Timber.d("addFragment2 : %s", newFragTag);
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.content, newFragment, newFragTag);
        if (addToBackStack) {
            ft.addToBackStack(newFragTag);
        }

        ft.commit();
    }

    public void popBackStackImmediately() {
        if (!isActive) {
            return;
        }
        hideKeyboardFromWindow();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving the back stack
        // empty. Unlike the other pop helpers, this one runs synchronously, so pending
        // transactions are executed before it returns.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Pops only the top entry, asynchronously, and only if at least one exists. Checking the count
     * first avoids a pop request on an empty stack.
     */
    public void popBackStackSafely() {
        synchronized (this) {
            if (!isActive) {
                return;
            }
            hideKeyboardFromWindow();
            try {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                }
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void popBackStackTo(String fragTag) {
        if (!isActive) {
            return;
        }
        hideKeyboardFromWindow();
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                // Pops every entry down to and including the most recent one named fragTag. For
                // example, with stack A, B, C and fragTag "B", both B and C go and A stays. If no
                // entry has that name, nothing is popped. A null fragTag pops everything.
                getSupportFragmentManager().popBackStack(fragTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Null until onCreate assigns it.
     */
    private InputMethodManager inputMethodManager;

    /**
     * Uses the window's decor view token when none is given. A flags value of 0 hides the keyboard
     * even if it was shown with SHOW_FORCED.
     */
    public void hideKeyboardFromWindow() {
        if (inputMethodManager == null) {
            return;
        }
        View v = getWindow().getDecorView();
        if (v == null) {
            // Falls back to a new detached View if no decor view is available.
            v = new View(getApplicationContext());
        }
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void hideKeyboard(View v) {
        if (inputMethodManager == null) {
            return;
        }
        if (v == null) {
            v = getWindow().getDecorView();
            if (v == null) {
                v = new View(getApplicationContext());
            }
        }
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen, unlike
        // hideKeyboardFromWindow.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void showKeyboard(View v) {
        if (inputMethodManager == null) {
            return;
        }
        // A null view falls back to the decor view, then to a new detached View, just as
        // hideKeyboard does.
        if (v == null) {
            v = getWindow().getDecorView();
            if (v == null) {
                v = new View(getApplicationContext());
            }
        }
        // SHOW_IMPLICIT marks the request as not coming directly from the user; the view usually
        // needs focus for the keyboard to appear.
        inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shows a long-duration snackbar anchored to android.R.id.content with the app's text colour
     * and background. Nothing is shown if that view cannot be found.
     */
    public void showSnackbar(String message) {
        View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            Snackbar snackbar = Snackbar.make(contentView, message, Snackbar.LENGTH_LONG);
            final View snackbarView = snackbar.getView();
            if (snackbarView != null) {
                TextView tvSnackMsg = snackbarView.findViewById(R.id.snackbar_text);
                // Turning off single-line mode and setting min 1 and max 6 lines lets a long
                // message wrap, up to six lines.
                tvSnackMsg.setSingleLine(false);

                tvSnackMsg.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorSnackBarText));
                snackbarView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.dr_snackbar_bg));
                tvSnackMsg.setMinLines(1);
                tvSnackMsg.setMaxLines(6);
            }
            snackbar.show();
        }
    }

    /**
     * Same styling as showSnackbar, but with caller-supplied colour and drawable resource IDs.
     * displayLocation is passed to Snackbar.make as its duration argument.
     */
    public void showStyledSnackbar(String message, int backDrawableId, int displayLocation, int color) {
        View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            Snackbar snackbar = Snackbar.make(contentView, message, displayLocation);

            final View snackbarView = snackbar.getView();
            if (snackbarView != null) {
                TextView tvSnackMsg = snackbarView.findViewById(R.id.snackbar_text);
                tvSnackMsg.setSingleLine(false);
                tvSnackMsg.setTextColor(ContextCompat.getColor(getApplicationContext(), color));
                snackbarView.setBackground(ContextCompat.getDrawable(getApplicationContext(), backDrawableId));
                tvSnackMsg.setMinLines(1);
                tvSnackMsg.setMaxLines(6);
            }
            snackbar.show();
        }
    }

    /**
     * Holds the last dialog built; it is replaced on each showLoadingDialog call made while no
     * dialog is showing.
     */
    private MaterialDialog loadingDialog;

    /**
     * Shows the loading dialog with the default message.
     */
    public void showLoading() {
        showLoadingDialog("Loading...Please wait");
    }

    /**
     * If a dialog is already visible, the call returns early, so the new message is not applied.
     * Otherwise it builds a new indeterminate spinner dialog that the back key can cancel but a
     * touch outside cannot.
     */
    public void showLoadingDialog(String message) {
        if (isLoadingDialogShowing()) {
            return;
        }
        loadingDialog = new MaterialDialog.Builder(this)
                .content(message)
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .build();
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        try {
            // show() can throw when the activity's window is no longer valid; the exception is
            // printed and no dialog appears.
            loadingDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void hideLoadingDialog() {
        // Dismisses only a dialog that is visible, so this is a no-op before the first show or
        // after a cancel.
        if (isLoadingDialogShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public boolean isLoadingDialogShowing() {
        // Returns false when no dialog has ever been built.
        return (loadingDialog != null) && loadingDialog.isShowing();
    }
}
