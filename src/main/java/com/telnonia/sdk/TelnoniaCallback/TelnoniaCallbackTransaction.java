/*
 * Holds two flags in static fields behind instance getters and setters, so every instance shares
 * the same values and a setter called on one instance changes what every other instance reads.
 */
package com.telnonia.sdk.TelnoniaCallback;

public class TelnoniaCallbackTransaction {
    public static boolean CallbackFromMerchant = false;
    public static boolean RedirectOnBack = false;

    public boolean isCallbackFromMerchant() {
        return CallbackFromMerchant;
    }

    public void setCallbackFromMerchant(boolean _CallbackFromMerchant) {
        TelnoniaCallbackTransaction.CallbackFromMerchant = _CallbackFromMerchant;
    }

    public boolean isRedirectOnBack() {
        return RedirectOnBack;
    }

    public void setRedirectOnBack(boolean _RedirectOnBack) {
        TelnoniaCallbackTransaction.RedirectOnBack = _RedirectOnBack;
    }
}
