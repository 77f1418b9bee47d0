package com.weldazo.maps.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Provides files from the <code>public/</code> folder of the assets as <code>Uri</code>s.
 * <p/>
 * The included <code>toAssetUri()</code> static function can be used to
 * convert a filename to its corresponding <code>Uri</code>.
 */
public class AssetContentProvider extends ContentProvider {

    /**
     * Builds a Uri under this provider's authority. openAssetFile uses only the last path segment,
     * so "a/b.png" opens public/b.png.
     */
    public static Uri toAssetUri(String name) {
        return (Uri.parse("content://com.weldazo.maps.assets/" + name));
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String fileMode)
            throws FileNotFoundException {
        AssetManager assets = getContext().getAssets();
        List<String> segments = uri.getPathSegments();
        // A Uri with no path segments makes get(-1) throw IndexOutOfBoundsException rather than
        // FileNotFoundException.
        String path = segments.get(segments.size() - 1);
        AssetFileDescriptor assetFile = null;

        if (path == null) {
            throw new FileNotFoundException();
        }

        // Only files under assets/public can be reached; the segment is appended as it is.
        path = "public/" + path;

        try {
            // openFd needs the asset stored uncompressed in the package; a compressed asset fails
            // to open here.
            assetFile = assets.openFd(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw new FileNotFoundException(e.getMessage());
        }

        // If opening fails, the error is logged and the caller gets FileNotFoundException.
        return assetFile;
    }

    // remaining content provider methods are stubs
    @Override
    public Cursor query(Uri url, String[] projection, String selection,
                        String[] selectionArgs, String sort) {
        return (null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return (null);
    }

    @Override
    public String getType(Uri uri) {
        return (null);
    }

    @Override
    public int delete(Uri url, String where, String[] whereArgs) {
        return (0);
    }

    @Override
    public int update(Uri uri, ContentValues values, String where,
                      String[] whereArgs) {
        return (0);
    }
}
