/*
 * Loads the signed-in student's semester results into a list. onViewCreated reads the student id
 * from the "session" preferences and calls fetchResults. fetchResults sends an authenticated GET
 * and parses each object in the response's "data" array into a Grade. bindList then hands the
 * grades to GradeAdapter. The binding from onCreateView is shared state that every helper writes
 * to. The request queue is tied to the view lifecycle, so it stops when the view is destroyed.
 */
package com.example.dumkalcollege;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.example.dumkalcollege.databinding.FragmentResultBinding;
import com.example.dumkalcollege.network.AuthRequests;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the signed-in student's semester results from the results API.
 */
public class ResultFragment extends Fragment {

    /**
     * fetchResults appends the student id to this as a query parameter.
     */
    private static final String RESULT_API = "https://campus.example/api/get_results.php";

    /**
     * Set in onCreateView; showLoading, showError and bindList all write through it, so they only
     * work while the view exists.
     */
    private FragmentResultBinding binding;
    private GradeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentResultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created before fetchResults runs, so bindList always has an adapter to submit to.
        adapter = new GradeAdapter(requireContext());
        binding.recycler.setAdapter(adapter);
        // A grade's download button only shows a toast here.
        adapter.setOnGradeDownloadClickListener(grade ->
                Toast.makeText(requireContext(), "Download not available yet", Toast.LENGTH_SHORT).show());

        // student_id first, then user_id, as the other screens read the session.
        SharedPreferences session = requireContext().getSharedPreferences("session", Context.MODE_PRIVATE);
        String studentId = session.getString("student_id", null);
        if (TextUtils.isEmpty(studentId)) {
            // Falls back to user_id when student_id is absent or empty.
            studentId = session.getString("user_id", null);
        }
        // With neither key set, no request is sent and the message takes the list's place.
        if (TextUtils.isEmpty(studentId)) {
            showError("Missing student ID in session");
            return;
        }
        fetchResults(studentId);
    }

    private void fetchResults(@NonNull String studentId) {
        showLoading(true);
        // For example, id 1001 gives RESULT_API + "?student_id=1001".
        String url = RESULT_API + "?student_id=" + studentId;
        AuthRequests.AuthJsonObjectRequest req = new AuthRequests.AuthJsonObjectRequest(requireContext(),
                Request.Method.GET,
                url,
                null,
                response -> {
                    showLoading(false);
                    try {
                        // The status is compared case-insensitively. A missing status reads as ""
                        // and is treated as a failure, showing the server's message or the
                        // fallback text.
                        if (!"success".equalsIgnoreCase(response.optString("status", ""))) {
                            showError(response.optString("message", "Unable to load results"));
                            return;
                        }
                        JSONArray data = response.optJSONArray("data");
                        List<Grade> list = new ArrayList<>();
                        // A missing "data" array leaves the list empty, and bindList then shows
                        // the empty text.
                        if (data != null) {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject o = data.optJSONObject(i);
                                // Entries that are not JSON objects are skipped rather than
                                // failing the whole list.
                                if (o == null) continue;
                                Grade g = new Grade();
                                // Missing numeric fields become 0 (sgpa becomes 0.0), and missing
                                // text fields become "" through optString.
                                g.id = o.optInt("id", 0);
                                g.studentId = o.optString("student_id");
                                g.sem = o.optInt("sem", 0);
                                g.regno = o.optString("regno");
                                g.year = o.optInt("year", 0);
                                g.regYear = o.optString("reg_year");
                                g.resultType = o.optString("result_type");
                                g.semResult = o.optString("sem_result");
                                g.sgpa = o.optDouble("sgpa", 0.0);
                                g.fa1 = o.optString("fa1");
                                g.fa2 = o.optString("fa2");
                                g.name = o.optString("name");
                                g.roll = o.optString("roll");
                                list.add(g);
                            }
                        }
                        bindList(list);
                    } catch (Exception ex) {
                        showError("Failed to parse results");
                    }
                },
                error -> {
                    showLoading(false);
                    showError("Network error fetching results");
                }
        );
        // Each call makes its own queue, and that queue stops when the fragment's view is
        // destroyed.
        AuthRequests.newRequestQueue(requireContext(), getViewLifecycleOwner()).add(req);
    }

    private void showLoading(boolean loading) {
        binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Leaves the progress bar alone; callers hide it first.
     */
    private void showError(String msg) {
        binding.tvEmpty.setText(msg);
        binding.tvEmpty.setVisibility(View.VISIBLE);
        binding.recycler.setVisibility(View.GONE);
    }

    private void bindList(List<Grade> list) {
        // An empty list shows tvEmpty with whatever text it already holds and clears the adapter,
        // so stale rows are not kept.
        if (list.isEmpty()) {
            binding.recycler.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
            adapter.submitList(new ArrayList<>());
            return;
        }
        binding.tvEmpty.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
        adapter.submitList(list);
    }
}
