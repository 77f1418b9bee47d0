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
         * The pattern is checked against the current text before the new input is
         * inserted, so X and Y are one less than the given maximums.
         */

        pattern = Pattern.compile("[0-9]{0," + (maxNumberOfDigitsBeforeDecimal - 1) + "}+((\\.[0-9]{0," +
                (maxNumberOfDigitsAfterDecimal - 1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the existing text is checked, not the text after the insert, so one more character
        // is always let in. With maximums 5 and 2, "1234" matches and a fifth digit gives "12345".
        // After that, any further insertion is rejected. Deletions still work, since their
        // replacement is "" anyway. A paste of several characters is judged only by the text
        // before it. Both maximums must be at least 1 so the pattern's counts are not negative.
        Matcher matcher = pattern.matcher(dest);
        // Returning "" drops the inserted characters; returning null keeps them unchanged.
        if (!matcher.matches()) return "";
        return null;
    }
}
