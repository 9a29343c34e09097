package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The status screen's pages, in the order of the tab icons: 0 pictures, 1 videos, 2 saved.
 */
public class StatusPagerAdapter extends FragmentPagerAdapter {
    public int pageCount;

    public StatusPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return new StatusFragment(position);
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
