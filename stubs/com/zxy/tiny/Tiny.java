// Stand-in for com.zxy.tiny.Tiny, the picture compressor; only what net/AMethod.doFile calls.
// Compresses on the calling thread: decodes the file (downsampled so its longer side is at most
// MAX_SIDE), writes it as JPEG to a new temp file and calls back with that path. If that fails it
// calls back (false, source) so the original file is used.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Tiny {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 76;
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public CompressEngine source(String file) {
        return new CompressEngine(file);
    }

    public static class FileCompressOptions {
    }

    public static class CompressEngine {
        private final String source;

        CompressEngine(String source) {
            this.source = source;
        }

        public FileCompressEngine asFile() {
            return new FileCompressEngine(source);
        }
    }

    public static class FileCompressEngine {
        private final String source;

        FileCompressEngine(String source) {
            this.source = source;
        }

        public FileCompressEngine withOptions(FileCompressOptions options) {
            return this;
        }

        public void compress(FileCallback callback) {
            String out = compress(source);
            callback.callback(out != null, out != null ? out : source);
        }

        private static String compress(String source) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            decode(source, opts);
            opts.inSampleSize = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > MAX_SIDE) {
                opts.inSampleSize *= 2;
            }
            opts.inJustDecodeBounds = false;
            Bitmap bitmap = decode(source, opts);
            if (bitmap == null) {
                return null;
            }
            try {
                File file = File.createTempFile("tiny", ".jpg");
                try (OutputStream os = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                        return null;
                    }
                }
                return file.getAbsolutePath();
            } catch (IOException e) {
                return null;
            } finally {
                bitmap.recycle();
            }
        }

        // decodeStream on our own stream rather than decodeFile, which also runs under Robolectric.
        private static Bitmap decode(String source, BitmapFactory.Options opts) {
            try (InputStream is = new FileInputStream(source)) {
                return BitmapFactory.decodeStream(is, null, opts);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
