/*
 * Gives a ViewPager2 one page per drawable resource id. Each page inflates item_slider, and its
 * sliderImage shows the id at that position. The list is stored as passed, and getItemCount reads
 * its size on every call.
 */
package com.example.dumkalcollege;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dumkalcollege.databinding.ItemSliderBinding;

import java.util.List;

/**
 * ViewPager2 pages of the home slider: one item_slider page per drawable id.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SlideVH> {

    private final LayoutInflater inflater;
    private final List<Integer> images;

    public SliderAdapter(Context context, List<Integer> images) {
        this.inflater = LayoutInflater.from(context);
        this.images = images;
    }

    @NonNull
    @Override
    public SlideVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SlideVH(ItemSliderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SlideVH holder, int position) {
        // The position indexes the images list directly, so pages follow the list's order.
        holder.binding.sliderImage.setImageResource(images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Keeps the binding so binding a page reuses its views without looking them up again.
     */
    static class SlideVH extends RecyclerView.ViewHolder {
        final ItemSliderBinding binding;

        SlideVH(@NonNull ItemSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
