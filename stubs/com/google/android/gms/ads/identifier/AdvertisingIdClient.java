/*
 * Ignores the context and keeps one random UUID per process, whereas the real client queries
 * Google Play services.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

/**
 * Plain stand-in for the advertising-ID service, an ad service that is not part of this code. It
 * gives the device one random ID and keeps it for the life of the process.
 */
public final class AdvertisingIdClient {

    private static String id;

    private AdvertisingIdClient() {}

    public static synchronized Info getAdvertisingIdInfo(Context context) {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
