/*
 * Lists fee payment records. ListAdapter diffs submitted lists with DIFF. Each row fills three
 * fixed lines, plus up to three optional lines that are set only if the inflated layout contains
 * them. Null string fields print as a dash. A download button, when present, hands the row's Fee
 * to the listener registered with setOnFeeDownloadClickListener, which is read at click time.
 */
package com.example.dumkalcollege;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class FeeAdapter extends ListAdapter<Fee, FeeAdapter.FeeVH> {
    public interface OnFeeDownloadClickListener { void onDownloadClick(Fee fee); }

    private final LayoutInflater inflater;
    private OnFeeDownloadClickListener listener;

    private static final DiffUtil.ItemCallback<Fee> DIFF = new DiffUtil.ItemCallback<Fee>() {
        @Override
        public boolean areItemsTheSame(@NonNull Fee a, @NonNull Fee b) {
            // Rows are matched by id alone, and two records with null ids count as the same item
            // because safeEquals treats null as equal to null.
            return safeEquals(a.id, b.id);
        }
        @Override
        public boolean areContentsTheSame(@NonNull Fee a, @NonNull Fee b) {
            // The content check covers receipt, amount, semester, bill type and pay date; a change
            // only in the txn, order or student fields leaves the old row on screen.
            return safeEquals(a.receiptNo, b.receiptNo)
                    && safeEquals(a.amount, b.amount)
                    && a.sem == b.sem
                    && safeEquals(a.billType, b.billType)
                    && safeEquals(a.payDate, b.payDate);
        }
    };

    public FeeAdapter(Context context) {
        super(DIFF);
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public FeeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_fee, parent, false);
        return new FeeVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FeeVH holder, int position) {
        Fee f = getItem(position);
        String receipt = f.receiptNo != null ? f.receiptNo : "—";
        String bill = f.billType != null ? f.billType : "—";
        String txn = f.txnid != null ? f.txnid : "—";
        String studentId = f.studentId != null ? f.studentId : "—";
        String studName = f.studentName != null ? f.studentName : "—";
        String regNumber = f.registrationNo != null ? f.registrationNo : "—";
        String payDate = f.payDate != null ? f.payDate : "—";
        String amount = f.amount != null ? f.amount : "—";
        String session = f.session != null ? f.session : "—";
        String stream = f.stream != null ? f.stream : "—";
        String payMode = f.payMode != null ? f.payMode : "—";
        String gateway = f.paygateway != null ? f.paygateway : "—";
        String bankRef = f.bankRef != null ? f.bankRef : "—";
        String orderId = f.orderId != null ? f.orderId : "—";
        holder.tvLine1.setText("Txn: " + txn + "  •  Receipt #" + receipt);
        holder.tvLine2.setText("Date: " + payDate + "   |   Amount: ₹" + amount + "   |   Bill: " + bill);
        // Semester is an int and prints directly, so a value that failed to parse upstream shows
        // as 0.
        holder.tvLine3.setText("Reg No: " + regNumber + "   |   Session: " + session + "   |   Stream: " + stream + "   |   Sem: " + f.sem);

        // Bind additional lines if present in layout (optional)
        View root = holder.itemView;
        // Looked up on every bind rather than held in FeeVH; a null result means the layout lacks
        // that line, and it is skipped.
        TextView tvLine4 = root.findViewById(R.id.tvLine4);
        TextView tvLine5 = root.findViewById(R.id.tvLine5);
        TextView tvLine6 = root.findViewById(R.id.tvLine6);
        if (tvLine4 != null) tvLine4.setText("Student: " + studentId + "  •  " + studName);
        if (tvLine5 != null) tvLine5.setText("Order: " + orderId + "  |  Gateway: " + gateway);
        if (tvLine6 != null) tvLine6.setText("Mode: " + payMode + "  |  Bank Ref: " + bankRef);

        View btn = root.findViewById(R.id.btnDownload);
        if (btn != null) {
            // Captures f, the record bound at this position, so a recycled row reports the fee it
            // currently shows.
            btn.setOnClickListener(v -> { if (listener != null) listener.onDownloadClick(f); });
        }
    }

    public void setOnFeeDownloadClickListener(OnFeeDownloadClickListener l) {this.listener = l;}

    private static boolean safeEquals(String a, String b) {
        // null equals only null; otherwise String.equals decides, so ("A", null) gives false.
        return a == null ? b == null : a.equals(b);
    }

    static class FeeVH extends RecyclerView.ViewHolder {
        /**
         * Only the three lines every row layout is expected to have are cached here; the optional
         * ones are found during binding.
         */
        TextView tvLine1, tvLine2, tvLine3;
        FeeVH(@NonNull View v) {
            super(v);
            tvLine1 = v.findViewById(R.id.tvLine1);
            tvLine2 = v.findViewById(R.id.tvLine2);
            tvLine3 = v.findViewById(R.id.tvLine3);
        }
    }
}
