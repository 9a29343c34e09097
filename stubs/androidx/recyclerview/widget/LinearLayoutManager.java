// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView): tells the
// RecyclerView stand-in to lay its rows out in one line, VERTICAL or HORIZONTAL, optionally reversed.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    final boolean reverse;

    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }
}
