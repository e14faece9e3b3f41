/*
 * Draws a laid-out View into an ARGB_8888 bitmap, which saveViewAsImage passes to
 * ImageSaveUtil.saveAlbum as a PNG at quality 100; bmpToByteArray separately compresses any bitmap
 * into PNG bytes.
 */
package com.dalvovex.qiyinhui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * 把View保存为图片
 */
public class SaveImgUtil {

    public static void saveViewAsImage(View view, Context context) {
        ImageSaveUtil.saveAlbum(context, loadBitmapFromView(view), Bitmap.CompressFormat.PNG, 100, true);
    }

    public static Bitmap loadBitmapFromView(View view) {
        // The view must already be measured and laid out, because a width or height of 0 makes
        // Bitmap.createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after compress has written the pixels into the stream, so the
        // returned bytes stay valid while the bitmap can no longer be used.
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
