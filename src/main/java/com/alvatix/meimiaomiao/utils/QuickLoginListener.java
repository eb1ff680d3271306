package com.alvatix.meimiaomiao.utils;

/**
 * Hears that a sign-in asked for by {@link QuickLoginUtil#quickLogin} succeeded: through the
 * one-key page, or through the login screen. Nothing is heard when the user gives up.
 */
public interface QuickLoginListener {
    /** Signed in with the one-key page. */
    void onLoginSuccess();

    /** Signed in on the login screen (password, SMS code or another account). */
    void onSocialLoginSuccess();
}
