/*
 * Signs a student in with an ID and a date of birth used as the password, then opens MainActivity.
 * The date is picked from a calendar dialog as DD-MM-YYYY, reordered to YYYY-MM-DD and posted as
 * JSON. A success response is stored in the "session" preferences, an optional token goes to
 * AuthManager, and the activity finishes. A failure shows a shaking error line, which is hidden
 * again as soon as either field is edited.
 */
package com.example.dumkalcollege;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.dumkalcollege.network.AuthRequests;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LoginActivity handles user authentication using the server PHP API.
 * On success, it launches MainActivity. On failure, it shows an error message.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Receives the JSON body built in loginUser by POST.
     */
    private static final String LOGIN_URL = "https://campus.example/api/login.php";

    private EditText etUser, etPass;
    private Button btnLogin;
    private TextView tvError, tvVersion;
    /**
     * Created on the first login attempt and reused by later ones.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Set status bar color and ensure icons are ALWAYS white
        Window window = getWindow();
        // Clearing translucency and allowing system bar backgrounds is needed before
        // setStatusBarColor takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.navy));
        
        // Force white status bar icons - ALWAYS white
        View decorView = window.getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        // Clearing the light-status-bar bit keeps the icons light against the navy bar, whatever
        // the theme set.
        uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // Always force white icons
        decorView.setSystemUiVisibility(uiOptions);

        etUser = findViewById(R.id.etUser);
        etPass = findViewById(R.id.etPass);
        btnLogin = findViewById(R.id.btnLogin);
        tvError = findViewById(R.id.tvError);
        tvVersion = findViewById(R.id.tvVersion);

        // Set app version programmatically
        try {
            // versionName comes from the installed package; if the lookup fails, "v1.0" is shown.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText("v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText("v1.0");
        }

        // Only onTextChanged acts: any change in either field hides an earlier error.
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvError.setVisibility(View.GONE);
            }
            public void afterTextChanged(Editable s) {}
        };
        etUser.addTextChangedListener(watcher);
        etPass.addTextChangedListener(watcher);

        // Force DatePicker when clicking DOB
        etPass.setFocusable(false);
        // The field cannot take focus, so no keyboard opens and a tap goes to the date picker
        // instead; the focus listener covers focus that arrives some other way.
        etPass.setClickable(true);
        etPass.setOnClickListener(v -> showDobPicker());
        etPass.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showDobPicker();
            }
        });

        // LOGIN BUTTON CLICK
        btnLogin.setOnClickListener(view -> {
            // Both values are trimmed, so an ID made only of spaces counts as empty.
            String id = etUser.getText().toString().trim();
            String dob = etPass.getText().toString().trim();

            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(dob)) {
                showError("Enter ID and DOB (DD-MM-YYYY)");
            } else {
                loginUser(id, dob);
            }
        });

        // Social buttons on login screen (Facebook and WhatsApp)
        findViewById(R.id.btnFacebook).setOnClickListener(v -> {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/examplecollege"));
            startActivity(webIntent);
        });
        findViewById(R.id.btnGoogle).setOnClickListener(v -> {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.whatsapp.com/channel/EXAMPLE_CHANNEL_ID"));
            startActivity(webIntent);
        });
    }

    // =============================
    // Show Calendar Picker for DOB
    // =============================
    private void showDobPicker() {
        // The dialog opens on today's date.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {
                    Calendar selected = Calendar.getInstance();
                    // month is zero-based as the dialog passes it, which matches Calendar; the
                    // time of day is ignored because only the date is formatted.
                    selected.set(year, month, dayOfMonth);
                    // Locale.US keeps ASCII digits, so the value has the DD-MM-YYYY shape that
                    // loginUser splits on dashes.
                    String dob = new SimpleDateFormat("dd-MM-yyyy", Locale.US)
                            .format(selected.getTime());
                    etPass.setText(dob);
                },
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    // =============================
    // Login Request to PHP API
    // =============================
    private void loginUser(final String username, final String password) {

        JSONObject params = new JSONObject();
        try {
            // Convert dd-mm-yyyy -> yyyy-mm-dd
            String[] parts = password.split("-");
            // Example: "05-03-2004" splits into "05", "03" and "2004" and becomes "2004-03-05";
            // text without exactly three dash-separated parts is sent unchanged.
            String formattedDob = password;
            if (parts.length == 3) {
                formattedDob = parts[2] + "-" + parts[1] + "-" + parts[0]; // yyyy-mm-dd
            }

            params.put("username", username);
            params.put("password", formattedDob);

        } catch (JSONException e) {
            // Only put can throw here; the request is still sent with whatever params were already
            // set.
            e.printStackTrace();
        }

        // Volley's JsonObjectRequest is used directly, unlike the AuthRequests wrapper used
        // elsewhere.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, LOGIN_URL, params,
                response -> {
                    try {
                        // Matching is case-sensitive; a missing status key throws JSONException
                        // and shows the invalid-response message.
                        if (response.getString("status").equals("success")) {
                            tvError.setVisibility(View.GONE);
                            // All four fields are required; if any is missing, the catch below
                            // runs and nothing is saved or opened.
                            String userId = response.getString("user_id");
                            String name = response.getString("name");
                            String profileImage = response.getString("profile_image");
                            String programCategory = response.getString("program_category");

                            // Save auth token if provided
                            String token = null;
                            try {
                                // optString with a null fallback returns null for an absent key;
                                // access_token is tried only when token is absent or blank.
                                token = response.optString("token", null);
                                if (token == null || token.trim().isEmpty()) {
                                    token = response.optString("access_token", null);
                                }
                            } catch (Exception ignore) {}
                            // A blank or missing token leaves any stored token untouched.
                            if (token != null && !token.trim().isEmpty()) {
                                new AuthManager(this).saveToken(token);
                            }
                            // ✅ Save session using SharedPreferences
                            getSharedPreferences("session", MODE_PRIVATE)
                                    .edit()
                                    .putString("user_id", userId)
                                    .putString("student_id", userId)
                                    .putString("name", name)
                                    .putString("profile_image", profileImage)
                                    .putString("program_category", programCategory)
                                    .apply();

                            // ✅ Go to MainActivity
                            Intent intent = new Intent(this, MainActivity.class);
                            // Preferences are written with apply before this, with the same id
                            // under user_id and student_id; the extras repeat the id, name and
                            // image, while program_category is kept only in preferences.
                            intent.putExtra("user_id", userId);
                            intent.putExtra("name", name);
                            intent.putExtra("profile_image", profileImage);
                            startActivity(intent);
                            // Finishing removes the login screen, so Back from MainActivity does
                            // not return here.
                            finish();
                        } else {
                            // A failure response without a message key also falls through to the
                            // invalid-response message.
                            showError(response.getString("message"));
                        }
                    } catch (JSONException e) {
                        showError("Invalid response from server");
                    }
                },
                error -> {
                    // Parse custom PHP error JSON before showing generic error
                    try {
                        // An error response whose JSON body has a message shows that message;
                        // otherwise, or when the body is not JSON, the generic text below is used.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            // The bytes are decoded with the platform default charset.
                            String body = new String(error.networkResponse.data);
                            JSONObject json = new JSONObject(body);
                            if (json.has("message")) {
                                showError(json.getString("message"));
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showError("Unable to login. Please try again.");
                });
        // Each attempt waits up to 8000 ms; retries and backoff use Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(
                8000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // One queue serves every attempt; it stops with the activity.
        if (requestQueue == null) {
            requestQueue = AuthRequests.newRequestQueue(this, this);
        }
        requestQueue.add(request);
    }

    // Show error message with shake effect
    private void showError(String message) {
        // Each call restarts the shake, even when the error line was already visible.
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        tvError.startAnimation(shake);
    }
}
