/*
 * Signs in as student 1001 so that AuthManager stores a token, then sends three GETs to the
 * students endpoint on one queue. An AuthJsonObjectRequest gets status "success". A plain
 * JsonObjectRequest is refused with 401. After clearToken, a new AuthJsonObjectRequest is also
 * refused, because getHeaders sends no Authorization header without a token. Each listener fills
 * an AtomicReference, which waitFor polls while running the main looper.
 */
package com.example.dumkalcollege;

import static com.example.dumkalcollege.AppTestSupport.signIn;
import static com.example.dumkalcollege.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.dumkalcollege.network.AuthRequests;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthRequestsTest {

    private static final String URL = "https://college.example/api/get_students.php?id=1001";

    @Test
    public void storedTokenLetsARequestThroughAndNoTokenIsRefused() throws Exception {
        signIn("1001", "15-03-2004");
        RequestQueue queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        AtomicReference<Object> withToken = new AtomicReference<>();
        queue.add(new AuthRequests.AuthJsonObjectRequest(RuntimeEnvironment.getApplication(), Request.Method.GET,
                URL, null, r -> withToken.set(r.optString("status")), withToken::set));
        waitFor(() -> withToken.get() != null);
        assertEquals("success", withToken.get());

        AtomicReference<Object> plain = new AtomicReference<>();
        // The error listener records the HTTP status code so the assertion can compare it with
        // 401.
        queue.add(new JsonObjectRequest(Request.Method.GET, URL, null, plain::set,
                e -> plain.set(e.networkResponse.statusCode)));
        waitFor(() -> plain.get() != null);
        assertEquals(401, plain.get());

        // Clears the stored token before the third request is built, so hasToken is false when its
        // headers are read.
        new AuthManager(RuntimeEnvironment.getApplication()).clearToken();
        AtomicReference<Object> cleared = new AtomicReference<>();
        queue.add(new AuthRequests.AuthJsonObjectRequest(RuntimeEnvironment.getApplication(), Request.Method.GET,
                URL, null, cleared::set, e -> cleared.set(e.networkResponse.statusCode)));
        waitFor(() -> cleared.get() != null);
        assertEquals(401, cleared.get());
    }
}
