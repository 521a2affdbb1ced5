/*
 * Controls the camera torch and keeps at most one blink sequence alive. startFlash first cancels
 * any earlier sequence. It then posts a self-rescheduling runnable to an asynchronous main-looper
 * handler, which alternates on and off phases. The static blink field marks the current sequence.
 * A runnable that finds itself replaced returns at once, so stopFlash or a newer start cuts it off
 * even if one of its posts has already been queued. Every switch goes through setFlashEnabled,
 * which picks the first camera that reports a flash unit.
 */
package ui;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/**
 * Drives the camera torch through {@link CameraManager#setTorchMode}. One blink run at a time:
 * the torch is on for onMs, then off for offMs, count times (Integer.MAX_VALUE runs until a stop).
 * The callers name the same actions several ways (startFlash/startFlashing/startBlinking/play,
 * stopFlash/stopFlashing/stop/release/releaseCamera/refreshState); each form is kept here.
 */
public final class FlashController {

    public static final FlashController INSTANCE = new FlashController();
    public static final FlashController instance = INSTANCE;

    /**
     * The handler and runnable of the current sequence. Both are read and written only under the
     * class lock, so stopFlash removes exactly the posts that startFlash made.
     */
    private static Handler handler;
    private static Runnable blink;

    private FlashController() {
    }

    /** Blinks the torch count times: on for onMs, then off for offMs. Replaces a running blink. */
    public static synchronized void startFlash(int count, long onMs, long offMs, Context context) {
        // Called first, so the torch begins off and the old runnable is unregistered before the
        // new one is installed.
        stopFlash(context);
        // The runnable captures the application context rather than the caller's, so a long or
        // endless blink keeps no reference to an activity.
        final Context appContext = context.getApplicationContext();
        // Asynchronous messages: the blink keeps its timing while the UI waits for a frame.
        final Handler looperHandler = HandlerCompat.createAsync(Looper.getMainLooper());
        // A one-slot array lets the anonymous runnable compare blink against itself; self[0] is
        // filled right after construction.
        final Runnable[] self = new Runnable[1];
        self[0] = new Runnable() {
            private int done;
            private boolean on;

            @Override
            public void run() {
                synchronized (FlashController.class) {
                    // Identity check against the current sequence: after stopFlash or a newer
                    // startFlash, a stale post returns without switching the torch.
                    if (blink != self[0]) {
                        return;
                    }
                    if (!on) {
                        // A cycle counts when its off phase ends. For example, with count 2, on
                        // 100 and off 200, the torch goes on at 0, off at 100 (done 1), on at 300
                        // and off at 400 (done 2). The run at 600 then clears blink and stops. A
                        // count of 0 or less never lights the torch.
                        if (done >= count) {
                            blink = null;
                            return;
                        }
                        on = true;
                        setFlashEnabled(appContext, true);
                        looperHandler.postDelayed(this, onMs);
                    } else {
                        on = false;
                        done++;
                        setFlashEnabled(appContext, false);
                        looperHandler.postDelayed(this, offMs);
                    }
                }
            }
        };
        // Registered before the first post, so the very first run already passes the identity
        // check.
        blink = self[0];
        handler = looperHandler;
        handler.post(blink);
    }

    /**
     * startFlashing, startBlinking and play below are plain aliases of startFlash, so they share
     * its replace-the-running-blink rule.
     */
    public static void startFlashing(int count, long onMs, long offMs, Context context) {
        startFlash(count, onMs, offMs, context);
    }

    public static void startBlinking(int count, long onMs, long offMs, Context context) {
        startFlash(count, onMs, offMs, context);
    }

    /** Blinks until stopped, with the on and off times in milliseconds. */
    public static void play(Context context, int onMs, int offMs) {
        // Integer.MAX_VALUE cycles practically never run out, so in effect only stopFlash or a
        // newer start ends this blink.
        startFlash(Integer.MAX_VALUE, onMs, offMs, context);
    }

    /** Cancels a running blink and turns the torch off. */
    public static synchronized void stopFlash(Context context) {
        if (blink != null) {
            // Removes the pending posts of the current runnable. A run already waiting on the lock
            // still finds blink cleared and returns.
            handler.removeCallbacks(blink);
            blink = null;
        }
        // The torch is switched off even when no blink was running, so every stop alias also works
        // as a plain torch-off.
        setFlashEnabled(context, false);
    }

    public static void stopFlashing(Context context) {
        stopFlash(context);
    }

    public static void stop(Context context) {
        stopFlash(context);
    }

    public static void release(Context context) {
        stopFlash(context);
    }

    public static void releaseCamera(Context context) {
        stopFlash(context);
    }

    public static void refreshState(Context context) {
        stopFlash(context);
    }

    /** Turns the torch on or off at once; does nothing on a device without a flash unit. */
    public static void setFlashEnabled(Context context, boolean enabled) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // The camera id is looked up on every call, so each blink phase queries the camera
            // list again.
            String cameraId = torchCameraId(cameraManager);
            if (cameraId != null) {
                cameraManager.setTorchMode(cameraId, enabled);
            }
        } catch (CameraAccessException e) {
            // The camera is held by another app: the torch cannot be switched now.
        }
    }

    private static String torchCameraId(CameraManager cameraManager) throws CameraAccessException {
        // The first camera whose FLASH_INFO_AVAILABLE is true wins, in the order getCameraIdList
        // returns. A missing key counts as no flash, because Boolean.TRUE.equals(null) is false.
        for (String id : cameraManager.getCameraIdList()) {
            Boolean hasFlash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (Boolean.TRUE.equals(hasFlash)) {
                return id;
            }
        }
        return null;
    }
}
