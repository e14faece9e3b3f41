/*
 * Adapts Glide to the ImageEngine interface of the album/camera recorder library, so that
 * library's picker loads its images through Glide. Each method builds a Glide request bound to the
 * given context and loads a Uri, a URL string or a drawable resource id into the ImageView. Most
 * methods use asBitmap, which decodes a still image, and loadGifImage uses asGif so that the image
 * animates.
 */
package com.dalvovex.qiyinhui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhongjh.albumcamerarecorder.album.engine.ImageEngine;

public class Glide4Engine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .asBitmap()
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a still bitmap, so a GIF thumbnail shows a single frame.
        Glide.with(context)
                .load(uri)
                .asBitmap()
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // With neither asBitmap nor asGif, Glide chooses the decoding from the source itself.
        Glide.with(context)
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .asGif()
                .into(imageView);
    }

    @Override
    public void loadDrawableImage(Context context, ImageView imageView, int uri) {
        // The int argument is loaded as a drawable resource id.
        Glide.with(context)
                .load(uri)
                .asBitmap()
                .into(imageView);
    }

    @Override
    public void loadUriImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .asBitmap()
                .into(imageView);
    }

    @Override
    public void loadUrlImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(imageView);
    }

    /**
     * Reports to the library that animated GIFs are supported; loadGifImage is the method that
     * plays them.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }

}
