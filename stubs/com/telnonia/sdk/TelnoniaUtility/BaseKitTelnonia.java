package com.telnonia.sdk.TelnoniaUtility;

/**
 * Stand-in for the Telnonia payment SDK (a billing service): where the app points the payment
 * server's URLs. The stand-in's payment page is its own and reaches no server, so it keeps none.
 */
public class BaseKitTelnonia {

    public static void setBaseUrlApiTelnonia(String url) {
    }

    public static void setUrlRequestTransaction(String url) {
    }

    public static void setUrlCheckTransaction(String url) {
    }

    public static void setUrlListPayment(String url) {
    }
}
