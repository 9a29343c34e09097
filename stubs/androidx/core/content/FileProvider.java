// Stand-in for androidx.core.content.FileProvider (AndroidX Core): hands out content:// Uris for the
// app's own files and, as the ContentProvider declared in the manifest, opens those files again for
// the app a Uri was granted to. The Uri path is the file's absolute path; only files under the app's
// files, cache, external files and external cache dirs are served.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FileProvider extends ContentProvider {

    /** Maps the app's files to Uris of one authority and back. */
    public static class UriMapper {
        private final Context context;
        private final String authority;

        UriMapper(Context context, String authority) {
            this.context = context;
            this.authority = authority;
        }

        /** The content Uri of file; IllegalArgumentException when the file is outside the app's dirs. */
        public Uri b(File file) {
            String path = allowedPath(file);
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(path, "/")).build();
        }

        /** The file a Uri of this authority names; IllegalArgumentException when it is not one of the app's. */
        File fileFor(Uri uri) {
            if (!authority.equals(uri.getAuthority()) || uri.getPath() == null) {
                throw new IllegalArgumentException("Not a Uri of " + authority + ": " + uri);
            }
            return new File(allowedPath(new File(uri.getPath())));
        }

        private String allowedPath(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve " + file, e);
            }
            for (String root : roots()) {
                if (path.equals(root) || path.startsWith(root.endsWith("/") ? root : root + "/")) {
                    return path;
                }
            }
            throw new IllegalArgumentException("Not under the app's own dirs: " + path);
        }

        private List<String> roots() {
            List<String> roots = new ArrayList<>();
            for (File dir : new File[] {context.getFilesDir(), context.getCacheDir(),
                    context.getExternalFilesDir(null), context.getExternalCacheDir()}) {
                if (dir != null) {
                    try {
                        roots.add(dir.getCanonicalPath());
                    } catch (IOException ignored) {
                        // a dir that cannot be resolved serves nothing
                    }
                }
            }
            return roots;
        }
    }

    public static UriMapper a(Context context, String authority) {
        return new UriMapper(context, authority);
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        try {
            return new UriMapper(getContext(), uri.getAuthority()).fileFor(uri);
        } catch (IllegalArgumentException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (type != null) {
                return type;
            }
        }
        return "application/octet-stream";
    }

    /** One row with the file's display name and size (the columns asked for, or both). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        if (projection == null) {
            projection = new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        }
        List<String> columns = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (String column : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(column)) {
                columns.add(column);
                values.add(file.getName());
            } else if (OpenableColumns.SIZE.equals(column)) {
                columns.add(column);
                values.add(file.length());
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]), 1);
        cursor.addRow(values.toArray());
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }
}
