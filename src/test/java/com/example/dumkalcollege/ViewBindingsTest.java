/*
 * One Robolectric test inflates nine generated view-binding classes through a LayoutInflater
 * wrapped in the app theme. A layout whose views no longer match its binding class therefore fails
 * here rather than on a screen at run time.
 */
package com.example.dumkalcollege;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.example.dumkalcollege.databinding.FragmentProfileBinding;
import com.example.dumkalcollege.databinding.FragmentResultBinding;
import com.example.dumkalcollege.databinding.FragmentSettingsBinding;
import com.example.dumkalcollege.databinding.ItemBookIssueBinding;
import com.example.dumkalcollege.databinding.ItemFeeBinding;
import com.example.dumkalcollege.databinding.ItemGradeBinding;
import com.example.dumkalcollege.databinding.ItemNoticeBinding;
import com.example.dumkalcollege.databinding.ItemSliderBinding;
import com.example.dumkalcollege.databinding.NavHeaderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /** Each inflate binds every view of its layout, or throws naming the first one missing. */
    @Test
    public void everyBindingInflatesItsLayout() {
        // Wrapping the application in Theme_DumkalCollege lets the layouts' theme attribute
        // references resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_DumkalCollege));
        // Only the bindings listed below are covered, so a new layout needs its own line here to
        // be checked.
        assertNotNull(FragmentProfileBinding.inflate(inflater).getRoot());
        assertNotNull(FragmentResultBinding.inflate(inflater).getRoot());
        assertNotNull(FragmentSettingsBinding.inflate(inflater).getRoot());
        assertNotNull(ItemBookIssueBinding.inflate(inflater).getRoot());
        assertNotNull(ItemFeeBinding.inflate(inflater).getRoot());
        assertNotNull(ItemGradeBinding.inflate(inflater).getRoot());
        assertNotNull(ItemNoticeBinding.inflate(inflater).getRoot());
        assertNotNull(ItemSliderBinding.inflate(inflater).getRoot());
        assertNotNull(NavHeaderBinding.inflate(inflater).getRoot());
    }
}
