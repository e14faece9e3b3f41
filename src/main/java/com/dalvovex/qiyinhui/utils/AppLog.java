/*
 * Leveled logging helpers that cut any message longer than num characters into chunks before
 * passing each chunk to a tagged overload. Each method first checks LOG_LEVEL against its own
 * level. LOG_LEVEL is set to ERROR, so the warn, info, debug and verbose methods return without
 * acting. The one-argument e passes its chunks to e(tag, msg), whose body is empty, so no output
 * results.
 */
package com.dalvovex.qiyinhui.utils;

public class AppLog {

    /**
     * Levels rise with verbosity. A method proceeds only when LOG_LEVEL is at least its own level.
     */
    private static final int ERROR = 1;
    private static final int WARN = 2;
    private static final int INFO = 3;
    private static final int DEBUG = 4;
    private static final int VERBOS = 5;

    /**
     * Maximum number of characters per emitted chunk.
     */
    private static int num = 1500;//1500
    /**
     * At ERROR, every gate above ERROR is false and only the error path passes.
     */
    private static int LOG_LEVEL = ERROR;

    /**
     * Default tag for the one-argument overloads. The two-argument overloads use their parameter,
     * which shadows this field.
     */
    private static String tag = "qiyinhui";


    /**
     * Empty body, so the chunks that e(String) hands over here are dropped.
     */
    public static void e(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
        if (LOG_LEVEL >= WARN) {
            if (msg != null) {
                while (msg.length() > num) {
                    String mm = msg.substring(0, num);
                    w(tag, mm);
                    msg = msg.substring(num);
                }
                w(tag, msg);
            }
        }
    }

    public static void i(String tag, String msg) {
        if (LOG_LEVEL >= INFO) {
            if (msg != null) {
                while (msg.length() > num) {
                    String mm = msg.substring(0, num);
                    i(tag, mm);
                    msg = msg.substring(num);
                }
                i(tag, msg);
            }
        }
    }

    public static void d(String tag, String msg) {
        if (LOG_LEVEL >= DEBUG) {
            if (msg != null) {
                while (msg.length() > num) {
                    String mm = msg.substring(0, num);
                    d(tag, mm);
                    msg = msg.substring(num);
                }
                d(tag, msg);
            }
        }
    }

    public static void v(String tag, String msg) {
        if (LOG_LEVEL >= VERBOS) {
            if (msg != null) {
                while (msg.length() > num) {
                    String mm = msg.substring(0, num);
                    v(tag, mm);
                    msg = msg.substring(num);
                }
                v(tag, msg);
            }
        }
    }

    /**
     * Splits msg into num-sized pieces. A 3200-character message sends 1500 and 1500 from the
     * loop, then the remaining 200 after it. A message of exactly 1500 skips the loop and goes out
     * whole, and null sends nothing.
     */
    public static void e(String msg) {
        if (LOG_LEVEL >= ERROR) {
            if (msg != null) {
                while (msg.length() > num) {
                    String mm = msg.substring(0, num);
                    e(tag, mm);
                    msg = msg.substring(num);
                }
                e(tag, msg);
            }
        }
    }

    public static void w(String msg) {
        // With LOG_LEVEL at ERROR, this gate and the ones in i, d and v are false, so these
        // overloads return at once.
        if (LOG_LEVEL >= WARN) {
            if (msg != null) {
                while (msg.length() > num) {
                    String mm = msg.substring(0, num);
                    w(tag, mm);
                    msg = msg.substring(num);
                }
                w(tag, msg);
            }
        }
    }

    public static void i(String msg) {
        if (LOG_LEVEL >= INFO) {
            if (msg != null) {
                while (msg.length() > num) {
                    String mm = msg.substring(0, num);
                    i(tag, mm);
                    msg = msg.substring(num);
                }
                i(tag, msg);
            }
        }
    }

    public static void d(String msg) {
        if (LOG_LEVEL >= DEBUG) {
            if (msg != null) {
                while (msg.length() > num) {
                    String mm = msg.substring(0, num);
                    d(tag, mm);
                    msg = msg.substring(num);
                }
                d(tag, msg);
            }
        }
    }

    public static void v(String msg) {
        if (LOG_LEVEL >= VERBOS) {
            if (msg != null) {
                while (msg.length() > num) {
                    String mm = msg.substring(0, num);
                    v(tag, mm);
                    msg = msg.substring(num);
                }
                v(tag, msg);
            }
        }
    }

}
