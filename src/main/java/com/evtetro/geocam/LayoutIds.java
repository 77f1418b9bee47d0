package com.evtetro.geocam;

/** Resource ids of this package, read from the generated R. */
public final class LayoutIds {
    public static final int fragment_dialog_nearby = com.evtetro.geocam.R.layout.fragment_dialog_nearby;
    public static final int fragment_preview = com.evtetro.geocam.R.layout.fragment_preview;
    public static final int option_view = com.evtetro.geocam.R.layout.option_view;
    public static final int spinner_text = com.evtetro.geocam.R.layout.spinner_text;

    private LayoutIds() {
    }
}
