/*
 * Shows Grade records as RecyclerView rows, each with three text lines, a result chip, an SGPA
 * chip and an optional download button. Rows arrive through submitList of the ListAdapter base,
 * and DIFF decides which rows moved or changed, so only those are rebound. A tap on a row's
 * download button goes to whatever listener is set at the moment of the tap.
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

public class GradeAdapter extends ListAdapter<Grade, GradeAdapter.GradeVH> {

    /**
     * Callback for the download button; it receives the Grade bound to that row.
     */
    public interface OnGradeDownloadClickListener {
        void onDownloadClick(Grade grade);
    }

    private OnGradeDownloadClickListener listener;

    private static final DiffUtil.ItemCallback<Grade> DIFF = new DiffUtil.ItemCallback<Grade>() {
        @Override
        public boolean areItemsTheSame(@NonNull Grade a, @NonNull Grade b) {
            // Rows are matched by id alone, so two records that share an id count as one item that
            // may have changed.
            return a.id == b.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Grade a, @NonNull Grade b) {
            // Every field a row shows is compared. sgpa uses ==, so a NaN value never counts as
            // unchanged.
            return a.sem == b.sem &&
                    a.year == b.year &&
                    a.sgpa == b.sgpa &&
                    safeEquals(a.semResult, b.semResult) &&
                    safeEquals(a.fa1, b.fa1) &&
                    safeEquals(a.fa2, b.fa2) &&
                    safeEquals(a.regno, b.regno) &&
                    safeEquals(a.resultType, b.resultType) &&
                    safeEquals(a.name, b.name) &&
                    safeEquals(a.roll, b.roll);
        }
    };

    private final LayoutInflater inf;

    public GradeAdapter(Context context) {
        // DIFF is static and holds no state, so every adapter instance shares it.
        super(DIFF);
        this.inf = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public GradeVH onCreateViewHolder(@NonNull ViewGroup parent, int vType) {
        View v = inf.inflate(R.layout.item_grade, parent, false);
        return new GradeVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GradeVH h, int pos) {
        Grade g = getItem(pos);

        // Line 1
        String line1 = "Sem " + g.sem + "   |   Year: " + g.year;
        h.tvLine1.setText(line1);

        // Line 2
        String regTxt = (g.regno == null || g.regno.isEmpty()) ? "—" : g.regno;
        // Null and empty strings both show a dash, so a row never prints the word null.
        String resTxt = (g.resultType == null || g.resultType.isEmpty()) ? "—" : g.resultType;
        String line2 = "Reg No: " + regTxt + "   |   Type: " + resTxt;
        h.tvLine2.setText(line2);

        // Line 3
        String nameTxt = (g.name == null || g.name.isEmpty()) ? "—" : g.name;
        String rollTxt = (g.roll == null || g.roll.isEmpty()) ? "—" : g.roll;
        String line3 = "Name: " + nameTxt + "   |   Roll: " + rollTxt;
        h.tvLine3.setText(line3);

        // Chips
        TextView tvResultChip = h.itemView.findViewById(R.id.tvResultChip);
        // The chips and the button are looked up on each bind rather than held in GradeVH, so the
        // layout may leave out the button; a missing chip would throw here.
        TextView tvSgpaChip = h.itemView.findViewById(R.id.tvSgpaChip);
        // A null result becomes empty, which shows "N/A" and falls to the neutral colour.
        String result = g.semResult != null ? g.semResult : "";
        tvResultChip.setText(result.isEmpty() ? "N/A" : result);
        // The double is joined by string concatenation, so 8.0 shows as "SGPA 8.0" and 7.25 as
        // "SGPA 7.25".
        tvSgpaChip.setText("SGPA " + g.sgpa);

        // Chip colors: QUALIFIED -> success; SUPPLEMENTARY/BACKLOG -> warning; anything else -> neutral
        if (result.equalsIgnoreCase("QUALIFIED")) {
            // Matching ignores case, so "Qualified" and "QUALIFIED" both get the success
            // background.
            tvResultChip.setBackgroundResource(R.drawable.bg_chip_success);
        } else if (result.equalsIgnoreCase("SUPPLEMENTARY") || result.equalsIgnoreCase("BACKLOG")) {
            tvResultChip.setBackgroundResource(R.drawable.bg_chip_warning);
        } else {
            tvResultChip.setBackgroundResource(R.drawable.bg_chip_neutral);
        }

        View btnDownload = h.itemView.findViewById(R.id.btnDownload);
        if (btnDownload != null) {
            // The lambda captures the Grade of this bind, but listener is read at tap time, so a
            // listener set after binding still gets taps, and with none set the tap does nothing.
            btnDownload.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDownloadClick(g);
                }
            });
        }
    }

    public void setOnGradeDownloadClickListener(OnGradeDownloadClickListener l) {
        this.listener = l;
    }

    static class GradeVH extends RecyclerView.ViewHolder {
        TextView tvLine1, tvLine2, tvLine3;
        GradeVH(@NonNull View v) {
            super(v);
            tvLine1 = v.findViewById(R.id.tvLine1);
            tvLine2 = v.findViewById(R.id.tvLine2);
            tvLine3 = v.findViewById(R.id.tvLine3);
        }
    }

    /**
     * Null-aware equality: two nulls match, and one null never matches a value.
     */
    private static boolean safeEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
