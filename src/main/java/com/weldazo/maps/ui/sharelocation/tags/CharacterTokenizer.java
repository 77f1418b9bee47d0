/*
 * Splits text into tokens at any of a fixed set of delimiter characters, and finishes a token by
 * appending a suffix while keeping its spans. findTokenRanges scans a slice, skipping leading
 * whitespace and dropping empty tokens. The delimiters and the suffix round-trip through a Parcel
 * in a fixed order.
 */
package com.weldazo.maps.ui.sharelocation.tags;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CharacterTokenizer implements Tokenizer {

    private ArrayList<Character> characters;

    private String suffix;

    public CharacterTokenizer(List<Character> characters, String suffix) {
        // Copied so later changes to the caller's list do not alter the delimiters.
        this.characters = new ArrayList<>(characters);
        this.suffix = suffix;
    }

    @Override
    public boolean containsDelimiter(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (characters.contains(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public CharSequence decorateText(CharSequence currentText) {
        // The suffix is appended to the plain text first; spans are then copied back over only the
        // first currentText.length() characters, so the suffix carries none.
        String modifiedText = currentText + suffix;
        Spanned spanned = null;
        if (currentText instanceof Spanned) {
            spanned = (Spanned) currentText;
        }
        if (spanned != null) {
            SpannableString spannableString = new SpannableString(modifiedText);
            TextUtils.copySpansFrom(spanned, 0, currentText.length(),
                    Object.class, spannableString, 0);
            return spannableString;
        } else {
            return modifiedText;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, delimiters then suffix, must match the read order in the Parcel
        // constructor.
        dest.writeList(characters);
        dest.writeString(suffix);
    }

    @Override
    public List<TextRange> findTokenRanges(CharSequence text, int start, int end) {
        List<TextRange> ranges = new ArrayList<>();

        if (start == end) {
            return ranges;
        }
        int tokenStart = start;
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            // Whitespace is skipped only while the current token is still empty, so with ',' the
            // text "a, b" yields [0..2] and [3..4], and the first range keeps its comma.
            if (tokenStart == i && Character.isWhitespace(c)) {
                tokenStart = i + 1;
            }

            // A range closes at a delimiter or at the slice's last character; a lone delimiter,
            // where i equals tokenStart, makes no range, so ",," gives none.
            if (characters.contains(c) || i == end - 1) {
                if (i > tokenStart || (i == tokenStart &&
                        !characters.contains(c))) {
                    ranges.add(new TextRange(tokenStart, i + 1));
                }
                tokenStart = i + 1;
            }
        }

        return ranges;
    }

    CharacterTokenizer(Parcel in) {
        //noinspection unchecked
        this(in.readArrayList(Character.class.getClassLoader()), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CharacterTokenizer> CREATOR = new Parcelable.Creator<CharacterTokenizer>() {
        @Override
        public CharacterTokenizer createFromParcel(Parcel in) {
            return new CharacterTokenizer(in);
        }

        @Override
        public CharacterTokenizer[] newArray(int size) {
            return new CharacterTokenizer[size];
        }
    };
}
