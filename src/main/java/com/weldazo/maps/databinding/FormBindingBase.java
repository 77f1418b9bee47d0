/*
 * Abstract holder that exposes eleven views of a form as public final fields: two buttons, four
 * layouts, an image, two text views, an edit field and a ProgressWheel. A subclass constructor
 * fills them once.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FormBindingBase extends ViewDataBinding {
    public final AppCompatButton buttonNegative;
    public final AppCompatButton buttonPositive;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutTop;
    public final ImageView imageIcon;
    public final RelativeLayout layoutRoot;
    public final TextView textTitle;
    public final EditText inputField;
    public final RelativeLayout layoutContent;
    public final ProgressWheel progressWheel;
    public final TextView textMessage;

    /**
     * Arguments are stored by position, not by parameter name: primaryTextColor fills
     * layoutBottom, ivAdvisory fills layoutTop, ivInfoIcon fills inputField, and containerFooter
     * fills progressWheel. A subclass must therefore pass the views in the field order declared
     * above.
     */
    protected FormBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButton buttonNegative, AppCompatButton buttonPositive, LinearLayout primaryTextColor, LinearLayout ivAdvisory, ImageView loadingMessageEmptyVisibility, RelativeLayout loadingMessage, TextView loadingBackgroundUrl, EditText ivInfoIcon, RelativeLayout loadingImageUrl, ProgressWheel containerFooter, TextView tvAdditionMessage) {
        super(bindingComponent, root, localFieldCount);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.layoutBottom = primaryTextColor;
        this.layoutTop = ivAdvisory;
        this.imageIcon = loadingMessageEmptyVisibility;
        this.layoutRoot = loadingMessage;
        this.textTitle = loadingBackgroundUrl;
        this.inputField = ivInfoIcon;
        this.layoutContent = loadingImageUrl;
        this.progressWheel = containerFooter;
        this.textMessage = tvAdditionMessage;
    }
}
