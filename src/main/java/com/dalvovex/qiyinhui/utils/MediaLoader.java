/*
 * Image loader for the Album picker that draws both picked files and URLs into an ImageView with
 * Glide.
 */
package com.dalvovex.qiyinhui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/**
 * Album 的图片加载（Glide）
 */
public class MediaLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // The file is loaded by its path through the URL overload, so both entry points share one
        // Glide call.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
