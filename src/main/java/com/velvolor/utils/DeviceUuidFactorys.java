/*
 * Creates a per-install device UUID once and caches it in a static field and a private preferences
 * file. Construction fills the cache and getDeviceUuid only reads it, so it returns null if no
 * instance has been constructed.
 */
package com.velvolor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备唯一标识：首次由 ANDROID_ID 生成（取不到或是已知的无效值时随机生成），保存在偏好文件里，
 * 之后一直返回同一个值。
 */
public class DeviceUuidFactorys {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /**
     * 部分设备共用的无效 ANDROID_ID
     */
    private static final String INVALID_ANDROID_ID = "9774d56d682e549c";
    /**
     * Shared by all instances; once set, it does not change for the life of the process.
     */
    private static UUID uuid;

    public DeviceUuidFactorys(Activity context) {
        if (uuid == null) {
            // Checked again under the class lock, so two threads constructing at once do not both
            // create and store an id.
            synchronized (DeviceUuidFactorys.class) {
                if (uuid == null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        // A saved id takes precedence; UUID.fromString throws
                        // IllegalArgumentException if the stored value is malformed.
                        uuid = UUID.fromString(id);
                    } else {
                        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        if (androidId != null && !INVALID_ANDROID_ID.equals(androidId)) {
                            // A name-based UUID from the id's UTF-8 bytes, so the same ANDROID_ID
                            // always gives the same UUID.
                            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
                        } else {
                            uuid = UUID.randomUUID();
                        }
                        // commit writes synchronously, so the id is on disk before the constructor
                        // returns.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
                    }
                }
            }
        }
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
