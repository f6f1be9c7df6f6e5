/*
 * Returns Settings.Secure.ANDROID_ID, read through the context's content resolver.
 */
package london.secondscreen.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * The id the backend knows this device by.
 */
public class DeviceId {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
