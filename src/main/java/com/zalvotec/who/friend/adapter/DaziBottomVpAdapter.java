/*
 * Feeds a ViewPager2 from a fixed list of fragments hosted by a parent fragment: the page count is
 * the list size, and each page gets the fragment at its index.
 */
package com.zalvotec.who.friend.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class DaziBottomVpAdapter extends FragmentStateAdapter {
    public static final int stability = 8;
    @NonNull
    public final List<Fragment> fragments;

    public DaziBottomVpAdapter(@NonNull Fragment fragment, @NonNull List<? extends Fragment> fragments) {
        super(fragment);
        // Stores the caller's list itself; the cast only widens the element type.
        this.fragments = (List) fragments;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    @NonNull
    public Fragment createFragment(int index) {
        // Returns the same instance held in the list, so the index must be below the list size.
        return this.fragments.get(index);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
