package com.example.dumkalcollege.network;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.dumkalcollege.AuthManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley queues for the college API, and requests for the calls that need the signed-in student's
 * token.
 */
public final class AuthRequests {

    private AuthRequests() {
    }

    /**
     * A new Volley queue that stops, ending its dispatcher threads, when the owner is destroyed:
     * a fragment's view lifecycle owner, or an activity.
     */
    public static RequestQueue newRequestQueue(Context context, LifecycleOwner owner) {
        RequestQueue queue = Volley.newRequestQueue(context);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                queue.stop();
            }
        });
        return queue;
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
