package com.evtetro.geocam;

/** Resource ids of this package, read from the generated R. */
public final class StyleIds {
    public static final int BottomSheetDialogTheme = com.evtetro.geocam.R.style.BottomSheetDialogTheme;

    private StyleIds() {
    }
}
