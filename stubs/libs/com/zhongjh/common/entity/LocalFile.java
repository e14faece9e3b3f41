// Stand-in for AlbumCameraRecorder (zhongjhATC), which no registry serves; a plain replacement.
package com.zhongjh.common.entity;

/** A chosen file, as a path on this device. */
public class LocalFile {
    private final String path;

    public LocalFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
