package com.example.dumkalcollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.ApiServer;

/** Starts the stand-in API and signs in through LoginActivity, as a student does. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Runs the main looper, frames included, until the condition holds; Volley and Glide answer on
     * other threads.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("condition not met in time");
    }

    /** Gives a request that is to change nothing time to answer. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(25);
        }
    }

    /** Signs in with a typed date of birth (dd-MM-yyyy) and returns the intent that opens MainActivity. */
    static Intent signIn(String id, String dob) throws Exception {
        ApiServer.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUser)).setText(id);
        ((EditText) login.findViewById(R.id.etPass)).setText(dob);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Signs in and opens the main screen as LoginActivity does. */
    static MainActivity mainScreen(String id, String dob) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(id, dob)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps a dashboard tile and returns the view of the screen it opens. */
    static View openTile(MainActivity main, int tile) {
        main.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
    }

    /**
     * A list screen's error branches: no student id in the session, one the server doesn't know,
     * and no server; each message takes the list's place.
     */
    static void errorsReplaceTheList(MainActivity main, int tile, String networkError) throws Exception {
        session().edit().remove("student_id").remove("user_id").commit();
        assertEquals("Missing student ID in session", text(openTile(main, tile), R.id.tv_empty));
        session().edit().putString("student_id", "9999").commit();
        assertEquals("No student found with ID 9999", answer(main, tile));
        ApiServer.stop();
        try {
            assertEquals(networkError, answer(main, tile));
        } finally {
            ApiServer.start();
        }
    }

    private static String answer(MainActivity main, int tile) throws Exception {
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = openTile(main, tile);
        waitFor(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.recycler).getVisibility());
        return text(screen, R.id.tv_empty);
    }

    static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** The drawable resource a view's background was made from. */
    static int chip(View row, int id) {
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** The stand-in's photos are 64 px wide; the placeholder icon is 48 px. */
    static boolean isPhoto(Drawable drawable) {
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() != 48;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
