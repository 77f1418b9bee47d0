// Stand-in for kristiyanP colorpicker (petrov.kristiyan:colorpicker-library, not served on Maven Central):
// ColorPicker, a dialog with a grid of colour buttons, a title, and OK/Cancel plus caller-added buttons.
package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ColorPicker {
    private final Activity context;
    private final List<Integer> colors = new ArrayList<>();
    private final List<Button> customButtons = new ArrayList<>();
    private final Button positiveButton;
    private final Button negativeButton;
    private OnChooseColorListener onChooseColorListener;
    private String title = "Choose a color";
    private int columns = 5;
    private boolean roundButtons;
    private boolean defaultButtonsDisabled;
    private int selectedPosition = -1;
    private int marginLeft = 5, marginTop = 5, marginRight = 5, marginBottom = 5;
    private int titlePaddingLeft, titlePaddingTop, titlePaddingRight, titlePaddingBottom;
    private AlertDialog dialog;
    private GridLayout grid;

    public ColorPicker(Activity context) {
        this.context = context;
        positiveButton = new Button(context);
        positiveButton.setText(android.R.string.ok);
        negativeButton = new Button(context);
        negativeButton.setText(android.R.string.cancel);
        for (String hex : new String[] {"#f44336", "#e91e63", "#9c27b0", "#3f51b5", "#2196f3", "#009688", "#4caf50",
                "#ffeb3b", "#ff9800", "#795548"}) {
            colors.add(Color.parseColor(hex));
        }
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    public ColorPicker setOnChooseColorListener(OnChooseColorListener listener) {
        onChooseColorListener = listener;
        return this;
    }

    /** Adds a button under the grid; a click reports the selected position and colour (-1 and 0 if none). */
    public ColorPicker addListenerButton(String text, final OnButtonListener listener) {
        final Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> listener.onClick(v, selectedPosition,
                selectedPosition >= 0 ? colors.get(selectedPosition) : 0));
        customButtons.add(button);
        return this;
    }

    public ColorPicker setColors(ArrayList<String> colorsHexList) {
        colors.clear();
        for (String hex : colorsHexList) {
            colors.add(Color.parseColor(hex));
        }
        return this;
    }

    public ColorPicker setDefaultColorButton(int color) {
        selectedPosition = colors.indexOf(color);
        return this;
    }

    public ColorPicker disableDefaultButtons(boolean disable) {
        defaultButtonsDisabled = disable;
        return this;
    }

    public ColorPicker setColorButtonMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    public ColorPicker setTitlePadding(int left, int top, int right, int bottom) {
        titlePaddingLeft = left;
        titlePaddingTop = top;
        titlePaddingRight = right;
        titlePaddingBottom = bottom;
        return this;
    }

    public ColorPicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPicker setRoundColorButton(boolean round) {
        roundButtons = round;
        return this;
    }

    public ColorPicker setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setPadding((int) (titlePaddingLeft * density), (int) (titlePaddingTop * density),
                (int) (titlePaddingRight * density), (int) (titlePaddingBottom * density));
        root.addView(titleView);

        grid = new GridLayout(context);
        grid.setColumnCount(columns);
        int size = (int) (40 * density);
        for (int i = 0; i < colors.size(); i++) {
            final int position = i;
            View swatch = new View(context);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins((int) (marginLeft * density), (int) (marginTop * density),
                    (int) (marginRight * density), (int) (marginBottom * density));
            swatch.setLayoutParams(lp);
            swatch.setOnClickListener(v -> {
                selectedPosition = position;
                refreshSwatches();
            });
            grid.addView(swatch);
        }
        refreshSwatches();
        root.addView(grid);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (!defaultButtonsDisabled) {
            negativeButton.setOnClickListener(v -> {
                if (onChooseColorListener != null) {
                    onChooseColorListener.onCancel();
                }
                dismissDialog();
            });
            positiveButton.setOnClickListener(v -> {
                if (onChooseColorListener != null) {
                    onChooseColorListener.onChooseColor(selectedPosition,
                            selectedPosition >= 0 ? colors.get(selectedPosition) : 0);
                }
                dismissDialog();
            });
            addButton(buttons, negativeButton);
            addButton(buttons, positiveButton);
        }
        for (Button button : customButtons) {
            addButton(buttons, button);
        }
        root.addView(buttons);

        dialog = new AlertDialog.Builder(context).setView(root).create();
        dialog.show();
    }

    private static void addButton(LinearLayout row, Button button) {
        if (button.getParent() != null) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
        row.addView(button);
    }

    private void refreshSwatches() {
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < grid.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(roundButtons ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            drawable.setColor(colors.get(i));
            if (i == selectedPosition) {
                drawable.setStroke((int) (3 * density), Color.DKGRAY);
            }
            grid.getChildAt(i).setBackground(drawable);
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnChooseColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }

    public interface OnButtonListener {
        void onClick(View v, int position, int color);
    }
}
