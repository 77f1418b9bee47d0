// Stand-in for groupie (com.xwray:groupie, not served on Maven Central): OnItemClickListener.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item item, View view);
}
