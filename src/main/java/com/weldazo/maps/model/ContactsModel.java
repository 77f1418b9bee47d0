/*
 * Holds a public, directly assignable list of InviteModel entries named contacts.
 */
package com.weldazo.maps.model;

import java.util.ArrayList;

public class ContactsModel {
    public ArrayList<InviteModel> contacts;
}
