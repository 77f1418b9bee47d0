/*
 * Base binding for a row with an icon and four text views, holding each view in a final field that
 * a subclass fills once after the superclass records the root and the observed-field count.
 */
package com.weldazo.maps.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class InfoRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The arguments come in the order title, icon, subtitle, detail, footer. Four of them are
     * TextViews, so a swapped pair still compiles but shows text in the wrong view.
     */
    protected InfoRowBinding(@Nullable final Object bindingComponent, @NonNull final android.view.View root, final int localFieldCount
            , final android.widget.TextView titleText, final android.widget.ImageView iconImage, final android.widget.TextView subtitleText, final android.widget.TextView detailText, final android.widget.TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
