/*
 * Signs in as student 1001 before each test and opens the fees screen from the grid_receipt tile.
 * The tests check the text of the listed rows. They check that tapping download gives
 * DownloadManager a request with the right URL, file name and bearer header, and that this URL
 * serves a PDF. They also check how the URL and file name are chosen when a fee lacks an order id,
 * that leaving the screen ends its Volley threads, and the shared error branches.
 */
package com.example.dumkalcollege;

import static com.example.dumkalcollege.AppTestSupport.mainScreen;
import static com.example.dumkalcollege.AppTestSupport.openTile;
import static com.example.dumkalcollege.AppTestSupport.text;
import static com.example.dumkalcollege.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeesFragmentTest {

    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        main = mainScreen("1001", "15-03-2004");
    }

    private RecyclerView listedFees() throws Exception {
        RecyclerView list = openTile(main, R.id.grid_receipt).findViewById(R.id.recycler);
        // The server lists two payments for student 1001, so two laid-out rows mean the list has
        // loaded.
        waitFor(() -> list.getChildCount() == 2);
        return list;
    }

    /** Taps a row's download button and returns the request DownloadManager was given. */
    private ShadowDownloadManager.ShadowRequest download(RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.btnDownload).performClick();
        ShadowDownloadManager manager = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        // The newest request is the last one counted, which is the one the tap just enqueued.
        return shadowOf(manager.getRequest(manager.getRequestCount() - 1));
    }

    @Test
    public void listsTheStudentsPayments() throws Exception {
        RecyclerView list = listedFees();
        View row = list.getChildAt(0);
        assertEquals("Txn: TXN5101  •  Receipt #RC-5101", text(row, R.id.tvLine1));
        assertEquals("Date: 2023-08-02   |   Amount: ₹2500   |   Bill: Admission", text(row, R.id.tvLine2));
        assertEquals("Reg No: R2023-1001   |   Session: 2023-24   |   Stream: Science   |   Sem: 1",
                text(row, R.id.tvLine3));
        assertEquals("Student: 1001  •  Ananya Mondal", text(row, R.id.tvLine4));
        assertEquals("Order: ORD-5101  |  Gateway: Online", text(row, R.id.tvLine5));
        assertEquals("Mode: UPI  |  Bank Ref: BNK5101", text(row, R.id.tvLine6));
        assertEquals("Txn: TXN5102  •  Receipt #RC-5102", text(list.getChildAt(1), R.id.tvLine1));
    }

    @Test
    public void downloadEnqueuesTheReceiptWithTheToken() throws Exception {
        ShadowDownloadManager.ShadowRequest request = download(listedFees(), 1);
        // The toast confirms the download path was taken rather than an error.
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        Uri uri = request.getUri();
        // A fee with an order id is fetched by order_id and stu_id, and the file is named after
        // its receipt number.
        assertEquals("https://portal.example/api/get_fees_receipt.php?order_id=ORD-5102&stu_id=1001", uri.toString());
        assertEquals("Receipt_RC-5102.pdf", request.getDestination().getLastPathSegment());
        String token = new AuthManager(main).getToken();
        assertTrue(request.getRequestHeaders().contains(Pair.create("Authorization", "Bearer " + token)));

        // Calls the receipt URL directly with the same header to check that the server answers it
        // with a PDF.
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(200, connection.getResponseCode());
        assertEquals("application/pdf", connection.getContentType());
        try (InputStream in = connection.getInputStream()) {
            String pdf = new String(in.readAllBytes(), StandardCharsets.US_ASCII);
            assertTrue(pdf.startsWith("%PDF-") && pdf.contains("receipt_no: RC-5102") && pdf.endsWith("%%EOF\n"));
        }
    }

    @Test
    public void receiptUrlAndFileNameFollowTheFeesIdentifiers() throws Exception {
        RecyclerView list = listedFees();
        // txnOnly has no order id, so its URL uses txnid and student_id. The space in "T 1" is
        // encoded as %20, and the "/" and spaces in "A/12 3" become underscores in
        // "Receipt_A_12_3.pdf".
        Fee txnOnly = new Fee();
        txnOnly.id = "7";
        txnOnly.txnid = "T 1";
        txnOnly.receiptNo = "A/12 3";
        txnOnly.studentId = "1001";
        // idOnly has no txnid or receipt number, so its URL uses id with stu_id (1001, not
        // studentId 1002), and the file name falls back to the id, giving "Receipt_8.pdf".
        Fee idOnly = new Fee();
        idOnly.id = "8";
        idOnly.stuId = "1001";
        idOnly.studentId = "1002";
        ((FeeAdapter) list.getAdapter()).submitList(Arrays.asList(txnOnly, idOnly));
        // Waits until the first row shows the new txnid, so the taps below hit the submitted fees
        // and not the loaded ones.
        waitFor(() -> list.getChildCount() == 2 && text(list.getChildAt(0), R.id.tvLine1).contains("T 1"));

        ShadowDownloadManager.ShadowRequest first = download(list, 0);
        assertEquals("https://portal.example/api/get_fees_receipt.php?txnid=T%201&student_id=1001",
                first.getUri().toString());
        assertEquals("Receipt_A_12_3.pdf", first.getDestination().getLastPathSegment());
        ShadowDownloadManager.ShadowRequest second = download(list, 1);
        assertEquals("https://portal.example/api/get_fees_receipt.php?id=8&stu_id=1001", second.getUri().toString());
        assertEquals("Receipt_8.pdf", second.getDestination().getLastPathSegment());
    }

    @Test
    public void leavingTheScreenEndsItsRequestThreads() throws Exception {
        // Two visits each create a queue. Backing out destroys the view, which stops that queue,
        // and waitFor allows for the dispatcher threads ending asynchronously.
        int before = volleyThreads();
        for (int visit = 0; visit < 2; visit++) {
            listedFees();
            main.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> volleyThreads() <= before);
    }

    /**
     * Counts live NetworkDispatcher threads across the whole JVM, not only this screen's.
     */
    private static int volleyThreads() {
        return (int) Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    @Test
    public void errorsReplaceTheList() throws Exception {
        // Fees uses its own wording for the network failure.
        AppTestSupport.errorsReplaceTheList(main, R.id.grid_receipt, "Network error fetching fees");
    }
}
