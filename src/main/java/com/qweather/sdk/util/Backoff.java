/*
 * Tracks request errors and turns them into a time before which requests are refused: handleError
 * counts and sets the deadline, available compares the clock with it, and reset clears both. The
 * deadline is static and volatile, so every Backoff instance shares it, while each instance keeps
 * its own error count.
 */
package com.qweather.sdk.util;

import android.util.Log;

/**
 * 回退原理：
 * 错误次数不超过 66 次时不限制请求；
 * 从第 67 次起，依次等待 2、4、8、16、32、64、128、256、512、1024、2048、4096 秒，之后每次等待 7200 秒。
 * 调用 reset() 后错误次数归 0，限制解除。
 */
public class Backoff {

    public int errorCount;

    public boolean logEnabled;

    /**
     * 下一次能重试的时间戳（毫秒单位）
     */
    public static volatile long nextAllowedTime = Long.MIN_VALUE;

    /**
     * 限制时长（秒）2、4、8、16、32、64、128、256、512、1024、2048、4096、7200
     */
    public final int[] delaysSeconds = new int[]{2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 4096, 7200};

    public Backoff() {
        this.errorCount = 0;
        this.logEnabled = false;
    }

    /**
     * 是否打印 Backoff 的执行日志（默认关）
     *
     * @param logEnable true 打印日志
     */
    public void setLogEnable(boolean logEnable) {
        this.logEnabled = logEnable;
    }

    /**
     * 遇到错误时
     */
    public void handleError() {
        // 错误次数＋1
        errorCount++;
        // This count is logged on every error, whether or not logEnabled is set.
        Log.i("Backoff", "错误次数 errorCount = " + errorCount);
        // 错误次数大于 66 次时设置回退时间，否则不设置回退时间，继续请求
        int index = 66;
        if (errorCount <= index) {
            if (logEnabled) {
                Log.i("Backoff", "错误次数：" + errorCount + " < 最小错误次数 66");
            }
        } else {
            // Error 67 maps to index 0 (2 s), 68 to index 1 (4 s), and so on; from error 79 on,
            // the index clamps to the last entry, 7200 s.
            index = errorCount - 67;
            if (index < 0) {
                index = -1;
            } else {
                if (index >= delaysSeconds.length) {
                    index = delaysSeconds.length - 1;
                }
                index = delaysSeconds[index];
            }
            // The index now holds seconds, e.g. error 69 gives 8 s, so requests are blocked until
            // 8000 ms past now; each later error measures from the current time, not from the old
            // deadline.
            nextAllowedTime = index * 1000L + System.currentTimeMillis();
            if (logEnabled) {
                Log.i("Backoff", "错误次数：" + errorCount + " > 最小错误次数 66，等待时间：" + index + "秒，" + nextAllowedTime);
            }
        }
    }

    /**
     * 是否真的可以请求
     *
     * @return false：禁止请求，否则允许请求
     */
    public boolean available() {
        // The comparison is strict, so at exactly the deadline millisecond requests stay refused;
        // with the Long.MIN_VALUE start any clock reading passes.
        if (System.currentTimeMillis() > nextAllowedTime) {
            if (logEnabled) {
                Log.i("Backoff", "可否请求：true，错误次数：" + errorCount + "，限制时间：null");
            }
            return true;
        } else {
            if (logEnabled) {
                Log.i("Backoff", "可否请求：false，错误次数：" + errorCount + "，限制时间：" + nextAllowedTime);
            }
            return false;
        }
    }

    public void reset() {
        if (logEnabled) {
            Log.i("Backoff", "重置");
        }
        // Restoring Long.MIN_VALUE lifts the block for all instances at once, since the field is
        // static.
        nextAllowedTime = Long.MIN_VALUE;
        errorCount = 0;
    }
}
