/*
 * Saves a bitmap as a new image in the shared MediaStore image collection and returns its Uri.
 */
package com.dalvovex.qiyinhui.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片到相册
 */
public class ImageSaveUtil {

    public static Uri saveAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        // Any format other than JPEG or PNG is named and typed as webp.
        String suffix = format == Bitmap.CompressFormat.JPEG ? "jpeg" : format == Bitmap.CompressFormat.PNG ? "png" : "webp";
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds plus the suffix, for example
        // "1700000000000.png".
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "." + suffix);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + suffix);
        ContentResolver resolver = context.getContentResolver();
        // insert can return null, in which case nothing is written and null is returned.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream out = resolver.openOutputStream(uri)) {
                bitmap.compress(format, quality, out);
            } catch (IOException e) {
                e.printStackTrace();
                // A write failure also returns null, so a null result means the image was not
                // saved.
                uri = null;
            }
        }
        // With recycle true, the bitmap is recycled even when saving failed, so the caller must
        // not use it afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return uri;
    }
}
