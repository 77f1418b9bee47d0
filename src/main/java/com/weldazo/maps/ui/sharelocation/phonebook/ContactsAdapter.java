/*
 * Shows phone contacts in a caller-given row layout, with the name and then the email or phone.
 * Through FilteredArrayAdapter, it filters contacts by a prefix match on any of those three
 * fields.
 */
package com.weldazo.maps.ui.sharelocation.phonebook;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvivio.app.module.http.model.PhoneContactModel;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.sharelocation.tags.FilteredArrayAdapter;

public class ContactsAdapter extends FilteredArrayAdapter<PhoneContactModel> {

    private int layoutResId;

    ContactsAdapter(Context context, int layoutResId, PhoneContactModel[] contacts) {
        super(context, layoutResId, contacts);
        this.layoutResId = layoutResId;
    }

    @Override
    protected boolean matches(PhoneContactModel contact, String keyword) {
        // The keyword and fields are lowered with the default locale, so typing "JO" matches a
        // name starting "Jo".
        String lcKeyword = keyword.toLowerCase();

        // Because && binds tighter than ||, each null check guards only its own field; the name
        // has no null check and is always lowered first.
        return contact.getName().toLowerCase().startsWith(lcKeyword) ||
                contact.getEmail() != null&& contact.getEmail().toLowerCase().startsWith(lcKeyword) ||
                contact.getPhone() != null&& contact.getPhone().toLowerCase().startsWith(lcKeyword);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as is; only a null convertView inflates a new one.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        PhoneContactModel p = getItem(position);

        TextView txtName = convertView.findViewById(R.id.ci_name_tv);
        // A null or empty name is shown as an empty string.
        txtName.setText(!TextUtils.isEmpty(p.getName()) ? p.getName() : "");

        // The email wins whenever it is non-null, even if it is empty; the phone shows only when
        // the email is null.
        String extra = p.getEmail()!=null ? p.getEmail() : p.getPhone();
        TextView txtInfo = convertView.findViewById(R.id.contact_explanation_text_view);
        txtInfo.setText(extra);

        return convertView;

    }
}
