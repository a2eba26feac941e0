package app.core

import com.pelremex.liberty.app.model.entities.Profile

/**
 * App-wide state of the logged-in subscriber: the profile last loaded from the server.
 */
class AppContainer private constructor() {

    @Volatile
    var profile: Profile? = null

    companion object {
        @JvmStatic
        val instance = AppContainer()

        /** Forgets the subscriber's state, as on logout or a new login. */
        @JvmStatic
        fun reset() {
            instance.profile = null
        }
    }
}
