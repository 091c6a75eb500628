package com.telnonia.sdk.TelnoniaUtility;

/**
 * Stand-in for the Telnonia payment SDK (a billing service): the payment server's URLs that the app sets.
 */
public class BaseKitTelnonia {
    static String baseUrlApiTelnonia, urlRequestTransaction, urlCheckTransaction, urlListPayment;

    public static void setBaseUrlApiTelnonia(String url) {
        baseUrlApiTelnonia = url;
    }

    public static void setUrlRequestTransaction(String url) {
        urlRequestTransaction = url;
    }

    public static void setUrlCheckTransaction(String url) {
        urlCheckTransaction = url;
    }

    public static void setUrlListPayment(String url) {
        urlListPayment = url;
    }
}
