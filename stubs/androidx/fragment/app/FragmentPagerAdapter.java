// Stand-in for androidx.fragment.app.FragmentPagerAdapter (AndroidX Fragment): a pager adapter whose
// pages are fragments; each page shows the view its fragment's onCreateView makes.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public abstract int getCount();

    @Override
    public View createPageView(ViewGroup container, int position) {
        return fragmentManager.addAndCreateView(getItem(position), container);
    }
}
