/*
 * Maps a settings toggle (section id, item id and new on/off state) to the analytics event type to
 * log. getSettingItem picks a helper by section id, and each helper maps the item id to its ON or
 * OFF constant. An unknown section or item returns null, so callers must handle the case of no
 * event. The private helpers are reached through the INSTANCE singleton created in the static
 * initializer.
 */
package app.ui;

import app.analytics.EventLogger.EventType;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemMapper {

    public static final SettingsItemMapper INSTANCE;

    private SettingsItemMapper() {
    }

    /**
     * Recognises only "sms" and "email"; Intrinsics.areEqual compares by equals and treats nulls
     * safely.
     */
    private final EventType getBillSetting(String itemUid, boolean enabled) {
        if (Intrinsics.areEqual(itemUid, "sms")) {
            if (enabled) {
                return EventType.SETTINGS_BILL_SMS_ON;
            } else {
                return EventType.SETTINGS_BILL_SMS_OFF;
            }
        } else if (Intrinsics.areEqual(itemUid, "email")) {
            if (enabled) {
                return EventType.SETTINGS_BILL_EMAIL_ON;
            } else {
                return EventType.SETTINGS_BILL_EMAIL_OFF;
            }
        } else {
            return null;
        }
    }

    private final EventType getInfoSetting(String itemUid, boolean enabled) {
        if (Intrinsics.areEqual(itemUid, "sms")) {
            if (enabled) {
                return EventType.SETTINGS_INFO_SMS_ON;
            } else {
                return EventType.SETTINGS_INFO_SMS_OFF;
            }
        } else if (Intrinsics.areEqual(itemUid, "email")) {
            if (enabled) {
                return EventType.SETTINGS_INFO_EMAIL_ON;
            } else {
                return EventType.SETTINGS_INFO_EMAIL_OFF;
            }
        } else {
            return null;
        }
    }

    /**
     * A string switch written out as a hash comparison, with each hash check confirmed by equals
     * on one section id, since different strings can share a hash. "notice_recieve_meth" goes to
     * the info helper, "bill_recieve_meth" to the bill helper and "additional_options" to the
     * additional helper; anything else returns null.
     */
    public static final EventType getSettingItem(String sectionUid, String itemUid, boolean enabled) {
        // Null ids throw here before any lookup, which also keeps the string switch in
        // getAdditionalSetting from receiving null.
        Intrinsics.checkNotNullParameter(sectionUid, "sectionUid");
        Intrinsics.checkNotNullParameter(itemUid, "itemUid");
        int iHashCode = sectionUid.hashCode();
        if (iHashCode != -1899402121) {
            if (iHashCode != -1641544792) {
                if (iHashCode == -789836154 && sectionUid.equals("additional_options")) {
                    return INSTANCE.getAdditionalSetting(itemUid, enabled);
                }
            } else if (sectionUid.equals("bill_recieve_meth")) {
                return INSTANCE.getBillSetting(itemUid, enabled);
            }
        } else if (sectionUid.equals("notice_recieve_meth")) {
            return INSTANCE.getInfoSetting(itemUid, enabled);
        }
        return null;
    }

    /**
     * Item ids match case-sensitively; for example "ad_needpay" with enabled true yields
     * SETTINGS_TOP_UP_SMS_ON, while an unlisted id yields null.
     */
    private final EventType getAdditionalSetting(String itemUid, boolean enabled) {
        switch (itemUid) {
            case "ad_sms_TMchange":
                if (enabled) {
                    return EventType.SETTINGS_TM_CHANGE_ON;
                }
                return EventType.SETTINGS_TM_CHANGE_OFF;
            case "ad_sms_accident":
                if (enabled) {
                    return EventType.SETTINGS_CRASH_SMS_ON;
                }
                return EventType.SETTINGS_CRASH_SMS_OFF;
            case "ad_sms_overlimit":
                if (enabled) {
                    return EventType.SETTINGS_TRAFFIC_LIMIT_SMS_ON;
                }
                return EventType.SETTINGS_TRAFFIC_LIMIT_SMS_OFF;
            case "ad_needpay":
                if (enabled) {
                    return EventType.SETTINGS_TOP_UP_SMS_ON;
                }
                return EventType.SETTINGS_TOP_UP_SMS_OFF;
            case "ad_smsorder":
                if (enabled) {
                    return EventType.SETTINGS_ADDITIONAL_SERVICE_ON;
                }
                return EventType.SETTINGS_ADDITIONAL_SERVICE_OFF;
            default:
                return null;
        }
    }

    static {
        // Created eagerly when the class loads, so INSTANCE is set before getSettingItem can run.
        INSTANCE = new SettingsItemMapper();
    }
}
