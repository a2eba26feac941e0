/*
 * Carries a camera change as a non-null RemoteObject. MapController.moveCamera and animateCamera
 * unwrap it and pass it on to the map delegate.
 */
package app.maps;

import app.common.Preconditions;
import app.dynamic.RemoteObject;

/**
 * Определяет, как изменить камеру на карте.
  */
public final class CameraUpdateWrapper {

  private final RemoteObject cameraUpdate;

  CameraUpdateWrapper(RemoteObject cameraUpdate) {
    this.cameraUpdate = (RemoteObject) Preconditions.checkNotNull(cameraUpdate);
  }

    public final RemoteObject getCameraUpdate() {
        return cameraUpdate;
    }
}
