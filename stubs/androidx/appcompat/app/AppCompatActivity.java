// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat): a plain Activity that
// owns one FragmentManager for the fragments it hosts.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
