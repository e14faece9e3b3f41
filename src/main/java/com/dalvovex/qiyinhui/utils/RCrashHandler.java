/*
 * Records uncaught exceptions as a singleton default handler. init stores the context and
 * uploader, remembers the previous default handler and installs itself. On a crash it collects
 * version, stack trace, memory, Build fields and System and Secure settings into one map. It
 * writes that map to a timestamped file in the log directory and passes the same map to the
 * uploader. It then hands the exception to the previous handler. Collection uses the context from
 * init, so init must run before any crash is handled.
 */
package com.dalvovex.qiyinhui.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 崩溃处理：收集崩溃信息写入日志目录，交给上传器，再交回系统处理
 */
public class RCrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Singleton instance; crashLogDir is fixed by the first getInstance call.
     */
    private static RCrashHandler instance;
    private final String crashLogDir;
    private Context mContext;
    private CrashUploader mCrashUploader;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public interface CrashUploader {
        void uploadCrashMessage(ConcurrentHashMap<String, Object> contents);
    }

    private RCrashHandler(String crashLogDir) {
        this.crashLogDir = crashLogDir;
    }

    /**
     * Only the first call's directory is used; later calls get the same instance, whatever
     * directory they pass.
     */
    public static synchronized RCrashHandler getInstance(String crashLogDir) {
        if (instance == null) {
            instance = new RCrashHandler(crashLogDir);
        }
        return instance;
    }

    public void init(Context context, CrashUploader crashUploader) {
        mContext = context;
        mCrashUploader = crashUploader;
        // If this handler is already the default, calling init again keeps the earlier previous
        // handler. Otherwise it would store itself and keep forwarding to itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Collecting, saving and uploading share one try, so a failure in any step skips the later
        // ones but never stops the forwarding below.
        try {
            ConcurrentHashMap<String, Object> contents = collectInfos(ex);
            saveCrashLog(contents);
            if (mCrashUploader != null) {
                mCrashUploader.uploadCrashMessage(contents);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no previous handler, the method simply returns after logging.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private ConcurrentHashMap<String, Object> collectInfos(Throwable ex) throws Exception {
        ConcurrentHashMap<String, Object> contents = new ConcurrentHashMap<>();
        ConcurrentHashMap<String, String> packageInfos = new ConcurrentHashMap<>();
        // getPackageInfo throws if the package is not found; the exception leaves collectInfos,
        // and the caller's catch then skips both the log and the upload.
        PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        // ConcurrentHashMap rejects null values, so a missing versionName is stored as "".
        packageInfos.put("versionName", info.versionName == null ? "" : info.versionName);
        packageInfos.put("versionCode", String.valueOf(info.versionCode));
        contents.put("PACKAGE_INFOS_MAP", packageInfos);

        StringWriter writer = new StringWriter();
        ex.printStackTrace(new PrintWriter(writer));
        contents.put("EXCEPETION_INFOS_STRING", writer.toString());

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // Memory figures come from ActivityManager at crash time, one "name=value" per line.
        contents.put("MEMORY_INFOS_STRING", "availMem=" + memoryInfo.availMem + "\ntotalMem=" + memoryInfo.totalMem
                + "\nthreshold=" + memoryInfo.threshold + "\nlowMemory=" + memoryInfo.lowMemory + "\n");

        ConcurrentHashMap<String, String> builds = new ConcurrentHashMap<>();
        // Build's public fields are read by reflection; null values are skipped, because the map
        // cannot hold them.
        for (Field field : Build.class.getFields()) {
            Object value = field.get(null);
            if (value != null) {
                builds.put(field.getName(), value.toString());
            }
        }
        contents.put("BUILD_INFOS_MAP", builds);
        contents.put("SYSTEM_INFOS_MAP", getSettingInfos(Settings.System.class));
        contents.put("SECURE_INFOS_MAP", getSettingInfos(Settings.Secure.class));
        return contents;
    }

    private ConcurrentHashMap<String, String> getSettingInfos(Class<?> settings) {
        ConcurrentHashMap<String, String> infos = new ConcurrentHashMap<>();
        for (Field field : settings.getFields()) {
            // Only static String fields are kept; each holds a setting key, which is read from the
            // matching Settings table and stored under the field's name.
            if (!Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) {
                continue;
            }
            try {
                String name = (String) field.get(null);
                String value = settings == Settings.System.class
                        ? Settings.System.getString(mContext.getContentResolver(), name)
                        : Settings.Secure.getString(mContext.getContentResolver(), name);
                if (value != null) {
                    infos.put(field.getName(), value);
                }
            } catch (Exception e) {
                // 无权读取的设置项跳过
            }
        }
        return infos;
    }

    private void saveCrashLog(ConcurrentHashMap<String, Object> contents) throws IOException {
        File dir = new File(crashLogDir);
        // If the directory neither exists nor can be created, no file is written, but the caller
        // still uploads.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The name has one-second resolution, for example crash-2024-01-01-12-30-05.log, and
        // FileWriter replaces any file with the same name.
        File file = new File(dir, "crash-" + DateUtils.getCurrentDate("yyyy-MM-dd-HH-mm-ss") + ".log");
        try (FileWriter writer = new FileWriter(file)) {
            // Sections go in a fixed order: package, stack trace, memory, build, system settings,
            // secure settings. Each map entry becomes one "key = value" line.
            writer.write(getInfosStr((ConcurrentHashMap<String, String>) contents.get("PACKAGE_INFOS_MAP")).toString());
            writer.write(String.valueOf(contents.get("EXCEPETION_INFOS_STRING")));
            writer.write(String.valueOf(contents.get("MEMORY_INFOS_STRING")));
            writer.write(getInfosStr((ConcurrentHashMap<String, String>) contents.get("BUILD_INFOS_MAP")).toString());
            writer.write(getInfosStr((ConcurrentHashMap<String, String>) contents.get("SYSTEM_INFOS_MAP")).toString());
            writer.write(getInfosStr((ConcurrentHashMap<String, String>) contents.get("SECURE_INFOS_MAP")).toString());
        }
    }

    /**
     * Entries come out in the map's iteration order, not in insertion order; an empty map gives an
     * empty builder.
     */
    public static StringBuilder getInfosStr(ConcurrentHashMap<String, String> infos) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            builder.append(entry.getKey()).append(" = ").append(entry.getValue()).append("\n");
        }
        return builder;
    }
}
