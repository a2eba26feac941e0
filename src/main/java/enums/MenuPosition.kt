package enums

import android.content.Context
import com.pelremex.liberty.app.R
import com.pelremex.liberty.app.model.response.MenuResponse

/**
 * The items of the main screen's menu, in the drawer's order (NavigationLayout ties the index of
 * each drawer item to [position]). [host] is the deep-link host that opens the item and
 * [fragmentName] the simple class name of the screen it shows (the back stack names entries by
 * class name).
 */
enum class MenuPosition(val host: String?, private val fragmentName: String?) {
    MAIN("main", "MainFragment"),
    ACCOUNT("my_bill", "AccountFragment"),
    SERVICES("services", "TabsFragment"),
    APPLICATIONS("applications", "ApplicationsFragment"),
    OFFERS("offers", "OffersTabsFragment"),
    CONTACTS("contacts", "ProfileFragment"),
    SUPPORT("support", "SupportFragment"),
    TECH_DIAGNOSIS("diagnostics", "WebViewFragment"),
    SERVICE_CENTERS("offices", "OfficesMapFragment"),
    SETTINGS("settings", "SettingsFragment"),
    EXIT(null, null),
    BONUS("bonus", "LoyaltyDescriptionFragment"),
    ALRAREL("alrarel", null),
    ARCHIVE_NOTIFICATIONS("notifications", "PushNotificationsFragment");

    val id: Int
        get() = ordinal

    val position: Int
        get() = ordinal

    /** Whether the server's menu (MenuResponse) shows this item. */
    fun isAllowedFor(menu: MenuResponse): Boolean = when (this) {
        MAIN -> menu.dashboard
        ACCOUNT -> menu.account
        SERVICES -> menu.services
        APPLICATIONS -> menu.applications
        OFFERS -> menu.offers
        CONTACTS -> menu.contact
        SUPPORT -> menu.faq
        TECH_DIAGNOSIS -> menu.tss
        SERVICE_CENTERS -> menu.serviceCentres
        BONUS -> menu.loyalty
        ALRAREL -> menu.alrarel
        SETTINGS, EXIT, ARCHIVE_NOTIFICATIONS -> true
    }

    companion object {
        @JvmStatic
        fun fromPosition(position: Int): MenuPosition = entries[position]

        @JvmStatic
        fun fromId(id: Int): MenuPosition? = entries.firstOrNull { it.id == id }

        /** Id of the item a host link (scheme://host/...) opens, or -1. */
        @JvmStatic
        fun hostId(host: String, context: Context): Int = entries.firstOrNull { it.host == host }?.id ?: -1

        /** Id of the item a query link names; the VOLIA TV and Alrarel hosts open from the main item. */
        @JvmStatic
        fun idOf(context: Context, host: String): Int =
            if (host == context.getString(R.string.deep_link_volia_tv) || host == context.getString(R.string.deep_link_alrarel)) {
                MAIN.id
            } else {
                hostId(host, context)
            }

        /** The item whose screen a back stack entry (named by the fragment's class name) shows; MAIN for others. */
        @JvmStatic
        fun getValueByFragmentTag(tag: String): MenuPosition =
            entries.firstOrNull { it.fragmentName != null && it.fragmentName == tag.substringAfterLast('.') } ?: MAIN
    }
}
