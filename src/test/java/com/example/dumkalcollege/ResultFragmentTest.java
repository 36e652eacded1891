/*
 * Robolectric tests of the results screen and its GradeAdapter, all signed in as student 1001 by
 * @Before. listedResults opens the results tile and waits for two rows, which
 * listsTheStudentsResults then reads line by line. The chip test binds hand-made Grade objects
 * directly through the adapter without opening any screen. The error case is delegated to
 * AppTestSupport.errorsReplaceTheList.
 */
package com.example.dumkalcollege;

import static com.example.dumkalcollege.AppTestSupport.chip;
import static com.example.dumkalcollege.AppTestSupport.mainScreen;
import static com.example.dumkalcollege.AppTestSupport.openTile;
import static com.example.dumkalcollege.AppTestSupport.text;
import static com.example.dumkalcollege.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultFragmentTest {

    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        main = mainScreen("1001", "15-03-2004");
    }

    /**
     * The count of 2 rows is fixed here, so every test using this helper assumes student 1001 has
     * exactly two results; with any other count the waitFor condition never holds.
     */
    private RecyclerView listedResults() throws Exception {
        RecyclerView list = openTile(main, R.id.grid_results).findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() == 2);
        return list;
    }

    @Test
    public void listsTheStudentsResults() throws Exception {
        RecyclerView list = listedResults();
        assertEquals("Results", text(main.findViewById(R.id.fragment_container), R.id.tv_title));
        View row = list.getChildAt(0);
        // Each row line joins "label: value" pairs with three spaces, a bar and three spaces, and
        // the expected strings must match that spacing exactly.
        assertEquals("Sem 1   |   Year: 2024", text(row, R.id.tvLine1));
        assertEquals("Reg No: R2023-1001   |   Type: Regular", text(row, R.id.tvLine2));
        assertEquals("Name: Ananya Mondal   |   Roll: PHY-23-017", text(row, R.id.tvLine3));
        assertEquals("QUALIFIED", text(row, R.id.tvResultChip));
        assertEquals("SGPA 8.4", text(row, R.id.tvSgpaChip));
        assertEquals("BACKLOG", text(list.getChildAt(1), R.id.tvResultChip));

        // The download button only raises a toast, and the assertion reads the most recent toast
        // Robolectric recorded.
        row.findViewById(R.id.btnDownload).performClick();
        assertEquals("Download not available yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chipFollowsTheResultAndEmptyFieldsShowDashes() {
        // Traced cases for chip selection: "QUALIFIED" gives the success background, lower-case
        // "backlog" shows the match ignores case, "SUPPLEMENTARY" also maps to warning, and an
        // empty result falls to neutral.
        String[] results = {"QUALIFIED", "backlog", "SUPPLEMENTARY", ""};
        int[] chips = {R.drawable.bg_chip_success, R.drawable.bg_chip_warning, R.drawable.bg_chip_warning,
                R.drawable.bg_chip_neutral};
        List<Grade> grades = new ArrayList<>();
        for (int i = 0; i < results.length; i++) {
            Grade g = new Grade();
            g.id = i;
            g.semResult = results[i];
            // Every text field is an empty string, so each bound row checks that blank values show
            // as "—" in tvLine2 and tvLine3.
            g.regno = "";
            g.resultType = "";
            g.name = "";
            g.roll = "";
            grades.add(g);
        }
        GradeAdapter adapter = new GradeAdapter(main);
        adapter.submitList(grades);
        for (int i = 0; i < results.length; i++) {
            // A new holder is created for each position so that no state bound for one case
            // carries into the next; the FrameLayout only serves as the parent handed to the
            // adapter.
            GradeAdapter.GradeVH row = adapter.createViewHolder(new FrameLayout(main), 0);
            adapter.bindViewHolder(row, i);
            assertEquals(chips[i], chip(row.itemView, R.id.tvResultChip));
            assertEquals("Reg No: —   |   Type: —", row.tvLine2.getText().toString());
            assertEquals("Name: —   |   Roll: —", row.tvLine3.getText().toString());
        }
    }

    @Test
    public void errorsReplaceTheList() throws Exception {
        AppTestSupport.errorsReplaceTheList(main, R.id.grid_results, "Network error fetching results");
    }
}
