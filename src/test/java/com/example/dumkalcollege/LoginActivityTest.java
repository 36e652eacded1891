/*
 * Starts ApiServer and opens LoginActivity from the package's launch intent before each test,
 * asserting that the launcher is LoginActivity. The tests cover the initial screen and a sign-in
 * with a date chosen in the date dialog, including the extras, session values and token it leaves.
 * They repeat that sign-in under the bn locale and check the error text for an empty date of
 * birth, a wrong one and an unreachable server. They also check the intents the two social buttons
 * start.
 */
package com.example.dumkalcollege;

import static com.example.dumkalcollege.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void launch() throws Exception {
        ApiServer.start();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        activity = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    /**
     * Each id looked up here is a TextView or a subclass (EditText, Button), so one helper serves
     * them all.
     */
    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void login(String id, String dob) {
        ((EditText) view(R.id.etUser)).setText(id);
        ((EditText) view(R.id.etPass)).setText(dob);
        view(R.id.btnLogin).performClick();
    }

    @Test
    public void launcherShowsTheSignInScreen() {
        for (int id : new int[] {R.id.etUser, R.id.etPass, R.id.btnLogin, R.id.tvError, R.id.tvVersion,
                R.id.btnFacebook, R.id.btnGoogle}) {
            assertNotNull(activity.findViewById(id));
        }
        assertEquals("v1.2.19", view(R.id.tvVersion).getText().toString());
        // The error line starts hidden and appears only after a failed sign-in.
        assertEquals(View.GONE, view(R.id.tvError).getVisibility());
    }

    /** Picks 15 March 2004 for student 1001 in the date dialog and taps Login. */
    private void signInWithThePickedDate() throws Exception {
        ((EditText) view(R.id.etUser)).setText("1001");
        // Tapping the date-of-birth field opens a DatePickerDialog instead of taking typed input.
        view(R.id.etPass).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March and the field should read "15-03-2004".
        dialog.updateDate(2004, 2, 15);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15-03-2004", view(R.id.etPass).getText().toString());

        view(R.id.btnLogin).performClick();
        // The activity finishing means the sign-in succeeded and the next screen was started.
        waitFor(activity::isFinishing);
    }

    @Test
    public void signInWithThePickedDateOpensTheMainScreen() throws Exception {
        signInWithThePickedDate();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity reads these three extras for its header.
        assertEquals("1001", next.getStringExtra("user_id"));
        assertEquals("Ananya Mondal", next.getStringExtra("name"));
        assertEquals("https://college.example/photos/1001.png", next.getStringExtra("profile_image"));
        // The list screens read student_id or user_id from this same "session" file.
        SharedPreferences session = activity.getSharedPreferences("session", Context.MODE_PRIVATE);
        assertEquals("1001", session.getString("user_id", null));
        assertEquals("1001", session.getString("student_id", null));
        assertEquals("Ananya Mondal", session.getString("name", null));
        assertEquals("https://college.example/photos/1001.png", session.getString("profile_image", null));
        assertEquals("UG", session.getString("program_category", null));
        assertTrue(new AuthManager(activity).hasToken());
    }

    @Test
    @Config(qualifiers = "bn")
    public void pickedDateKeepsLatinDigitsUnderALocaleWithItsOwn() throws Exception {
        signInWithThePickedDate();
    }

    @Test
    public void refusedOrImpossibleSignInShowsWhy() throws Exception {
        // An empty date of birth is rejected before any request, so the error is visible at once
        // without waiting.
        login("1001", "");
        assertEquals("Enter ID and DOB (DD-MM-YYYY)", view(R.id.tvError).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.tvError).getVisibility());

        // The server refuses a date one day off, and waitFor lets its answer arrive before the
        // message is read.
        login("1001", "16-03-2004");
        waitFor(() -> view(R.id.tvError).getVisibility() == View.VISIBLE);
        assertEquals("Invalid student ID or date of birth", view(R.id.tvError).getText().toString());

        // With the server stopped, the network failure gets its own message. The finally block
        // restarts the server so that later tests can reach it.
        ApiServer.stop();
        try {
            login("1001", "15-03-2004");
            waitFor(() -> view(R.id.tvError).getVisibility() == View.VISIBLE);
            assertEquals("Unable to login. Please try again.", view(R.id.tvError).getText().toString());
        } finally {
            ApiServer.start();
        }
        // None of the three failures finishes the activity, so the student stays on the sign-in
        // screen.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void socialButtonsOpenTheirPages() {
        // Each social button starts a view intent whose data is that page's address.
        view(R.id.btnFacebook).performClick();
        assertEquals("https://www.facebook.com/examplecollege",
                shadowOf(activity).getNextStartedActivity().getDataString());
        view(R.id.btnGoogle).performClick();
        // btnGoogle starts an ACTION_VIEW intent for a channel page.
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("https://www.whatsapp.com/channel/EXAMPLE_CHANNEL_ID", whatsapp.getDataString());
    }
}
