/*
 * Opens an asset, named by the URI's last path segment, as a read-only file descriptor for other
 * apps. On the first request, openFile copies the asset into cache/documents/ in 8 KB chunks and
 * reuses that copy afterwards. getType reports every URI as a PDF. The query, insert, delete and
 * update methods change nothing and return null or 0.
 */
package cz.sysazo.mohas;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves the documents of the app's assets read-only as content://cz.sysazo.mohas/NAME, so that a
 * PDF viewer given the URI (BaseActivity.openPdf) can read them. The asset is copied to the cache
 * once, and the copy is opened.
 */
public class DocumentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // There is nothing to prepare here; the cache copies are made on demand in openFile.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String name = uri.getLastPathSegment();
        File file = new File(getContext().getCacheDir(), "documents/" + name);
        // An existing copy is returned as it is, without being compared to the asset again.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            // Both streams close when the copy ends or fails, before the file is opened for the
            // caller.
            try (InputStream in = getContext().getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } catch (IOException e) {
                // A partial copy is removed so that the next request tries the copy again instead
                // of finding a truncated file.
                file.delete();
                throw new FileNotFoundException(name);
            }
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "application/pdf";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
