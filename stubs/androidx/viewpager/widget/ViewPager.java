// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX ViewPager): shows one page of its adapter
// at a time; setCurrentItem changes the page and tells the page-change listeners. No swipe gestures.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    /**
     * This stub's listener has only onPageSelected, unlike the library's OnPageChangeListener,
     * which also declares onPageScrolled and onPageScrollStateChanged.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    /** Page-change listeners; null until the first one is added. */
    private List<OnPageChangeListener> onPageChangeListeners;

    private PagerAdapter adapter;
    private View[] pages = new View[0];
    private int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        this.pages = new View[adapter == null ? 0 : adapter.getCount()];
        this.currentItem = 0;
        show(0);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (onPageChangeListeners == null) {
            onPageChangeListeners = new ArrayList<>();
        }
        onPageChangeListeners.add(listener);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the page at item (kept within the pages there are) and, when it changed, tells the listeners. */
    public void setCurrentItem(int item) {
        if (pages.length == 0) {
            return;
        }
        int position = Math.max(0, Math.min(item, pages.length - 1));
        if (position == currentItem) {
            return;
        }
        currentItem = position;
        show(position);
        if (onPageChangeListeners != null) {
            for (OnPageChangeListener listener : new ArrayList<>(onPageChangeListeners)) {
                listener.onPageSelected(position);
            }
        }
    }

    private void show(int position) {
        if (position >= pages.length) {
            return;
        }
        if (pages[position] == null) {
            View page = adapter.createPageView(this, position);
            if (page != null) {
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            pages[position] = page;
        }
        // Every page made stays a child and is only hidden, unlike the library's ViewPager, which
        // destroys pages beyond its offscreen page limit.
        for (View page : pages) {
            if (page != null) {
                page.setVisibility(page == pages[position] ? VISIBLE : GONE);
            }
        }
    }
}
