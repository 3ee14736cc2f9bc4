// Stand-in for the JPush SDK's JPushInterface (cn.jpush.android; a push service that no registry serves and
// that needs the vendor's servers). No network: the registration id is the system property
// stub.jpush.registration_id when set, otherwise a fixed-format 19-character hex id derived from the
// device's ANDROID_ID and the package name, so one device and app always get the same id.
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class JPushInterface {

    public static final String PROPERTY_REGISTRATION_ID = "stub.jpush.registration_id";

    /**
     * Never empty here, unlike the real SDK, which gives an empty string before registering.
     */
    public static String getRegistrationID(Context context) {
        String fixed = System.getProperty(PROPERTY_REGISTRATION_ID);
        if (fixed != null && !fixed.isEmpty()) {
            return fixed;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = (androidId == null ? "" : androidId) + "/" + context.getPackageName();
        String hex = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        return hex.substring(0, 19);
    }
}
