/*
 * Declares the Retrofit contract for the app's backend. Each abstract method maps one HTTP call
 * (its path, headers, query, form or body parameters) to a response type that the Retrofit-built
 * implementation parses. Every abstract method ends with a Kotlin Continuation, so each call is a
 * coroutine suspension: the returned Object is either the result or the suspension marker, and the
 * parsed response arrives through the continuation. Several paths are shared by two methods that
 * differ in body type or HTTP verb. The nested ApiDefaults class fills in a firm code and then
 * delegates to the two one-time-password methods.
 */
package app.api;

import app.network.requests.RegistrationSpecialOffersBody;
import app.network.requests.SetDeviceTokenReq;
import app.network.requests.SetPushStatusReq;
import app.network.requests.UploadPhotoRequest;

import app.pelmevex.PelmeVexRequestBody;

import app.model.contract.ContractBalanceResponse;

import com.pelremex.liberty.app.model.entities.loyal.SpendBonusesInfo;
import com.pelremex.liberty.app.model.entities.offers.PersonalOffer;
import com.pelremex.liberty.app.model.requestbody.AbonentDeviceSettingRequest;
import com.pelremex.liberty.app.model.requestbody.ActivateFixIPBody;
import com.pelremex.liberty.app.model.requestbody.AddOptionalServiceRB;
import com.pelremex.liberty.app.model.requestbody.ArticleRatingBody;
import com.pelremex.liberty.app.model.requestbody.ChangeTvStatusRequest;
import com.pelremex.liberty.app.model.requestbody.CheckEmailVerificationCodeRB;
import com.pelremex.liberty.app.model.requestbody.CheckTimeVisitRequest;
import com.pelremex.liberty.app.model.requestbody.CheckTvStatusRequest;
import com.pelremex.liberty.app.model.requestbody.ConfirmOrderNewRequest;
import com.pelremex.liberty.app.model.requestbody.ConfirmOrderRB;
import com.pelremex.liberty.app.model.requestbody.ContactItemRB;
import com.pelremex.liberty.app.model.requestbody.CreditStatusRB;
import com.pelremex.liberty.app.model.requestbody.DeactivateFixIPBody;
import com.pelremex.liberty.app.model.requestbody.DisableOptionalServiceRB;
import com.pelremex.liberty.app.model.requestbody.DoInstantPaymentRequest;
import com.pelremex.liberty.app.model.requestbody.DonateToZSURequest;
import com.pelremex.liberty.app.model.requestbody.EditMacRequest;
import com.pelremex.liberty.app.model.requestbody.EmailVerificationRB;
import com.pelremex.liberty.app.model.requestbody.GetInstructionBody;
import com.pelremex.liberty.app.model.requestbody.HandleBasicServiceRB;
import com.pelremex.liberty.app.model.requestbody.LoggingEventRB;
import com.pelremex.liberty.app.model.requestbody.MinimalTariffDescBody;
import com.pelremex.liberty.app.model.requestbody.NewEquipmentRB;
import com.pelremex.liberty.app.model.requestbody.NotificationComplaintRB;
import com.pelremex.liberty.app.model.requestbody.OrderServiceBody;
import com.pelremex.liberty.app.model.requestbody.PauseBasicServiceRB;
import com.pelremex.liberty.app.model.requestbody.PersonalOfferRequest;
import com.pelremex.liberty.app.model.requestbody.PhoneVerificationCodeItemRB;
import com.pelremex.liberty.app.model.requestbody.QualityAssessmentRequestBody;
import com.pelremex.liberty.app.model.requestbody.RemoveMacRequest;
import com.pelremex.liberty.app.model.requestbody.ReplaceServiceRB;
import com.pelremex.liberty.app.model.requestbody.ReviewRequestBody;
import com.pelremex.liberty.app.model.requestbody.SetContractSwitchRequest;
import com.pelremex.liberty.app.model.requestbody.SubscribePromotionBody;
import com.pelremex.liberty.app.model.requestbody.ToggleSettingsRB;
import com.pelremex.liberty.app.model.requestbody.UsePersonalOfferRB;
import com.pelremex.liberty.app.model.requestbody.UseSpecialOfferRB;
import com.pelremex.liberty.app.model.response.AdultAgreementResponse;
import com.pelremex.liberty.app.model.response.ChangeTvStatusResponse;
import com.pelremex.liberty.app.model.response.CheckTimeVisitResponse;
import com.pelremex.liberty.app.model.response.CheckTvStatusResponse;
import com.pelremex.liberty.app.model.response.DataResponse;
import com.pelremex.liberty.app.model.response.DisableReasonsResponse;
import com.pelremex.liberty.app.model.response.MenuResponse;
import com.pelremex.liberty.app.model.response.MinimalTariffDescResponse;
import com.pelremex.liberty.app.model.response.PaymentBannerStatusResponse;
import com.pelremex.liberty.app.model.response.PromoResponse;
import com.pelremex.liberty.app.model.response.SearchResponse;
import com.pelremex.liberty.app.model.response.WithdrawalsResponse;
import com.pelremex.liberty.app.model.response.applications.ApplicationsResponse;
import com.pelremex.liberty.app.model.response.balance.BalanceResponse;
import com.pelremex.liberty.app.model.response.balance.DetailBalanceResponse;
import com.pelremex.liberty.app.model.response.balance.InstantPayment;
import com.pelremex.liberty.app.model.response.balance.InstantPaymentSuccess;
import com.pelremex.liberty.app.model.response.balance.PaymentHistoryResponse;
import com.pelremex.liberty.app.model.response.balance.PaymentSystemsResponse;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.alrarel.ChangeTMAlrarelResponse;
import com.pelremex.liberty.app.model.response.alrarel.PelmeVexResponse;
import com.pelremex.liberty.app.model.response.alrarel.AlrarelTmResponse;
import com.pelremex.liberty.app.model.response.login.PhoneLoginResponse;
import com.pelremex.liberty.app.model.response.login.ProfileResponse;
import com.pelremex.liberty.app.model.response.loyal.LoyalDescriptionResponse;
import com.pelremex.liberty.app.model.response.loyal.LoyaltyAvailableEventsEarnResponse;
import com.pelremex.liberty.app.model.response.loyal.LoyaltyBonusesHistoryResponse;
import com.pelremex.liberty.app.model.response.loyal.LoyaltyDiscountInformationResponse;
import com.pelremex.liberty.app.model.response.loyal.LoyaltyGeneralInfoResponse;
import com.pelremex.liberty.app.model.response.notification.NotificationResponse;
import com.pelremex.liberty.app.model.response.offices.OfficesResponse;
import com.pelremex.liberty.app.model.response.services.AvailableBaseServicesResponse;
import com.pelremex.liberty.app.model.response.services.BasicServiceInfoResponse;
import com.pelremex.liberty.app.model.response.services.BasicSubServiceInfoResponse;
import com.pelremex.liberty.app.model.response.services.ChannelExtendInfoResponse;
import com.pelremex.liberty.app.model.response.services.ConnectedServiceResponse;
import com.pelremex.liberty.app.model.response.services.ConnectedServices;
import com.pelremex.liberty.app.model.response.services.ContractDiscountsResponse;
import com.pelremex.liberty.app.model.response.services.EquipmentResponse;
import com.pelremex.liberty.app.model.response.services.MacAddressResponse;
import com.pelremex.liberty.app.model.response.services.OptionalServiceInfoResponse;
import com.pelremex.liberty.app.model.response.services.OptionalServicesResponse;
import com.pelremex.liberty.app.model.response.services.SpecialOffersListResponse;
import com.pelremex.liberty.app.model.response.services.SpecialOffersUahListResponse;
import com.pelremex.liberty.app.model.response.services.TvAdditionBillResponse;
import com.pelremex.liberty.app.model.response.settings.GetSettingsResponse;
import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult;
import com.pelremex.liberty.app.model.response.support.SubsectionQuestionsResponse;
import com.pelremex.liberty.app.model.response.support.SupportAnswerResponse;
import com.pelremex.liberty.app.model.response.support.SupportSubsectionsResponse;

import com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode.PushNotificationsByContractCodeResponse;

import D6.ContractAlrarelBalanceResponse;
import request.ChangeTmAlrarelRequestBody;
import app.net.request.SendSmsRequest;
import app.tm.TmRequest;
import lifecellrequest.AlrarelTmListRequest;
import app.net.request.CodeRequest;
import app.model.services.ServiceNamed;

import okhttp3.ResponseBody;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import annotations.CustomHandling;
import annotations.Timeout;

/**
 * Most methods declare a plain parsed type as their result. For those, a non-2xx status resumes
 * the continuation with Retrofit's HttpException instead of a value. Only login and loginTssServer
 * wrap their result in Response, so only their callers see the status code and headers and get no
 * exception on failure.
 */
public interface LibertyApi {
    /**
     * Shares its path with confirmOrderPurchaseEquipmentNew. The two differ only in body type,
     * ConfirmOrderRB here, so the server receives whichever shape the caller picked through the
     * method choice.
     */
    @POST("confirmOrderPurchaseEquipment")
    Object confirmOrderPurchaseEquipment(@Body ConfirmOrderRB confirmOrderRB, Continuation<? super BaseResponse> continuation);

    /**
     * The phone, password and firm code travel as three X-CREDENTIALS headers rather than in a
     * body. Retrofit drops a header whose value is null, so a null firmCode sends no firm-code
     * header at all. ApiDefaults.callCheckAuthenticationByOneTimePassword can substitute a default
     * firm code before this is called.
     */
    @Timeout(30)
    @CustomHandling
    @POST("checkAuthenticationByOneTimePassword")
    Object checkAuthenticationByOneTimePassword(@Header("X-CREDENTIALS-PHONE") String phone, @Header("X-CREDENTIALS-PASSWORD") String password, @Header("X-CREDENTIALS-FIRM-CODE") String firmCode, Continuation<? super DataResponse<PhoneLoginResponse>> continuation);

    @POST("discounts/useSpecialOffer")
    Object useSpecialOffer(@Body UseSpecialOfferRB useSpecialOfferRB, Continuation<? super BaseResponse> continuation);

    /**
     * The MenuResponse payload arrives inside the generic DataResponse wrapper, unlike most read
     * calls here, which parse straight into a dedicated response type.
     */
    @GET("menu")
    Object getMenu(Continuation<? super DataResponse<MenuResponse>> continuation);

    @POST("loyal/getAvailableEventsEarn")
    Object getLoyaltyAvailableEventsEarn(Continuation<? super LoyaltyAvailableEventsEarnResponse> continuation);

    /**
     * Retrofit omits a query parameter whose value is null, so a null subsectionUid requests plain
     * support/topics with no query string.
     */
    @GET("support/topics")
    Object getSupportTopics(@Query("subsectionUID") String subsectionUid, Continuation<? super SubsectionQuestionsResponse> continuation);

    /**
     * Either query value may be left out on the wire. With channelUid "c1" and type null, the URL
     * becomes infoChannel?channelUID=c1, and type is sent only when it is non-null.
     */
    @GET("infoChannel")
    Object getInfoChannel(@Query("channelUID") String channelUid, @Query("type") String type, Continuation<? super ChannelExtendInfoResponse> continuation);

    @POST("basicService/newequipment")
    Object addBasicServiceNewEquipment(@Body NewEquipmentRB newEquipmentRB, Continuation<? super BaseResponse> continuation);

    /**
     * The single optional query narrows the list by the service being replaced. With a null
     * argument the request goes out as bare availableBasicServices.
     */
    @GET("availableBasicServices")
    Object getAvailableBasicServices(@Query("serviceToReplaceUID") String serviceToReplaceUid, Continuation<? super AvailableBaseServicesResponse> continuation);

    /**
     * Sends a CodeRequest body. The check call checkVerificationCodeTmlife uses a different body
     * type, SendSmsRequest, so the two cannot share a request object.
     */
    @POST("smsVerificationCodeTmlife")
    Object sendSmsVerificationCodeTmlife(@Body CodeRequest smsVerificationCodeTmlifeBody, Continuation<? super BaseResponse> continuation);

    @GET("profile")
    Object getProfile(Continuation<? super ProfileResponse> continuation);

    @GET("getPushNotificationsByContractCode")
    Object getPushNotificationsByContractCode(Continuation<? super PushNotificationsByContractCodeResponse> continuation);

    @POST("pelmeVexInSD")
    Object pelmeVexInSd(@Body PelmeVexRequestBody pelmeVexRequestBody, Continuation<? super PelmeVexResponse> continuation);

    @GET("support/search/info")
    Object searchSupport(@Query("q") String query, Continuation<? super SearchResponse> continuation);

    @POST("setCreditStatus")
    Object setCreditStatus(@Body CreditStatusRB creditStatusRB, Continuation<? super BaseResponse> continuation);

    /**
     * Takes a ReplaceServiceRB body and returns only a BaseResponse. Any candidate list has to
     * come from a separate call such as getAvailableBasicServices.
     */
    @CustomHandling
    @POST("replaceBasicService")
    Object replaceBasicService(@Body ReplaceServiceRB replaceServiceRB, Continuation<? super BaseResponse> continuation);

    @POST("setPushStatus")
    Object setPushStatus(@Body SetPushStatusReq setPushStatusReq, Continuation<? super BaseResponse> continuation);

    @POST("support/setFaqRating")
    Object setSupportFaqRating(@Body ArticleRatingBody articleRatingBody, Continuation<? super BaseResponse> continuation);

    @GET("equipment")
    Object getEquipment(Continuation<? super EquipmentResponse> continuation);

    /**
     * Has its own request and response pair, distinct from changeTvStatus, which sends
     * ChangeTvStatusRequest and parses ChangeTvStatusResponse.
     */
    @POST("checkTvStatus")
    Object checkTvStatus(@Body CheckTvStatusRequest checkTvStatusRequest, Continuation<? super CheckTvStatusResponse> continuation);

    /**
     * A bodiless POST, so Retrofit sends an empty body. Unlike setTokenForPush, it passes no token
     * or device data in the request.
     */
    @POST("deleteFirebaseToken")
    Object deleteFirebaseToken(Continuation<? super BaseResponse> continuation);

    /**
     * Uses the same serviceUID and type query pair as getBasicServiceInfo and
     * getOptionalServiceInfo. Only the path and the response type differ, so a null type is simply
     * omitted in all three.
     */
    @GET("basicSubServiceInfo")
    Object getBasicSubServiceInfo(@Query("serviceUID") String serviceUid, @Query("type") String type, Continuation<? super BasicSubServiceInfoResponse> continuation);

    @POST("loyal/getGeneralInfo")
    Object getLoyaltyGeneralInfo(Continuation<? super LoyaltyGeneralInfoResponse> continuation);

    @POST("checkTimeVisit")
    Object checkTimeVisit(@Body CheckTimeVisitRequest checkTimeVisitRequest, Continuation<? super CheckTimeVisitResponse> continuation);

    /**
     * Reads the payment banner status. The paired setPaymentBannerStatus is a bodiless POST, so no
     * value travels with the write.
     */
    @GET("getPaymentBannerStatus")
    Object getPaymentBannerStatus(Continuation<? super PaymentBannerStatusResponse> continuation);

    /**
     * Parses into WithdrawalsResponse, the same type getChargeFromMonthStart returns, so one
     * parser covers both the month-end and the month-start charge views.
     */
    @GET("balance/chargeTillMonthEnd")
    Object chargeBalanceTillMonthEnd(Continuation<? super WithdrawalsResponse> continuation);

    /**
     * Same path as confirmOrderPurchaseEquipment but sends a ConfirmOrderNewRequest body. Both
     * return BaseResponse, so the result type does not tell a caller which form was sent.
     */
    @POST("confirmOrderPurchaseEquipment")
    Object confirmOrderPurchaseEquipmentNew(@Body ConfirmOrderNewRequest confirmOrderNewRequest, Continuation<? super BaseResponse> continuation);

    /**
     * The createQualityAssessment path is shared with createQualityAssessmentInternet. The nested
     * ReviewRequestBody type passed, TvReview here, decides which review shape is serialized.
     */
    @POST("createQualityAssessment")
    Object createQualityAssessmentTv(@Body ReviewRequestBody.TvReview tvReview, Continuation<? super BaseResponse> continuation);

    /**
     * Uses the same phone and firm-code header names as checkAuthenticationByOneTimePassword but
     * sends no password header. It carries the same Timeout(30) and CustomHandling annotations, in
     * the opposite order, which does not matter to Java annotations.
     */
    @CustomHandling
    @Timeout(30)
    @POST("sendOneTimePasswordBySMS")
    Object sendOneTimePasswordBySms(@Header("X-CREDENTIALS-PHONE") String phone, @Header("X-CREDENTIALS-FIRM-CODE") String firmCode, Continuation<? super BaseResponse> continuation);

    /**
     * Sends ActivateFixIPBody. The deactivating call, deactivateFixIp, takes its own
     * DeactivateFixIPBody, so the two bodies are built separately.
     */
    @POST("activateFixIP")
    Object activateFixIp(@Body ActivateFixIPBody activateFixIPBody, Continuation<? super BaseResponse> continuation);

    /**
     * POST on discounts/personal. The GET on the same path, getPersonalDiscounts, reads the list
     * back as DataResponse of PersonalOffer items.
     */
    @CustomHandling
    @POST("discounts/personal")
    Object createPersonalDiscountOffer(@Body PersonalOfferRequest personalOfferRequest, Continuation<? super BaseResponse> continuation);

    /**
     * Lists MAC addresses. removeMac and editMac each send their own request body and return only
     * a BaseResponse, so the list has to be re-read here to see their effect.
     */
    @GET("getMACs")
    Object getMacAddresses(Continuation<? super MacAddressResponse> continuation);

    @GET("getContractServicesMaintenance")
    Object getContractServicesMaintenance(Continuation<? super DataResponse<ServiceMaintenanceResult>> continuation);

    @GET("availableOptionalServices")
    Object getAvailableOptionalServices(Continuation<? super OptionalServicesResponse> continuation);

    /**
     * Issued as a GET with no parameters, so the request carries no body and nothing besides the
     * path to say which document is meant.
     */
    @GET("markDocument")
    Object markDocument(Continuation<? super BaseResponse> continuation);

    @POST("removeMAC")
    Object removeMac(@Body RemoveMacRequest removeMacRequest, Continuation<? super BaseResponse> continuation);

    @POST("createQualityAssessment")
    Object createQualityAssessmentInternet(@Body ReviewRequestBody.InternetReview internetReview, Continuation<? super BaseResponse> continuation);

    /**
     * Returns PaymentHistoryResponse with no paging parameter, unlike getInstantPayment, which
     * takes a page query.
     */
    @GET("payment/history")
    Object getPaymentHistory(Continuation<? super PaymentHistoryResponse> continuation);

    /**
     * Parses into ContractBalanceResponse. getContractAlrarelBalance is a separate call with its
     * own response type from package D6.
     */
    @GET("getContractCurrentBalance")
    Object getContractCurrentBalance(Continuation<? super ContractBalanceResponse> continuation);

    /**
     * Path replaces {id} with the argument, percent-encoding it, so id "a/b" yields
     * support/article/a%2Fb rather than an extra segment. A null id makes Retrofit throw
     * IllegalArgumentException before any request is sent.
     */
    @GET("support/article/{id}")
    Object getSupportArticle(@Path("id") String id, Continuation<? super SupportAnswerResponse> continuation);

    @GET("discounts")
    Object getDiscounts(Continuation<? super PromoResponse> continuation);

    @GET("paymentSystems")
    Object getPaymentSystems(Continuation<? super PaymentSystemsResponse> continuation);

    @CustomHandling
    @POST("setContractContact")
    Object setContractContact(@Body ContactItemRB contactItemRB, Continuation<? super BaseResponse> continuation);

    @CustomHandling
    @POST("registrationSpecialOffers")
    Object registerSpecialOffers(@Body RegistrationSpecialOffersBody registrationSpecialOffersBody, Continuation<? super BaseResponse> continuation);

    @GET("loyal/getSpendBonuses")
    Object getLoyaltySpendBonuses(Continuation<? super DataResponse<SpendBonusesInfo>> continuation);

    @POST("setContractSwitch")
    Object setContractSwitch(@Body SetContractSwitchRequest setContractSwitchRequest, Continuation<? super BaseResponse> continuation);

    @POST("createInquiryInSD ")
    Object createInquiryInSd(@Body TmRequest createInquiryRequestBody, Continuation<? super BaseResponse> continuation);

    @POST("addOptionalService")
    Object addOptionalService(@Body AddOptionalServiceRB addOptionalServiceRB, Continuation<? super BaseResponse> continuation);

    /**
     * Carries a PhoneVerificationCodeItemRB, while setContractContact sends a ContactItemRB. Each
     * call builds its own body type.
     */
    @POST("setContractContactVerificationCode")
    Object setContractContactVerificationCode(@Body PhoneVerificationCodeItemRB phoneVerificationCodeItemRB, Continuation<? super BaseResponse> continuation);

    @POST("getAvailableAlrarelTM")
    Object getAvailableAlrarelTm(@Body AlrarelTmListRequest availableAlrarelTmRequestBody, Continuation<? super AlrarelTmResponse> continuation);

    @POST("discounts/usePersonalOffer")
    Object usePersonalOffer(@Body UsePersonalOfferRB usePersonalOfferRB, Continuation<? super BaseResponse> continuation);

    /**
     * Unlike checkTvStatus, this call is tagged CustomHandling. It parses its own
     * ChangeTvStatusResponse instead of the shared BaseResponse.
     */
    @CustomHandling
    @POST("changeTvStatus")
    Object changeTvStatus(@Body ChangeTvStatusRequest changeTvStatusRequest, Continuation<? super ChangeTvStatusResponse> continuation);

    @POST("getMinimalTariffDesc")
    Object getMinimalTariffDesc(@Body MinimalTariffDescBody minimalTariffDescBody, Continuation<? super MinimalTariffDescResponse> continuation);

    /**
     * GET on the same path as createPersonalDiscountOffer. Only the verb separates reading the
     * offers from creating one.
     */
    @GET("discounts/personal")
    Object getPersonalDiscounts(Continuation<? super DataResponse<List<PersonalOffer>>> continuation);

    /**
     * All headers come from the caller's map, and Retrofit rejects a null key or value with
     * IllegalArgumentException. The Response of raw ResponseBody leaves the body unparsed, and
     * whoever reads it must close it to release the connection. A non-2xx status does not throw;
     * it shows up in the Response instead.
     */
    @GET("tss-server/login")
    Object loginTssServer(@HeaderMap Map<String, String> headers, Continuation<? super Response<ResponseBody>> continuation);

    @GET("discounts/specialOffers")
    Object getSpecialOffers(Continuation<? super SpecialOffersListResponse> continuation);

    @POST("abonentDeviceSetting")
    Object setAbonentDeviceSetting(@Body AbonentDeviceSettingRequest abonentDeviceSettingRequest, Continuation<? super BaseResponse> continuation);

    @CustomHandling
    @POST("checkEmail")
    Object checkEmail(Continuation<? super BaseResponse> continuation);

    @POST("createComplaint")
    Object createComplaint(@Body NotificationComplaintRB notificationComplaintRB, Continuation<? super BaseResponse> continuation);

    @POST("disableOptionalService")
    Object disableOptionalService(@Body DisableOptionalServiceRB disableOptionalServiceRB, Continuation<? super BaseResponse> continuation);

    @GET("settings")
    Object getSettings(Continuation<? super GetSettingsResponse> continuation);

    @POST("deactivateFixIP")
    Object deactivateFixIp(@Body DeactivateFixIPBody deactivateFixIPBody, Continuation<? super BaseResponse> continuation);

    @GET("support/subsections")
    Object getSupportSubsections(@Query("sectionUID") String sectionUid, Continuation<? super SupportSubsectionsResponse> continuation);

    @POST("editMAC")
    Object editMac(@Body EditMacRequest editMacRequest, Continuation<? super BaseResponse> continuation);

    @GET("discounts/specialOffers/uah")
    Object getSpecialOffersUah(Continuation<? super SpecialOffersUahListResponse> continuation);

    /**
     * Form-encoded. discountValue "10" and bonusSum "200" produce the body
     * discountValue=10&bonusSum=200. Both parameters are Strings, so the caller formats the
     * numbers, and Retrofit skips a field whose value is null.
     */
    @POST("loyal/addSameDiscount")
    @FormUrlEncoded
    Object addSameLoyaltyDiscount(@Field("discountValue") String discountValue, @Field("bonusSum") String bonusSum, Continuation<? super BaseResponse> continuation);

    @GET("notifications")
    Object getNotifications(Continuation<? super NotificationResponse> continuation);

    /**
     * Both keys go as headers. The result is wrapped in Response, so the caller gets the HTTP
     * status and response headers along with the parsed BaseResponse, and a failing status arrives
     * as a Response rather than an exception.
     */
    @POST("login")
    Object login(@Header("X-AGREEMENT-KEY") String agreementKey, @Header("X-CREDENTIALS-KEY") String credentialsKey, Continuation<? super Response<BaseResponse>> continuation);

    /**
     * The whole list becomes the single request body, so all toggles are sent in one call rather
     * than one call per setting. getSettings reads from the same path with GET.
     */
    @POST("settings")
    Object setSettings(@Body List<ToggleSettingsRB> settings, Continuation<BaseResponse> continuation);

    /**
     * Returns the InstantPaymentSuccess payload wrapped in DataResponse, while getInstantPayment
     * wraps InstantPayment in the same generic type.
     */
    @POST("doInstantPayment")
    Object doInstantPayment(@Body DoInstantPaymentRequest doInstantPaymentRequest, Continuation<? super DataResponse<InstantPaymentSuccess>> continuation);

    @GET("basicServiceInfo")
    Object getBasicServiceInfo(@Query("serviceUID") String serviceUid, @Query("type") String type, Continuation<? super BasicServiceInfoResponse> continuation);

    @POST("loyal/doProgram")
    Object doLoyaltyProgram(Continuation<? super BaseResponse> continuation);

    @GET("balance/chargeFromMonthStart")
    Object getChargeFromMonthStart(Continuation<? super WithdrawalsResponse> continuation);

    /**
     * The page number is passed as a String query value: page "2" gives getInstantPayment?page=2,
     * and null drops the parameter entirely.
     */
    @GET("getInstantPayment")
    Object getInstantPayment(@Query("page") String page, Continuation<? super DataResponse<InstantPayment>> continuation);

    @POST("discounts/subscribePromotion")
    Object subscribePromotion(@Body SubscribePromotionBody subscribePromotionBody, Continuation<? super BaseResponse> continuation);

    /**
     * Takes only the service id as a query. disableBasicService sends a HandleBasicServiceRB body,
     * so the reasons fetched here are not passed along automatically.
     */
    @GET("basicServices/disableReasons")
    Object getBasicServiceDisableReasons(@Query("serviceUID") String serviceUid, Continuation<? super DisableReasonsResponse> continuation);

    @POST("doSendOtpAndChangeTMAlrarel")
    Object doSendOtpAndChangeTmAlrarel(@Body ChangeTmAlrarelRequestBody changeTmAlrarelRequestBody, Continuation<? super ChangeTMAlrarelResponse> continuation);

    @POST("checkVerificationCodeTmlife")
    Object checkVerificationCodeTmlife(@Body SendSmsRequest checkVerificationCodeTmlifeBody, Continuation<? super BaseResponse> continuation);

    /**
     * Suspending uses PauseBasicServiceRB, while disableBasicService and resumeBasicService share
     * HandleBasicServiceRB. A body built for one of those two can be reused for the other but not
     * for this call.
     */
    @POST("suspendBasicService")
    Object suspendBasicService(@Body PauseBasicServiceRB pauseBasicServiceRB, Continuation<? super BaseResponse> continuation);

    @POST("loyal/getBonusHistory")
    Object getLoyaltyBonusHistory(Continuation<? super LoyaltyBonusesHistoryResponse> continuation);

    @GET("adultAgreement")
    Object getAdultAgreement(Continuation<? super AdultAgreementResponse> continuation);

    @GET("serviceCenters")
    Object getServiceCenters(Continuation<? super OfficesResponse> continuation);

    /**
     * A null selectedDeviceUid omits the query, sending bare tvPointAdditionBill.
     */
    @GET("tvPointAdditionBill")
    Object getTvPointAdditionBill(@Query("selectedDeviceUID") String selectedDeviceUid, Continuation<? super TvAdditionBillResponse> continuation);

    @POST("checkEmailVerificationCode")
    Object checkEmailVerificationCode(@Body CheckEmailVerificationCodeRB checkEmailVerificationCodeRB, Continuation<? super BaseResponse> continuation);

    @POST("loyal/writeOffBonusByZSU")
    Object writeOffLoyaltyBonusByZsu(@Body DonateToZSURequest donateToZSURequest, Continuation<? super BaseResponse> continuation);

    @POST("setPaymentBannerStatus")
    Object setPaymentBannerStatus(Continuation<? super BaseResponse> continuation);

    @POST("disableBasicService")
    Object disableBasicService(@Body HandleBasicServiceRB handleBasicServiceRB, Continuation<? super BaseResponse> continuation);

    @GET("optionalServiceInfo")
    Object getOptionalServiceInfo(@Query("serviceUID") String serviceUid, @Query("type") String type, Continuation<? super OptionalServiceInfoResponse> continuation);

    @GET("getConnectedServicesSubServices")
    Object getConnectedServicesSubServices(Continuation<? super DataResponse<ConnectedServices>> continuation);

    @POST("orderService")
    Object orderService(@Body OrderServiceBody orderServiceBody, Continuation<? super BaseResponse> continuation);

    /**
     * The fixed header OS-NAME: Android is added to every call of this method, alongside the
     * SetDeviceTokenReq body. No other method here declares static headers.
     */
    @Headers({"OS-NAME: Android"})
    @POST("setTokenForPush")
    Object setTokenForPush(@Body SetDeviceTokenReq setDeviceTokenReq, Continuation<? super BaseResponse> continuation);

    @GET("alrarelAvailableOptionalServices")
    Object getAlrarelAvailableOptionalServices(Continuation<? super DataResponse<ServiceNamed>> continuation);

    @POST("loyal/programDescription")
    Object getLoyaltyProgramDescription(Continuation<? super LoyalDescriptionResponse> continuation);

    @GET("balance")
    Object getBalance(Continuation<? super BalanceResponse> continuation);

    @POST("registerEvent")
    Object registerEvent(@Body LoggingEventRB loggingEventRB, Continuation<? super BaseResponse> continuation);

    /**
     * Unit has a single instance, so every call sends the same body and the request carries no
     * caller data. The only variation comes from the session.
     */
    @CustomHandling
    @POST("activateVoliaTV")
    Object activateTv(@Body Unit body, Continuation<? super BaseResponse> continuation);

    @POST("loyal/getLoyalDiscountInformation")
    Object getLoyaltyDiscountInformation(Continuation<? super LoyaltyDiscountInformationResponse> continuation);

    /**
     * The file goes as an UploadPhotoRequest body object, not as a multipart part, so its encoding
     * follows whatever converter the Retrofit instance uses for Body parameters.
     */
    @POST("documentFile")
    Object uploadDocumentFile(@Body UploadPhotoRequest uploadPhotoRequest, Continuation<? super BaseResponse> continuation);

    @GET("balanceDetailed")
    Object getBalanceDetailed(Continuation<? super DetailBalanceResponse> continuation);

    @POST("resumeBasicService")
    Object resumeBasicService(@Body HandleBasicServiceRB handleBasicServiceRB, Continuation<? super BaseResponse> continuation);

    @GET("getContractDiscounts")
    Object getContractDiscounts(Continuation<? super ContractDiscountsResponse> continuation);

    @POST("emailVerification")
    Object emailVerification(@Body EmailVerificationRB emailVerificationRB, Continuation<? super BaseResponse> continuation);

    @POST("logout")
    Object logout(Continuation<? super BaseResponse> continuation);

    @POST("instructions/getInstruction")
    Object getInstruction(@Body GetInstructionBody getInstructionBody, Continuation<? super BaseResponse> continuation);

    @GET("connectedServices")
    Object getConnectedServices(Continuation<? super ConnectedServiceResponse> continuation);

    /**
     * The response type comes from package D6 rather than the model.response packages. Here the
     * CustomHandling annotation follows the verb annotation, which has no effect on meaning.
     */
    @GET("getContractAlrarelBalance")
    @CustomHandling
    Object getContractAlrarelBalance(Continuation<? super ContractAlrarelBalanceResponse> continuation);

    @GET("userRequests")
    @CustomHandling
    Object getUserRequests(Continuation<? super com.pelremex.liberty.app.model.response.applications.ApplicationsResponse> continuation);

    /**
     * Sends a QualityAssessmentRequestBody, a different type from the ReviewRequestBody variants
     * that the createQualityAssessment methods accept.
     */
    @POST("chekQualityAssessment")
    Object checkQualityAssessment(@Body QualityAssessmentRequestBody qualityAssessmentRequestBody, Continuation<? super BaseResponse> continuation);

    // Default-argument helpers: the firm code falls back to "volia" when its mask bit is set.
    abstract class ApiDefaults {
        /**
         * Bit 4 (1 << 2) marks the third parameter, firmCode, as defaulted. With mask 4, any
         * firmCode passed is replaced by "volia"; with mask 0, the given value, even null, is sent
         * unchanged. Bits 1 and 2 are ignored because phone and password have no default. A
         * non-null superHandler throws UnsupportedOperationException before any request is made.
         */
        public static Object callCheckAuthenticationByOneTimePassword(LibertyApi api, String phone, String password, String firmCode, Continuation continuation, int defaultsMask, Object superHandler) {
            if (superHandler == null) {
                if ((defaultsMask & 4) != 0) {
                    firmCode = "volia";
                }
                // The raw Continuation is handed to the typed interface method unchecked, so the
                // caller must supply one that accepts a DataResponse of PhoneLoginResponse.
                return api.checkAuthenticationByOneTimePassword(phone, password, firmCode, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkAuthenticationByOneTimePassword");
        }

        /**
         * Here firmCode is the second parameter, so its flag is bit 2 (1 << 1). Mask 2 or 3 sends
         * "volia", while mask 1 leaves firmCode as given, because bit 1 belongs to phone, which
         * has no default. A non-null superHandler again throws without calling the API.
         */
        public static Object callSendOneTimePasswordBySms(LibertyApi api, String phone, String firmCode, Continuation continuation, int defaultsMask, Object superHandler) {
            if (superHandler == null) {
                if ((defaultsMask & 2) != 0) {
                    firmCode = "volia";
                }
                return api.sendOneTimePasswordBySms(phone, firmCode, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendOneTimePasswordBySMS");
        }
    }
}
