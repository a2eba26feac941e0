/*
 * Exposes the map's UI switches: compass, My Location button, zoom controls, and scroll and zoom
 * gestures. Each boolean is forwarded to a UiSettingsDelegate, and any RemoteException is rethrown
 * as the unchecked RemoteRuntimeException.
 */
package app.maps;

import android.os.RemoteException;

import app.maps.internal.UiSettingsDelegate;
import app.maps.model.RemoteRuntimeException;

/**
 * Определяет настройки пользовательского интерфейса карты.
 */
public final class UiSettings {

  private final UiSettingsDelegate delegate;

  /**
   * Package-private and not null-checked. MapController.getUiSettings creates one per controller
   * from the delegate's own settings object and caches it.
   */
  UiSettings(UiSettingsDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * Включает или отключает компас.
   */
  public void setCompassEnabled(boolean paramBoolean) {
    try {
      // Each setter applies at once through the delegate. Nothing is stored here, so a value
      // cannot be read back from this class.
      this.delegate.setCompassEnabled(paramBoolean);
      return;
  } catch (RemoteException e) {
    throw new RemoteRuntimeException(e);
  }
  }

  /**
   * Включает или отключает кнопку My Location.
   */
  public void setMyLocationButtonEnabled(boolean paramBoolean) {
    try {
      this.delegate.setMyLocationButtonEnabled(paramBoolean);
  } catch (RemoteException e) {
    throw new RemoteRuntimeException(e);
  }
  }

  /**
   * Включает или отключает элементы управления масштабированием.
   */
  public void setZoomControlsEnabled(boolean paramBoolean) {
    try {
      this.delegate.setZoomControlsEnabled(paramBoolean);
   } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
  }

  /**
   * Включает или отключает жесты прокрутки.
   */
  public void setScrollGesturesEnabled(boolean paramBoolean) {
    try {
      this.delegate.setScrollGesturesEnabled(paramBoolean);
   } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
  }

  /**
   * Включает или отключает жесты масштабирования.
   */
  public void setZoomGesturesEnabled(boolean paramBoolean) {
    try {
      this.delegate.setZoomGesturesEnabled(paramBoolean);
   } catch (RemoteException e) {
      throw new RemoteRuntimeException(e);
    }
  }
}
