// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): ties fragments to the
// activity that hosts them and makes their views with the activity's LayoutInflater.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** Adds the fragment to the activity and returns the view its onCreateView makes (may be null). */
    View addAndCreateView(Fragment fragment, ViewGroup container) {
        fragment.activity = activity;
        return fragment.onCreateView(activity.getLayoutInflater(), container, null);
    }
}
