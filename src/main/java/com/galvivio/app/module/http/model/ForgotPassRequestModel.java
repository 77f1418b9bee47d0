/*
 * Request holder for a contact value, a login medium, an OTP, a password and a user id.
 */
package com.galvivio.app.module.http.model;

import com.galvivio.app.module.http.LoginIdType;

public class ForgotPassRequestModel {
    private String emailPhone;
    private String loginMedium;
    private String otp;
    private String password;
    private String userID;

    public String getEmailPhone() {
        return emailPhone;
    }

    /**
     * Converts the stored string with LoginIdType.valueOf, which throws IllegalArgumentException
     * for an unknown name and NullPointerException when no medium was set.
     */
    public LoginIdType getLoginMedium() {
        return LoginIdType.valueOf(loginMedium);
    }

    public String getOtp() {
        return otp;
    }

    public String getPassword() {
        return password;
    }

    public String getUserID() {
        return userID;
    }

    public void setEmailPhone(String emailPhone) {
        this.emailPhone = emailPhone;
    }

    public void setLoginMedium(String loginMedium) {
        this.loginMedium = loginMedium;
    }

    /**
     * Stores toString(), so the round trip through getLoginMedium holds only while that string
     * equals the constant's name.
     */
    public void setLoginMedium(LoginIdType loginMedium) {
        this.loginMedium = loginMedium.toString();
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
