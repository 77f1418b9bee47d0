/*
 * Immutable pairing of an integer code with a text label; only the label can be read back.
 */
package com.galvivio.sdk.beacon.utils;

/**
 * Code - label pair.
 */
public class CodeLabel {

    private final int code;

    private final String label;

    public CodeLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

}
