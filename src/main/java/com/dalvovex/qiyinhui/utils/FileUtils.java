/*
 * Gives the app's file root directory and a content or file Uri for a fixed temporary photo file
 * in it.
 */
package com.dalvovex.qiyinhui.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.dalvovex.qiyinhui.base.MyApplication;

import java.io.File;

public class FileUtils {

    /** 应用文件根目录（以/结尾） */
    public static String getRootFilePath() {
        File dir = MyApplication.getInstance().getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so internal app
        // storage is used instead.
        if (dir == null) {
            dir = MyApplication.getInstance().getFilesDir();
        }
        return dir.getAbsolutePath() + "/";
    }

    /** 拍照的临时文件 */
    public static Uri getTempUri(Activity activity) {
        // Every call points at the same temp.jpg, so a new photo overwrites the last one.
        File file = new File(getRootFilePath(), "temp.jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        }
        return Uri.fromFile(file);
    }
}
