/*
 * Wraps an existing search bar layout. create returns an unbound instance, and bindViews must come
 * before most other methods because they use the views it finds. Text edits pass through the
 * TextWatcher callbacks, which toggle the clear button and its label and forward the query to
 * SearchListener. Taps on the icon, clear, input, voice and filter views all go through one
 * onClick, which calls SearchListener or FilterListener. setLoading shows the progress bar and
 * schedules a poor-connection hint after 3000 ms, cancelled when loading ends. startVoiceSearch
 * stands apart and launches speech recognition for a fragment.
 */
package com.weldazo.maps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import androidx.core.widget.ContentLoadingProgressBar;

import java.util.Locale;

public class SearchBar implements TextWatcher, View.OnClickListener {

    private EditText inputField;

    private TextView poorInternetText;
    /**
     * Boxed and null until setInputEnabled runs. setQuery unboxes it, so setInputEnabled, which
     * bindViews calls, must run before setQuery.
     */
    private Boolean enabled;

    public static void startVoiceSearch(Fragment fragment) {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                fragment.getString(R.string.speech_prompt));

        // Start the activity, the intent will be populated with the speech text
        try {
            // Uses request code 0, so the fragment's result handler must check for 0 to read the
            // recognized text.
            fragment.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app handles speech recognition; the user then sees a short
            // toast instead.
            Toast.makeText(fragment.getActivity(),
                    fragment.getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public interface SearchListener {
        void onQueryChanged(String query);
        void onSearchIconClicked(View view);
        void onClearClicked(View view);
        void onInputClicked(View view);
        void onVoiceClicked(View view);

    }

    public interface FilterListener {
        void onFilterClicked(View view);
    }

    private SearchListener listener;
    private FilterListener filterListener;

    private ImageView searchIcon;
    private ImageButton clearButton;
    private View clearLabel;

    private ContentLoadingProgressBar progressBar;

    private View rootView;

    /**
     * Carries only the poor-connection runnable, so removeCallbacksAndMessages(null) in setLoading
     * cancels just that hint.
     */
    Handler handler = new Handler();
    Runnable showPoorInternetRunnable = new Runnable() {
        @Override
        public void run() {
            setPoorInternetVisible(true);
        }
    };

    private ImageButton voiceButton;
    private ImageButton filterButton;

    private ImageView filterBadge;

    /**
     * Instances come only from create.
     */
    private SearchBar() {

    }

    public static SearchBar create() {
        return new SearchBar();
    }


    public void clearFocus() {
        if (this.inputField != null) {
            this.inputField.clearFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (TextUtils.isEmpty(s.toString())) {
            if (this.progressBar != null) {
                this.progressBar.setVisibility(View.GONE);
            }

            // INVISIBLE keeps the button's layout space, so the row does not shift as text appears
            // and disappears.
            clearButton.setVisibility(View.INVISIBLE);

        } else {
            clearButton.setVisibility(View.VISIBLE);

        }
        if (clearLabel != null) clearLabel.setVisibility(clearButton.getVisibility()); // its word shows with it
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit, including setText from setQuery and clearText, so changes made in
        // code also reach onQueryChanged.
        if (this.listener != null) {
            listener.onQueryChanged(editable.toString());
        }
    }

    public void clearText() {
        if (this.inputField != null) {
            this.inputField.setText("");
        }
    }

    /**
     * Replaces the filter listener on every call; passing null makes filter taps do nothing.
     */
    public void setFilterVisible(boolean visible, FilterListener filterListener) {
        filterButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.filterListener = filterListener;
    }

    public void setVoiceVisible(boolean visible) {
        this.voiceButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public EditText getInputField() {
        return inputField;
    }

    /**
     * Listeners and the text watcher are attached first, and then the defaults are applied: input
     * disabled, filter and voice hidden, progress hidden, and the clear button matched to the
     * current text. Each call adds this object as a text watcher again, so binding twice to the
     * same field reports each edit twice.
     */
    public void bindViews(View newRootView, SearchListener listener) {
        this.listener = listener;
        this.rootView = newRootView;
        this.searchIcon = rootView.findViewById(R.id.search_icon);
        this.inputField = rootView.findViewById(R.id.search_input);
        this.poorInternetText = rootView.findViewById(R.id.poor_internet_connection_text_view);

        this.clearButton = rootView.findViewById(R.id.search_clear_btn);
        this.clearLabel = rootView.findViewById(R.id.search_clear_label);
        this.voiceButton = rootView.findViewById(R.id.search_voice);
        this.filterButton = rootView.findViewById(R.id.search_filter);
        this.filterBadge = rootView.findViewById(R.id.search_filter_badge);

        this.progressBar = rootView.findViewById(R.id.search_progress);

        this.searchIcon.setOnClickListener(this);
        this.clearButton.setOnClickListener(this);
        this.inputField.setOnClickListener(this);
        this.voiceButton.setOnClickListener(this);
        this.filterButton.setOnClickListener(this);

        inputField.addTextChangedListener(this);

        // Sets enabled here, before any setQuery call can unbox it.
        setInputEnabled(false);
        this.filterButton.setVisibility(View.GONE);
        setVoiceVisible(false);

        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
        updateClearButton();
    }

    public void collapseInput() {
        inputField.setSelection(0);
        inputField.setEllipsize(TextUtils.TruncateAt.END);

    }

    public void requestInputFocus() {
        if (this.inputField != null) {
            this.inputField.requestFocus();
        }
    }

    /**
     * Disabled input cannot take focus or show a cursor, but it still receives taps, which onClick
     * forwards as onInputClicked.
     */
    public void setInputEnabled(boolean enabled) {
        this.enabled = enabled;
        this.inputField.setFocusable(enabled);
        this.inputField.setFocusableInTouchMode(enabled);
        this.inputField.setCursorVisible(enabled);
    }

    public void setHint(String hint) {
        this.inputField.setHint(hint);
    }

    public void setIconResource(@DrawableRes int iconResource) {
        this.searchIcon.setImageResource(iconResource);
    }

    public void setQuery(String query) {
        if (query == null) {
            query = "";
        }
        inputField.setText(query);
        // Enabled input puts the cursor at the end, so "Main Street" gets selection 11. Disabled
        // input uses 0, so the start of a long query is what shows.
        if (enabled) {
            inputField.setSelection(query.length());
        } else {
            inputField.setSelection(0);
        }
    }

    public void addWatcher(TextWatcher watcher) {
        this.inputField.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in this order and the first match wins; a tap is dropped when the
        // matching listener is null.
        if (v.getId() == searchIcon.getId()) {
            if (listener != null) {
                listener.onSearchIconClicked(v);
            }
        } else if (v.getId() == clearButton.getId()) {
            if (listener != null) {
                listener.onClearClicked(v);
            }
        } else if (v.getId() == inputField.getId()) {
            if (listener != null) {
                listener.onInputClicked(v);
            }
        } else if (v.getId() == voiceButton.getId()) {
            if (listener != null) {
                listener.onVoiceClicked(v);
            }
        } else if (v.getId() == filterButton.getId()) {
            if (filterListener != null) {
                filterListener.onFilterClicked(v);
            }
        }
    }

    public void setPoorInternetVisible(boolean visible) {
        if (this.poorInternetText != null) {
            this.poorInternetText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setFilterBadgeVisible(boolean visible) {
        filterBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Follows the same rule as onTextChanged but leaves the progress bar alone. Returns without
     * doing anything before bindViews.
     */
    public void updateClearButton() {
        if (inputField == null) {
            return;
        }
        if (TextUtils.isEmpty(inputField.getText().toString())) {
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
        if (clearLabel != null) clearLabel.setVisibility(clearButton.getVisibility());
    }

    /**
     * Without a progress bar in the layout the call does nothing, timer included. For example,
     * setLoading(true) at t=0 followed by setLoading(false) at t=2000 cancels the hint before it
     * shows; if loading is still on at t=3000, the hint appears.
     */
    public void setLoading(boolean loading) {
        if (this.progressBar != null) {
            if (loading) {
                // ContentLoadingProgressBar's show and hide may delay the visible change by the
                // library's own timing rules.
                this.progressBar.show();
                handler.removeCallbacksAndMessages(null);

                handler.postDelayed(showPoorInternetRunnable, 3000);

            } else {
                this.progressBar.hide();
                handler.removeCallbacksAndMessages(null);
                setPoorInternetVisible(false);
            }
        }

    }



}
