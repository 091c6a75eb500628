/*
 * Routes each URL the payment WebView reports to one action: finishing the host
 * TelnoniaTransaction activity with a result code, handing the page to an outside app, or showing
 * or hiding the activity's progress loader. Branches are tested in order: the return URL or an
 * empty string first, then a fixed set of web addresses and wallet-app links opened through an
 * ACTION_VIEW intent, then a fallback for notification, sandbox and other pages. Results depend on
 * two static flags read through a fresh TelnoniaCallbackTransaction and on the activity's num
 * counter, so state carries from one call to the next.
 */
package com.telnonia.sdk.Mode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import com.telnonia.sdk.TelnoniaCallback.TelnoniaCallbackTransaction;
import com.telnonia.sdk.TelnoniaClient;
import com.telnonia.sdk.TelnoniaTransaction;
import com.telnonia.sdk.TelnoniaUtility.TelnoniaKit;
import com.telnonia.sdk.PrefManagerTelnonia.LocalPrefManagerTelnonia;
import com.telnonia.sdk.R;

/**
 * Has no fields, so each call depends only on its arguments, the shared static flags and the host
 * activity's state.
 */
public class SANDBOX {
    /**
     * context must be a TelnoniaTransaction activity, or the casts below throw ClassCastException.
     * Called once per URL the WebView reports.
     */
    public void runSandbox(WebView webView, Context context, TelnoniaKit data, String newProgress, String reference, LocalPrefManagerTelnonia prefManagerTelnonia){
        TelnoniaTransaction callbackTRX;
        TelnoniaTransaction TelnoniaTransaction1;
        TelnoniaTransaction TelnoniaTransaction2;
        TelnoniaTransaction TelnoniaTransaction3;
        // The loader choice compares a lowercased URL, while the branch below compares the URL as
        // reported, so the two checks can disagree when the return URL has uppercase letters.
        if (newProgress.toLowerCase().contains((data.getReturnUrl())))
            (callbackTRX = (TelnoniaTransaction)context).closeProgreesLoading();
        else
            (callbackTRX = (TelnoniaTransaction)context).displayProgreesLoading();
        // A new instance is enough because its getters read static fields, so this sees whatever
        // any other code last set.
        TelnoniaCallbackTransaction telnoniaCallbackTransaction = new TelnoniaCallbackTransaction();

        // Stopping the load keeps the WebView from rendering the return page before the activity
        // closes.
        if (newProgress.contains(data.getReturnUrl()) ||  newProgress.equals("") || newProgress == "") {

            (TelnoniaTransaction1 = (TelnoniaTransaction) context).closeProgreesLoading();
            webView.stopLoading();
            // An empty URL finishes at once and sets no result code.
            if(newProgress.equals("")){
                TelnoniaTransaction1.finish();
                prefManagerTelnonia.createURLTRX("");
            }else{
                TelnoniaClient telnoniaClients = new TelnoniaClient();
                // In redirect-on-back mode the result code in the URL picks the outcome, for
                // example a return URL containing resultCode=02 gives code 02, status Failed and
                // the given reference, while an unmatched URL gives code 404 with empty fields.
                if(telnoniaCallbackTransaction.isRedirectOnBack() == true){
                    if(newProgress.contains("resultCode=01")){
                        TelnoniaTransaction1.isCheckTransactionDOne = true;
                        telnoniaClients.code ="01";
                        telnoniaClients.amount = "";
                        telnoniaClients.reference = reference;
                        telnoniaClients.status = "Pending";
                    }else if(newProgress.contains("resultCode=02")){
                        TelnoniaTransaction1.isCheckTransactionDOne = true;
                        telnoniaClients.code ="02";
                        telnoniaClients.amount = "";
                        telnoniaClients.reference = reference;
                        telnoniaClients.status = "Failed";
                    }else{
                        TelnoniaTransaction1.isCheckTransactionDOne = true;
                        telnoniaClients.code ="404";
                        telnoniaClients.amount = "";
                        telnoniaClients.reference = "";
                        telnoniaClients.status = "";
                    }
                    TelnoniaTransaction1.finish();
                    prefManagerTelnonia.createURLTRX("");
                }else{
                    // Without redirect-on-back only resultCode=00 sets the done flag and code 404,
                    // but both paths finish the activity.
                    if(newProgress.contains("resultCode=00")){
                        TelnoniaTransaction1.isCheckTransactionDOne = true;
                        telnoniaClients.code ="404";
                        telnoniaClients.amount = "";
                        telnoniaClients.reference = "";
                        telnoniaClients.status = "";
                        TelnoniaTransaction1.finish();
                        prefManagerTelnonia.createURLTRX("");
                    }else{
                        TelnoniaTransaction1.finish();
                        prefManagerTelnonia.createURLTRX("");
                    }
                }
            }
        } else if(newProgress.equals("https://www.telnonia.com/en/") ||
                newProgress.equals("www.telnonia.com") ||
                newProgress.equals("https://www.telnonia.com")){
            // These exact addresses leave the WebView and open in whichever app handles
            // ACTION_VIEW for them.
            webView.stopLoading();
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(newProgress)));
        }else if(newProgress.equals("https://new.permatanet.com/")  ||
                newProgress.equals("https://new.permatanet.com")  ||
                newProgress.equals("https://new.permatanet.com/permatanet/retail/logon") ){
            webView.stopLoading();
            context.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(newProgress)));
        }else if(newProgress.contains("linkaja.id")){
            // This longer substring is tested before the next branch's shorter one, since any URL
            // containing it would also match there.
            webView.stopLoading();
            try {
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(newProgress)));
            }catch(Exception e){
                // startActivity throws when no installed app can handle the link, so a toast
                // appears instead of a crash.
                Toast.makeText(context,"Please, Download App",Toast.LENGTH_LONG).show();
            }
        }else if(newProgress.contains("linkaja")){
            if(newProgress.contains("Qris")){
                // QRIS pages stay in the WebView
            }else{
                webView.stopLoading();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(newProgress)));
                }catch(Exception e){
                    Toast.makeText(context,"Try Again",Toast.LENGTH_LONG).show();
                }
            }
        }else {
            // Both words must appear. With the merchant-callback flag set and num at 0,
            // checkTransaction runs and num becomes 1, so the next check keeps the loader shown;
            // with the flag clear, topUpNotif is set and the loader and toolbar close.
            if (newProgress.toString().contains("TopUp") && newProgress.toString().contains("Notification")) {
                TelnoniaTransaction2 = (TelnoniaTransaction) context;
                if (telnoniaCallbackTransaction.isCallbackFromMerchant() == true) {
                    TelnoniaTransaction2.displayProgreesLoading();
                    // num limits checkTransaction to one call per activity instance, even though
                    // notification URLs may be reported repeatedly.
                    if (((TelnoniaTransaction) TelnoniaTransaction2).num == 0) {
                        ((TelnoniaTransaction) TelnoniaTransaction2).isCheckTransactionDOne = true;
                        (TelnoniaTransaction2).checkTransaction(reference);
                        (TelnoniaTransaction2).num = (TelnoniaTransaction2).num + 1;
                    }

                }
                if (telnoniaCallbackTransaction.isCallbackFromMerchant() == true && ((TelnoniaTransaction) TelnoniaTransaction2).num > 0) {

                    ((TelnoniaTransaction) TelnoniaTransaction2).displayProgreesLoading();

                }else{
                    TelnoniaClient.topUpNotif = "TopUp";
                    ((TelnoniaTransaction) TelnoniaTransaction2).closeProgreesLoading();
                    ((TelnoniaTransaction) TelnoniaTransaction2).closeToolbar();
                }
            }
            // Pages whose URL contains the sandbox string resource close only on the return URL or
            // an empty URL; any other such page is left loading untouched.
            if (newProgress.contains(context.getString(R.string.sandbox))) {
                if (newProgress.contains(data.getReturnUrl()) ||  newProgress.equals("") || newProgress == "") {
                    (TelnoniaTransaction3 = (TelnoniaTransaction) context).closeProgreesLoading();
                    webView.stopLoading();
                    ((TelnoniaTransaction) TelnoniaTransaction3).finish();
                    prefManagerTelnonia.createURLTRX("");
                }
            } else {
                if(newProgress.contains("TopUpOVO")){
                    // OVO top-up pages are left to load as they are
                }else{
                    // Outside sandbox and OVO pages, reaching the return URL or an empty URL
                    // closes the activity the same way as the first branch.
                    if (newProgress.contains(data.getReturnUrl()) ||  newProgress.equals("") || newProgress == ""){
                        (TelnoniaTransaction3 = (TelnoniaTransaction) context).closeProgreesLoading();
                        webView.stopLoading();
                        ((TelnoniaTransaction) TelnoniaTransaction3).finish();
                        prefManagerTelnonia.createURLTRX("");
                    } else {
                                // Any other page keeps the loader visible while it loads.
                                if(newProgress.contains(data.getReturnUrl())){
                                    (TelnoniaTransaction1 = (TelnoniaTransaction) context).closeProgreesLoading();
                                }else{
                                    (TelnoniaTransaction1 = (TelnoniaTransaction) context).displayProgreesLoading();

                                }
                    }
                }
            }
        }

    }
}
