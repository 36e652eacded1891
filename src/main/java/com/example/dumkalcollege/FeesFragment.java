/*
 * Loads the signed-in student's fee payments and lets the user download a receipt PDF for each
 * one. onViewCreated wires the list, reads the student id from the "session" preferences and calls
 * fetchFees. fetchFees sends an authenticated GET, turns the JSON into Fee objects and passes them
 * to bindList, or passes a message to showError. Download clicks go to startReceiptDownload, which
 * builds the URI and file name and enqueues a DownloadManager request. The views must be set in
 * onViewCreated before any response callback touches them.
 */
package com.example.dumkalcollege;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

public class FeesFragment extends Fragment {

    /**
     * API URL 1: Fee List
     * API URL 2: Receipt Download
     */
    private static final String FEES_API = "https://portal.example/api/get_fees_data.php";
    /**
     * buildReceiptUri adds one record key and, when available, one student key as query
     * parameters.
     */
    private static final String FEES_RECEIPT_URL = "https://portal.example/api/get_fees_receipt.php";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView emptyView;
    private FeeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fees, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progress);
        emptyView = view.findViewById(R.id.tv_empty);
        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is created for each view, and its click listener forwards the clicked Fee
        // to startReceiptDownload.
        adapter = new FeeAdapter(requireContext());
        recyclerView.setAdapter(adapter);

        // Handle download clicks -> download the receipt via DownloadManager
        adapter.setOnFeeDownloadClickListener(fee -> startReceiptDownload(fee));

        // student_id is preferred and user_id is the fallback; TextUtils.isEmpty treats null and
        // "" alike, so an empty student_id also falls through.
        SharedPreferences prefs = requireContext().getSharedPreferences("session", Context.MODE_PRIVATE);
        String uid = prefs.getString("student_id", null);
        if (TextUtils.isEmpty(uid)) {
            uid = prefs.getString("user_id", null);
        }
        // With neither key present, no request is sent and the error text replaces the list.
        if (TextUtils.isEmpty(uid)) {
            showError("Missing student ID in session");
            return;
        }
        fetchFees(uid);
    }

    private void fetchFees(String uid) {
        showLoading(true);
        String url = FEES_API + "?stu_id=" + uid;

        // Both callbacks hide the progress bar before doing anything else, so it does not stay
        // visible after either a reply or an error.
        AuthRequests.AuthJsonObjectRequest req = new AuthRequests.AuthJsonObjectRequest(
                requireContext(),
                Request.Method.GET,
                url,
                null,
                response -> {
                    showLoading(false);
                    try {
                        String status = response.optString("status", "");
                        // Any status other than "success", compared without case, shows the
                        // server's message, or a default text when that key is absent, and binds
                        // no list.
                        if (!"success".equalsIgnoreCase(status)) {
                            String msg = response.optString("message", "Unable to load fees");
                            showError(msg);
                            return;
                        }
                        // A missing or non-array data field leaves the list empty, and bindList
                        // then shows the empty view.
                        JSONArray data = response.optJSONArray("data");
                        List<Fee> list = new ArrayList<>();
                        if (data != null) {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject o = data.optJSONObject(i);
                                if (o == null) continue;
                                Fee f = new Fee();
                                // optString gives an empty string for absent keys, so these fields
                                // are not null when absent; the receipt helpers rely on isEmpty
                                // checks to skip them.
                                f.id = o.optString("id");
                                f.stuId = o.optString("stu_id");
                                f.studentId = o.optString("student_id");
                                f.session = o.optString("session");
                                f.stream = o.optString("stream");
                                // sem arrives as text; safeInt turns "4" into 4, and anything
                                // unparsable, including "", into 0.
                                f.sem = safeInt(o.optString("sem"));
                                f.payDate = o.optString("pay_date");
                                f.year = o.optString("year");
                                f.receiptNo = o.optString("receipt_no");
                                f.orderId = o.optString("order_id");
                                f.txnid = o.optString("txnid");
                                f.bankRef = o.optString("bank_ref");
                                f.payMode = o.optString("paymode");
                                f.paygateway = o.optString("paygateway");
                                f.billType = o.optString("bill_type");
                                f.payStatus = o.optString("pay_status");
                                f.studentName = o.optString("studentname");
                                f.registrationNo = o.optString("registration_no");
                                f.registrationYear = o.optString("registration_year");
                                f.fatherName = o.optString("fathername");
                                f.amount = o.optString("amount");
                                list.add(f);
                            }
                        }
                        bindList(list);
                    } catch (Exception e) {
                        // Any exception while reading the response, including one thrown from
                        // bindList, ends in this message.
                        showError("Failed to parse fees");
                    }
                },
                error -> {
                    showLoading(false);
                    // Timeouts, HTTP failures and lost connections all get the same message.
                    showError("Network error fetching fees");
                }
        );

        // getViewLifecycleOwner throws when the fragment has no view, so fetchFees must run while
        // the view exists.
        AuthRequests.newRequestQueue(requireContext(), getViewLifecycleOwner()).add(req);
    }

    private int safeInt(String s) {
        // parseInt(null) also throws NumberFormatException, so null input gives 0 as well.
        try { return Integer.parseInt(s); } catch (Exception e) { return 0; }
    }

    private void showLoading(boolean b) {
        progressBar.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    private void showError(String msg) {
        emptyView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void bindList(List<Fee> fees) {
        // The empty case still submits a fresh empty list, so rows from an earlier load are
        // cleared.
        if (fees == null || fees.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            adapter.submitList(new ArrayList<>());
            return;
        }
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // submitList diffs against the previous list using FeeAdapter's DIFF before updating rows.
        adapter.submitList(fees);
    }

    private void startReceiptDownload(Fee fee) {
        // A null fee, no usable identifier, or no DownloadManager each end with a short toast and
        // no download.
        if (fee == null) {
            Toast.makeText(requireContext(), "No receipt data", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = buildReceiptUri(fee);
        if (uri == null) {
            Toast.makeText(requireContext(), "Receipt URL unavailable", Toast.LENGTH_SHORT).show();
            return;
        }
        String fileName = inferReceiptFileName(fee);
        DownloadManager dm = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            Toast.makeText(requireContext(), "Download service unavailable", Toast.LENGTH_SHORT).show();
            return;
        }

        // The title prefers "#" plus the receipt number, e.g. "Receipt #R12", and otherwise uses
        // the file name; the notification remains after completion.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle("Receipt " + (fee.receiptNo != null && !fee.receiptNo.isEmpty() ? ("#" + fee.receiptNo) : fileName))
                .setDescription("Downloading...")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true);
        // Attach Authorization header if we have a token
        try {
            // When the token is missing or blank, the request goes out without an Authorization
            // header, and any exception here is swallowed so the download still proceeds.
            AuthManager authManager = new AuthManager(requireContext());
            String token = authManager.getToken();
            if (token != null && !token.trim().isEmpty()) {
                request.addRequestHeader("Authorization", "Bearer " + token);
            }
        } catch (Exception ignore) {}
        // Saves into the app-specific external Downloads folder under the inferred name.
        request.setDestinationInExternalFilesDir(requireContext(), Environment.DIRECTORY_DOWNLOADS, fileName);

        // The id returned by enqueue is discarded, so completion shows only through the system
        // notification.
        dm.enqueue(request);
        Toast.makeText(requireContext(), "Download started", Toast.LENGTH_SHORT).show();
    }

    @Nullable
    private Uri buildReceiptUri(@NonNull Fee fee) {
        if (TextUtils.isEmpty(FEES_RECEIPT_URL)) return null;
        Uri.Builder builder = Uri.parse(FEES_RECEIPT_URL).buildUpon();

        String key = null;
        String value = null;

        // One record key is used, in order order_id, txnid, receipt_no, id; e.g. an empty orderId
        // and txnid "T9" give txnid=T9.
        if (!TextUtils.isEmpty(fee.orderId)) {
            key = "order_id";
            value = fee.orderId;
        } else if (!TextUtils.isEmpty(fee.txnid)) {
            key = "txnid";
            value = fee.txnid;
        } else if (!TextUtils.isEmpty(fee.receiptNo)) {
            key = "receipt_no";
            value = fee.receiptNo;
        } else if (!TextUtils.isEmpty(fee.id)) {
            key = "id";
            value = fee.id;
        }

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return null;
        builder.appendQueryParameter(key, value);

        // Add student identifiers if available
        if (!TextUtils.isEmpty(fee.stuId)) {
            // stu_id wins over student_id; at most one student key is added, and none when both
            // are empty.
            builder.appendQueryParameter("stu_id", fee.stuId);
        } else if (!TextUtils.isEmpty(fee.studentId)) {
            builder.appendQueryParameter("student_id", fee.studentId);
        }

        return builder.build();
    }

    @NonNull
    private String inferReceiptFileName(@NonNull Fee fee) {
        String base = "Receipt_";
        // The file name uses a different order: receipt_no, order_id, txnid, id, then the current
        // time in milliseconds, so a name always exists.
        String id = !TextUtils.isEmpty(fee.receiptNo) ? fee.receiptNo
                : (!TextUtils.isEmpty(fee.orderId) ? fee.orderId
                : (!TextUtils.isEmpty(fee.txnid) ? fee.txnid
                : (!TextUtils.isEmpty(fee.id) ? fee.id : String.valueOf(System.currentTimeMillis()))));
        // sanitize simple filename characters
        String safe = id.replaceAll("[^a-zA-Z0-9._-]", "_");
        // Anything other than letters, digits, dot, underscore and hyphen becomes an underscore
        // earlier in this method, so "A/12 3" yields Receipt_A_12_3.pdf.
        return base + safe + ".pdf";
    }
}
