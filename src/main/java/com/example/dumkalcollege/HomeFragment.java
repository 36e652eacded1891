/*
 * Builds the home screen: an image slider that advances itself every three seconds and a grid of
 * tiles that each open another screen. The slider loop is a Runnable that reposts itself on a
 * main-thread Handler; onDestroyView cancels pending posts and clears viewPager, so a late run
 * stops without rescheduling. Tile clicks replace the fragment in the activity's container and
 * push the change onto the back stack.
 */
package com.example.dumkalcollege;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    ViewPager2 viewPager;
    /**
     * Created in autoSlide on each onCreateView; it runs on the main looper, so the runnable may
     * touch views directly.
     */
    private Handler autoSlideHandler;
    private final Runnable autoSlideRunnable = new Runnable() {
        @Override
        public void run() {
            // After onDestroyView this returns before reposting, which ends the loop.
            if (viewPager == null || viewPager.getAdapter() == null) return;
            int count = viewPager.getAdapter().getItemCount();
            if (count > 0) {
                // With two slides and the current item at 1, next is (1 + 1) % 2 = 0, wrapping
                // back to the first slide.
                int next = (viewPager.getCurrentItem() + 1) % count; // loop
                viewPager.setCurrentItem(next, true);
            }
            // reschedule next slide
            autoSlideHandler.postDelayed(this, 3000);
        }
    };

    // Dashboard grid items
    LinearLayout gridProfile, gridNotice, gridResults, gridReceipt, gridLibrary, gridAttendance, gridDepartment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // -----------------------------
        // ViewPager Slider Setup
        viewPager = view.findViewById(R.id.viewPager);
        // Slide drawables in display order; SliderAdapter receives them together with the context.
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.s1);
        images.add(R.drawable.s2);

        // Pass both context and image list to adapter
        SliderAdapter adapter = new SliderAdapter(getContext(), images);
        viewPager.setAdapter(adapter);
        // The first advance happens 3000 ms after the view is built.
        autoSlide(viewPager);

        // Prevent child views from clipping for smooth scaling
        viewPager.setOffscreenPageLimit(3);
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);

        // Center mode effect (scale + alpha)
        viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Position 0 is the centred page with scale 1.0 and alpha 1.0; a neighbour at ±1
                // gets scale 0.9 and alpha 0.5; at ±2 these fall to 0.8 and 0.0.
                float scale = 0.9f + (1 - Math.abs(position)) * 0.1f;
                page.setScaleY(scale);
                page.setScaleX(scale);

                float alpha = 0.5f + (1 - Math.abs(position)) * 0.5f;
                page.setAlpha(alpha);
            }
        });

        // -----------------------------
        // Grid setup
        gridProfile = view.findViewById(R.id.grid_profile);
        gridNotice = view.findViewById(R.id.grid_notice);
        gridResults = view.findViewById(R.id.grid_results);
        gridReceipt = view.findViewById(R.id.grid_receipt);
        gridLibrary = view.findViewById(R.id.grid_library);
        gridAttendance = view.findViewById(R.id.grid_attendance);
        gridDepartment = view.findViewById(R.id.grid_department);

        // Click listeners to open fragments
        gridProfile.setOnClickListener(v -> openFragment(new ProfileFragment()));
        gridNotice.setOnClickListener(v -> openFragment(new NoticeFragment()));
        gridResults.setOnClickListener(v -> openFragment(new ResultFragment()));
        gridLibrary.setOnClickListener(v -> openFragment(new LibraryFragment()));
        gridReceipt.setOnClickListener(v -> openFragment(new FeesFragment()));
        gridDepartment.setOnClickListener(v -> openFragment(new DepartmentFragment()));
        gridAttendance.setOnClickListener(v -> openFragment(new AttendanceFragment()));

        return view;
    }

    private void autoSlide(ViewPager2 viewPager) {
        autoSlideHandler = new Handler(Looper.getMainLooper());
        autoSlideHandler.postDelayed(autoSlideRunnable, 3000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop auto-sliding when the view is destroyed to avoid leaks/crashes
        if (autoSlideHandler != null) {
            // Passing null removes every pending post on this Handler, including the queued slide.
            autoSlideHandler.removeCallbacksAndMessages(null);
        }
        viewPager = null;
    }

    /**
     * Each click builds a new fragment instance; addToBackStack lets Back restore this home
     * screen, which rebuilds its view and so restarts the slider.
     */
    private void openFragment(Fragment fragment) {
        requireActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
