// Stand-in for com.zxy.tiny.callback.FileCallback of the Tiny picture compressor (old two-argument shape).
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile);
}
