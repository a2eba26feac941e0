/*
 * An immutable success-message event. It holds a response, an optional custom positive-button
 * text, and two Notification callbacks: one for the positive action and one for dismissal. It
 * follows the Kotlin data-class pattern. The mask constructor and copy$default fill in omitted
 * arguments, copy builds a new validated instance, and equals, hashCode and toString cover all
 * four fields. The SuccessEvent getters expose the same stored fields.
 */
package event;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import androidx.core.util.Consumer;

import app.network.events.SuccessEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowSuccessMessageEvent implements Event, SuccessEvent {
    private final Consumer action;

    private final Integer customPositiveButtonText;
    private final Consumer onDismiss;
    private final SuccessResponse response;

    // Uses the default value for each parameter whose bit is set in the mask.
    public ShowSuccessMessageEvent(SuccessResponse response, Integer customPositiveButtonText, Consumer action, Consumer onDismiss, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1, the response, has no default, so the given response is always passed on. Bit 2
        // gives a null text. Bits 4 and 8 substitute callbacks that only null-check the
        // notification. For example, mask 12 keeps the given text but replaces both callbacks.
        this(response, (mask & 2) != 0 ? null : customPositiveButtonText, (mask & 4) != 0 ? (value -> runDefaultAction((Notification) value)) : action, (mask & 8) != 0 ? (value -> runDefaultDismiss((Notification) value)) : onDismiss);
    }

    /**
     * This default positive action only checks that the notification is non-null and otherwise
     * does nothing.
     */
    public static void runDefaultAction(Notification notification) {
        handleAction$lambda$0(notification);
    }

    private static final void handleAction$lambda$0(Notification it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    private static final void handleDismiss$lambda$1(Notification it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * Each set mask bit keeps this event's current field instead of the passed argument: 1 for
     * response, 2 for text, 4 for action and 8 for onDismiss. For example, mask 13 replaces only
     * the button text. The trailing Object is ignored.
     */
    public static ShowSuccessMessageEvent copy$default(ShowSuccessMessageEvent showSuccessMessageEvent, SuccessResponse successResponse, Integer num, Consumer copy, Consumer actionCallback, int mask, Object obj) {

        return showSuccessMessageEvent.copy((mask & 1) != 0 ? showSuccessMessageEvent.response : successResponse, (mask & 2) != 0 ? showSuccessMessageEvent.customPositiveButtonText : num, (mask & 4) != 0 ? showSuccessMessageEvent.action : copy, (mask & 8) != 0 ? showSuccessMessageEvent.onDismiss : actionCallback);
    }

    /**
     * The null checks match the primary constructor, so copy fails at once on a null response or a
     * null callback. The text may be null.
     */
    public final ShowSuccessMessageEvent copy(SuccessResponse response, Integer str, Consumer action, Consumer onDismiss) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        return new ShowSuccessMessageEvent(response, str, action, onDismiss);
    }

    public boolean equals(Object other) {
        if (this != other) {
            // All four fields take part in equality, and the callbacks are compared through their
            // own equals.
            return other instanceof ShowSuccessMessageEvent && Intrinsics.areEqual(this.response, ((ShowSuccessMessageEvent) other).response) && Intrinsics.areEqual(this.customPositiveButtonText, ((ShowSuccessMessageEvent) other).customPositiveButtonText) && Intrinsics.areEqual(this.action, ((ShowSuccessMessageEvent) other).action) && Intrinsics.areEqual(this.onDismiss, ((ShowSuccessMessageEvent) other).onDismiss);
        }
        return true;
    }

    public final Consumer getAction() {
        return this.action;
    }

    public final Integer getCustomPositiveButtonText() {
        return this.customPositiveButtonText;
    }

    public int hashCode() {
        // This is a 31-multiplier fold over response, text, action and onDismiss in that order. A
        // null text contributes 0.
        int result = this.response.hashCode() * 31;
        Integer num = this.customPositiveButtonText;
        return this.onDismiss.hashCode() + ((this.action.hashCode() + ((result + (num == null ? 0 : num.hashCode())) * 31)) * 31);
    }

    public final Consumer getOnDismiss() {
        return this.onDismiss;
    }

    public final SuccessResponse getResponse() {
        return this.response;
    }

    public String toString() {
        SuccessResponse successResponse = this.response;
        Integer num = this.customPositiveButtonText;
        Consumer actionCallback = this.action;
        Consumer dismissCallback = this.onDismiss;
        StringBuilder sb = new StringBuilder("ShowSuccessMessageEvent(response=");
        sb.append(successResponse);
        sb.append(", customPositiveButtonText=");
        sb.append(num);
        sb.append(", action=");
        sb.append(actionCallback);
        sb.append(", onDismiss=");
        sb.append(dismissCallback);
        sb.append(")");
        return sb.toString();
    }

    /**
     * In the primary constructor, the response and both callbacks must be non-null, while the
     * custom button text may be null.
     */
    public ShowSuccessMessageEvent(SuccessResponse response, Integer num, Consumer action, Consumer onDismiss) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        this.response = response;
        this.customPositiveButtonText = num;
        this.action = action;
        this.onDismiss = onDismiss;
    }

    /**
     * This default dismiss action, like the default positive action, only null-checks the
     * notification.
     */
    public static void runDefaultDismiss(Notification notification) {
        handleDismiss$lambda$1(notification);
    }

    /**
     * The SuccessEvent view returns the stored objects directly, including the substituted default
     * callbacks when the mask constructor supplied them.
     */
    @Override
    public Integer getPositiveButtonText() {
        return this.customPositiveButtonText;
    }

    @Override
    public Consumer<Notification> getPositiveAction() {
        return this.action;
    }

    @Override
    public Consumer<Notification> getDismissAction() {
        return this.onDismiss;
    }
}
