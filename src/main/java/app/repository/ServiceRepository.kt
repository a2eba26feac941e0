package app.repository

import app.api.LibertyApi
import app.error.ErrorResponseException
import app.model.services.ServiceNamed
import app.net.request.CodeRequest
import app.net.request.SendSmsRequest
import app.pelmevex.PelmeVexRequestBody
import app.tm.TmRequest
import app.network.requests.RegistrationSpecialOffersBody
import app.network.requests.SetDeviceTokenReq
import app.network.requests.SetPushStatusReq
import app.network.requests.UploadPhotoRequest
import app.model.contract.ContractBalanceResponse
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
import request.ChangeTMAlrarelRequestBody
import retrofit2.Response

/**
 * Every backend call of the app, over LibertyApi. Java screens call these suspend members with a
 * Continuation from CallbackFactory.create, which answers on the main thread.
 */
class ServiceRepository(private val api: LibertyApi) {

    // login and session
    suspend fun loginByPassword(login: String, password: String): Response<BaseResponse> = call { api.login(login, password, it) }
    suspend fun sendOtp(): BaseResponse = call { api.checkEmail(it) }
    suspend fun sendPhoneCode(phone: String): BaseResponse = call {
        LibertyApi.ApiDefaults.callSendOneTimePasswordBySms(api, phone, null, it, 2, null)
    }
    suspend fun verifyPhoneCode(phone: String, otp: String?): DataResponse<PhoneLoginResponse> = call {
        LibertyApi.ApiDefaults.callCheckAuthenticationByOneTimePassword(api, phone, otp, null, it, 4, null)
    }
    suspend fun logout(): BaseResponse = call { api.logout(it) }
    suspend fun clearRemoteSession(): BaseResponse = call { api.deleteFirebaseToken(it) }
    suspend fun sendDeviceToken(request: SetDeviceTokenReq): BaseResponse = call { api.setTokenForPush(request, it) }
    suspend fun sendLoggingEvent(rb: LoggingEventRB): BaseResponse = call { api.registerEvent(rb, it) }

    // home
    suspend fun getMenu(): DataResponse<MenuResponse> = call { api.getMenu(it) }
    suspend fun getProfile(): ProfileResponse = checked(call { api.getProfile(it) })
    suspend fun getNotifications(): NotificationResponse = call { api.getNotifications(it) }
    suspend fun getPushNotifications(): PushNotificationsByContractCodeResponse =
        call { api.getPushNotificationsByContractCode(it) }
    suspend fun setPushStatus(request: SetPushStatusReq): BaseResponse = call { api.setPushStatus(request, it) }
    suspend fun getPaymentBannerStatus(): PaymentBannerStatusResponse = call { api.getPaymentBannerStatus(it) }
    suspend fun getServiceMaintenance(): DataResponse<ServiceMaintenanceResult> =
        call { api.getContractServicesMaintenance(it) }
    suspend fun submitComplaint(rb: NotificationComplaintRB): BaseResponse = createComplaint(rb)
    suspend fun createComplaint(creationNotificationComplaintRB: NotificationComplaintRB): BaseResponse =
        call { api.createComplaint(creationNotificationComplaintRB, it) }
    suspend fun connectService(uid: String?, warningType: String?): BaseResponse = createComplaint(NotificationComplaintRB(uid, warningType))

    // contacts
    suspend fun addContactItem(addClientContactRB: ContactItemRB): BaseResponse = call { api.setContractContact(addClientContactRB, it) }
    suspend fun updateContact(item: ContactItemRB): BaseResponse = addContactItem(item)
    suspend fun confirmPhoneCode(setPhoneVerificationCode: PhoneVerificationCodeItemRB): BaseResponse =
        call { api.setContractContactVerificationCode(setPhoneVerificationCode, it) }
    suspend fun verifyPhoneCode(rb: PhoneVerificationCodeItemRB): BaseResponse = confirmPhoneCode(rb)
    suspend fun verifyEmail(rb: EmailVerificationRB): BaseResponse = call { api.emailVerification(rb, it) }
    suspend fun checkEmailVerificationCode(rb: CheckEmailVerificationCodeRB): BaseResponse = call { api.checkEmailVerificationCode(rb, it) }

    // settings
    suspend fun getSettings(): GetSettingsResponse = call { api.getSettings(it) }
    suspend fun toggleSettings(settings: List<ToggleSettingsRB>): BaseResponse = call { api.setSettings(settings, it) }

    // account and payments
    suspend fun getBalance(): BalanceResponse = call { api.getBalance(it) }
    suspend fun fetchDetailBalance(): DetailBalanceResponse = call { api.getBalanceDetailed(it) }
    suspend fun postCreditStatus(rb: CreditStatusRB): BaseResponse = call { api.setCreditStatus(rb, it) }
    suspend fun getWithdrawals(): WithdrawalsResponse = call { api.chargeBalanceTillMonthEnd(it) }
    suspend fun getWithdrawnDuringMonth(): WithdrawalsResponse = call { api.getChargeFromMonthStart(it) }
    suspend fun getPaymentHistory(): PaymentHistoryResponse = call { api.getPaymentHistory(it) }
    suspend fun getPaymentSystems(): PaymentSystemsResponse = call { api.getPaymentSystems(it) }
    suspend fun getAccountData(page: String?): DataResponse<InstantPayment> = call { api.getInstantPayment(page, it) }
    suspend fun getServiceData(uuid: String): DataResponse<InstantPaymentSuccess> =
        call { api.doInstantPayment(DoInstantPaymentRequest(uuid), it) }
    suspend fun getContractBalance(): ContractBalanceResponse = call { api.getContractCurrentBalance(it) }

    // services
    suspend fun getConnectedServices(): ConnectedServiceResponse = call { api.getConnectedServices(it) }
    suspend fun getConnectedService(): ConnectedServiceResponse = getConnectedServices()
    suspend fun fetchConnectedServices(): ConnectedServiceResponse = getConnectedServices()
    suspend fun getBasicServices(): ConnectedServiceResponse = getConnectedServices()
    suspend fun loadConnectedService(): ConnectedServiceResponse = getConnectedServices()
    suspend fun getServiceData(): DataResponse<ServiceNamed> = call { api.getAlrarelAvailableOptionalServices(it) }
    suspend fun getOptionalServices(): OptionalServicesResponse = call { api.getAvailableOptionalServices(it) }
    suspend fun loadOptionalServices(): OptionalServicesResponse = getOptionalServices()
    suspend fun optionalServices(): OptionalServicesResponse = getOptionalServices()
    suspend fun getAvailableBaseServices(serviceToReplaceUid: String?): AvailableBaseServicesResponse =
        call { api.getAvailableBasicServices(serviceToReplaceUid, it) }
    suspend fun getBasicServiceInfo(uid: String?, type: String?): BasicServiceInfoResponse =
        call { api.getBasicServiceInfo(uid, type, it) }
    suspend fun getServiceInfo(uid: String?, type: String?): BasicServiceInfoResponse = getBasicServiceInfo(uid, type)
    suspend fun getOptionalServiceInfo(uid: String?, type: String?): OptionalServiceInfoResponse =
        call { api.getOptionalServiceInfo(uid, type, it) }
    suspend fun getServiceDetails(uid: String?, type: String?): OptionalServiceInfoResponse = getOptionalServiceInfo(uid, type)
    suspend fun getSubServiceInfo(uid: String?, type: String?): BasicSubServiceInfoResponse =
        call { api.getBasicSubServiceInfo(uid, type, it) }
    suspend fun getSubService(uid: String?, type: String?): BasicSubServiceInfoResponse = getSubServiceInfo(uid, type)
    suspend fun fetchDisableReasons(serviceUid: String?): DisableReasonsResponse =
        call { api.getBasicServiceDisableReasons(serviceUid, it) }
    suspend fun disableBasicService(rb: HandleBasicServiceRB): BaseResponse = call { api.disableBasicService(rb, it) }
    suspend fun activateBasicService(rb: HandleBasicServiceRB): BaseResponse = call { api.resumeBasicService(rb, it) }
    suspend fun pauseBasicService(rb: PauseBasicServiceRB): BaseResponse = call { api.suspendBasicService(rb, it) }
    suspend fun replaceService(rb: ReplaceServiceRB): BaseResponse = call { api.replaceBasicService(rb, it) }
    suspend fun addNewEquipment(rb: NewEquipmentRB): BaseResponse = call { api.addBasicServiceNewEquipment(rb, it) }
    suspend fun addOptionalService(rb: AddOptionalServiceRB): BaseResponse = call { api.addOptionalService(rb, it) }
    suspend fun changeOptionalService(serviceUid: String, type: String): BaseResponse =
        call { api.disableOptionalService(DisableOptionalServiceRB(serviceUid, type), it) }
    suspend fun activateFixIp(body: ActivateFixIPBody): BaseResponse = call { api.activateFixIp(body, it) }
    suspend fun deactivateFixIp(body: DeactivateFixIPBody): BaseResponse = call { api.deactivateFixIp(body, it) }
    suspend fun checkTvStatus(rb: CheckTvStatusRequest): CheckTvStatusResponse = call { api.checkTvStatus(rb, it) }
    suspend fun changeTvStatus(rb: ChangeTvStatusRequest): ChangeTvStatusResponse = call { api.changeTvStatus(rb, it) }
    suspend fun resetTvStatus(): BaseResponse = call { api.activateTv(Unit, it) }
    suspend fun getContractDiscounts(): ContractDiscountsResponse = call { api.getContractDiscounts(it) }
    suspend fun getTvAdditionBill(selectedDeviceUid: String?): TvAdditionBillResponse =
        call { api.getTvPointAdditionBill(selectedDeviceUid, it) }
    suspend fun requestTariffDescription(body: MinimalTariffDescBody): MinimalTariffDescResponse =
        call { api.getMinimalTariffDesc(body, it) }
    suspend fun getInstruction(body: GetInstructionBody): BaseResponse = call { api.getInstruction(body, it) }

    // equipment and orders
    suspend fun fetchEquipment(): EquipmentResponse = call { api.getEquipment(it) }
    suspend fun getMacAddresses(): MacAddressResponse = call { api.getMacAddresses(it) }
    suspend fun updateMac(newMac: String, oldMac: String?): BaseResponse = call { api.editMac(EditMacRequest(newMac, oldMac), it) }
    suspend fun selectAddress(address: String): BaseResponse = call { api.removeMac(RemoveMacRequest(address), it) }
    suspend fun updateMacAddress(mac: String, port: String, macCpe: String?, macCpeOld: List<String>?, uid: String, caseCode: String): BaseResponse =
        contractCode().let { code -> call { api.setContractSwitch(SetContractSwitchRequest(code, mac, port, macCpe, macCpeOld, uid, caseCode), it) } }
    suspend fun confirmOrder(request: ConfirmOrderNewRequest): BaseResponse = call { api.confirmOrderPurchaseEquipmentNew(request, it) }
    suspend fun sendConfirmOrder(rb: ConfirmOrderRB): BaseResponse = call { api.confirmOrderPurchaseEquipment(rb, it) }

    // applications and documents
    suspend fun getApplications(): ApplicationsResponse = call { api.getUserRequests(it) }
    suspend fun fetchApplications(): ApplicationsResponse = getApplications()
    suspend fun getActiveApplications(): ApplicationsResponse = getApplications()
    suspend fun setAbonentDeviceSetting(rb: AbonentDeviceSettingRequest): BaseResponse = call { api.setAbonentDeviceSetting(rb, it) }
    suspend fun checkTimeVisit(rb: CheckTimeVisitRequest): CheckTimeVisitResponse = call { api.checkTimeVisit(rb, it) }
    suspend fun sendDocument(request: UploadPhotoRequest): BaseResponse = call { api.uploadDocumentFile(request, it) }
    suspend fun getResponse(): BaseResponse = call { api.markDocument(it) }

    // quality assessment
    suspend fun submitQualityAssessment(rb: QualityAssessmentRequestBody): BaseResponse = call { api.checkQualityAssessment(rb, it) }
    suspend fun sendReview(review: ReviewRequestBody.TvReview): BaseResponse = call { api.createQualityAssessmentTv(review, it) }
    suspend fun sendReview(review: ReviewRequestBody.InternetReview): BaseResponse = call { api.createQualityAssessmentInternet(review, it) }

    // offers
    suspend fun getPromos(): PromoResponse = call { api.getDiscounts(it) }
    suspend fun getSpecialOffers(): SpecialOffersListResponse = call { api.getSpecialOffers(it) }
    suspend fun getAvailableSpecialOffersAndProductUah(): SpecialOffersUahListResponse = call { api.getSpecialOffersUah(it) }
    suspend fun requestSpecialOffers(): SpecialOffersUahListResponse = getAvailableSpecialOffersAndProductUah()
    suspend fun getAvailableProductListBySubscriptionUah(): DataResponse<List<PersonalOffer>> =
        call { api.getPersonalDiscounts(it) }
    suspend fun applyDiscount(discountId: String): BaseResponse = checked(call { api.createPersonalDiscountOffer(PersonalOfferRequest(discountId), it) })
    suspend fun participateByUid(uid: String): BaseResponse = call { api.usePersonalOffer(UsePersonalOfferRB(uid), it) }
    suspend fun participateById(id: String): BaseResponse = call { api.subscribePromotion(SubscribePromotionBody(id), it) }
    suspend fun useSpecialOffer(rb: UseSpecialOfferRB): BaseResponse = call { api.useSpecialOffer(rb, it) }
    suspend fun activateOffer(uid: String): BaseResponse = call { api.registerSpecialOffers(RegistrationSpecialOffersBody(uid), it) }
    suspend fun orderService(body: OrderServiceBody): BaseResponse = call { api.orderService(body, it) }

    // loyalty
    suspend fun getLoyaltyGeneralInfo(): LoyaltyGeneralInfoResponse = call { api.getLoyaltyGeneralInfo(it) }
    suspend fun getLoyaltyInfo(): LoyaltyGeneralInfoResponse = getLoyaltyGeneralInfo()
    suspend fun turnOnLoyaltyProgram(): BaseResponse = call { api.doLoyaltyProgram(it) }
    suspend fun getLoyaltyDescription(): LoyalDescriptionResponse = call { api.getLoyaltyProgramDescription(it) }
    suspend fun loadAvailableEvents(): LoyaltyAvailableEventsEarnResponse = call { api.getLoyaltyAvailableEventsEarn(it) }
    suspend fun getBonusesHistory(): LoyaltyBonusesHistoryResponse = call { api.getLoyaltyBonusHistory(it) }
    suspend fun loadBonusHistory(): LoyaltyBonusesHistoryResponse = getBonusesHistory()
    suspend fun loadDiscountInformation(): LoyaltyDiscountInformationResponse =
        call { api.getLoyaltyDiscountInformation(it) }
    suspend fun loadSpendBonusesInfo(): DataResponse<SpendBonusesInfo> = call { api.getLoyaltySpendBonuses(it) }
    suspend fun submitAssessment(discountValue: String, bonusSum: String): BaseResponse =
        call { api.addSameLoyaltyDiscount(discountValue, bonusSum, it) }
    suspend fun spendBonuses(amount: String): BaseResponse = contractCode().let { code -> call { api.writeOffLoyaltyBonusByZsu(DonateToZSURequest(code, amount), it) } }

    // support and offices
    suspend fun getSubsections(sectionUid: String?): SupportSubsectionsResponse = call { api.getSupportSubsections(sectionUid, it) }
    suspend fun loadSubsectionQuestions(subsectionUid: String?): SubsectionQuestionsResponse =
        call { api.getSupportTopics(subsectionUid, it) }
    suspend fun searchSupport(query: String?): SearchResponse = call { api.searchSupport(query, it) }
    suspend fun search(query: String?): SearchResponse = searchSupport(query)
    suspend fun loadSmmUserSearch(query: String?): SearchResponse = searchSupport(query)
    suspend fun getSupportAnswer(id: String): SupportAnswerResponse = call { api.getSupportArticle(id, it) }
    suspend fun rateArticle(body: ArticleRatingBody): BaseResponse = call { api.setSupportFaqRating(body, it) }
    suspend fun loadOffices(): OfficesResponse = call { api.getServiceCenters(it) }

    // mobile tariff (alrarel)
    suspend fun getAlrarelTms(request: AlrarelTmListRequest): AlrarelTmResponse = call { api.getAvailableAlrarelTm(request, it) }
    suspend fun sendCode(request: CodeRequest): BaseResponse = call { api.sendSmsVerificationCodeTmlife(request, it) }
    suspend fun sendSms(request: SendSmsRequest): BaseResponse = call { api.checkVerificationCodeTmlife(request, it) }
    suspend fun changeTm(body: ChangeTMAlrarelRequestBody): ChangeTMAlrarelResponse =
        checked(call { api.doSendOtpAndChangeTmAlrarel(body, it) })
    suspend fun changeTmAlrarel(body: ChangeTMAlrarelRequestBody): ChangeTMAlrarelResponse = changeTm(body)
    suspend fun pelmeVex(body: PelmeVexRequestBody): PelmeVexResponse = call { api.pelmeVexInSd(body, it) }
    suspend fun submitTm(request: TmRequest): BaseResponse = call { api.createInquiryInSd(request, it) }

    /** The contract code as the backend reports it in the loyalty summary. */
    private suspend fun contractCode(): String = getLoyaltyGeneralInfo().generalInfo?.contractCode.orEmpty()

    /** Calls a LibertyApi method, which Kotlin sees with its Continuation parameter. */
    private suspend inline fun <T> call(crossinline request: (Continuation<T>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { request(it) }

    /** An answer that carries an error part becomes an ErrorResponseException. */
    private fun <T : BaseResponse> checked(response: T): T {
        val error = response.error ?: return response
        throw ErrorResponseException(error, Response.success(response))
    }
}
