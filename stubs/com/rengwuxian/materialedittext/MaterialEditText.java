// Stand-in for materialedittext (com.rengwuxian.materialedittext:library 2.1.4, served but built on android.support,
// which cannot sit beside AndroidX here): MaterialEditText, an EditText with Material styling. The callers use it as
// an EditText (text, error, filters, watchers), which is what this is.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }
}
