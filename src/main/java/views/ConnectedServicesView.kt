/*
 * Builds the contact dialog's content in code: a vertical LinearLayout that first holds only a
 * progress bar and is refilled by showServices or showError once the load ends. Each of these
 * calls clears the layout first, so a repeated call replaces the rows rather than adding more.
 */
package views

import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.di.StringRes
import app.ui.PairConsumer
import com.pelremex.liberty.app.model.entities.services.BaseService

/**
 * Content of the contact dialog: a progress bar while loading, then one row per connected base
 * service. A tap hands the service to the listener and closes the dialog.
 */
class ConnectedServicesView private constructor(
    private val context: Context,
    private val listener: PairConsumer,
    private val onClose: () -> Unit,
) {
    val view: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // The padding is 16 dp turned into pixels, so at density 2.0 it is 32 px on every side.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(ProgressBar(context))
    }

    fun showServices(services: List<BaseService>) {
        view.removeAllViews()
        for (service in services) {
            view.addView(TextView(context).apply {
                text = service.name
                textSize = 18f
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    // The first argument is always null here, so only the service reaches the
                    // listener, and onClose runs after it.
                    listener.accept(null, service)
                    onClose()
                }
            })
        }
    }

    fun showError() {
        view.removeAllViews()
        view.addView(TextView(context).apply { setText(StringRes.defaultError) })
    }

    companion object FACTORY {
        fun create(context: Context, listener: PairConsumer, onClose: () -> Unit) =
            ConnectedServicesView(context, listener, onClose)
    }
}
