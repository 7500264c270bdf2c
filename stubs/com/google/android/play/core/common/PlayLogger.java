// Stand-in for Play Core's logger: writes to android.util.Log under the tag PlayCore.
package com.google.android.play.core.common;

import android.util.Log;

import java.util.Locale;

/**
 * Logs prefixed, US-locale formatted messages only when PlayCore info logging is enabled.
 */
public final class PlayLogger {

    public final String prefix;

    public PlayLogger(String prefix) {
        this.prefix = prefix;
    }

    public void log(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, format, args));
        }
    }

    public static String format(String prefix, String format, Object... args) {
        return prefix + " : " + String.format(Locale.US, format, args);
    }
}
