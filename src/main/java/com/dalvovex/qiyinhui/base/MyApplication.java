/*
 * Application entry point that sets up process-wide state at startup: a static instance for
 * getInstance(), the request host, the Dagger component, crash handling, activity tracking, the
 * album picker and a replacement font. attachBaseContext installs MultiDex first, then onCreate
 * runs these steps in a fixed order. A lifecycle callback keeps curActivity pointing at the
 * resumed activity. showDialog() uses it to show a prompt whose confirm button opens
 * LoginActivity.
 */
package com.dalvovex.qiyinhui.base;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.dalvovex.qiyinhui.constant.Constant;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.model.CrashMessage;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.utils.DateUtils;
import com.dalvovex.qiyinhui.utils.FileUtils;
import com.dalvovex.qiyinhui.utils.MediaLoader;
import com.dalvovex.qiyinhui.utils.RCrashHandler;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class MyApplication extends Application {
    String fontPath = "fonts/555.otf";

    /**
     * Set at the start of onCreate; getInstance() returns null before then.
     */
    private static MyApplication mInstance;
    public NotificationManager mNotifyManager;


    /**
     * The resumed activity, or null between a pause and the next resume; only the lifecycle
     * callback below sets it.
     */
    private Activity curActivity;

    public static MyApplication getInstance() {
        return mInstance;
    }
    private QiyinhuiAppComponent qiyinhuiAppComponent;
    private RCrashHandler.CrashUploader mCrashUploader;
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance() already returns this object during the init calls that
        // follow.
        mInstance = this;
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        /* 初始化网络 */
        initNetworkUrl();

        injectComponent();
        /* 初始化崩溃上传 */
        initCrashHandler();
        registerLifecycle();
        initAblum();

        replaceSystemDefaultFont(getApplicationContext(), fontPath);
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("WECHAT_APP_ID");
    }

    public void replaceSystemDefaultFont(Context context, String asset) {
        // Only the MONOSPACE field of Typeface is replaced, so text drawn with the monospace
        // typeface uses the asset font.
        replaceTypefaceField("MONOSPACE", Typeface.createFromAsset(context.getAssets(), asset));
    }

    private void replaceTypefaceField(String fieldName, Object value) {
        try {
            // Reflection on a static field: set(null, value) writes it for the whole process. A
            // missing or inaccessible field only prints a stack trace and leaves the default
            // typeface in place.
            Field defaultField = Typeface.class.getDeclaredField(fieldName);
            defaultField.setAccessible(true);
            defaultField.set(null, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void initAblum() {
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new MediaLoader())
                .setLocale(Locale.getDefault())
                .build());
    }
    /* 注册Activity生命周期的回调，记录当前显示的Activity */
    private void registerLifecycle() {
            this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Resume and pause bracket the foreground activity, so curActivity names the
                    // one the user currently sees.
                    curActivity = activity;
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    curActivity = null;
                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
    }

    /* 初始化崩溃统计 */
    private void initCrashHandler() {
        // RCrashHandler calls this with a map of collected crash data. Each keyed entry is copied
        // into a CrashMessage field, and the map-valued entries are flattened to strings with
        // RCrashHandler.getInfosStr.
        mCrashUploader = new RCrashHandler.CrashUploader() {
            @Override
            public void uploadCrashMessage(ConcurrentHashMap<String, Object> contents) {
                CrashMessage crashMessage = new CrashMessage();
                // 包信息
                ConcurrentHashMap<String, String> packageInfos = (ConcurrentHashMap<String, String>) contents.get("PACKAGE_INFOS_MAP");
                // 日期
                crashMessage.setDate(DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                // 版本号
                String versionName = packageInfos.get("versionName");
                crashMessage.setVersionName(versionName);
                // 内部版本号
                String versionCode = packageInfos.get("versionCode");
                crashMessage.setVersionCode(versionCode);
                // 崩溃信息
                String excepetionInfos = (String) contents.get("EXCEPETION_INFOS_STRING");
                crashMessage.setExceptionInfos(excepetionInfos);
                // 内存信息
                String memoryInfos = (String) contents.get("MEMORY_INFOS_STRING");
                crashMessage.setMemoryInfos(memoryInfos);
                // 设备信息
                ConcurrentHashMap<String, String> builds = (ConcurrentHashMap<String, String>) contents.get("BUILD_INFOS_MAP");
                crashMessage.setDeviceInfos(RCrashHandler.getInfosStr(builds).toString());
                // 系统信息
                ConcurrentHashMap<String, String> systems = (ConcurrentHashMap<String, String>) contents.get("SYSTEM_INFOS_MAP");
                crashMessage.setSystemInfoss(RCrashHandler.getInfosStr(systems).toString());
                // 安全信息
                ConcurrentHashMap<String, String> securities = (ConcurrentHashMap<String, String>) contents.get("SECURE_INFOS_MAP");
                crashMessage.setSecureInfos(RCrashHandler.getInfosStr(securities).toString());
            }
        };
        // Crash logs go to the directory FileUtils.getRootFilePath() + "qiyinhui/crashLog".
        RCrashHandler.getInstance(FileUtils.getRootFilePath() + "qiyinhui/crashLog").init(getApplicationContext(), mCrashUploader);
    }

    /* Dagger注入 */
    private void injectComponent() {
        // Keeps one component built from this application's context.
        qiyinhuiAppComponent = DaggerQiyinhuiAppComponent.builder().contextModule(new ContextModule(this)).build();    }

    /* Dagger注入 */
    public static QiyinhuiAppComponent getAppComponent() {
        // Builds a new component on every call instead of returning the stored
        // qiyinhuiAppComponent, so objects scoped to the component are not shared between calls.
        return DaggerQiyinhuiAppComponent.builder().contextModule(new ContextModule(MyApplication.getInstance())).build();
    }

    /* 初始化网络地址 */
    private void initNetworkUrl() {
        // NETWORKTYPE is set to 12 right before the switch, so the case 12 branch is the one taken
        // here.
        Constant.NETWORKTYPE = 12;
        switch (Constant.NETWORKTYPE) {
            case 9:
                //测试地址
                Constant.REQUSET_HOST = "https://webapi.printhub.example";
                break;
            case 12:
                //正式地址
                Constant.REQUSET_HOST = System.getProperty("qiyinhui.host", "https://webapi.printhub.example");
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes in secondary dex files can be loaded
        // by the time onCreate initializes anything.
        MultiDex.install(base);
    }

    /**
     * 弹出提示框
     */
    public void showDialog(int res){
        // curActivity is used as the dialog's activity, so this is meant to be called while an
        // activity is resumed; the button text and the jump to login are fixed.
        AlertDialogUtil.showComplete(curActivity, res, null, 16, false, true, null, "确定", null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // curActivity is read when the button is clicked, not when the dialog was shown.
                LoginActivity.goToThisActivity(curActivity);
            }
        });
    }
}
