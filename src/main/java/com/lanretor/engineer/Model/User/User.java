package com.lanretor.engineer.Model.User;

/**
 * What the login form holds before it is sent.
 */
public class User {
    /** Shorter passwords are refused before any request. */
    public static final int MIN_PASSWORD_LENGTH = 6;

    private final String userName;
    private final String password;

    public User(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    /**
     * "1": no user name; "2": no password; "4": a password shorter than MIN_PASSWORD_LENGTH;
     * "0": the form can be sent.
     */
    public String isIputDataInvalid() {
        if (userName == null || userName.trim().isEmpty())
            return "1";
        if (password == null || password.isEmpty())
            return "2";
        if (password.length() < MIN_PASSWORD_LENGTH)
            return "4";
        return "0";
    }
}
