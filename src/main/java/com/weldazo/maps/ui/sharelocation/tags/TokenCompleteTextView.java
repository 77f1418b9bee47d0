package com.weldazo.maps.ui.sharelocation.tags;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-complete field that shows each chosen object as a token view inside the text. Picking a
 * suggestion, or typing text and completing it, turns it into a token; addObject and removeObject
 * change the tokens from code. The listener hears of every token added, removed or refused as a
 * duplicate.
 */
public abstract class TokenCompleteTextView<T> extends AppCompatMultiAutoCompleteTextView
        implements TokenViewSpan.WidthProvider {

    public interface ContactTokenListener<T> {
        void onContactAdded(T token);

        void onContactRemoved(T token);

        void onContactDuplicated(T token);
    }

    /** The span drawn in place of one token's text. */
    public class TokenSpan extends TokenViewSpan {
        private final T token;

        public TokenSpan(View view, T token) {
            super(view, TokenCompleteTextView.this);
            this.token = token;
        }

        public T getToken() {
            return token;
        }
    }

    private final List<T> objects = new ArrayList<>();
    private ContactTokenListener<T> listener;
    private T selectedObject;

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
    }

    protected abstract View createTokenView(T object);

    protected abstract T createTokenFromText(String text);

    public void setTokenListener(ContactTokenListener<T> listener) {
        this.listener = listener;
    }

    public List<T> getObjects() {
        syncObjectsWithText();
        return new ArrayList<>(objects);
    }

    public void addObject(T object) {
        if (object == null) {
            return;
        }
        syncObjectsWithText();
        if (objects.contains(object)) {
            if (listener != null) listener.onContactDuplicated(object);
            return;
        }
        objects.add(object);
        Editable text = getText();
        int start = text.length();
        text.append(", ");
        text.setSpan(new TokenSpan(createTokenView(object), object), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (listener != null) listener.onContactAdded(object);
    }

    /** Drops objects whose token span is no longer in the text, e.g. after deletion from the keyboard. */
    private void syncObjectsWithText() {
        Editable text = getText();
        List<T> present = new ArrayList<>();
        for (TokenSpan span : text.getSpans(0, text.length(), TokenSpan.class)) {
            present.add(span.getToken());
        }
        for (T object : new ArrayList<>(objects)) {
            if (!present.contains(object)) {
                objects.remove(object);
                if (listener != null) listener.onContactRemoved(object);
            }
        }
    }

    public void removeObject(T object) {
        if (!objects.remove(object)) {
            return;
        }
        Editable text = getText();
        for (TokenSpan span : text.getSpans(0, text.length(), TokenSpan.class)) {
            if (span.getToken().equals(object)) {
                int start = text.getSpanStart(span);
                int end = Math.min(text.length(), text.getSpanEnd(span) + 1);
                text.removeSpan(span);
                text.delete(start, end);
            }
        }
        if (listener != null) listener.onContactRemoved(object);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected CharSequence convertSelectionToString(Object selectedItem) {
        selectedObject = (T) selectedItem;
        return super.convertSelectionToString(selectedItem);
    }

    /** Replaces the text being typed with the chosen suggestion's token (or a token made from the text). */
    @Override
    protected void replaceText(CharSequence typed) {
        Editable text = getText();
        int end = getSelectionEnd();
        int start = new MultiAutoCompleteTextView.CommaTokenizer().findTokenStart(text, end);
        String raw = text.subSequence(start, end).toString().trim();
        text.delete(start, end);
        T object = selectedObject != null ? selectedObject : createTokenFromText(raw);
        selectedObject = null;
        addObject(object);
    }
}
