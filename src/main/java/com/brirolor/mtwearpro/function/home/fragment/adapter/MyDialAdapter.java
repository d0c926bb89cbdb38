/*
 * Feeds a ViewPager2 with fragments held in memory. A parallel list gives each fragment a long id,
 * so the pager can tell which pages still exist after inserts and removals. The first fragments
 * get their hash codes as ids, and later ones get values from an increasing counter. The add and
 * remove methods change both lists at the same index and return the adapter for chaining. They do
 * not notify the pager.
 */
package com.brirolor.mtwearpro.function.home.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class MyDialAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<Integer> pageIdList = new ArrayList<>();
    /**
     * Must match fragmentList in length and order, because getItemId reads it by position.
     */
    private List<Long> mIds;
    private AtomicLong mAtomicLong;

    public MyDialAdapter(Fragment fragment, List<Fragment> list) {
        super(fragment);
        mIds = new ArrayList<>();
        mAtomicLong = new AtomicLong(0);
        fragmentList.addAll(list);
        for (Fragment fragment1 : list) {
            mIds.add((long) fragment1.hashCode());
        }
    }

    public MyDialAdapter addFragment(Fragment fragment){
        if (fragment != null) {
            fragmentList.add(fragment);
            mIds.add(getAtomicGeneratedId());
        }
        return this;
    }
    public MyDialAdapter addFragment(int position,Fragment fragment){
        // A position equal to the current size appends the fragment at the end. Any other
        // out-of-range position is ignored.
        if (fragment != null && position >= 0 && position <= fragmentList.size()) {
            fragmentList.add(position,fragment);
            mIds.add(position, getAtomicGeneratedId());
        }
        return this;
    }

    public MyDialAdapter removeFragment(int position){
        if (position >= 0 && position < fragmentList.size()) {
            fragmentList.remove(position);
            mIds.remove(position);
        }
        return this;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mIds.get(position);
    }

    /**
     * FragmentStateAdapter uses this check to decide whether a saved fragment's id still matches a
     * page.
     */
    @Override
    public boolean containsItem(long itemId) {
        return mIds.contains(itemId);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    public void setFragmentList(List<Fragment> fragments) {
        fragmentList.clear();
        fragmentList.addAll(fragments);
        notifyDataSetChanged();
    }
    /**
     * The counter starts at 0, so the first generated id is 1, then 2, and so on.
     */
    private long getAtomicGeneratedId() {
        return mAtomicLong.incrementAndGet();
    }

}
