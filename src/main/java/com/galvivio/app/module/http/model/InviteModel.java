/*
 * Holds an email and a phone number as public fields with no checks.
 */
package com.galvivio.app.module.http.model;

public class InviteModel {
    public String email;
    public String phone;
}
