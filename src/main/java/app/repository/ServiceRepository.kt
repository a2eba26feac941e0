/*
 * Wraps LibertyApi endpoints in suspend members, many of them under several names that delegate to
 * one another. Most members return the API's answer as it is, so an error part in the body reaches
 * the caller as data. Only getProfile, applyDiscount, changeTm and the contract-code lookup pass
 * the answer through checked, which throws instead. loginByPassword and loginTssServer return the
 * Retrofit Response itself, leaving the HTTP status to the caller. updateMacAddress and
 * spendBonuses first fetch the loyalty summary for the contract code, so each makes two requests
 * in turn.
 */
package app.repository

import app.api.LibertyApi
import app.error.ErrorResponseException
import app.model.services.ServiceNamed
import app.net.request.CodeRequest
import app.net.request.SendSmsRequest
import app.network.requests.RegistrationSpecialOffersBody
import app.network.requests.SetDeviceTokenReq
import app.network.requests.SetPushStatusReq
import app.network.requests.UploadPhotoRequest
import app.pelmevex.PelmeVexRequestBody
import app.tm.TmRequest
import app.model.contract.ContractBalanceResponse
import D6.ContractAlrarelBalanceResponse
import com.pelremex.liberty.app.model.entities.loyal.SpendBonusesInfo
import com.pelremex.liberty.app.model.entities.offers.PersonalOffer
import com.pelremex.liberty.app.model.requestbody.*
import com.pelremex.liberty.app.model.response.*
import com.pelremex.liberty.app.model.response.alrarel.AlrarelTmResponse
import com.pelremex.liberty.app.model.response.alrarel.ChangeTMAlrarelResponse
import com.pelremex.liberty.app.model.response.alrarel.PelmeVexResponse
import com.pelremex.liberty.app.model.response.applications.ApplicationsResponse
import com.pelremex.liberty.app.model.response.balance.*
import com.pelremex.liberty.app.model.response.base.BaseResponse
import com.pelremex.liberty.app.model.response.login.PhoneLoginResponse
import com.pelremex.liberty.app.model.response.login.ProfileResponse
import com.pelremex.liberty.app.model.response.loyal.*
import com.pelremex.liberty.app.model.response.notification.NotificationResponse
import com.pelremex.liberty.app.model.response.offices.OfficesResponse
import com.pelremex.liberty.app.model.response.services.*
import com.pelremex.liberty.app.model.response.settings.GetSettingsResponse
import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult
import com.pelremex.liberty.app.model.response.support.SubsectionQuestionsResponse
import com.pelremex.liberty.app.model.response.support.SupportAnswerResponse
import com.pelremex.liberty.app.model.response.support.SupportSubsectionsResponse
import com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode.PushNotificationsByContractCodeResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import lifecellrequest.AlrarelTmListRequest
import request.ChangeTmAlrarelRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Every backend call of the app, over LibertyApi. Java screens call these suspend members with a
 * Continuation from CallbackFactory.create, which answers on the main thread.
 */
class ServiceRepository(private val api: LibertyApi) {

    // login and session
    suspend fun loginByPassword(login: String, password: String): Response<BaseResponse> = api.login(login, password)
    suspend fun sendOtp(): BaseResponse = api.checkEmail()
    /**
     * Goes through call, which runs inside suspendCoroutineUninterceptedOrReturn and hands this
     * coroutine's Continuation to the ApiDefaults helper as an argument. Whatever the helper
     * returns becomes this function's result, or its suspension when the helper suspends.
     */
    suspend fun sendPhoneCode(phone: String): BaseResponse = call {
        LibertyApi.ApiDefaults.callSendOneTimePasswordBySms(api, phone, null, it, 2, null)
    }
    /**
     * Same route as sendPhoneCode, for checking the code that was received; otp may be null and
     * reaches the helper unchanged. The overload taking a PhoneVerificationCodeItemRB is a
     * different call that checks a contact's code.
     */
    suspend fun verifyPhoneCode(phone: String, otp: String?): DataResponse<PhoneLoginResponse> = call {
        LibertyApi.ApiDefaults.callCheckAuthenticationByOneTimePassword(api, phone, otp, null, it, 4, null)
    }
    suspend fun logout(): BaseResponse = api.logout()
    suspend fun clearRemoteSession(): BaseResponse = api.deleteFirebaseToken()
    suspend fun sendDeviceToken(request: SetDeviceTokenReq): BaseResponse = api.setTokenForPush(request)
    suspend fun sendLoggingEvent(rb: LoggingEventRB): BaseResponse = api.registerEvent(rb)

    // home
    suspend fun getMenu(): DataResponse<MenuResponse> = api.getMenu()
    /**
     * Throws ErrorResponseException when the profile answer carries an error part, so callers only
     * receive a profile without one.
     */
    suspend fun getProfile(): ProfileResponse = checked(api.getProfile())
    /**
     * The headers map is sent as given and the raw Response comes back, so a non-success HTTP
     * status does not throw here.
     */
    suspend fun loginTssServer(headers: Map<String, String>): Response<ResponseBody> = api.loginTssServer(headers)
    suspend fun getNotifications(): NotificationResponse = api.getNotifications()
    suspend fun getPushNotifications(): PushNotificationsByContractCodeResponse =
        api.getPushNotificationsByContractCode()
    suspend fun setPushStatus(request: SetPushStatusReq): BaseResponse = api.setPushStatus(request)
    suspend fun getPaymentBannerStatus(): PaymentBannerStatusResponse = api.getPaymentBannerStatus()
    suspend fun setPaymentBannerStatus(): BaseResponse = api.setPaymentBannerStatus()
    suspend fun getServiceMaintenance(): DataResponse<ServiceMaintenanceResult> =
        api.getContractServicesMaintenance()
    /**
     * submitComplaint and connectService both end in createComplaint; connectService builds the
     * NotificationComplaintRB from uid and warningType itself.
     */
    suspend fun submitComplaint(rb: NotificationComplaintRB): BaseResponse = createComplaint(rb)
    suspend fun createComplaint(creationNotificationComplaintRB: NotificationComplaintRB): BaseResponse =
        api.createComplaint(creationNotificationComplaintRB)
    suspend fun connectService(uid: String?, warningType: String?): BaseResponse = createComplaint(NotificationComplaintRB(uid, warningType))

    // contacts
    suspend fun addContactItem(addClientContactRB: ContactItemRB): BaseResponse = api.setContractContact(addClientContactRB)
    /**
     * Another name for addContactItem; both post to setContractContact, so an update and an
     * addition send the same request.
     */
    suspend fun updateContact(item: ContactItemRB): BaseResponse = addContactItem(item)
    suspend fun confirmPhoneCode(setPhoneVerificationCode: PhoneVerificationCodeItemRB): BaseResponse =
        api.setContractContactVerificationCode(setPhoneVerificationCode)
    /**
     * Overload chosen by argument type, unlike verifyPhoneCode(phone, otp); it goes through
     * confirmPhoneCode to setContractContactVerificationCode.
     */
    suspend fun verifyPhoneCode(rb: PhoneVerificationCodeItemRB): BaseResponse = confirmPhoneCode(rb)
    suspend fun verifyEmail(rb: EmailVerificationRB): BaseResponse = api.emailVerification(rb)
    suspend fun checkEmailVerificationCode(rb: CheckEmailVerificationCodeRB): BaseResponse = api.checkEmailVerificationCode(rb)

    // settings
    suspend fun getSettings(): GetSettingsResponse = api.getSettings()
    suspend fun toggleSettings(settings: List<ToggleSettingsRB>): BaseResponse = api.setSettings(settings)

    // account and payments
    suspend fun getBalance(): BalanceResponse = api.getBalance()
    suspend fun fetchDetailBalance(): DetailBalanceResponse = api.getBalanceDetailed()
    suspend fun postCreditStatus(rb: CreditStatusRB): BaseResponse = api.setCreditStatus(rb)
    suspend fun getWithdrawals(): WithdrawalsResponse = api.chargeBalanceTillMonthEnd()
    suspend fun getWithdrawnDuringMonth(): WithdrawalsResponse = api.getChargeFromMonthStart()
    suspend fun getPaymentHistory(): PaymentHistoryResponse = api.getPaymentHistory()
    suspend fun getPaymentSystems(): PaymentSystemsResponse = api.getPaymentSystems()
    suspend fun getAccountData(page: String?): DataResponse<InstantPayment> = api.getInstantPayment(page)
    /**
     * getServiceData(uuid) wraps the uuid in a DoInstantPaymentRequest for doInstantPayment. The
     * no-argument getServiceData in the services block is unrelated and calls
     * getAlrarelAvailableOptionalServices.
     */
    suspend fun getServiceData(uuid: String): DataResponse<InstantPaymentSuccess> =
        api.doInstantPayment(DoInstantPaymentRequest(uuid))
    suspend fun getContractBalance(): ContractBalanceResponse = api.getContractCurrentBalance()
    suspend fun getContractAlrarelBalance(): ContractAlrarelBalanceResponse = api.getContractAlrarelBalance()

    // services
    suspend fun getConnectedServices(): ConnectedServiceResponse = api.getConnectedServices()
    /**
     * getConnectedService, fetchConnectedServices, getBasicServices and loadConnectedService are
     * all the same request as getConnectedServices. Each call makes a fresh request, since nothing
     * is cached here.
     */
    suspend fun getConnectedService(): ConnectedServiceResponse = getConnectedServices()
    suspend fun fetchConnectedServices(): ConnectedServiceResponse = getConnectedServices()
    suspend fun getBasicServices(): ConnectedServiceResponse = getConnectedServices()
    suspend fun loadConnectedService(): ConnectedServiceResponse = getConnectedServices()
    suspend fun getServiceData(): DataResponse<ServiceNamed> = api.getAlrarelAvailableOptionalServices()
    suspend fun getOptionalServices(): OptionalServicesResponse = api.getAvailableOptionalServices()
    /**
     * loadOptionalServices and optionalServices both repeat getOptionalServices.
     */
    suspend fun loadOptionalServices(): OptionalServicesResponse = getOptionalServices()
    suspend fun optionalServices(): OptionalServicesResponse = getOptionalServices()
    suspend fun getAvailableBaseServices(serviceToReplaceUid: String?): AvailableBaseServicesResponse =
        api.getAvailableBasicServices(serviceToReplaceUid)
    suspend fun getBasicServiceInfo(uid: String?, type: String?): BasicServiceInfoResponse =
        api.getBasicServiceInfo(uid, type)
    /**
     * getServiceInfo, getServiceDetails and getSubService are aliases of the basic, optional and
     * sub-service info calls just above each of them. uid and type may be null and pass through
     * unchanged.
     */
    suspend fun getServiceInfo(uid: String?, type: String?): BasicServiceInfoResponse = getBasicServiceInfo(uid, type)
    suspend fun getOptionalServiceInfo(uid: String?, type: String?): OptionalServiceInfoResponse =
        api.getOptionalServiceInfo(uid, type)
    suspend fun getServiceDetails(uid: String?, type: String?): OptionalServiceInfoResponse = getOptionalServiceInfo(uid, type)
    suspend fun getInfoChannel(channelUid: String?, type: String?): ChannelExtendInfoResponse =
        api.getInfoChannel(channelUid, type)
    suspend fun getSubServiceInfo(uid: String?, type: String?): BasicSubServiceInfoResponse =
        api.getBasicSubServiceInfo(uid, type)
    suspend fun getSubService(uid: String?, type: String?): BasicSubServiceInfoResponse = getSubServiceInfo(uid, type)
    suspend fun fetchDisableReasons(serviceUid: String?): DisableReasonsResponse =
        api.getBasicServiceDisableReasons(serviceUid)
    suspend fun disableBasicService(rb: HandleBasicServiceRB): BaseResponse = api.disableBasicService(rb)
    suspend fun activateBasicService(rb: HandleBasicServiceRB): BaseResponse = api.resumeBasicService(rb)
    suspend fun pauseBasicService(rb: PauseBasicServiceRB): BaseResponse = api.suspendBasicService(rb)
    suspend fun replaceService(rb: ReplaceServiceRB): BaseResponse = api.replaceBasicService(rb)
    suspend fun addNewEquipment(rb: NewEquipmentRB): BaseResponse = api.addBasicServiceNewEquipment(rb)
    suspend fun addOptionalService(rb: AddOptionalServiceRB): BaseResponse = api.addOptionalService(rb)
    /**
     * Sends serviceUid and type as a DisableOptionalServiceRB to the disableOptionalService
     * endpoint.
     */
    suspend fun changeOptionalService(serviceUid: String, type: String): BaseResponse =
        api.disableOptionalService(DisableOptionalServiceRB(serviceUid, type))
    suspend fun activateFixIp(body: ActivateFixIPBody): BaseResponse = api.activateFixIp(body)
    suspend fun deactivateFixIp(body: DeactivateFixIPBody): BaseResponse = api.deactivateFixIp(body)
    suspend fun checkTvStatus(rb: CheckTvStatusRequest): CheckTvStatusResponse = api.checkTvStatus(rb)
    suspend fun changeTvStatus(rb: ChangeTvStatusRequest): ChangeTvStatusResponse = api.changeTvStatus(rb)
    /**
     * Passes Unit as the body argument, so the caller supplies nothing.
     */
    suspend fun resetTvStatus(): BaseResponse = api.activateTv(Unit)
    suspend fun getContractDiscounts(): ContractDiscountsResponse = api.getContractDiscounts()
    suspend fun getAdultAgreement(): com.pelremex.liberty.app.model.response.AdultAgreementResponse = api.getAdultAgreement()
    suspend fun getTvAdditionBill(selectedDeviceUid: String?): TvAdditionBillResponse =
        api.getTvPointAdditionBill(selectedDeviceUid)
    suspend fun requestTariffDescription(body: MinimalTariffDescBody): MinimalTariffDescResponse =
        api.getMinimalTariffDesc(body)
    suspend fun getInstruction(body: GetInstructionBody): BaseResponse = api.getInstruction(body)

    // equipment and orders
    suspend fun fetchEquipment(): EquipmentResponse = api.getEquipment()
    suspend fun getMacAddresses(): MacAddressResponse = api.getMacAddresses()
    /**
     * oldMac may be null and goes into the EditMacRequest as it is.
     */
    suspend fun updateMac(newMac: String, oldMac: String?): BaseResponse = api.editMac(EditMacRequest(newMac, oldMac))
    /**
     * Sends the address as a RemoveMacRequest to removeMac.
     */
    suspend fun selectAddress(address: String): BaseResponse = api.removeMac(RemoveMacRequest(address))
    /**
     * Looks up the contract code first, with a loyalty-summary request passed through checked,
     * then sends it with the other fields in a SetContractSwitchRequest. If that summary carries
     * an error, this throws ErrorResponseException. If the summary has no generalInfo or no
     * contractCode, it throws IllegalStateException. In either case setContractSwitch is not
     * called.
     */
    suspend fun updateMacAddress(mac: String, port: String, macCpe: String?, macCpeOld: List<String>?, uid: String, caseCode: String): BaseResponse =
        contractCode().let { code -> api.setContractSwitch(SetContractSwitchRequest(code, mac, port, macCpe, macCpeOld, uid, caseCode)) }
    suspend fun confirmOrder(request: ConfirmOrderNewRequest): BaseResponse = api.confirmOrderPurchaseEquipmentNew(request)
    suspend fun sendConfirmOrder(rb: ConfirmOrderRB): BaseResponse = api.confirmOrderPurchaseEquipment(rb)

    // applications and documents
    suspend fun getApplications(): ApplicationsResponse = api.getUserRequests()
    /**
     * fetchApplications and getActiveApplications both repeat getApplications, which requests
     * getUserRequests.
     */
    suspend fun fetchApplications(): ApplicationsResponse = getApplications()
    suspend fun getActiveApplications(): ApplicationsResponse = getApplications()
    suspend fun setAbonentDeviceSetting(rb: AbonentDeviceSettingRequest): BaseResponse = api.setAbonentDeviceSetting(rb)
    suspend fun checkTimeVisit(rb: CheckTimeVisitRequest): CheckTimeVisitResponse = api.checkTimeVisit(rb)
    suspend fun sendDocument(request: UploadPhotoRequest): BaseResponse = api.uploadDocumentFile(request)
    suspend fun getResponse(): BaseResponse = api.markDocument()

    // quality assessment
    suspend fun submitQualityAssessment(rb: QualityAssessmentRequestBody): BaseResponse = api.checkQualityAssessment(rb)
    /**
     * The two sendReview overloads are picked at compile time by review type: a TvReview goes to
     * createQualityAssessmentTv and an InternetReview to createQualityAssessmentInternet.
     */
    suspend fun sendReview(review: ReviewRequestBody.TvReview): BaseResponse = api.createQualityAssessmentTv(review)
    suspend fun sendReview(review: ReviewRequestBody.InternetReview): BaseResponse = api.createQualityAssessmentInternet(review)

    // offers
    suspend fun getPromos(): PromoResponse = api.getDiscounts()
    suspend fun getSpecialOffers(): SpecialOffersListResponse = api.getSpecialOffers()
    suspend fun getAvailableSpecialOffersAndProductUah(): SpecialOffersUahListResponse = api.getSpecialOffersUah()
    /**
     * Another name for getAvailableSpecialOffersAndProductUah.
     */
    suspend fun requestSpecialOffers(): SpecialOffersUahListResponse = getAvailableSpecialOffersAndProductUah()
    suspend fun getAvailableProductListBySubscriptionUah(): DataResponse<List<PersonalOffer>> =
        api.getPersonalDiscounts()
    /**
     * Wraps discountId in a PersonalOfferRequest; an error part in the answer is thrown as
     * ErrorResponseException rather than returned.
     */
    suspend fun applyDiscount(discountId: String): BaseResponse = checked(api.createPersonalDiscountOffer(PersonalOfferRequest(discountId)))
    suspend fun participateByUid(uid: String): BaseResponse = api.usePersonalOffer(UsePersonalOfferRB(uid))
    suspend fun participateById(id: String): BaseResponse = api.subscribePromotion(SubscribePromotionBody(id))
    suspend fun useSpecialOffer(rb: UseSpecialOfferRB): BaseResponse = api.useSpecialOffer(rb)
    suspend fun activateOffer(uid: String): BaseResponse = api.registerSpecialOffers(RegistrationSpecialOffersBody(uid))
    suspend fun orderService(body: OrderServiceBody): BaseResponse = api.orderService(body)

    // loyalty
    suspend fun getLoyaltyGeneralInfo(): LoyaltyGeneralInfoResponse = api.getLoyaltyGeneralInfo()
    /**
     * getLoyaltyInfo repeats getLoyaltyGeneralInfo, and loadBonusHistory below repeats
     * getBonusesHistory.
     */
    suspend fun getLoyaltyInfo(): LoyaltyGeneralInfoResponse = getLoyaltyGeneralInfo()
    suspend fun turnOnLoyaltyProgram(): BaseResponse = api.doLoyaltyProgram()
    suspend fun getLoyaltyDescription(): LoyalDescriptionResponse = api.getLoyaltyProgramDescription()
    suspend fun loadAvailableEvents(): LoyaltyAvailableEventsEarnResponse = api.getLoyaltyAvailableEventsEarn()
    suspend fun getBonusesHistory(): LoyaltyBonusesHistoryResponse = api.getLoyaltyBonusHistory()
    suspend fun loadBonusHistory(): LoyaltyBonusesHistoryResponse = getBonusesHistory()
    suspend fun loadDiscountInformation(): LoyaltyDiscountInformationResponse =
        api.getLoyaltyDiscountInformation()
    suspend fun loadSpendBonusesInfo(): DataResponse<SpendBonusesInfo> = api.getLoyaltySpendBonuses()
    suspend fun submitAssessment(discountValue: String, bonusSum: String): BaseResponse =
        api.addSameLoyaltyDiscount(discountValue, bonusSum)
    /**
     * Uses the same endpoint as donateBonuses, but first fetches the contract code from the
     * loyalty summary. If that lookup fails, the same exceptions as in updateMacAddress are thrown
     * before any bonus is written off.
     */
    suspend fun spendBonuses(amount: String): BaseResponse = contractCode().let { code -> api.writeOffLoyaltyBonusByZsu(DonateToZSURequest(code, amount)) }
    /**
     * The caller supplies the contract code, so there is no lookup and only one request.
     */
    suspend fun donateBonuses(contractCode: String, amount: String): BaseResponse =
        api.writeOffLoyaltyBonusByZsu(DonateToZSURequest(contractCode, amount))

    // support and offices
    suspend fun getSubsections(sectionUid: String?): SupportSubsectionsResponse = api.getSupportSubsections(sectionUid)
    suspend fun loadSubsectionQuestions(subsectionUid: String?): SubsectionQuestionsResponse =
        api.getSupportTopics(subsectionUid)
    suspend fun searchSupport(query: String?): SearchResponse = api.searchSupport(query)
    /**
     * search and loadSmmUserSearch both repeat searchSupport; query may be null.
     */
    suspend fun search(query: String?): SearchResponse = searchSupport(query)
    suspend fun loadSmmUserSearch(query: String?): SearchResponse = searchSupport(query)
    suspend fun getSupportAnswer(id: String): SupportAnswerResponse = api.getSupportArticle(id)
    suspend fun rateArticle(body: ArticleRatingBody): BaseResponse = api.setSupportFaqRating(body)
    suspend fun loadOffices(): OfficesResponse = api.getServiceCenters()

    // mobile tariff (alrarel)
    suspend fun getAlrarelTms(request: AlrarelTmListRequest): AlrarelTmResponse = api.getAvailableAlrarelTm(request)
    suspend fun sendCode(request: CodeRequest): BaseResponse = api.sendSmsVerificationCodeTmlife(request)
    suspend fun sendSms(request: SendSmsRequest): BaseResponse = api.checkVerificationCodeTmlife(request)
    /**
     * Passed through checked, so an error part throws; changeTmAlrarel below is only another name
     * for this call.
     */
    suspend fun changeTm(body: ChangeTmAlrarelRequestBody): ChangeTMAlrarelResponse =
        checked(api.doSendOtpAndChangeTmAlrarel(body))
    suspend fun changeTmAlrarel(body: ChangeTmAlrarelRequestBody): ChangeTMAlrarelResponse = changeTm(body)
    suspend fun pelmeVex(body: PelmeVexRequestBody): PelmeVexResponse = api.pelmeVexInSd(body)
    suspend fun submitTm(request: TmRequest): BaseResponse = api.createInquiryInSd(request)

    /** The contract code as the backend reports it in the loyalty summary. */
    private suspend fun contractCode(): String = checked(getLoyaltyGeneralInfo()).generalInfo?.contractCode ?: error("No contract code in the loyalty summary")

    /** Calls a LibertyApi.ApiDefaults helper, which takes the Continuation as a plain parameter. */
    private suspend inline fun <T> call(crossinline request: (Continuation<T>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { request(it) }

    /** An answer that carries an error part becomes an ErrorResponseException. */
    private fun <T : BaseResponse> checked(response: T): T {
        // An answer with no error part comes back as the same object.
        val error = response.error ?: return response
        // No real Retrofit Response is at hand here, so the exception gets a synthetic successful
        // one that wraps the whole answer, alongside the error part.
        throw ErrorResponseException(error, Response.success(response))
    }
}
