package com.example.dumkalcollege;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Handles secure storage of authentication tokens on device.
 * Tokens are stored in EncryptedSharedPreferences when available.
 */
public class AuthManager {

    private static final String PREFS_NAME = "secure_auth";
    private static final String KEY_TOKEN = "auth_token";

    private final SharedPreferences securePrefs;

    /**
     * Uses the application context so the preferences are not bound to the caller's Activity or
     * Fragment lifetime.
     */
    public AuthManager(Context context) {
        Context appContext = context.getApplicationContext();
        securePrefs = createSecurePrefs(appContext);
    }

    /**
     * Falls back to plain private preferences under the same file name when the keystore key or
     * the encrypted file cannot be set up.
     */
    private SharedPreferences createSecurePrefs(Context context) {
        try {
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            return EncryptedSharedPreferences.create(
                    PREFS_NAME,
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException e) {
            // Fallback to standard preferences if encrypted storage is unavailable
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    /** Persist the authentication token. */
    public void saveToken(String token) {
        // A null token is ignored rather than stored, so it never clears an existing one;
        // clearToken does that.
        if (token == null) return;
        // apply() writes to disk asynchronously, but getToken sees the new value at once.
        securePrefs.edit().putString(KEY_TOKEN, token).apply();
    }

    /** Remove the stored authentication token. */
    public void clearToken() {
        securePrefs.edit().remove(KEY_TOKEN).apply();
    }

    /** Retrieve the saved authentication token, if any. */
    public String getToken() {
        return securePrefs.getString(KEY_TOKEN, null);
    }

    /** Convenience method to check whether a token exists. */
    public boolean hasToken() {
        String token = getToken();
        // Blank or whitespace-only tokens count as absent here, though getToken still returns
        // them.
        return token != null && !token.trim().isEmpty();
    }
}
