/*
 * Fakes the two OneSignal callbacks the tests need. `of` wraps the given data in a push payload
 * and builds the received event through a notification controller. `open` passes an action tap
 * straight to the opened handler set on OneSignal.
 */
package com.onesignal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds what OneSignal hands to the app when a push arrives, and when its notification is tapped.
 */
public class ReceivedEvents {

    public static OSNotificationReceivedEvent of(Context context, JSONObject additionalData) throws JSONException {
        // nanoTime gives each built event its own notification id. The data goes under "a", and
        // the whole custom object is stored as JSON text.
        JSONObject custom = new JSONObject().put("i", "n-" + System.nanoTime()).put("a", additionalData);
        JSONObject payload = new JSONObject().put("custom", custom.toString()).put("title", "Velnovik").put("alert", "Pesan");
        OSNotification notification = new OSNotification(payload);
        OSNotificationController controller = new OSNotificationController(context, notification, payload, false, true, System.currentTimeMillis() / 1000);
        return new OSNotificationReceivedEvent(controller, notification);
    }

    /** Taps the action button actionId of the last notification, as OneSignal reports it. */
    public static void open(String actionId) throws JSONException {
        OSNotification notification = new OSNotification(new JSONObject().put("custom", new JSONObject().put("i", "n").toString()));
        OneSignal.notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult(notification,
                new OSNotificationAction(OSNotificationAction.ActionType.ActionTaken, actionId)));
    }
}
