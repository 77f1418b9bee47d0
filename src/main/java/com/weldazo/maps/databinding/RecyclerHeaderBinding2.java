/*
 * Abstract binding that pairs an included app-bar header binding with a RecyclerView; the
 * constructor only stores both after the ViewDataBinding setup.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding2 extends ViewDataBinding {

   public final CommonAppBarBinding header;
   public final RecyclerView recyclerView;

    protected RecyclerHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, CommonAppBarBinding header, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }
}
