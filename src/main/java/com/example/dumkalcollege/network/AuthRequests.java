package com.example.dumkalcollege.network;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.dumkalcollege.AuthManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley requests for the college API calls that need the signed-in student's token.
 */
public final class AuthRequests {

    private AuthRequests() {
    }

    /**
     * A JsonObjectRequest that sends "Authorization: Bearer <token>" when AuthManager holds a
     * token, and no such header otherwise.
     */
    public static class AuthJsonObjectRequest extends JsonObjectRequest {
        private final AuthManager authManager;

        public AuthJsonObjectRequest(Context context, int method, String url,
                                     @Nullable JSONObject jsonRequest,
                                     Response.Listener<JSONObject> listener,
                                     @Nullable Response.ErrorListener errorListener) {
            super(method, url, jsonRequest, listener, errorListener);
            authManager = new AuthManager(context);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap<>(super.getHeaders());
            if (authManager.hasToken()) {
                headers.put("Authorization", "Bearer " + authManager.getToken());
            }
            return headers;
        }
    }
}
