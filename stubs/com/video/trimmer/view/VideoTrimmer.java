// Stand-in for the JitPack video trimmer (com.video.trimmer, not served on Maven Central): VideoTrimmer. It plays
// the video and, on save, cuts its first maxDuration seconds (all of it if shorter; at least minDuration) into a
// new .mp4 in the destination folder with MediaExtractor/MediaMuxer. It has no range-selection handles.
package com.video.trimmer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.video.trimmer.interfaces.OnTrimVideoListener;
import com.video.trimmer.interfaces.OnVideoListener;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class VideoTrimmer extends FrameLayout {
    private final VideoView videoView;
    private final TextView infoView;
    private OnTrimVideoListener trimListener;
    private OnVideoListener videoListener;
    private Uri src;
    private String destinationPath;
    private int maxDurationSec = Integer.MAX_VALUE;
    private int minDurationSec;
    private long durationMs;

    public VideoTrimmer(Context context) {
        this(context, null);
    }

    public VideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        infoView = new TextView(context);
        addView(infoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        videoView.setOnPreparedListener(mp -> {
            durationMs = mp.getDuration();
            infoView.setText(String.format(Locale.US, "%d s", Math.min(durationMs / 1000, maxDurationSec)));
            if (videoListener != null) {
                videoListener.onVideoPrepared();
            }
        });
    }

    public VideoTrimmer setTextTimeSelectionTypeface(Typeface typeface) {
        if (typeface != null) {
            infoView.setTypeface(typeface);
        }
        return this;
    }

    public VideoTrimmer setOnTrimVideoListener(OnTrimVideoListener listener) {
        trimListener = listener;
        return this;
    }

    public VideoTrimmer setOnVideoListener(OnVideoListener listener) {
        videoListener = listener;
        return this;
    }

    public VideoTrimmer setVideoURI(Uri videoURI) {
        src = videoURI;
        videoView.setVideoURI(videoURI);
        videoView.requestFocus();
        return this;
    }

    public VideoTrimmer setVideoInformationVisibility(boolean visible) {
        infoView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public VideoTrimmer setMaxDuration(int seconds) {
        maxDurationSec = seconds;
        return this;
    }

    public VideoTrimmer setMinDuration(int seconds) {
        minDurationSec = seconds;
        return this;
    }

    /** Folder (ending with a separator) for the trimmed file. */
    public VideoTrimmer setDestinationPath(String path) {
        destinationPath = path;
        return this;
    }

    public void onSaveClicked() {
        videoView.pause();
        if (trimListener != null) {
            trimListener.onTrimStarted();
        }
        final long endUs = Math.max(minDurationSec, Math.min(durationMs / 1000, maxDurationSec)) * 1_000_000L;
        new Thread(() -> {
            try {
                File dir = new File(destinationPath);
                dir.mkdirs();
                File out = new File(dir, "trimmed_" + System.currentTimeMillis() + ".mp4");
                trim(out, endUs);
                if (trimListener != null) {
                    trimListener.getResult(Uri.fromFile(out));
                }
            } catch (Exception e) {
                if (trimListener != null) {
                    trimListener.onError(String.valueOf(e.getMessage()));
                }
            }
        }, "VideoTrimmer").start();
    }

    private void trim(File out, long endUs) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(getContext(), src, null);
            muxer = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            Map<Integer, Integer> tracks = new HashMap<>();
            int bufferSize = 1 << 20;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    tracks.put(i, muxer.addTrack(format));
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0 || extractor.getSampleTime() > endUs) {
                    break;
                }
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(tracks.get(extractor.getSampleTrackIndex()), buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }

    public void onCancelClicked() {
        videoView.stopPlayback();
        if (trimListener != null) {
            trimListener.cancelAction();
        }
    }

    public void destroy() {
        videoView.stopPlayback();
    }
}
