/*
 * Puts a tapped font row's text on the system clipboard and confirms it with a long toast.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.belreza.wablankmessage.activitys.StylishFontsActivity;

/**
 * Copies a tapped font row's text to the clipboard.
 */
public class FontClickListener {
    public StylishFontsActivity activity;

    public FontClickListener(StylishFontsActivity activity) {
        this.activity = activity;
    }

    public void onFontClicked(String fontText) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held with this plain text.
        clipboard.setText(fontText);
        Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_LONG).show();
    }
}
