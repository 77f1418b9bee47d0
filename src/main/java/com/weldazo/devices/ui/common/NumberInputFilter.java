package com.weldazo.devices.ui.common;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {
    private Pattern pattern;

    /**
     * Constructor that initializes the pattern
     *
     * @param maxNumberOfDigitsBeforeDecimal The number of digits before the decimal point
     * @param maxNumberOfDigitsAfterDecimal  The number of digits after the decimal point
     */
    public NumberInputFilter(final int maxNumberOfDigitsBeforeDecimal, final int maxNumberOfDigitsAfterDecimal) {

        /*
         * "[0-9]{0,X}+((\\.[0-9]{0,Y})?)||(\\.)?"
         * [0-9]{0,X}+ possessively matches up to X digits
         * (\\.[0-9]{0,Y})? optionally matches "." followed by up to Y digits
         * "||" adds an empty alternative
         * (\\.)? optionally matches a single "."
         * The pattern is checked against the text as it would be after the new input is
         * inserted, so X and Y are the given maximums.
         */

        pattern = Pattern.compile("[0-9]{0," + maxNumberOfDigitsBeforeDecimal + "}+((\\.[0-9]{0," +
                maxNumberOfDigitsAfterDecimal + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would be after the insert is checked, so a second "." or too many
        // digits are rejected wherever they are inserted. Deletions still work, since their
        // replacement is "" anyway. A paste of several characters is judged as a whole.
        // Both maximums must be at least 0 so the pattern's counts are not negative.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        Matcher matcher = pattern.matcher(result);
        // Returning "" drops the inserted characters; returning null keeps them unchanged.
        if (!matcher.matches()) return "";
        return null;
    }
}
