package com.onesignal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the event that OneSignal hands to a notification service extension when a push arrives.
 */
public class ReceivedEvents {

    public static OSNotificationReceivedEvent of(Context context, JSONObject additionalData) throws JSONException {
        JSONObject custom = new JSONObject().put("i", "n-" + System.nanoTime()).put("a", additionalData);
        JSONObject payload = new JSONObject().put("custom", custom.toString()).put("title", "Velnovik").put("alert", "Pesan");
        OSNotification notification = new OSNotification(payload);
        OSNotificationController controller = new OSNotificationController(context, notification, payload, false, true, System.currentTimeMillis() / 1000);
        return new OSNotificationReceivedEvent(controller, notification);
    }
}
