/*
 * Drives the device vibrator for one-shot pulses and parsed waveforms, and cancels them. Every
 * entry point first asks vibrator() for a usable Vibrator and returns quietly without one. API 26
 * and later go through VibrationEffect; older levels use the legacy vibrate calls.
 */
package util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

/**
 * Haptics over the platform Vibrator. A waveform pattern is a comma list of off/on durations in ms.
 */
public class VibrateHelper {
    /**
     * Returns null both when the service is missing and when the device has no vibrator, so
     * callers need only one check.
     */
    private static Vibrator vibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        return vibrator != null && vibrator.hasVibrator() ? vibrator : null;
    }

    public static void cancel(Context context) {
        Vibrator vibrator = vibrator(context);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public static void vibrateOneShot(Context context, int durationMs, int amplitude) {
        Vibrator vibrator = vibrator(context);
        if (vibrator == null || durationMs <= 0) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An amplitude of 0 or below means the platform default; higher values are clamped to
            // 255, so 300 plays as 255.
            int a = amplitude <= 0 ? VibrationEffect.DEFAULT_AMPLITUDE : Math.min(amplitude, 255);
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, a));
        } else {
            vibrator.vibrate(durationMs);
        }
    }

    public static void vibrateWaveform(Context context, String pattern, int repeat) {
        Vibrator vibrator = vibrator(context);
        if (vibrator == null || TextUtils.isEmpty(pattern)) {
            return;
        }
        long[] timings;
        // One part that does not parse, such as the empty middle of "100,,200", abandons the whole
        // pattern without vibrating.
        try {
            String[] parts = pattern.split(",");
            timings = new long[parts.length];
            for (int i = 0; i < parts.length; i++) {
                timings[i] = Long.parseLong(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return;
        }
        // repeat is an index into the pattern, -1 for once
        int r = repeat < timings.length ? repeat : -1;
        // Only a repeat at or past the pattern's end becomes -1; for "0,200,100" a repeat of 3
        // plays the pattern once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, r));
        } else {
            vibrator.vibrate(timings, r);
        }
    }
}
