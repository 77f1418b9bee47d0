// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:core, built on android.support): Theme.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT,
    DARK
}
