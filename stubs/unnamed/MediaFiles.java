// Stand-in for the media-file helper of the camera library (package `unnamed`, not served by any registry):
// MediaFiles lists the files the camera saved (DCIM/Evtetro Camera, newest first) and tells videos from images.
package unnamed;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class MediaFiles {
    public enum Kind { IMAGE, VIDEO, OTHER }

    private MediaFiles() {
    }

    public static ArrayList<File> capturedFiles() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Evtetro Camera");
        File[] files = dir.listFiles(f -> f.isFile() && kindOf(f.getName()) != Kind.OTHER);
        ArrayList<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        list.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return list;
    }

    public static Kind kindOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".mp4") || n.endsWith(".3gp") || n.endsWith(".mkv") || n.endsWith(".webm")) return Kind.VIDEO;
        if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp")) return Kind.IMAGE;
        return Kind.OTHER;
    }
}
