/*
 * Finds tags that begin with a trigger character, '@' or '#' unless others are given, and run over
 * letters, digits and underscores. Any other character ends a tag. decorateText returns its input
 * unchanged, and only the trigger list is written to a Parcel.
 */
package com.weldazo.maps.ui.sharelocation.tags;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagTokenizer implements Tokenizer {

    private ArrayList<Character> triggers;

    TagTokenizer() {
        this(Arrays.asList('@', '#'));
    }

    public TagTokenizer(List<Character> triggers) {
        this.triggers = new ArrayList<>(triggers);
    }

    @Override
    public boolean containsDelimiter(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (isBoundaryChar(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public CharSequence decorateText(CharSequence currentText) {
        return currentText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(triggers);
    }

    @Override
    public List<TextRange> findTokenRanges(CharSequence text, int start, int end) {
        List<TextRange> ranges = new ArrayList<>();

        if (start == end) {
            return ranges;
        }
        // Integer.MAX_VALUE means no tag is open, since both i - 1 > tokenStart and end >
        // tokenStart are then false.
        int tokenStart = Integer.MAX_VALUE;
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);

            // The boundary test runs before the trigger test, so a trigger closes the current tag
            // and opens a new one: "@a#b" gives [0..2] and [2..4].
            if (isBoundaryChar(c)) {
                // A tag closed mid-text needs at least one character after its trigger, so "@,"
                // yields nothing, while "hi @bob, x" gives [3..7].
                if (i - 1 > tokenStart) {
                    ranges.add(new TextRange(tokenStart, i));
                }
                tokenStart = Integer.MAX_VALUE;
            }

            if (triggers.contains(c)) {
                tokenStart = i;
            }
        }

        // A tag still open at the end is kept even when it is only the trigger, so "hi @" gives
        // [3..4].
        if (end > tokenStart) {
            ranges.add(new TextRange(tokenStart, end));
        }

        return ranges;
    }

    protected boolean isBoundaryChar(char c) {
        return !Character.isLetterOrDigit(c) && c != '_';
    }

    TagTokenizer(Parcel in) {
        //noinspection unchecked
        this(in.readArrayList(Character.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TagTokenizer> CREATOR = new Parcelable.Creator<TagTokenizer>() {
        @Override
        public TagTokenizer createFromParcel(Parcel in) {
            return new TagTokenizer(in);
        }

        @Override
        public TagTokenizer[] newArray(int size) {
            return new TagTokenizer[size];
        }
    };
}
