/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation at
 * runtime, and each method becomes a POST to its path, resolved against the base URL given to the
 * Retrofit builder. Every method returns an unexecuted Call, so nothing is sent until the caller
 * runs execute() or enqueue(). A Call instance runs only once, so a retry needs clone(). Each
 * @Body object is serialized by the converter configured on that Retrofit instance, and the reply
 * is deserialized into the declared response type.
 */
package app.velnovik.d.utils.api.service;

import app.velnovik.d.json.AcceptRequestJson;
import app.velnovik.d.json.AcceptResponseJson;
import app.velnovik.d.json.AllTransResponseJson;
import app.velnovik.d.json.BankResponseJson;
import app.velnovik.d.json.ChangePassRequestJson;
import app.velnovik.d.json.ChatMerchantResponseJson;
import app.velnovik.d.json.ChatRequestJson;
import app.velnovik.d.json.ChatRequestMerchant;
import app.velnovik.d.json.ChatResponseJson;
import app.velnovik.d.json.DatadriverResponse;
import app.velnovik.d.json.DetailRequestJson;
import app.velnovik.d.json.DetailTransResponseJson;
import app.velnovik.d.json.FcmResponse;
import app.velnovik.d.json.GeoApiRequestJson;
import app.velnovik.d.json.GeoApiResponseJson;
import app.velnovik.d.json.GetHomeRequestJson;
import app.velnovik.d.json.GetHomeResponseJson;
import app.velnovik.d.json.GetOnRequestJson;
import app.velnovik.d.json.HapusMenuRequest;
import app.velnovik.d.json.HapusMenuRespon;
import app.velnovik.d.json.IdRequestJson;
import app.velnovik.d.json.JobResponseJson;
import app.velnovik.d.json.LoginRequestJson;
import app.velnovik.d.json.LoginResponseJson;
import app.velnovik.d.json.OtpRequestJson;
import app.velnovik.d.json.OtpResponse;
import app.velnovik.d.json.OtpWaRequest;
import app.velnovik.d.json.PesananResponseJson;
import app.velnovik.d.json.PointRequest;
import app.velnovik.d.json.PointRequestJson;
import app.velnovik.d.json.PointResponse;
import app.velnovik.d.json.PointResponseJson;
import app.velnovik.d.json.PrivacyRequestJson;
import app.velnovik.d.json.PrivacyResponseJson;
import app.velnovik.d.json.ProfileResponseJson;
import app.velnovik.d.json.RedeemRequestJson;
import app.velnovik.d.json.RedeemResponseJson;
import app.velnovik.d.json.RegisterRequestJson;
import app.velnovik.d.json.RegisterResponseJson;
import app.velnovik.d.json.ResponseJson;
import app.velnovik.d.json.SaveStatusRequest;
import app.velnovik.d.json.SaveStatusResponse;
import app.velnovik.d.json.SendFcmRequest;
import app.velnovik.d.json.TransferReuqestJson;
import app.velnovik.d.json.UpdHargaRequest;
import app.velnovik.d.json.UpdHargaResponse;
import app.velnovik.d.json.UpdateExpRequest;
import app.velnovik.d.json.UpdateExpResponse;
import app.velnovik.d.json.UpdateLocationRequestJson;
import app.velnovik.d.json.UpdateLocationResponseJson;
import app.velnovik.d.json.UpdateTokenRequestJson;
import app.velnovik.d.json.UpdateTotalRequest;
import app.velnovik.d.json.UpdateTotalResponse;
import app.velnovik.d.json.UpgradeRequest;
import app.velnovik.d.json.WaitingTrxResponse;
import app.velnovik.d.json.WalletRequestJson;
import app.velnovik.d.json.WalletResponseJson;
import app.velnovik.d.json.WithdrawRequestJson;
import app.velnovik.d.json.WithdrawResponseJson;
import app.velnovik.d.json.fcm.CancelBookRequestJson;
import app.velnovik.d.json.fcm.CancelBookResponseJson;
import app.velnovik.d.onesignal.NotifRequestJson;
import app.velnovik.d.onesignal.UpdateTokenRequest;
import app.velnovik.d.onesignal.UpdateTokenResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DriverService {

    /**
     * Sends an IdRequestJson, the same request type RejectOrder, getprofil and NormalOrder use,
     * but parses the reply as DatadriverResponse.
     */
    @POST("driver/finddriver")
    Call<DatadriverResponse> caridriver(@Body IdRequestJson datadriverRequestJson);

    /**
     * Paths under pelanggan/ still go to the same base URL as the driver/ paths, since the prefix
     * is only part of the relative path.
     */
    @POST("pelanggan/getdirection")
    Call<GeoApiResponseJson> dataapi(@Body GeoApiRequestJson geoApiRequestJson);

    /**
     * accept, startrequest and finishrequest share AcceptRequestJson and AcceptResponseJson. Any
     * change to either class changes the request and parsed reply of all three calls.
     */
    @POST("driver/accept")
    Call<AcceptResponseJson> accept(@Body AcceptRequestJson acceptRequestJson);

    @POST("driver/start")
    Call<AcceptResponseJson> startrequest(@Body AcceptRequestJson acceptRequestJson);

    @POST("driver/finish")
    Call<AcceptResponseJson> finishrequest(@Body AcceptRequestJson acceptRequestJson);

    /**
     * getotp and sendotp take the same OtpRequestJson and return ResponseJson, so only the path
     * tells them apart.
     */
    @POST("driver/getotp")
    Call<ResponseJson> getotp(@Body OtpRequestJson otpRequestJson);

    @POST("driver/whatsappotp")
    Call<ResponseJson> sendotp(@Body OtpRequestJson otpRequestJson);

    /**
     * Uses the UpdateTokenRequest and UpdateTokenResponse types from the onesignal package.
     * updateToken below uses a separate request type and plain ResponseJson.
     */
    @POST("driver/update_ostoken")
    Call<UpdateTokenResponse> updateostoken(@Body UpdateTokenRequest updateTokenRequest);

    @POST("driver/perbaruilokasi")
    Call<UpdateLocationResponseJson> updatelocation(@Body UpdateLocationRequestJson updateLocationRequestJson);

    @POST("driver/update_token")
    Call<ResponseJson> updateToken(@Body UpdateTokenRequestJson updateTokenRequestJson);

    /**
     * dashboard, home and logout all send GetHomeRequestJson and parse GetHomeResponseJson,
     * differing only in path.
     */
    @POST("driver/konek_account")
    Call<GetHomeResponseJson> dashboard(@Body GetHomeRequestJson getHomeRequestJson);

    @POST("driver/register_driver")
    Call<RegisterResponseJson> register(@Body RegisterRequestJson registerRequestJson);

    @POST("driver/login")
    Call<LoginResponseJson> login(@Body LoginRequestJson loginRequestJson);

    @POST("driver/syncronizing_account")
    Call<GetHomeResponseJson> home(@Body GetHomeRequestJson getHomeRequestJson);

    @POST("driver/logout")
    Call<GetHomeResponseJson> logout(@Body GetHomeRequestJson getHomeRequestJson);

    /**
     * Replies parse into the generic ResponseJson, as for turnon, requpgrade, transfersaldo,
     * OSnotifikasi and NormalOrder.
     */
    @POST("driver/reject_order")
    Call<ResponseJson> RejectOrder(@Body IdRequestJson idRequestJson);

    @POST("driver/turning_on")
    Call<ResponseJson> turnon(@Body GetOnRequestJson getOnRequestJson);

    @POST("driver/job")
    Call<JobResponseJson> job();

    @POST("driver/getakun")
    Call<ProfileResponseJson> getprofil(@Body IdRequestJson idRequestJson);

    /**
     * detailtrans, detailpesanan, history and waitingtrx all send DetailRequestJson, yet each
     * parses a different response type.
     */
    @POST("driver/detail_transaksi")
    Call<DetailTransResponseJson> detailtrans(@Body DetailRequestJson detailRequestJson);

    @POST("driver/daftarpesanan")
    Call<PesananResponseJson> detailpesanan(@Body DetailRequestJson detailRequestJson);

    @POST("driver/history_progress")
    Call<AllTransResponseJson> history(@Body DetailRequestJson detailRequestJson);

    /**
     * Shares WalletRequestJson and WalletResponseJson with walletnow and walletbulanini, which
     * post to pelanggan/ paths instead.
     */
    @POST("driver/wallet")
    Call<WalletResponseJson> wallet(@Body WalletRequestJson walletRequestJson);

    @POST("driver/upgrade")
    Call<ResponseJson> requpgrade(@Body UpgradeRequest upgradeRequest);

    @POST("pelanggan/walletnow")
    Call<WalletResponseJson> walletnow(@Body WalletRequestJson walletRequestJson);

    @POST("pelanggan/walletbulanini")
    Call<WalletResponseJson> walletbulanini(@Body WalletRequestJson walletRequestJson);

    /**
     * Sends a WithdrawRequestJson but parses the reply as BankResponseJson rather than
     * WithdrawResponseJson.
     */
    @POST("pelanggan/list_bank")
    Call<BankResponseJson> listbank(@Body WithdrawRequestJson withdrawRequestJson);

    /**
     * The body's type is TransferReuqestJson, whatever the parameter is called. Only that type's
     * fields are serialized.
     */
    @POST("driver/transfersaldo")
    Call<ResponseJson> transfersaldo(@Body TransferReuqestJson withdrawRequestJson);


    /**
     * midtranspay, withdraw and wdlistbank share WithdrawRequestJson and WithdrawResponseJson.
     */
    @POST("driver/midtrans")
    Call<WithdrawResponseJson> midtranspay(@Body WithdrawRequestJson withdrawRequestJson);

    @POST("driver/withdraw")
    Call<WithdrawResponseJson> withdraw(@Body WithdrawRequestJson withdrawRequestJson);

    /**
     * Redeempoin, PointApp and CekPoint each use their own request and response pair, none shared
     * with another method here.
     */
    @POST("driver/redeem_poin")
    Call<RedeemResponseJson> Redeempoin(@Body RedeemRequestJson withdrawRequestJson);

    @POST("driver/point_app")
    Call<PointResponse> PointApp(@Body PointRequest WithdrawRequestJson);

    /**
     * Reuses LoginRequestJson and LoginResponseJson, so the fields a login request carries are
     * serialized for this call as well.
     */
    @POST("driver/forgot")
    Call<LoginResponseJson> forgot(@Body LoginRequestJson loginRequestJson);

    /**
     * Returns LoginResponseJson like login and forgot, so callers can read the reply with the same
     * response class.
     */
    @POST("driver/changepass")
    Call<LoginResponseJson> changepass(@Body ChangePassRequestJson changePassRequestJson);

    /**
     * The method is named hapusMenu and posts to driver/delete_menu. Callers use the method name;
     * the path only changes here.
     */
    @POST("driver/delete_menu")
    Call<HapusMenuRespon> hapusMenu(@Body HapusMenuRequest deleteMenuRequest);

    @POST("driver/cekpoin")
    Call<PointResponseJson> CekPoint(@Body PointRequestJson pointRequestJson);

    @POST("pelanggan/privacy")
    Call<PrivacyResponseJson> privacy(@Body PrivacyRequestJson privacyRequestJson);

    /**
     * Sends OtpWaRequest and parses OtpResponse, types separate from those used by getotp and
     * sendotp.
     */
    @POST("pelanggan/sendotp")
    Call<OtpResponse> otpwa(@Body OtpWaRequest otpWaRequest);

    @POST("driver/onwithdraw")
    Call<WithdrawResponseJson> wdlistbank(@Body WithdrawRequestJson withdrawRequestJson);

    @POST("driver/detail_newtransaksi")
    Call<WaitingTrxResponse> waitingtrx(@Body DetailRequestJson detailRequestJson);

    /**
     * KirimChat and GetChat send the same ChatRequestJson and parse ChatResponseJson, differing
     * only in path.
     */
    @POST("driver/chatapp")
    Call<ChatResponseJson> KirimChat(@Body ChatRequestJson chatRequestJson);

    @POST("driver/getchat")
    Call<ChatResponseJson> GetChat(@Body ChatRequestJson chatRequestJson);

    /**
     * Takes NotifRequestJson from the onesignal package and returns the generic ResponseJson.
     */
    @POST("driver/notifnesignal")
    Call<ResponseJson> OSnotifikasi(@Body NotifRequestJson notifRequestJson);

    /**
     * Request and response types come from the json.fcm subpackage, unlike the other order calls.
     */
    @POST("driver/user_cancel")
    Call<CancelBookResponseJson> cancelOrder(@Body CancelBookRequestJson cancelBookRequestJson);

    /**
     * Same request and reply types as RejectOrder, so the two calls differ only in path.
     */
    @POST("driver/normalstatus_order")
    Call<ResponseJson> NormalOrder(@Body IdRequestJson idRequestJson);

    /**
     * updateStatus, updateHarga, updateTotalHarga and UpdateExpire each have their own request and
     * response pair.
     */
    @POST("driver/update_status")
    Call<SaveStatusResponse> updateStatus(@Body SaveStatusRequest saveStatusRequest);

    @POST("driver/update_harga")
    Call<UpdHargaResponse> updateHarga(@Body UpdHargaRequest updHargaRequest);

    @POST("driver/update_harga_total")
    Call<UpdateTotalResponse> updateTotalHarga(@Body UpdateTotalRequest updateTotalRequest);

    /**
     * KirimChatmerchant and GetChatmerchant share ChatRequestMerchant and
     * ChatMerchantResponseJson, separate from the types KirimChat uses.
     */
    @POST("driver/chatmerchant")
    Call<ChatMerchantResponseJson> KirimChatmerchant(@Body ChatRequestMerchant chatRequestJson);

    @POST("driver/getchatmerchant")
    Call<ChatMerchantResponseJson> GetChatmerchant(@Body ChatRequestMerchant chatRequestJson);

    @POST("driver/update_expire")
    Call<UpdateExpResponse> UpdateExpire(@Body UpdateExpRequest withdrawRequestJson);

    /**
     * chatnotif and fcmnotif send the same SendFcmRequest and parse FcmResponse, differing only in
     * path.
     */
    @POST("driver/chat_notif")
    Call<FcmResponse> chatnotif(@Body SendFcmRequest sendFcmRequest);

    @POST("driver/device_notif")
    Call<FcmResponse> fcmnotif(@Body SendFcmRequest sendFcmRequest);

}
