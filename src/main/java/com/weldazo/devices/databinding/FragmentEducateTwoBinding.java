package com.weldazo.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views of the second pairing step.
 */
public abstract class FragmentEducateTwoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton nextButton;

    @NonNull
    public final android.widget.ImageView chargingCompleteImage;

    @NonNull
    public final android.widget.ImageView chargingInstructionImage;

    @NonNull
    public final android.widget.TextView chargingCompleteText;

    @NonNull
    public final android.widget.TextView chargingInstructionText;

    @NonNull
    public final android.widget.TextView pairingFirstTimeText;

    @NonNull
    public final android.widget.TextView readyToPairText;

    @NonNull
    public final android.widget.TextView stepOneText;

    protected FragmentEducateTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton nextButton, android.widget.ImageView chargingCompleteImage, android.widget.ImageView chargingInstructionImage, android.widget.TextView chargingCompleteText, android.widget.TextView chargingInstructionText, android.widget.TextView pairingFirstTimeText, android.widget.TextView readyToPairText, android.widget.TextView stepOneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.chargingCompleteImage = chargingCompleteImage;
        this.chargingInstructionImage = chargingInstructionImage;
        this.chargingCompleteText = chargingCompleteText;
        this.chargingInstructionText = chargingInstructionText;
        this.pairingFirstTimeText = pairingFirstTimeText;
        this.readyToPairText = readyToPairText;
        this.stepOneText = stepOneText;
    }
}
