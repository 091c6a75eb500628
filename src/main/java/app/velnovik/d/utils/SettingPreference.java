/*
 * Reads and writes numbered settings in the private "setting" SharedPreferences file, each stored
 * under the key "slot" followed by its number. getSetting builds a fresh array of all 33 values
 * and substitutes DEFAULTS wherever nothing is stored. Each update method writes one fixed slot.
 */
package app.velnovik.d.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The driver's settings, kept as numbered string slots:
 * 0 autobid "ON"/"OFF", 1 price ceiling ("Unlimited" or a number), 2 taking orders "ON"/"OFF",
 * 3 busy "ON"/"OFF", 4 order taken by autobid "1"/"0", 5 ready for the next order "1"/"0",
 * 11 maps key, 13 floating bubble "ON"/"OFF", 17 order-info card dismissed "1",
 * 21 gender filter "1"/"0", 23 and 24 last latitude and longitude, 25 service fee,
 * 26 "0" posts location fixes, 27 "1" tells the customer at once that the offer arrived,
 * 30 last rejected order, 31 rejection set "1", 32 push service "Firebase" or "Onesignal".
 */
public class SettingPreference {

    /**
     * Slot numbers run from 0 to 32. getSetting's array has this length, so an index of 33 or more
     * is out of range.
     */
    private static final int SLOTS = 33;
    private static final String[] DEFAULTS = new String[SLOTS];

    static {
        // Filling the array first means no DEFAULTS entry is ever null. The lines below then
        // override the chosen slots.
        java.util.Arrays.fill(DEFAULTS, "");
        DEFAULTS[0] = "OFF";
        DEFAULTS[1] = "Unlimited";
        DEFAULTS[2] = "ON";
        DEFAULTS[3] = "OFF";
        DEFAULTS[4] = "0";
        DEFAULTS[5] = "1";
        DEFAULTS[13] = "OFF";
        DEFAULTS[17] = "0";
        DEFAULTS[21] = "0";
        DEFAULTS[23] = "0";
        DEFAULTS[24] = "0";
        DEFAULTS[25] = "0";
        DEFAULTS[26] = "0";
        DEFAULTS[27] = "0";
        DEFAULTS[31] = "0";
        DEFAULTS[32] = "Firebase";
    }

    private final SharedPreferences pref;

    public SettingPreference(Context context) {
        pref = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    private void update(int slot, String value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // getSetting call right afterwards already sees the new value.
        pref.edit().putString("slot" + slot, value).apply();
    }

    public String[] getSetting() {
        String[] setting = new String[SLOTS];
        for (int i = 0; i < SLOTS; i++) {
            // For example, with nothing stored, setting[0] is "OFF" and setting[32] is "Firebase".
            // After updateAutoBid("ON"), the key "slot0" holds "ON" and setting[0] becomes "ON".
            setting[i] = pref.getString("slot" + i, DEFAULTS[i]);
        }
        return setting;
    }

    public void updateAutoBid(String value) {
        // Stores the value as given, without checking it against "ON" or "OFF".
        update(0, value);
    }

    public void updateNotif(String value) {
        update(2, value);
    }

    public void updateAccept(String value) {
        update(4, value);
    }

    public void UpdateIsReady(String value) {
        update(5, value);
    }

    public void updateFloat(String value) {
        update(13, value);
    }

    public void UpdateNotifOrder(String value) {
        update(17, value);
    }

    public void UpdateIsGender(String value) {
        update(21, value);
    }

    public void updateIdtrans(String value) {
        update(30, value);
    }

    public void updateIsreject(String value) {
        update(31, value);
    }
}
