/*
 * Binds a list of FontItem rows to RecyclerView rows inflated from item_font, each showing its
 * text in tv_font; a tap passes that row's text to the FontClickListener given at construction,
 * which copies it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sheldrik.fmstatussaver1.R;

import java.util.ArrayList;

/**
 * One text row per styled version of the input. Tapping a row hands its text to the listener.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    public Context context;
    /**
     * The caller's list itself is kept, so later changes to it show once the RecyclerView is told
     * of them.
     */
    public ArrayList<FontItem> fontItems;
    public FontClickListener clickListener;

    public FontAdapter(Context context, ArrayList<FontItem> fontItems, FontClickListener clickListener) {
        this.context = context;
        this.fontItems = fontItems;
        this.clickListener = clickListener;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        final String fontText = fontItems.get(position).fontText;
        holder.fontTextView.setText(fontText);
        // The listener is set again on every bind, so a recycled holder copies the text of the
        // position it now shows, not its old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onFontClicked(fontText);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontItems.size();
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView fontTextView;

        public FontViewHolder(View itemView) {
            super(itemView);
            fontTextView = itemView.findViewById(R.id.tv_font);
        }
    }
}
