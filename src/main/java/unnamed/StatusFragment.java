/*
 * Each page reads its files once, in onCreateView, sorts them newest first and adds one row per
 * file to status_list: pictures as sampled images, anything else as a file-name label. On the
 * picture and video pages a tapped row is copied into AppConstants.APP_DIR through saveStatus and
 * copyFile; the saved page's rows do nothing. The kind given at construction picks both the
 * listing and whether rows react to taps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.sheldrik.fmstatussaver1.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One page of the status screen. Pictures and videos list the files of both WhatsApp status
 * folders; saved lists the files in AppConstants.APP_DIR. Tapping a picture or video copies it
 * into APP_DIR. The list is read when the page's view is made.
 */
public class StatusFragment extends Fragment {
    /**
     * StatusPagerAdapter passes its page position as the kind, so these values must stay 0, 1 and
     * 2 in tab order.
     */
    public static final int PICTURES = 0;
    public static final int VIDEOS = 1;
    public static final int SAVED = 2;

    public int kind;
    public LinearLayout listLayout;
    /**
     * Starts empty so it is never null before the view is made; onCreateView replaces it with a
     * fresh listing.
     */
    public List<File> files = new ArrayList<>();

    public StatusFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        listLayout = view.findViewById(R.id.status_list);
        // The folders are read on the calling thread, and the page only refreshes when its view is
        // made again.
        files = listFiles();
        for (File file : files) {
            listLayout.addView(makeRow(inflater.getContext(), file));
        }
        return view;
    }

    /**
     * The files this page shows, newest first. A missing or empty folder gives none.
     */
    public List<File> listFiles() {
        List<File> result = new ArrayList<>();
        if (kind == PICTURES || kind == VIDEOS) {
            for (File dir : AppConstants.getStatusDirs()) {
                File[] children = dir.listFiles();
                // listFiles gives null for a folder that is missing or cannot be read, so that
                // folder is skipped and the other one is still searched.
                if (children == null) {
                    continue;
                }
                for (File child : children) {
                    if (!child.isFile()) {
                        continue;
                    }
                    if (kind == PICTURES ? isPicture(child) : isVideo(child)) {
                        result.add(child);
                    }
                }
            }
        } else if (kind == SAVED && AppConstants.APP_DIR != null) {
            // The saved page takes every plain file, whatever its extension.
            File[] children = new File(AppConstants.APP_DIR).listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isFile()) {
                        result.add(child);
                    }
                }
            }
        }
        Collections.sort(result, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Long.compare avoids the overflow of subtracting; comparing b to a puts newer
                // times first, and equal times fall back to name order, so a.jpg comes before
                // b.jpg.
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
        return result;
    }

    public static boolean isPicture(File file) {
        // Lower-casing makes the check case-blind: IMG.JPG counts as a picture.
        String name = file.getName().toLowerCase();
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }

    public static boolean isVideo(File file) {
        return file.getName().toLowerCase().endsWith(".mp4");
    }

    /**
     * A picture is shown as an image, anything else by its file name.
     */
    public View makeRow(Context context, final File file) {
        float density = context.getResources().getDisplayMetrics().density;
        // 4dp in pixels with rounding: at density 2.0, 4 * 2 + 0.5 = 8.5, cut to 8.
        int margin = (int) (4 * density + 0.5f);
        View row;
        LinearLayout.LayoutParams params;
        if (isPicture(file)) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Bitmap bitmap = decodeSampled(file, 540);
            // A picture that cannot be decoded still gets a row, just with no image.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            imageView.setContentDescription(file.getName());
            row = imageView;
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density + 0.5f));
        } else {
            TextView textView = new TextView(context);
            textView.setText(file.getName());
            textView.setTextColor(Color.parseColor("#212121"));
            textView.setTextSize(16);
            textView.setPadding(margin * 3, margin * 3, margin * 3, margin * 3);
            textView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            row = textView;
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.setMargins(margin, margin, margin, margin);
        row.setLayoutParams(params);
        // Saved files are already in APP_DIR, so only the status pages save on a tap.
        if (kind != SAVED) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveStatus(v.getContext(), file);
                }
            });
        }
        return row;
    }

    /**
     * Decodes the picture scaled down by a power of two to at most about maxWidth pixels wide;
     * null when it cannot be decoded.
     */
    public static Bitmap decodeSampled(File file, int maxWidth) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while one more halving would still leave at least maxWidth
        // pixels: a 2160-wide picture with maxWidth 540 passes at 2 (1080) and 4 (540), stops at 8
        // (270), and decodes 540 wide. A width that could not be read falls below maxWidth, so the
        // size stays 1.
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * Copies the file into APP_DIR (made when missing), keeping its name, and toasts where it went.
     */
    public static void saveStatus(Context context, File file) {
        if (AppConstants.APP_DIR == null) {
            Toast.makeText(context, "Unable to save", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = new File(AppConstants.APP_DIR);
        // The result of mkdirs is not checked; if the folder is still missing, opening the target
        // throws and the catch shows the failure toast.
        dir.mkdirs();
        try {
            // The copy keeps the source name, so saving the same status again writes over the
            // earlier copy.
            copyFile(file, new File(dir, file.getName()));
            Toast.makeText(context, "Saved to " + dir.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "Unable to save", Toast.LENGTH_SHORT).show();
        }
    }

    public static void copyFile(File source, File target) throws IOException {
        InputStream in = new FileInputStream(source);
        // The nested finally blocks close the output before the input, and still close the input
        // when the target cannot be opened.
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int read;
                // read gives -1 at end of stream; only the bytes read this round are written, so a
                // short final block adds no stale bytes.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
