/*
 * Gives the flash tests a fake set of cameras on Robolectric's CameraManager shadow and reads back
 * the torch mode of each one. install has to run before isOn or frontIsOn. Every call looks up the
 * application's CameraManager shadow again, so all methods act on the same system service.
 */
package ui;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

/** Test support: a back camera with a flash unit, and its torch state, on Robolectric's camera shadow. */
public final class Torch {
    /**
     * Id of the camera with a flash; the front camera without a flash uses "1".
     */
    public static final String CAMERA_ID = "0";

    private Torch() {
    }

    /**
     * Shadow.extract returns the Robolectric shadow behind the real CameraManager, which offers
     * addCamera and getTorchMode for tests.
     */
    private static ShadowCameraManager shadow() {
        Context context = RuntimeEnvironment.getApplication();
        return Shadow.extract(context.getSystemService(CameraManager.class));
    }

    /** Adds a front camera without a flash and a back camera with one; the torch starts off. */
    public static void install() throws Exception {
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(front)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
        shadow().addCamera("1", front);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(back)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadow().addCamera(CAMERA_ID, back);
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // Turns off both torches through the real manager, so each id has a recorded state before
        // isOn or frontIsOn reads it.
        manager.setTorchMode(CAMERA_ID, false);
        manager.setTorchMode("1", false);
    }

    public static boolean isOn() {
        return shadow().getTorchMode(CAMERA_ID);
    }

    public static boolean frontIsOn() {
        // Lets the tests check that the front camera, which has no flash, is never switched on.
        return shadow().getTorchMode("1");
    }
}
