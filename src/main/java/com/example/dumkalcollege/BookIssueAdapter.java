/*
 * Shows library book issue records in a RecyclerView. ListAdapter diffs each submitted list with
 * DIFF, onCreateViewHolder inflates one row, and onBindViewHolder fills five text views and a
 * status chip. When the row layout has a download button, it passes the clicked record to the
 * listener set through setOnBookDownloadClickListener. The listener field is read at click time,
 * so setting it after rows are bound still takes effect.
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

public class BookIssueAdapter extends ListAdapter<BookIssue, BookIssueAdapter.IssueVH> {
    public interface OnBookDownloadClickListener { void onDownloadClick(BookIssue issue); }

    private final LayoutInflater inflater;
    private OnBookDownloadClickListener listener;

    private static final DiffUtil.ItemCallback<BookIssue> DIFF = new DiffUtil.ItemCallback<BookIssue>() {
        @Override
        public boolean areItemsTheSame(@NonNull BookIssue oldItem, @NonNull BookIssue newItem) {
            // Identity is accession number plus issue date; if either is null on the old item, the
            // rows never match, and DiffUtil treats them as a removal plus an insertion.
            return oldItem.accno != null && oldItem.accno.equals(newItem.accno)
                    && oldItem.dateIssue != null && oldItem.dateIssue.equals(newItem.dateIssue);
        }
        @Override
        public boolean areContentsTheSame(@NonNull BookIssue oldItem, @NonNull BookIssue newItem) {
            // Only return message and return date are compared, so a change to title or fines on
            // the same item does not trigger a rebind.
            return safe(oldItem.returnMessage).equals(safe(newItem.returnMessage))
                    && safe(oldItem.dateReturn).equals(safe(newItem.dateReturn));
        }
    };

    public BookIssueAdapter(Context context) {
        super(DIFF);
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public IssueVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_book_issue, parent, false);
        return new IssueVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull IssueVH holder, int position) {
        BookIssue b = getItem(position);
        holder.tvTitle.setText(b.title != null ? b.title : "—");
        holder.tvLine1.setText("Acc No: " + (b.accno != null ? b.accno : "—")
                + "  •  Session: " + (b.session != null ? b.session : "—"));
        holder.tvLine2.setText("Issued: " + (b.dateIssue != null ? b.dateIssue : "—")
                + "  |  Return: " + (b.dateReturn != null ? b.dateReturn : "—"));
        holder.tvLine3.setText("Type: " + (b.issueType != null ? b.issueType : "—")
                + "  |  Fine: ₹" + b.fines + (b.fineDiscount != null ? (" (Disc " + b.fineDiscount + ")") : ""));
        // A null message shows the dash, which gets the warning chip like any text other than
        // "Returned" compared without case.
        String rm = b.returnMessage != null ? b.returnMessage : "—";
        holder.tvLine4.setText(rm);

        // chip background based on status
        if ("Returned".equalsIgnoreCase(rm)) {
            holder.tvLine4.setBackgroundResource(R.drawable.bg_chip_success);
        } else {
            holder.tvLine4.setBackgroundResource(R.drawable.bg_chip_warning);
        }

        View root = holder.itemView;
        View btn = root.findViewById(R.id.btnDownload);
        if (btn != null) {
            // The lambda captures this position's record b, and each bind replaces the listener,
            // so a recycled row reports the item it currently shows.
            btn.setOnClickListener(v -> { if (listener != null) listener.onDownloadClick(b); });
        }
    }

    public void setOnBookDownloadClickListener(OnBookDownloadClickListener l) {this.listener = l;}

    /**
     * Maps null to an empty string so the content check treats two nulls as equal.
     */
    private static String safe(String s) { return s == null ? "" : s; }

    static class IssueVH extends RecyclerView.ViewHolder {
        TextView tvTitle, tvLine1, tvLine2, tvLine3, tvLine4;
        IssueVH(@NonNull View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvLine1 = v.findViewById(R.id.tvLine1);
            tvLine2 = v.findViewById(R.id.tvLine2);
            tvLine3 = v.findViewById(R.id.tvLine3);
            tvLine4 = v.findViewById(R.id.tvLine4);
        }
    }
}
