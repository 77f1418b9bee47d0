package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the third pairing step.
 */
public abstract class FragmentEducateThreeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextButton;

    @NonNull
    public final android.widget.ImageView stepImage;

    @NonNull
    public final android.widget.ImageView chargingInstructionImage;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView chargingInstructionText;

    @NonNull
    public final android.widget.TextView pairingFirstTimeText;

    @NonNull
    public final android.widget.TextView stepOneText;

    protected FragmentEducateThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton nextButton, android.widget.ImageView stepImage, android.widget.ImageView chargingInstructionImage, android.widget.ProgressBar progressBar, android.widget.TextView chargingInstructionText, android.widget.TextView pairingFirstTimeText, android.widget.TextView stepOneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.stepImage = stepImage;
        this.chargingInstructionImage = chargingInstructionImage;
        this.progressBar = progressBar;
        this.chargingInstructionText = chargingInstructionText;
        this.pairingFirstTimeText = pairingFirstTimeText;
        this.stepOneText = stepOneText;
    }
}
