/*
 * Holds a phone number and an email as two public mutable fields.
 */
package com.weldazo.maps.model;

public class InviteModel {
    public String phone;
    public String email;
}
