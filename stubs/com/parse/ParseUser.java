// Stand-in for the Parse SDK's ParseUser (a sign-in service; no server here): sign-up stores the user
// in the in-memory table and makes it the current user.
package com.parse;

/**
 * A user account of the stand-in backend.
 */
public class ParseUser extends ParseObject {
    private static ParseUser currentUser;

    public ParseUser() {
        super("_User");
    }

    public static ParseUser getCurrentUser() {
        return currentUser;
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public String getUsername() {
        return getString("username");
    }

    public void setPassword(String password) {
        put("password", password);
    }

    public void setEmail(String email) {
        put("email", email);
    }

    public String getEmail() {
        return getString("email");
    }

    public void signUp() {
        // No check for a taken or empty username, unlike Parse, which rejects both.
        saveEventually();
        currentUser = this;
    }
}
