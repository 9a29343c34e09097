// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView): a scrolling list that
// makes and binds one row per adapter item when the adapter is set or tells of a change. Rows are not
// recycled; when the adapter's item count no longer matches the rows (its list changed), the rows are
// made again when the list is next measured.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends FrameLayout {

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView list;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Tells the list showing this adapter that its items changed: the rows are made again. */
        public final void notifyDataSetChanged() {
            if (list != null) {
                list.fill();
            }
        }

        /** Makes and binds the row of one item, inside rows. */
        View makeRow(ViewGroup rows, int position) {
            VH holder = onCreateViewHolder(rows, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    private LayoutManager layoutManager;
    private Adapter<?> adapter;
    private LinearLayout rows;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.list = this;
        }
        fill();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null && rows != null && rows.getChildCount() != adapter.getItemCount()) {
            fill();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Replaces the rows with one per adapter item, in the layout manager's direction and order. */
    void fill() {
        removeAllViews();
        rows = null;
        if (adapter == null) {
            return;
        }
        boolean horizontal = false;
        boolean reverse = false;
        if (layoutManager instanceof LinearLayoutManager) {
            horizontal = ((LinearLayoutManager) layoutManager).orientation == LinearLayoutManager.HORIZONTAL;
            reverse = ((LinearLayoutManager) layoutManager).reverse;
        }
        FrameLayout scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        rows = new LinearLayout(getContext());
        rows.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int position = reverse ? count - 1 - i : i;
            View row = adapter.makeRow(rows, position);
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            if (row.getLayoutParams() == null) {
                row.setLayoutParams(horizontal
                        ? new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                        : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            rows.addView(row);
        }
        scroller.addView(rows, horizontal
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
