package com.telnonia.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Telnonia payment SDK (a billing service): the base of the paying screens. It
 * opens the payment screen and hands the stored result to the screen's callbacks.
 */
public class TelnoniaClient extends AppCompatActivity {

    public static String code, amount, reference, status;
    public static String topUpNotif;

    public void startPayment(Context context) {
        context.startActivity(new Intent(context, TelnoniaTransaction.class));
    }

    /** Delivers the stored result: "00" success, "01" pending, "02" or "03" cancelled. */
    public void run(Context context) {
        if (code == null) {
            return;
        }
        String orderId = new com.telnonia.sdk.TelnoniaUtility.TelnoniaKit().getMerchantOrderId();
        switch (code) {
            case "00":
                onSuccessTransaction(orderId, reference, code, amount);
                break;
            case "01":
                onPendingTransaction(orderId, reference, code, amount);
                break;
            case "02":
            case "03":
                onCancelTransaction(orderId, reference, code, amount);
                break;
            default:
                break;
        }
    }

    public void clearSdkTask() {
        code = null;
        amount = null;
        reference = null;
        status = null;
        topUpNotif = null;
    }

    public void onSuccessTransaction(String merchantOrderId, String reference, String resultCode, String amount) {
    }

    public void onPendingTransaction(String merchantOrderId, String reference, String resultCode, String amount) {
    }

    public void onCancelTransaction(String merchantOrderId, String reference, String resultCode, String amount) {
    }
}
