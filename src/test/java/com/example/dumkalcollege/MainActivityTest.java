/*
 * Robolectric tests of MainActivity after signing in as student 1001. They cover the dashboard
 * fragment and navigation header it shows, the image slider's timed advance, and the round trip
 * from each dashboard tile to its screen and back. The @Before method builds a fresh activity for
 * every test through AppTestSupport.mainScreen. Every assertion about the current screen goes
 * through shown(), which reads whatever fragment sits in R.id.fragment_container.
 */
package com.example.dumkalcollege;

import static com.example.dumkalcollege.AppTestSupport.isPhoto;
import static com.example.dumkalcollege.AppTestSupport.mainScreen;
import static com.example.dumkalcollege.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reassigned before each test by signInAndOpen, so no test starts from another test's
     * navigation state.
     */
    private MainActivity activity;

    @Before
    public void signInAndOpen() throws Exception {
        activity = mainScreen("1001", "15-03-2004");
    }

    /**
     * Looks the fragment up by container id rather than by tag, so it reports whatever the last
     * executed transaction put there; the tests idle the main looper before calling it.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void showsTheDashboardAndTheSignedInStudent() throws Exception {
        assertTrue(shown() instanceof HomeFragment);
        assertEquals("Ananya Mondal", ((TextView) activity.findViewById(R.id.header_name)).getText().toString());
        assertEquals("ID: 1001", ((TextView) activity.findViewById(R.id.header_email)).getText().toString());
        ImageView photo = activity.findViewById(R.id.header_profile_image);
        waitFor(() -> isPhoto(photo.getDrawable()));
    }

    @Test
    public void sliderAdvancesEveryThreeSecondsAndWraps() {
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        // Worked timing on the paused main looper: after 2900 ms of virtual time the page is still
        // 0, and the next 100 ms reaches 3000 ms and moves it to 1, which pins the period at 3 s
        // to within 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, pager.getCurrentItem());
        // Another 3 s goes past the last of the 2 pages, and the slider wraps back to page 0
        // instead of staying on 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void eachTileOpensItsScreenAndBackReturns() {
        // tiles and screens are paired by index, so a new tile needs its fragment class added at
        // the same position in screens.
        int[] tiles = {R.id.grid_profile, R.id.grid_notice, R.id.grid_results, R.id.grid_library,
                R.id.grid_receipt, R.id.grid_department, R.id.grid_attendance};
        Class<?>[] screens = {ProfileFragment.class, NoticeFragment.class, ResultFragment.class,
                LibraryFragment.class, FeesFragment.class, DepartmentFragment.class, AttendanceFragment.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // Idling runs the work posted by the click, including the fragment change, before
            // shown() is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], shown().getClass());
            // Going back after each tile makes every click start from the dashboard, and the check
            // below confirms that back pops to HomeFragment rather than leaving it.
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown() instanceof HomeFragment);
        }
    }
}
