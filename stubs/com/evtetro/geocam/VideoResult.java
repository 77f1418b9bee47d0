package com.evtetro.geocam;

import java.io.File;

/** Stand-in for the camera library's recorded video: the file it was written to. */
public class VideoResult {
    private final File file;

    VideoResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
