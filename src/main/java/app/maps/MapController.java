/*
 * Wraps a MapDelegate behind an app-facing map API covering markers, camera moves and animations,
 * clearing, traffic, UI settings and listener registration. Listener setters wrap each app
 * interface in a stub adapter (MapClickAdapter, MarkerClickAdapter, MapLoadedAdapter,
 * InfoWindowAdapterBridge) before handing it to the delegate. Passing null sends null instead.
 * Every method that calls the delegate catches the checked RemoteException and rethrows it as the
 * unchecked RemoteRuntimeException, so callers never handle RemoteException themselves.
 */
package app.maps;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.Map;

import app.common.Preconditions;
import app.dynamic.RemoteObject;
import app.maps.internal.MapDelegate;
import app.maps.markers.MarkerDelegate;
import app.maps.model.AdvancedMarkerInfo;
import app.maps.model.MarkerInfo;
import app.maps.model.RemoteRuntimeException;

public class MapController {

  /**
   * All map operations go through this delegate, which the constructor requires to be non-null.
   */
  private final MapDelegate delegate;
  private final Map markerMap = new HashMap<>();
  private final Map overlayMap = new HashMap<>();
  /**
   * Created on the first getUiSettings call and reused afterwards, so the delegate's UI settings
   * object is fetched once per controller.
   */
  private app.maps.UiSettings uiSettings;

  public MapController(MapDelegate mapDelegate) {
    delegate = (MapDelegate) Preconditions.checkNotNull(mapDelegate);
  }

  public interface InfoWindowAdapter {
    View getInfoWindow(MarkerInfo marker);
    View getInfoContents(MarkerInfo marker);
  }

  public final MarkerInfo addMarker(MarkerOptions markerOptions) {
    // Only AdvancedMarkerOptions get d1(1) here. A null argument fails instanceof, skips this step
    // and is then rejected by the null check below.
    if (markerOptions instanceof AdvancedMarkerOptions)
      markerOptions.d1(1);
    try {
      Preconditions.checkNotNull(markerOptions, "MarkerOptions must not be null.");
      MarkerDelegate markerDelegate = this.delegate.addMarker(markerOptions);
      // A null delegate result yields null. Otherwise c1() picks the wrapper: AdvancedMarkerInfo
      // when it returns 1, MarkerInfo for any other value.
      return markerDelegate != null ? ((markerOptions.c1() == 1) ?
              new AdvancedMarkerInfo(markerDelegate) :
              new MarkerInfo(markerDelegate) ): null;
    } catch (RemoteException remoteException) {
      throw new RemoteRuntimeException(remoteException);
    }
  }

  public final void moveCamera(CameraUpdateWrapper cameraUpdateFactory) {
    try {
      Preconditions.checkNotNull(cameraUpdateFactory, "CameraUpdate must not be null.");
      this.delegate.moveCamera(cameraUpdateFactory.getCameraUpdate());
    } catch (RemoteException remoteException) {
      throw new RemoteRuntimeException(remoteException);
    }
  }

  /**
   * ms is passed to the delegate unchanged, with no range check here.
   */
  public final void animateCamera(CameraUpdateWrapper cameraUpdateFactory, int ms, AnimationCallback animationCallback) {

    try {
      Preconditions.checkNotNull(cameraUpdateFactory, "CameraUpdate must not be null.");
      MapDelegate mapDelegate = this.delegate;
      RemoteObject cameraUpdate = cameraUpdateFactory.getCameraUpdate();
      // A null callback stays null rather than being wrapped, so the delegate receives no callback
      // object.
      AnimationCallbackAdapter adapter = animationCallback == null ? null : new AnimationCallbackAdapter(animationCallback);
      mapDelegate.animateCamera(cameraUpdate, ms, adapter);
    }
    catch (RemoteException remoteException) {
     throw new RemoteRuntimeException(remoteException);
    }
  }

  public final void clear() {
    try {
      this.delegate.clear();
    } catch (RemoteException remoteException) {
      throw new RemoteRuntimeException(remoteException);
    }
  }

  public final UiSettings getUiSettings() {
    try {
      // Only the first successful call reaches the delegate. If that call throws, the field stays
      // null and the next call tries again.
      if (this.uiSettings == null)
        this.uiSettings = new UiSettings(this.delegate.getUiSettings());
      return this.uiSettings;
    } catch (RemoteException remoteException) {
      throw new RemoteRuntimeException(remoteException);
    }
  }

  public final void setInfoWindowAdapter(InfoWindowAdapter paramInfoWindowAdapter) {
    try {
      // Null is passed straight through rather than wrapped, because a bridge around null would
      // fail as soon as the delegate invoked it.
      if (paramInfoWindowAdapter == null) {
        this.delegate.setInfoWindowAdapter(null);
        return;
      }
      // A new bridge is created on every call, so registering the same adapter twice gives the
      // delegate two distinct bridge objects.
      this.delegate.setInfoWindowAdapter(new InfoWindowAdapterBridge(this, paramInfoWindowAdapter));
    } catch (RemoteException remoteException) {
      throw new RemoteRuntimeException(remoteException);
    }
  }

  public final void setTrafficEnabled(boolean paramBoolean) {
    try {
      this.delegate.setTrafficEnabled(paramBoolean);
    } catch (RemoteException remoteException) {
      throw new RemoteRuntimeException(remoteException);
    }
  }

  public interface MapClickListener {
    void onMapClick(MarkerInfo marker);
  }

  /**
   * The boolean returned here is handed back to the delegate through MarkerClickAdapter.
   */
  public interface MarkerClickListener {
    boolean onMarkerClick(MarkerInfo marker);
  }

  public interface MapLoadedCallback {
    void onMapLoaded();
  }

  public interface AnimationCallback {
  }

  public final void setOnMapClickListener(MapClickListener clickListener) {
    try {
      // Null goes through unwrapped because MapClickAdapter would call onMapClick on a null
      // listener. The same rule holds for the two setters below.
      if (clickListener == null) {
        this.delegate.setOnMapClickListener(null);
        return;
      }
      this.delegate.setOnMapClickListener(new MapClickAdapter(this, clickListener));
    } catch (RemoteException remoteException) {
      throw new RemoteRuntimeException(remoteException);
    }
  }

  public void setOnMapLoadedCallback(MapLoadedCallback mapLoadedCallback) {
    try {
      if (mapLoadedCallback == null) {
        this.delegate.setOnMapLoadedCallback(null);
        return;
      }
      this.delegate.setOnMapLoadedCallback(new MapLoadedAdapter(this, mapLoadedCallback));
    } catch (RemoteException remoteException) {
      throw new RemoteRuntimeException(remoteException);
    }
  }

  public final void setOnMarkerClickListener(MarkerClickListener markerClickListener) {
    try {
      if (markerClickListener == null) {
        this.delegate.setOnMarkerClickListener(null);
        return;
      }
      this.delegate.setOnMarkerClickListener(new MarkerClickAdapter(this, markerClickListener));
    } catch (RemoteException remoteException) {
      throw new RemoteRuntimeException(remoteException);
    }
  }

}
