// Stand-in for com.google.android.material.tabs.TabLayout (Material Components), under the names the
// status screen uses: a row of tabs showing custom views; tapping a tab selects it and tells the
// listeners in f0, and h(TabLayout) selects the tab of the page a ViewPager shows.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {

    /** Told when a tab gets selected, loses selection, or is selected again. */
    public interface d {
        void onTabSelected(g tab);

        void onTabUnselected(g tab);

        void onTabReselected(g tab);
    }

    /** One tab: its custom view e shown inside its own tab view; d is its position once added. */
    public static class g {
        public View e;
        public int d = -1;
        final FrameLayout view;

        g(final TabLayout parent) {
            view = new FrameLayout(parent.getContext());
            view.setClickable(true);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.select(g.this);
                }
            });
        }

        /** Puts the custom view e into this tab's view. */
        public void b() {
            view.removeAllViews();
            if (e != null) {
                if (e.getParent() instanceof ViewGroup) {
                    ((ViewGroup) e.getParent()).removeView(e);
                }
                view.addView(e, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
    }

    /** Selects the tab of each page the pager shows. */
    public static class h implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public h(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < tabLayout.t.size() && tabLayout.t.get(position) != tabLayout.selected) {
                tabLayout.select(tabLayout.t.get(position));
            }
        }
    }

    /** The tabs, in order. */
    public final ArrayList<g> t = new ArrayList<>();
    /** The tab-selected listeners. */
    public final ArrayList<d> f0 = new ArrayList<>();

    private g selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** A new tab, not yet added. */
    public g h() {
        return new g(this);
    }

    /** Adds tab at the end, selecting it when setSelected. */
    public void a(g tab, boolean setSelected) {
        tab.d = t.size();
        t.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.view.setAlpha(0.5f);
        if (setSelected) {
            select(tab);
        }
    }

    public int getTabCount() {
        return t.size();
    }

    void select(g tab) {
        g old = selected;
        if (old == tab) {
            for (d listener : new ArrayList<>(f0)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        for (g each : t) {
            each.view.setSelected(each == tab);
            each.view.setAlpha(each == tab ? 1f : 0.5f);
        }
        if (old != null) {
            for (d listener : new ArrayList<>(f0)) {
                listener.onTabUnselected(old);
            }
        }
        for (d listener : new ArrayList<>(f0)) {
            listener.onTabSelected(tab);
        }
    }
}
