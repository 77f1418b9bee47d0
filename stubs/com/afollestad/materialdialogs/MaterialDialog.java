// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:core, built on android.support, so it cannot
// sit beside AndroidX here): MaterialDialog and its Builder, over AndroidX's AlertDialog.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A dialog with title, content, progress, input, list (plain, single or multiple choice, or the caller's
 * RecyclerView adapter) or a custom view, and positive/negative buttons with callbacks.
 */
public class MaterialDialog extends AlertDialog {
    protected final Builder builder;
    private EditText input;
    private RecyclerView recyclerView;
    private View customView;
    private final List<Integer> selectedIndices = new ArrayList<>();

    protected MaterialDialog(Builder builder) {
        super(builder.context, builder.theme == Theme.DARK
                ? com.google.android.material.R.style.Theme_MaterialComponents_Dialog_Alert
                : com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Dialog_Alert);
        this.builder = builder;
        Context context = getContext();
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.cancelListener != null) {
            setOnCancelListener(builder.cancelListener);
        }
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
        if (builder.title != null) {
            setTitle(colored(builder.title, builder.titleColor));
        }
        if (builder.backgroundColor != 0 && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }

        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad / 2, pad, 0);
        LinearLayout contentRow = body;
        if (builder.progress != NO_PROGRESS) {
            contentRow = new LinearLayout(context);
            contentRow.setOrientation(builder.progressHorizontal ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            ProgressBar bar = new ProgressBar(context, null,
                    builder.progressHorizontal || builder.progress > 0 ? android.R.attr.progressBarStyleHorizontal : 0);
            bar.setIndeterminate(builder.progress <= 0);
            if (builder.progress > 0) {
                bar.setMax(builder.progress);
            }
            contentRow.addView(bar);
            body.addView(contentRow);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setPadding(builder.progress != NO_PROGRESS && !builder.progressHorizontal ? pad : 0, 0, 0, pad / 2);
            if (builder.contentColor != 0) {
                content.setTextColor(builder.contentColor);
            }
            contentRow.addView(content);
        }
        if (builder.inputCallback != null) {
            input = new EditText(context);
            input.setHint(builder.inputHint);
            input.setText(builder.inputPrefill);
            if (builder.inputType != -1) {
                input.setInputType(builder.inputType);
            }
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    updatePositiveEnabled();
                    if (MaterialDialog.this.builder.alwaysCallInputCallback) {
                        MaterialDialog.this.builder.inputCallback.onInput(MaterialDialog.this, s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            body.addView(input);
        }
        if (builder.adapter != null || builder.items != null) {
            recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(builder.layoutManager != null ? builder.layoutManager : new LinearLayoutManager(context));
            if (builder.selectedIndices != null) {
                selectedIndices.addAll(Arrays.asList(builder.selectedIndices));
            }
            recyclerView.setAdapter(builder.adapter != null ? builder.adapter : new ItemsAdapter());
            body.addView(recyclerView);
        }
        if (builder.customView != null || builder.customViewRes != 0) {
            customView = builder.customView != null ? builder.customView
                    : LayoutInflater.from(context).inflate(builder.customViewRes, body, false);
            if (builder.wrapCustomViewInScroll) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(customView);
                body.addView(scroll);
            } else {
                body.addView(customView);
            }
        }
        if (body.getChildCount() > 0) {
            setView(body);
        }
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (DialogInterface.OnClickListener) null);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (DialogInterface.OnClickListener) null);
        }
    }

    private static CharSequence colored(CharSequence text, int color) {
        if (color == 0) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons exist now; route their clicks here so that autoDismiss decides about dismissing.
        for (final DialogAction action : DialogAction.values()) {
            Button button = getButton(action.which);
            if (button == null) {
                continue;
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(v, action);
                }
            });
            int color = action == DialogAction.POSITIVE ? builder.positiveColor
                    : action == DialogAction.NEGATIVE ? builder.negativeColor : 0;
            if (color != 0) {
                button.setTextColor(color);
            }
        }
        updatePositiveEnabled();
    }

    private void updatePositiveEnabled() {
        Button positive = getButton(BUTTON_POSITIVE);
        if (positive != null && input != null && !builder.inputAllowEmpty) {
            positive.setEnabled(input.getText().toString().trim().length() > 0);
        }
    }

    private void onButtonClick(View v, DialogAction action) {
        if (action == DialogAction.POSITIVE) {
            if (builder.onPositiveCallback != null) {
                builder.onPositiveCallback.onClick(this, action);
            }
            sendSingleChoiceCallback(v);
            sendMultiChoiceCallback();
            if (builder.inputCallback != null && input != null && !builder.alwaysCallInputCallback) {
                builder.inputCallback.onInput(this, input.getText());
            }
            if (builder.autoDismiss) {
                dismiss();
            }
        } else if (action == DialogAction.NEGATIVE) {
            if (builder.onNegativeCallback != null) {
                builder.onNegativeCallback.onClick(this, action);
            }
            if (builder.autoDismiss) {
                cancel();
            }
        }
    }

    private boolean sendSingleChoiceCallback(View v) {
        if (builder.listCallbackSingleChoice == null) {
            return false;
        }
        CharSequence text = null;
        if (builder.selectedIndex >= 0 && builder.selectedIndex < builder.items.size()) {
            text = builder.items.get(builder.selectedIndex);
        }
        return builder.listCallbackSingleChoice.onSelection(this, v, builder.selectedIndex, text);
    }

    private boolean sendMultiChoiceCallback() {
        if (builder.listCallbackMultiChoice == null) {
            return false;
        }
        Collections.sort(selectedIndices);
        List<CharSequence> texts = new ArrayList<>();
        for (Integer i : selectedIndices) {
            if (builder.items != null && i >= 0 && i < builder.items.size()) {
                texts.add(builder.items.get(i));
            }
        }
        return builder.listCallbackMultiChoice.onSelection(this, selectedIndices.toArray(new Integer[0]),
                texts.toArray(new CharSequence[0]));
    }

    private void onItemSelected(View view, int position) {
        if (builder.listCallbackSingleChoice != null) {
            boolean allowSelection = true;
            int oldSelected = builder.selectedIndex;
            if (builder.autoDismiss && builder.positiveText == null) {
                dismiss();
                allowSelection = false;
                builder.selectedIndex = position;
                sendSingleChoiceCallback(view);
            }
            if (allowSelection) {
                builder.selectedIndex = position;
                recyclerView.getAdapter().notifyItemChanged(oldSelected);
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        } else if (builder.listCallbackMultiChoice != null) {
            if (!selectedIndices.remove(Integer.valueOf(position))) {
                selectedIndices.add(position);
            }
            recyclerView.getAdapter().notifyItemChanged(position);
        } else {
            if (builder.autoDismiss) {
                dismiss();
            }
            if (builder.listCallback != null) {
                builder.listCallback.onSelection(this, view, position, builder.items.get(position));
            }
        }
    }

    /** Rows of builder.items: plain, or checkable for single/multiple choice. */
    private class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = builder.listCallbackSingleChoice != null ? android.R.layout.simple_list_item_single_choice
                    : builder.listCallbackMultiChoice != null ? android.R.layout.simple_list_item_multiple_choice
                    : android.R.layout.simple_list_item_1;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            text.setText(builder.items.get(position));
            if (builder.itemColor != 0) {
                text.setTextColor(builder.itemColor);
            }
            if (text instanceof CheckedTextView) {
                ((CheckedTextView) text).setChecked(builder.listCallbackSingleChoice != null
                        ? builder.selectedIndex == position : selectedIndices.contains(position));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        onItemSelected(v, pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return builder.items.size();
        }

        @Override
        public long getItemId(int position) {
            return builder.itemIds != null && position < builder.itemIds.length ? builder.itemIds[position] : position;
        }
    }

    public final EditText getInputEditText() {
        return input;
    }

    public final View getCustomView() {
        return customView;
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final Button getActionButton(DialogAction which) {
        return getButton(which.which);
    }

    public final Builder getBuilder() {
        return builder;
    }

    private static final int NO_PROGRESS = -2;

    public static class Builder {
        protected final Context context;
        CharSequence title;
        int titleColor;
        CharSequence content;
        int contentColor;
        int backgroundColor;
        int itemColor;
        CharSequence positiveText;
        CharSequence negativeText;
        int positiveColor;
        int negativeColor;
        SingleButtonCallback onPositiveCallback;
        SingleButtonCallback onNegativeCallback;
        boolean autoDismiss = true;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        DialogInterface.OnCancelListener cancelListener;
        DialogInterface.OnDismissListener dismissListener;
        Theme theme = Theme.LIGHT;
        View customView;
        int customViewRes;
        boolean wrapCustomViewInScroll;
        int progress = NO_PROGRESS;
        boolean progressHorizontal;
        InputCallback inputCallback;
        CharSequence inputHint;
        CharSequence inputPrefill;
        boolean inputAllowEmpty;
        int inputType = -1;
        boolean alwaysCallInputCallback;
        List<CharSequence> items;
        RecyclerView.Adapter<?> adapter;
        RecyclerView.LayoutManager layoutManager;
        ListCallback listCallback;
        ListCallbackSingleChoice listCallbackSingleChoice;
        ListCallbackMultiChoice listCallbackMultiChoice;
        int selectedIndex = -1;
        Integer[] selectedIndices;
        int[] itemIds;

        public Builder(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return context;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(CharSequence content) {
            if (customView != null || customViewRes != 0) {
                throw new IllegalStateException("You cannot set content() when you're using a custom view.");
            }
            this.content = content;
            return this;
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder itemsColor(int color) {
            this.itemColor = color;
            return this;
        }

        public Builder items(int itemsRes) {
            return items(context.getResources().getTextArray(itemsRes));
        }

        public Builder items(Collection<?> collection) {
            List<CharSequence> list = new ArrayList<>();
            for (Object o : collection) {
                list.add(String.valueOf(o));
            }
            this.items = list;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = new ArrayList<>(Arrays.asList(items));
            return this;
        }

        /** Ids of the items (the list's stable item ids). */
        public Builder itemsIds(int idsArrayRes) {
            this.itemIds = context.getResources().getIntArray(idsArrayRes);
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.listCallbackSingleChoice = callback;
            return this;
        }

        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, ListCallbackMultiChoice callback) {
            this.selectedIndices = selectedIndices;
            this.listCallbackMultiChoice = callback;
            return this;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            if (customView != null || customViewRes != 0) {
                throw new IllegalStateException("You cannot set adapter() when you're using a custom view.");
            }
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            return positiveRes == 0 ? this : positiveText(context.getText(positiveRes));
        }

        public Builder positiveText(CharSequence message) {
            this.positiveText = message;
            return this;
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeText(int negativeRes) {
            return negativeRes == 0 ? this : negativeText(context.getText(negativeRes));
        }

        public Builder negativeText(CharSequence message) {
            this.negativeText = message;
            return this;
        }

        public Builder negativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        /** Whether a button click (or a choice without a positive button) dismisses the dialog; default true. */
        public Builder autoDismiss(boolean dismiss) {
            this.autoDismiss = dismiss;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.wrapCustomViewInScroll = wrapInScrollView;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            if (content != null) {
                throw new IllegalStateException("You cannot use customView() when you have content set.");
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            this.customView = view;
            this.wrapCustomViewInScroll = wrapInScrollView;
            return this;
        }

        /** indeterminate: a spinner (or horizontal bar, see progressIndeterminateStyle); else a bar up to max. */
        public Builder progress(boolean indeterminate, int max) {
            if (customView != null || customViewRes != 0) {
                throw new IllegalStateException("You cannot set progress() when you're using a custom view.");
            }
            this.progress = indeterminate ? -1 : max;
            return this;
        }

        public Builder progressIndeterminateStyle(boolean horizontal) {
            this.progressHorizontal = horizontal;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            if (customView != null || customViewRes != 0) {
                throw new IllegalStateException("You cannot set content() when you're using a custom view.");
            }
            this.inputCallback = callback;
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            return input(hint, prefill, true, callback);
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        /** The input callback then runs on every change of the text instead of on the positive button. */
        public Builder alwaysCallInputCallback() {
            this.alwaysCallInputCallback = true;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface ListCallbackMultiChoice {
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }
}
