/*
 * Declares a single callback that hands a BonusHistoryFragment to its implementer.
 */
package app.loyalty;

public interface HistoryListener {
    void onHistoryOpened(BonusHistoryFragment fragment);
}
