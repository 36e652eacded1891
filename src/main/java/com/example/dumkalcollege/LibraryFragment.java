/*
 * Loads the signed-in student's book issue records from a web API and lists them, with a progress
 * bar while waiting and a text view for errors or no data. The student id comes from the "session"
 * preferences. A GET request then parses the JSON "data" array into BookIssue objects and hands
 * them to BookIssueAdapter. An error, a non-success status or an empty result hides the list and
 * shows the text view instead.
 */
package com.example.dumkalcollege;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.example.dumkalcollege.network.AuthRequests;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * LibraryFragment
 *  - Loads book issue data from PHP API using volley
 */
public class LibraryFragment extends Fragment {

    // ------------------------------ STATE ------------------------------
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView emptyView;
    private BookIssueAdapter adapter;

    /**
     * The student id is appended to this base as the student_id query parameter.
     */
    private static final String LIB_API = "https://campus.example/api/get_bookissue.php";

    // --------------------------- LIFECYCLE -----------------------------
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_library, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        progressBar = v.findViewById(R.id.progress);
        emptyView = v.findViewById(R.id.tv_empty);
        recyclerView = v.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BookIssueAdapter(requireContext());
        recyclerView.setAdapter(adapter);
        
        // Set up click listener for book download buttons
        adapter.setOnBookDownloadClickListener(issue -> {
            // Show a message that download functionality is not available yet
            Toast.makeText(requireContext(), 
                "Download not available yet", 
                Toast.LENGTH_SHORT).show();
        });

        // Session
        String studentId = requireContext().getSharedPreferences("session", Context.MODE_PRIVATE)
                .getString("student_id", null);
        // student_id is read first, and user_id only when it is null or empty; LoginActivity
        // writes the same value under both keys.
        if (TextUtils.isEmpty(studentId)) {
            studentId = requireContext().getSharedPreferences("session", Context.MODE_PRIVATE)
                    .getString("user_id", null);
        }
        // With no id at all, the error is shown and no request is made, so the progress bar is
        // never shown.
        if (TextUtils.isEmpty(studentId)) {
            showError("Missing student ID in session");
            return;
        }
        fetchIssues(studentId);
    }

    // --------------------------- API CALL ------------------------------
    private void fetchIssues(@NonNull String studentId) {
        // Loading stays visible until one of the two callbacks below hides it.
        showLoading(true);
        String url = LIB_API + "?student_id=" + studentId;
        AuthRequests.AuthJsonObjectRequest req = new AuthRequests.AuthJsonObjectRequest(requireContext(),
                Request.Method.GET,
                url,
                null,
                response -> {
                    showLoading(false);
                    try {
                        // The comparison ignores case; a missing status becomes an empty string
                        // and counts as failure, showing the server message or a default.
                        String status = response.optString("status", "");
                        if (!"success".equalsIgnoreCase(status)) {
                            showError(response.optString("message", "Unable to load library data"));
                            return;
                        }
                        // A missing or non-array data field leaves the list empty, which bindList
                        // shows as the empty view.
                        JSONArray data = response.optJSONArray("data");
                        List<BookIssue> list = new ArrayList<>();
                        if (data != null) {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject o = data.optJSONObject(i);
                                // Entries that are not JSON objects are skipped instead of failing
                                // the whole list.
                                if (o == null) continue;
                                BookIssue b = new BookIssue();
                                // optString gives an empty string for absent keys and the number
                                // reads fall back to 0 or 0.0, so a partial record still makes a
                                // row.
                                b.session = o.optString("session");
                                b.year = o.optInt("year", 0);
                                b.studentId = o.optString("student_id");
                                b.accno = o.optString("accno");
                                b.title = o.optString("title");
                                b.dtapp = o.optString("dtapp");
                                // These key spellings must match the server's field names exactly;
                                // a mismatch quietly yields empty values.
                                b.issueType = o.optString("issu_type");
                                b.dateIssue = o.optString("dtisuue");
                                b.dateReturn = o.optString("dtreturn");
                                b.fines = o.optDouble("fines", 0.0);
                                b.fineDiscount = o.optString("fine_discount");
                                b.status = o.optInt("status", 0);
                                b.remark = o.optString("remark");
                                b.returnMessage = o.optString("return_message");
                                list.add(b);
                            }
                        }
                        bindList(list);
                    } catch (Exception ex) {
                        // Any exception while building or binding the list replaces it with this
                        // message.
                        showError("Failed to parse library data");
                    }
                },
                error -> {
                    showLoading(false);
                    showError("Network error fetching library data");
                }
        );
        // getViewLifecycleOwner exists only while the view does, so this call must happen after
        // the view is created.
        AuthRequests.newRequestQueue(requireContext(), getViewLifecycleOwner()).add(req);
    }

    // --------------------------- UI HELPERS ----------------------------
    private void showLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * The progress bar is left alone here, so callers that were loading hide it first.
     */
    private void showError(String msg) {
        emptyView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * An empty result shows emptyView with whatever text it last had: the layout's own text or an
     * earlier error message.
     */
    private void bindList(List<BookIssue> list) {
        if (list == null || list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Submitting an empty list clears rows left from a previous load.
            adapter.submitList(new ArrayList<>());
            return;
        }
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.submitList(list);
    }
}
