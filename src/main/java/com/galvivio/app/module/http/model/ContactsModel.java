/*
 * Wraps a public list of InviteModel entries named contacts; it is null until assigned.
 */
package com.galvivio.app.module.http.model;

import java.util.ArrayList;

public class ContactsModel {

    public ArrayList<InviteModel> contacts;
}
