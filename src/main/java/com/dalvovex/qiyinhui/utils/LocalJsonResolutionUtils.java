/*
 * Reads a text file from the app's assets as one UTF-8 string.
 */
package com.dalvovex.qiyinhui.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取assets目录下的json文件
 */
public class LocalJsonResolutionUtils {

    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            // readLine drops line endings, so lines are joined with no newline between them; this
            // is harmless for JSON outside string values.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable file gives whatever was read so far, often an empty string,
            // rather than an exception.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
