/*
 * Routes app navigation and action events down two separate paths. logEvent records a Firebase
 * SELECT_CONTENT event on the device. send and sendWithParams instead wrap the event's string
 * value and parameters in a LoggingEventRB and post it through ServiceRepository on an IO
 * coroutine. Neither path calls the other, so a caller wanting both must call both. The Firebase
 * instance is created on first use, and only the most recently launched send job is kept for
 * cancellation.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import app.repository.ServiceRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelremex.liberty.app.model.requestbody.EventParam
import com.pelremex.liberty.app.model.requestbody.LoggingEventRB
import logging.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This class provides access to tracking analytics events through Firebase SDK.
 *
 * It serves as a facade between components that need to log Firebase events and Firebase SDK.
 */
open class EventLogger(private val repository: ServiceRepository, context: Context) {

	companion object {
		private fun createAnalytics(context: Context) = FirebaseAnalytics.getInstance(context)
	}

	/**
	 * The lambda captures context, and FirebaseAnalytics.getInstance runs only on the first
	 * getAnalytics call, so building an EventLogger never touches Firebase.
	 */
	private val analytics = lazy { createAnalytics(context) }
	/**
	 * Each startSending call overwrites this, so it refers only to the latest send and earlier
	 * jobs cannot be reached through cancelSending.
	 */
	private var job: Job? = null

	/**
	 * This enum contains string constants for [FirebaseAnalytics.Event.SELECT_CONTENT].
	 * [FirebaseAnalytics.Param.ITEM_ID] contains [EventType.value]
	 * [FirebaseAnalytics.Param.CONTENT_TYPE] - "mobile application page".
	 */
	enum class EventType(val value: String) {
		/**
		 * Each value serves as the ITEM_ID in the Firebase bundle and as the event name in
		 * LoggingEventRB, so renaming one changes what both destinations receive.
		 */
		MOVE_TO_PAYMENT("payment_system_main"),
		MOVE_TO_OFFERS("moyi_aktsiyi"),
		MOVE_TO_SERVICES("moyi_poslugi"),
		MOVE_TO_CONTACTS("moyi_kontakti"),
		MOVE_TO_MAIN("golovna"),
		MOVE_TO_APPLICATIONS("moyi_zayavki"),
		MOVE_TO_ACCOUNT("miy_rahunok"),
		MOVE_TO_LOYAL("moyi_bonusi"),
		RECEIVED_PUSH_MESSAGE("notification_type"),
		RECEIVED_DASHBOARD_MESSAGE("notification_type_main"),
		MOVE_TO_SUPPORT("dopomoga"),
		OPEN_CONFIRM_FORM_SPECIAL_OFFER("FPZ_special_UAH_visit"),
		START_CONFIRM_FORM_SPECIAL_OFFER("FPZ_special_UAH_order"),
		LOYALTY_REGISTRATION("LOYALTI_REGISTRATION"),
		DIAGNOSIS("diagnostika"),
		VOLIA_TV("volia_tv"),
		SERVICE_CENTERS("centry_obsluzhivaniya"),
		SETTINGS("nastrojki"),
		ALRAREL("alrarel"),
		LOGOUT("vyhod"),
		ARCHIVE("archive"),

		CAROUSEL_TO_ACCOUNT("golovna_karusel_miy_rahunok"),
		CAROUSEL_TO_SERVICE("golovna_karusel_moyi_poslugi"),
		CAROUSEL_TO_BONUSES("golovna_karusel_moyi_bonusi"),
		CAROUSEL_TO_CONTACTS("golovna_karusel_moyi_kontakti"),
		CAROUSEL_TO_APPLICATIONS("golovna_karusel_moyi_zayavki"),
		CAROUSEL_TO_MY_OFFERS("golovna_karusel_moyi_aktsiyi"),
		CAROUSEL_TO_SUPPORT("golovna_karusel_dopomoga"),
		CAROUSEL_TO_DIAGNOSIS("golovna_karusel_diagnostika"),
		CAROUSEL_TO_VOLIA_TV("golovna_karusel_volia_tv"),
		CAROUSEL_TO_ALRAREL("golovna_karusel_alrarel"),

		MOVE_TO_TOP_UP("golovna_popolnit_schet"),

		MY_SERVICES_ADDITIONAL("moyi_poslugi_podkl_dop_uslugi"),
		MY_SERVICES_TM("moyi_poslugi_smena_tm"),
		MY_SERVICES_TO_EQUIPMENT("moyi_poslugi_oborudovanie"),

		MY_BONUSES_SUBSCRIBE("moyi_bonusi_podpisatsya"),
		MY_BONUSES_SPEND("moyi_bonusi_potratit"),
		MY_BONUSES_ADDITIONAL_SERVICES("moyi_bonusi_kupil_dop_uslugu"),

		MY_CONTACTS_PHONE_CHANGE("moyi_kontakti_smena_telefona"),

		MY_OFFERS_PARTICIPATE("moyi_aktsiyi_uchastvovat"),

		SUPPORT_INTERNET("dopomoga_internet"),
		SUPPORT_DTV("dopomoga_dtv"),
		SUPPORT_FINANCE("dopomoga_finansy"),
		SUPPORT_OTHER("dopomoga_drugoe"),

		SETTINGS_LANGUAGE_CHANGE("nastrojki_smenit_yazyk"),
		SETTINGS_PUSH_ON("nastrojki_vkl_push"),
		SETTINGS_PUSH_OFF("nastrojki_vykl_push"),
		SETTINGS_BILL_SMS_ON("nastrojki_vkl_schet_sms"),
		SETTINGS_BILL_SMS_OFF("nastrojki_vykl_schet_sms"),
		SETTINGS_BILL_EMAIL_ON("nastrojki_vkl_schet_email"),
		SETTINGS_BILL_EMAIL_OFF("nastrojki_vykl_schet_email"),
		SETTINGS_TOP_UP_SMS_ON("nastrojki_vkl_napominanie_sms"),
		SETTINGS_TOP_UP_SMS_OFF("nastrojki_vykl_napominanie_sms"),
		SETTINGS_ADDITIONAL_SERVICE_ON("nastrojki_vkl_zakaz_dop_sms"),
		SETTINGS_ADDITIONAL_SERVICE_OFF("nastrojki_vykl_zakaz_dop_sms"),
		SETTINGS_CRASH_SMS_ON("nastrojki_vkl_avariya_sms"),
		SETTINGS_CRASH_SMS_OFF("nastrojki_vykl_avariya_sms"),
		SETTINGS_TRAFFIC_LIMIT_SMS_ON("nastrojki_vkl_limit_trafika_sms"),
		SETTINGS_TRAFFIC_LIMIT_SMS_OFF("nastrojki_vykl_limit_trafika_sms"),
		SETTINGS_TM_CHANGE_ON("nastrojki_vkl_smena_tm_sms"),
		SETTINGS_TM_CHANGE_OFF("nastrojki_vykl_smena_tm_sms"),
		SETTINGS_INFO_SMS_ON("nastrojki_vkl_kompaniya_sms"),
		SETTINGS_INFO_SMS_OFF("nastrojki_vykl_kompaniya_sms"),
		SETTINGS_INFO_EMAIL_ON("nastrojki_vkl_kompaniya_email"),
		SETTINGS_INFO_EMAIL_OFF("nastrojki_vykl_kompaniya_email"),
		ALRAREL_TM("alrarel_smena_tm")
	}

	/**
	 * The event is identified by the enum's string value rather than its name, e.g. MOVE_TO_MAIN
	 * is sent as "golovna".
	 */
	private fun createLoggingEvent(type: EventType, params: List<EventParam>): LoggingEventRB = LoggingEventRB(type.value, params)

	/**
	 * Returns the lazily created [FirebaseAnalytics] instance
	 */
	private fun getAnalytics(): FirebaseAnalytics {
		return analytics.value
	}

	/**
	 * This function logs [FirebaseAnalytics.Event.SELECT_CONTENT].
	 */
	private fun logSelectContent(
		itemId: String?
	) {
		val bundle = Bundle().apply {
			putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
			// The content type is fixed for every event, so ITEM_ID is the only field that
			// distinguishes events in Firebase.
			putString(FirebaseAnalytics.Param.CONTENT_TYPE, "mobile application page")
		}
		getAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
	}

	private fun startSending(rb: LoggingEventRB): Job {
		// A fresh scope with no parent is made per call, so the coroutine is not bound to any
		// screen lifecycle and ends only on completion, failure or cancelSending.
		job = CoroutineScope(Dispatchers.IO).launch {
			try {
				repository.sendLoggingEvent(rb)
			} catch (e: Exception) {
				Logger.logError(e)
			}
		}
		// Returns the job assigned just above, letting the caller join or cancel this specific
		// send.
		return job!!
	}

	fun cancelSending() {
		// Does nothing if no send has been started yet, and only affects the latest job.
		job?.cancel(CancellationException("LogoutEvent"))
	}

	/**
	 * Firebase only, with no repository call.
	 */
	fun logEvent(type: EventType) {
		logSelectContent(type.value)
	}

	/**
	 * Backend only with an empty parameter list, and Firebase is not involved.
	 */
	fun send(type: EventType) = sendWithParams(type)

	fun sendWithParams(type: EventType, params: List<EventParam> = emptyList()) = startSending(createLoggingEvent(type, params))
}
