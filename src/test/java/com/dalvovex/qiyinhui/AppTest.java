package com.dalvovex.qiyinhui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.constant.UserPreferences;
import com.dalvovex.qiyinhui.http.HttpCommonInterceptor;
import com.dalvovex.qiyinhui.ui.MainActivity;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers the screen tests share: start a screen as Android does, wait for the server's answers, read the screen. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    /** The app's requests in flight: each runs on Schedulers.io() from its subscribe until it has posted its answer
     *  to the main looper, kept with its io worker (a worker unsubscribed first will deliver nothing). */
    private static final Map<Action0, Scheduler.Worker> REQUESTS = new ConcurrentHashMap<>();

    static {
        // Every Schedulers.io() worker is wrapped so that each action it schedules stays in
        // REQUESTS until it has run. This is how waitFor knows that all server traffic has been
        // answered. It sits in a static block so the hook is in place before any screen
        // subscribes.
        RxJavaHooks.setOnIOScheduler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                // There is one real io worker behind each wrapper. Unsubscribing the wrapper
                // unsubscribes it, which also drops the actions still pending on it.
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        // The immediate form goes through the delayed one so that both forms
                        // record the request.
                        return schedule(action, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
                        // This is an anonymous class, not a lambda, so that `this` in call() is
                        // the same object used as the REQUESTS key. The finally removes the entry
                        // even when the action throws, so a failing request cannot keep inFlight()
                        // true until the timeout.
                        Action0 request = new Action0() {
                            @Override
                            public void call() {
                                try {
                                    action.call();
                                } finally {
                                    REQUESTS.remove(this);
                                }
                            }
                        };
                        // The entry is put before scheduling. If it came after, a fast action
                        // could remove itself first and leave an entry that never goes away.
                        REQUESTS.put(request, worker);
                        return worker.schedule(request, delayTime, unit);
                    }

                    @Override
                    public void unsubscribe() {
                        // Once this worker is unsubscribed, inFlight() stops counting its entries,
                        // even those that were never removed.
                        worker.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return worker.isUnsubscribed();
                    }
                };
            }
        });
    }

    /** Each test starts like a new process: no saved preferences instance, Activity stack, bus, product
     *  selections or token, and MainActivity on its first tab. */
    @Before
    public void freshProcess() throws Exception {
        // The static singletons are reset through reflection. Int fields go to 0 (the first tab)
        // and the others to null, so the next getInstance builds a new one. A renamed field throws
        // NoSuchFieldException here and fails every test.
        for (Object[] f : new Object[][]{{UserPreferences.class, "mInstance"}, {AppManager.class, "instance"},
                {EventBus.class, "defaultInstance"}, {ProductMapManager.class, "map"}, {MainActivity.class, "selectedIndex"}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, field.getType() == int.class ? 0 : null);
        }
        // The token is set to empty rather than null; api() then sends no Authorization header.
        HttpCommonInterceptor.TOKEN = "";
    }

    /** Runs the main looper, while the RxJava io threads talk to the stand-in server, until the condition holds and
     *  every request the app has sent is answered and handled (a screen that loads more than once has all its replies). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // This is a 15-second deadline, measured with nanoTime so that wall-clock changes do not
        // move it.
        long end = System.nanoTime() + 15_000_000_000L;
        while (System.nanoTime() < end) {
            // A second check after idle() is also needed, because handlers run by this idle can
            // send new requests, for example when a screen loads again.
            boolean answered = !inFlight(); // every answer is posted by now, so this idle handles it
            shadowOf(Looper.getMainLooper()).idle();
            if (answered && !inFlight() && condition.getAsBoolean()) {
                return;
            }
            try {
                // The pause gives the io threads time to reach the server instead of spinning the
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // This is reached only on timeout. Only the condition is asserted here, so requests still
        // in flight do not fail the test.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Runs the main looper until every request the app has sent is answered and handled. */
    protected static void waitForReplies() {
        // The condition is always true, so this returns at the first pass that starts and ends
        // with nothing in flight.
        waitFor("every reply", () -> true);
    }

    private static boolean inFlight() {
        // A request whose worker was unsubscribed counts as done even if its entry remains.
        return REQUESTS.values().stream().anyMatch(worker -> !worker.isUnsubscribed());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible. The idle then runs the work they posted;
        // replies from the server still need waitFor.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The Intent that a screen's goToThisActivity(...) builds, e.g. intentOf(() -> X.goToThisActivity(app(), "1")). */
    protected static Intent intentOf(Runnable goToThisActivity) {
        // The Runnable must start an Activity from the application. getNextStartedActivity removes
        // that Intent from the queue and returns null if nothing was started.
        goToThisActivity.run();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next Activity the app started from this one, or null. */
    protected static Intent nextStarted(Activity activity) {
        // Each call takes the Intent off the queue, so a second call returns the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Calls the stand-in server directly (to log in or to see what it now holds); body null = GET. */
    protected static JsonObject api(String path, String body) {
        // AppTestRunner sets the host property; paths are given without a leading slash.
        Request.Builder request = new Request.Builder().url(System.getProperty("qiyinhui.host") + "/" + path);
        // The same token the app uses is sent, and only once one has been set.
        if (HttpCommonInterceptor.TOKEN != null && !HttpCommonInterceptor.TOKEN.isEmpty()) {
            request.header("Authorization", "Bearer " + HttpCommonInterceptor.TOKEN);
        }
        if (body != null) {
            // This is the OkHttp 3 argument order (MediaType first). A null body keeps the request
            // a GET.
            request.post(RequestBody.create(MediaType.parse("application/json"), body));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The reply must parse as a JSON object; anything else throws from Gson.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as the given seed account through the server and keeps the token as LoginActivity does. */
    protected static void loggedInAs(String phone) {
        // The token is cleared first so the login does not go out under the previous account's
        // token.
        HttpCommonInterceptor.TOKEN = "";
        String token = api("api/login", "{\"username\":\"" + phone + "\",\"password\":\"abc12345\"}")
                .getAsJsonObject("data").get("token").getAsString();
        UserPreferences prefs = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.setToken(token);
        prefs.setHasLogin(true);
        // Both the preferences (read by the screens) and the interceptor's static field (sent on
        // each request) must hold the token.
        HttpCommonInterceptor.TOKEN = token;
    }

    protected static String latestToast() {
        // Returns null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown in the view tree. */
    protected static String texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        // The texts are joined with "|" so that assertions can match neighbouring texts in order,
        // e.g. "x3|¥35".
        return String.join("|", out);
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children. Empty TextViews
        // are left out, so no "||" appears.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
