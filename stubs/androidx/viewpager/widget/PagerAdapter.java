// Stand-in for androidx.viewpager.widget.PagerAdapter (AndroidX ViewPager): says how many pages there
// are and makes the view of a page when the pager first shows it.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /** The view of the page at position, made once; container is the pager. Null shows an empty page. */
    public abstract View createPageView(ViewGroup container, int position);
}
