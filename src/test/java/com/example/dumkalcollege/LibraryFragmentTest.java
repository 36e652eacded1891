/*
 * Signs in as student 1002 and opens the library screen from the grid_library tile. The tests
 * check the two issued books' text lines and their status chips: a returned book gets the success
 * background and an unreturned one the warning background. They also check that the download
 * button only shows a toast, and they run the shared error branches with the library's network
 * message.
 */
package com.example.dumkalcollege;

import static com.example.dumkalcollege.AppTestSupport.chip;
import static com.example.dumkalcollege.AppTestSupport.mainScreen;
import static com.example.dumkalcollege.AppTestSupport.openTile;
import static com.example.dumkalcollege.AppTestSupport.text;
import static com.example.dumkalcollege.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {

    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        main = mainScreen("1002", "02-11-2003");
    }

    @Test
    public void listsTheStudentsBookIssuesWithStatusChips() throws Exception {
        RecyclerView list = openTile(main, R.id.grid_library).findViewById(R.id.recycler);
        // Student 1002 has two issues, so two laid-out rows mean the list has loaded.
        waitFor(() -> list.getChildCount() == 2);
        View returned = list.getChildAt(0);
        assertEquals("History of Bengal", text(returned, R.id.tvTitle));
        assertEquals("Acc No: AC-118  •  Session: 2022-23", text(returned, R.id.tvLine1));
        assertEquals("Issued: 2022-10-03  |  Return: 2022-10-17", text(returned, R.id.tvLine2));
        assertEquals("Returned", text(returned, R.id.tvLine4));
        // chip compares the drawable resource the background was created from, not the drawable
        // itself.
        assertEquals(R.drawable.bg_chip_success, chip(returned, R.id.tvLine4));
        View out = list.getChildAt(1);
        assertEquals("Type: Reference  |  Fine: ₹20.0 (Disc 0)", text(out, R.id.tvLine3));
        assertEquals("Not returned", text(out, R.id.tvLine4));
        assertEquals(R.drawable.bg_chip_warning, chip(out, R.id.tvLine4));

        // Library rows have no download yet, and tapping one only shows a toast.
        out.findViewById(R.id.btnDownload).performClick();
        assertEquals("Download not available yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorsReplaceTheList() throws Exception {
        AppTestSupport.errorsReplaceTheList(main, R.id.grid_library, "Network error fetching library data");
    }
}
