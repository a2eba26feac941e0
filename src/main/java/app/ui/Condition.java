/*
 * Single-method interface reporting whether something is ready.
 */
package app.ui;

public interface Condition {
  boolean isReady();
}
