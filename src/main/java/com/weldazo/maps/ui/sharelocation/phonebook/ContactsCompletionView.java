/*
 * Token-entry text view for phone contacts. Each token is drawn as a view inflated from
 * contact_token that shows the contact's name, and free typed text becomes a new contact.
 */
package com.weldazo.maps.ui.sharelocation.phonebook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvivio.app.module.http.model.PhoneContactModel;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.sharelocation.tags.TokenCompleteTextView;

public class ContactsCompletionView extends TokenCompleteTextView<PhoneContactModel> {

    public ContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createTokenView(PhoneContactModel contact) {
        LayoutInflater l =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses the parent for layout params but passes false, so the view is returned unattached.
        View view =
                l.inflate(R.layout.contact_token, (ViewGroup) getParent(), false);
        TextView tv = view.findViewById(R.id.text_view_name);
        tv.setText(contact.getName());
        return view;
    }

    @Override
    protected PhoneContactModel createTokenFromText(String name) {
        // Typed text fills both name and phone, so an entered number is shown as the token's name
        // and kept as its phone.
        PhoneContactModel contact = new PhoneContactModel();
        contact.setName(name);
        contact.setPhone(name);
        return contact;
    }
}
