package com.telnonia.sdk;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telnonia.sdk.Mode.SANDBOX;
import com.telnonia.sdk.PrefManagerTelnonia.LocalPrefManagerTelnonia;
import com.telnonia.sdk.TelnoniaUtility.TelnoniaKit;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Telnonia payment SDK (a billing service): a payment page of its own in a
 * WebView. Each URL that the WebView reports goes to SANDBOX.runSandbox. The payment server is not
 * here, so a transaction check answers unpaid (pending) unless a test marked its reference paid.
 */
public class TelnoniaTransaction extends AppCompatActivity {

    /**
     * The stand-in's own payment page, and the gateway's notification page that its link opens;
     * neither lies under the app's return URL, so only the notification ends the flow in SANDBOX.
     */
    static final String PAGE = "https://sandbox.payment.example/RequestTransaction?merchantOrderId=";
    static final String NOTIFICATION = "https://sandbox.payment.example/TopUp/Notification?merchantOrderId=";

    private static final Set<String> paid = new HashSet<>();

    public boolean isCheckTransactionDOne;
    public int num;
    private ProgressBar progress;
    private TextView toolbar;

    /** For tests only: the payment server has confirmed this reference. */
    public static void markPaid(String reference) {
        paid.add(reference);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TelnoniaKit kit = new TelnoniaKit();
        final String reference = kit.getMerchantOrderId();
        final LocalPrefManagerTelnonia prefManager = new LocalPrefManagerTelnonia(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new TextView(this);
        toolbar.setText("Pembayaran");
        progress = new ProgressBar(this);
        WebView webView = new WebView(this);
        root.addView(toolbar);
        root.addView(progress);
        root.addView(webView);
        setContentView(root);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                new SANDBOX().runSandbox(view, TelnoniaTransaction.this, kit, url, reference, prefManager);
            }
        });
        String url = PAGE + reference;
        prefManager.createURLTRX(url);
        webView.loadDataWithBaseURL(url, "<p>Pembayaran " + kit.getPaymentAmount() + " (" + reference
                + ") menunggu konfirmasi.</p><a href=\"" + NOTIFICATION + reference + "\">Cek status</a>",
                "text/html", "utf-8", null);
    }

    public void displayProgreesLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    public void closeProgreesLoading() {
        progress.setVisibility(View.GONE);
    }

    public void closeToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    /** Asks the payment's state and stores it for TelnoniaClient.run, then closes the page. */
    public void checkTransaction(String reference) {
        boolean done = paid.contains(reference);
        TelnoniaClient.code = done ? "00" : "01";
        TelnoniaClient.status = done ? "Success" : "Pending";
        TelnoniaClient.reference = reference;
        TelnoniaClient.amount = String.valueOf(new TelnoniaKit().getPaymentAmount());
        finish();
    }
}
