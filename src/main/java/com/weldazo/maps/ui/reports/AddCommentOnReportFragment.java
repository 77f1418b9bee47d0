/*
 * Screen for writing a comment on a report, or a question, depending on the "query" argument.
 * newInstance puts the prefilled text and the mode into the arguments. initPrimaryViews reads the
 * mode and initSecondaryViews uses it to pick the toolbar's done item and title, so the query mode
 * shows only if the base class calls initPrimaryViews first. initCompleted fills the edit text
 * from the stored comment. The done item submits text of at least 10 characters to the listener
 * and goes back, the back button submits any text without that check, and on resume the field gets
 * focus with the soft keyboard forced open.
 */
package com.weldazo.maps.ui.reports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.R;

public class AddCommentOnReportFragment extends BaseFragment implements View.OnClickListener {
    private EditText commentEditText;
    /**
     * Final and possibly null, so every submit path checks it before calling.
     */
    private final OnCommentSubmitListener listener;
    /**
     * Starts in comment mode until initPrimaryViews reads the "query" argument.
     */
    private Boolean queryMode = false;

    // Used by the framework when it re-creates the fragment; no listener is available then.
    public AddCommentOnReportFragment() {
        this(null);
    }

    public AddCommentOnReportFragment(OnCommentSubmitListener listener) {
        this.listener = listener;
    }

    // A comment or question is accepted only with at least 10 characters
    private boolean handleMenuItem(MenuItem item) {
        if (item.getItemId() == R.id.report_done) {
            if (commentEditText != null) {
                // The length check already covers the empty case; for example "too short" (9
                // characters) shows the error toast and keeps the screen open, while a
                // 10-character text is submitted.
                if (commentEditText.getText().toString().isEmpty() || commentEditText.getText().toString().length() < 10) {
                    Toast.makeText(getActivity(), R.string.detail_error, Toast.LENGTH_SHORT).show();
                } else {
                    if (listener != null) listener.onCommentSubmitted(commentEditText.getText().toString());
                    // Goes back only after a successful submit, so rejected text stays on screen
                    // for editing.
                    super.handleBack();
                }
            }
        } else if (item.getItemId() == R.id.query_done) {
            if (commentEditText != null) {
                if (commentEditText.getText().toString().isEmpty() || commentEditText.getText().toString().length() < 10) {
                    // Same rule as the report branch, but with the question-specific error
                    // message.
                    Toast.makeText(getActivity(), R.string.question_error, Toast.LENGTH_SHORT).show();
                } else {
                    if (listener != null) listener.onCommentSubmitted(commentEditText.getText().toString());
                    super.handleBack();
                }
            }
        }

        // Returns false on every path, telling the toolbar the click was not consumed.
        return false;
    }

    private void goBack(View v) {
        // Reached from the navigation icon; it leaves without submitting, unlike the back button.
        super.handleBack();
    }

    /**
     * The comment and mode travel in the arguments under "param_comment" and "query"; a null
     * comment leaves the edit text as it is in initCompleted.
     */
    public static AddCommentOnReportFragment newInstance(String comment, OnCommentSubmitListener listener, Boolean queryMode) {
        AddCommentOnReportFragment fragment = new AddCommentOnReportFragment(listener);
        Bundle args = new Bundle();
        args.putString("param_comment", comment);
        args.putBoolean("query", queryMode);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initSecondaryViews(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.report_menu);
        // queryMode is unboxed here; the report_info item is hidden in both modes, and only the
        // current mode's done item is made visible.
        if (queryMode) {
            toolbar.getMenu().findItem(R.id.query_done).setVisible(true);
            toolbar.getMenu().findItem(R.id.report_info).setVisible(false);
            toolbar.setTitle(getString(R.string.ask_question));
        } else {
            toolbar.getMenu().findItem(R.id.report_done).setVisible(true);
            toolbar.getMenu().findItem(R.id.report_info).setVisible(false);
            toolbar.setTitle(getString(R.string.report_comment));
        }
        // Menu clicks go to handleMenuItem, and the navigation icon goes to goBack.
        toolbar.setOnMenuItemClickListener(this::handleMenuItem);
        toolbar.setNavigationOnClickListener(this::goBack);

    }

    @Override
    protected void initPrimaryViews(View view) {
        Button backBtn = view.findViewById(R.id.back_report_button);
        commentEditText = view.findViewById(R.id.comment_edit_text);
        // Handled by onClick, which submits the current text before leaving.
        backBtn.setOnClickListener(this);

        if (getArguments() != null) {
            // A missing "query" key reads as false, which means comment mode.
            queryMode = getArguments().getBoolean("query");
        }
    }

    @Override
    protected View getTopViewForMarginFix(View root) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View root) {
        // Returns the header to the base class's padding hook, while the margin hook receives
        // null.
        return root.findViewById(R.id.report_issue_header);
    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
        // The prefill runs here, after initPrimaryViews has found the edit text.
        if (commentEditText.getText() != null) {
            if (getArguments() != null) {
                if (getArguments().getString("param_comment") != null) {
                    String previousComment = getArguments().getString("param_comment");
                    commentEditText.setText(previousComment);
                }
            }
        }
    }

    @Override
    protected void onMapLoaded(EvtetroMap map, View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_report_button) {
            // Unlike the done item, this path submits any text, even empty or shorter than 10
            // characters, before going back.
            if (commentEditText != null && listener != null)
                listener.onCommentSubmitted(commentEditText.getText().toString());
            super.handleBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_comment_on_report, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only while attached to an activity; SHOW_FORCED asks the input method to stay open
        // until it is closed explicitly.
        if (getActivity() != null) {
            commentEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(commentEditText, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public String getScreenClassName() {
        return "AddCommentOnReportFragment";
    }

    @Override
    public String getScreenName() {
        return "Add comment on report";
    }

    /**
     * Receives the raw, untrimmed text whenever the user confirms or presses the back button.
     */
    public interface OnCommentSubmitListener {
        void onCommentSubmitted(String comment);
    }
}
