// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:core, built on android.support): DialogAction.
package com.afollestad.materialdialogs;

import android.content.DialogInterface;

/** The three dialog buttons. */
public enum DialogAction {
    POSITIVE(DialogInterface.BUTTON_POSITIVE),
    NEUTRAL(DialogInterface.BUTTON_NEUTRAL),
    NEGATIVE(DialogInterface.BUTTON_NEGATIVE);

    final int which;

    DialogAction(int which) {
        this.which = which;
    }
}
