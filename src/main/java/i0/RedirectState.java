/*
 * Four redirect outcomes, with a cached entries list built from values().
 */
package i0;

public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
