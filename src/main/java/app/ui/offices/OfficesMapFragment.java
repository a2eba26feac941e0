package app.ui.offices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pelremex.liberty.app.model.entities.City;
import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.Office;
import com.pelremex.liberty.app.model.response.offices.OfficesResponse;
import com.pelremex.liberty.app.ui.activities.CityChoiceActivity;

import app.ui.adapters.MapInfoWindowAdapter;
import app.ui.adapters.OfficeListAdapter;

import app.analytics.EventLogger;

import app.ui.base.ProgressView;

import callbacks.CallbackFactory;

import app.ui.binding.MapListBinding;

import app.di.AppDimens;
import app.di.AppIcons;
import app.di.StringRes;
import res.ViewIds;

import app.ui.AppUtils;
import app.ui.AndroidExtensionsKt;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewKt;

import timber.log.Timber;

public class OfficesMapFragment extends BaseHiltFragment implements ProgressView {

	private ArrayList<City> cities;
	/**
	 * Rebuilt by every addMarkers call, so selectOffice only searches the markers of the latest
	 * filter.
	 */
	private ArrayList<Marker> markers;

	// map
	private GoogleMap map;
	private MapListBinding binding;
	private OfficeListAdapter adapter;
	private String cityName;
	private String cityGeoName;
	private City selectedCity;
	/**
	 * Set again on every city change so the camera refits to that city's markers.
	 */
	private boolean shouldMoveCamera = true;

	/**
	 * loading gates showProgress. officesLoaded stops onFirstResume from re-requesting offices.
	 */
	private boolean loading = true;
	private boolean officesLoaded = false;

	/**
	 * Handle filtered offices
	 */
	private final Filter.FilterListener filterListener = new Filter.FilterListener() {
		@Override
		public void onFilterComplete(int count) {
			// The count is ignored; markers come from whatever items the adapter holds after
			// filtering.
			onCityOfficesFiltered(adapter.getItems());
		}
	};

	private Marker selectedMarker = null;


	//region Public Methods

	@Override
	public void onCreate(Bundle state) {

		super.onCreate(state);
		try {
			// Any exception is printed and swallowed so fragment creation continues.
			MapsInitializer.initialize(this.requireActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		this.binding = MapListBinding.inflate(inflater);

		return this.binding.getRoot();
	}

	@Override
	public void onDestroyView() {

		this.binding.mapView.onDestroy();
		super.onDestroyView();
		// Dropping the map makes onCityOfficesFiltered skip markers and lets initMaps request a
		// fresh map for the next view.
		this.map = null;
	}

	@Override
	public void onPause() {

		this.binding.mapView.onPause();
		super.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		if (this.binding != null) {
			this.binding.mapView.onSaveInstanceState(outState);
		}
	}

	/**
	 * Hide view progress spinner
	 */
	public void hideProgress() {

		this.binding.progressBar.setVisibility(View.INVISIBLE);
	}

	/**
	 * Select office
	 *
	 * @param setOffice - office
	 */
	protected void selectOffice(final Office setOffice) {

		// Markers stay null until the first addMarkers, so a selection before then is ignored.
		if (markers == null) {
			return;
		}

		Marker current = null;

		// Select correct marker
		for (Marker marker : this.markers) {
			// Matched by coordinates. When two offices share a position, the first marker in the
			// list is chosen.
			if (marker.getPosition().equals(setOffice.getLatLng())) {
				current = marker;
				break;
			}
		}

		if (current != null) {

			this.binding.includedBinding.toggleGroup.check(ViewIds.toggle_map);

			// Move map to correct position
			this.map.animateCamera(CameraUpdateFactory.newLatLng(current.getPosition()), 250, null);
			current.showInfoWindow();
		}

	}

	/**
	 * Data for map is loaded and filtered
	 *
	 * @param offices - offices
	 */
	public void onCityOfficesFiltered(final List<Office> offices) {

		// Null until onMapReady and again after onDestroyView. An empty list leaves the existing markers
		// untouched.
		if ((this.map == null) || (offices == null) || offices.isEmpty()) {
			return;
		}

		this.addMarkers(offices);

	}

	@Override
	public void onResume() {

		super.onResume();
		this.binding.mapView.onResume();


		this.cityGeoName = (String) this.prefs.selectedCityGeoName().get();
		// Falls back to the default geo name when no city was picked, whether the value is null or
		// empty.
		if (TextUtils.isEmpty(this.cityGeoName)) {
			this.cityGeoName = (String) this.prefs.defaultCityGeoName().get();
		}

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		this.restoreAdapterState((savedInstanceState));
		this.restoreMapState(savedInstanceState);
	}

	@Override
	protected void onFirstResume(final boolean resumeFromBackStack) {

		this.binding.includedBinding.secondToggle.setText(StringRes.second_toggle_title);

		this.binding.includedBinding.firstToggle.setText(StringRes.first_toggle_title);

		// Once offices are loaded, a later first resume rebinds the new view without reloading.
		if (this.officesLoaded) {
			this.binding.includedBinding.firstToggle.setOnCheckedChangeListener(this::onFirstToggled);
			this.binding.includedBinding.secondToggle.setOnCheckedChangeListener(this::onSecondToggled);
			this.binding.listView.setOnItemClickListener(this::onOfficeItemClick);
			this.binding.listView.setAdapter(this.adapter);
			this.updateCityHeader();
			this.hideProgress();
			return;
		}

		this.showProgress();
		// Checked before the listeners are attached, so onSecondToggled does not fire for this
		// initial state.
		this.binding.includedBinding.secondToggle.setChecked(true);
		this.binding.includedBinding.firstToggle.setOnCheckedChangeListener(this::onFirstToggled);
		this.binding.includedBinding.secondToggle.setOnCheckedChangeListener(this::onSecondToggled);
		this.binding.listView.setOnItemClickListener(this::onOfficeItemClick);

		// Network errors come back through handleOfficesResult and loop into onLoadData.
		this.getEncryptedPrefs().loadOffices(CallbackFactory.create(this::handleOfficesResult));
	}

	@Override
	public void onLowMemory() {

		super.onLowMemory();

		if (this.map != null) {
			this.binding.mapView.onLowMemory();
		}
	}
	//endregion

	//region User Interaction

	@Override
	public void onLoadData() {
		// The dialog's callback reruns onFirstResume, which reloads because officesLoaded is still
		// false.
		this.showNoInternetDialog(this::onNotificationReceived);
	}

	//endregion

	//region Google Maps

	@Override
	protected void onRestoreState(final Bundle state, final boolean resumeFromBackStack) {
		// Log
		this.logMoveEvent(EventLogger.EventType.SERVICE_CENTERS);
	}

	@Override
	public void showProgress() {

		// The bar only appears while the first load is pending, so later spinner toggles do not
		// show it.
		if (this.loading && ViewKt.isVisible(this.binding.overlayLayout)) {
			this.binding.progressBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Registered in a field initializer, so it exists from construction. onRetryClicked launches
	 * it.
	 */
	private final ActivityResultLauncher<Void> cityChoiceLauncher =
			this.registerForActivityResult(new ActivityResultContract<Void, City>() {

				@Override
				public Intent createIntent(final Context ctx, final Void input) {
					// The intent is built at launch, so it carries the current cities and
					// selectedCity.
					return CityChoiceActivity.createIntent(ctx, cities, selectedCity);
				}

				@Override
				public City parseResult(final int resultCode, final Intent result) {

					// No returned data maps to a null city, which onCitySelected ignores.
					if (result == null) {
						return null;
					}

					return (City) result.getParcelableExtra("KEY_CITY");
				}

			}, this::onCitySelected);
	//endregion

	//region Adapters

	/**
	 * Restore adapter state
	 *
	 * @param savedInstanceState - bundle
	 */
	private void restoreAdapterState(final Bundle savedInstanceState) {

		if (savedInstanceState != null) {

			// Adapter
			this.adapter = new OfficeListAdapter(this.getActivity(), new ArrayList<>());
			this.adapter.restoreState(savedInstanceState);

			// The adapter is attached only when a saved list state exists. The key is removed so
			// that state is applied just once.
			if (savedInstanceState.containsKey("KEY_LIST_VIEW_STATE")) {

				this.binding.listView.onRestoreInstanceState(savedInstanceState
						.getParcelable("KEY_LIST_VIEW_STATE"));

				this.binding.listView.setAdapter(this.adapter);
				savedInstanceState.remove("KEY_LIST_VIEW_STATE");
			}
		}
	}

	//endregion

	//region Restore

	/**
	 * Restore map state
	 *
	 * @param savedInstanceState - bundle
	 */
	private void restoreMapState(final Bundle savedInstanceState) {

		this.binding.mapView.onCreate(savedInstanceState);
		// Check Google Play services before loading the map
		this.initMaps();
	}

	//endregion

	//region Setters / Getters

	/**
	 * Find current selected city, City names are not unique
	 */
	private void findSelectedCity() {

		// Restore city
		for (final City city : this.cities) {

			final String geoName = city.getGeoName();

			// Geo names are compared because city names repeat. The first match wins; with no
			// match, cityName and selectedCity keep their previous values.
			if ((geoName != null) && geoName.equals(this.cityGeoName)) {
				this.cityName = city.getName();
				this.selectedCity = city;
				break;
			}
		}

	}

	/**
	 * Adjust "Show me" button
	 */
	private void adjustLocationButton() {

		try {

			// Any lookup or cast failure is logged, and the button stays where it is.
			final View mapChild = this.binding.mapView.findViewById(1);

			// Move the button to the bottom left corner
			final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((View) mapChild.getParent())
					.findViewById(2).getLayoutParams();
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			// Raw pixels: 30 from the left and 30 from the bottom.
			layoutParams.setMargins(30, 0, 0, 30);
		} catch (final Exception e) {
			Timber.d(e);
		}
	}

	//endregion

	//region Internal Methods

	public static OfficesMapFragment newInstance(final Bundle extras) {

		final OfficesMapFragment result = new OfficesMapFragment();

		// Null extras become an empty bundle, so the arguments are never null.
		final Bundle bundle = (extras == null) ? new Bundle() : extras;
		result.setArguments(bundle);

		return result;
	}

	//endregion

	//region UI Events

	/**
	 * Set offices for map
	 *
	 * @param items - items
	 */
	private void setOffices(final List<Office> items) {
		// Because city name is not unique, so we use geo name
		this.cities = CityUtils.officesToCities(items);
	}

	/**
	 * Initialize all maps
	 */
	private void initMaps() {

		final int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.requireContext());

		// Success
		if (code == ConnectionResult.SUCCESS) {

			// A new map is requested only when none is held.
			if (this.map == null) {
				this.binding.mapView.getMapAsync(this::onMapReady);
			}

		} else {
			// Google services are missing or broken
			GoogleApiAvailability.getInstance().showErrorDialogFragment(this.requireActivity(), code, 40404);
		}

	}

	/**
	 * Update city header
	 */
	private void updateCityHeader() {

		// Set title
		this.binding.textView.setText(this.cityName);

		// Set listener
		this.binding.containerLayout.setOnClickListener(this::onRetryClicked);
		this.binding.containerLayout.setVisibility(View.VISIBLE);
	}
	//endregion

	//region UI Groups

	/**
	 * Add markers
	 *
	 * @param offices - offices
	 */
	private void addMarkers(final List<Office> offices) {

		this.map.clear();
		this.selectedMarker = null;
		this.markers = new ArrayList<>();

		final ArrayList<MarkerOptions> opts = new ArrayList<>();
		final FragmentActivity activity = this.getActivity();

		// Without an activity, markers are still added but get no info window or click handler.
		if (activity != null) {
			this.map.setInfoWindowAdapter(new MapInfoWindowAdapter(activity));
			this.map.setOnMarkerClickListener(this::highlightMarker);
		}

		// Add office markers
		for (final Office item : offices) {

			// Add office marker
			final MarkerOptions opt = new MarkerOptions().icon(AppUtils.drawableToImage(this.getContext(), AppIcons.ic_office_marker))
					.title(item.getAddress())
					.snippet(item.getDetails())
					.position(item.getLatLng());

			opts.add(opt);

			// Add to marker
			final Marker marker = this.map.addMarker(opt);
			this.markers.add(marker);
		}

		if (this.shouldMoveCamera) {
			this.moveCameraToMarkers(opts);
		}
	}

	/**
	 * Highlight marker
	 *
	 * @param marker - marker for highlight
	 */
	private boolean highlightMarker(final Marker marker) {

		// The previous marker gets its normal icon back, so at most one marker shows as selected.
		if (this.selectedMarker != null) {
			// Revert old marker state
			this.selectedMarker.setIcon(AppUtils.drawableToImage(this.getContext(), AppIcons.ic_office_marker));
		}

		// Set new icon
		marker.setIcon(AppUtils.drawableToImage(this.getContext(), AppIcons.ic_office_marker_selected));
		this.selectedMarker = marker;

		return false;
	}

	//endregion

	//region Events

	/**
	 * Google map is ready
	 *
	 * @param googleMap - Google map
	 */
	private void onMapReady(final GoogleMap googleMap) {

		this.map = googleMap;

		// Failures are printed and ignored so map setup continues.
		try {
			MapsInitializer.initialize(this.requireContext());
		} catch (final Exception e) {
			e.printStackTrace();
		}

		this.map.clear();
		this.map.getUiSettings()
				.setZoomControlsEnabled(false);

		this.map.getUiSettings()
				.setScrollGesturesEnabled(true);

		try {
			this.map.setMyLocationEnabled(true);
		} catch (final SecurityException ex) {
			// Ignored when location access is not allowed
		}

		this.map.getUiSettings().setCompassEnabled(false);
		this.map.getUiSettings().setZoomGesturesEnabled(true);
		this.map.getUiSettings().setMyLocationButtonEnabled(true);

		// Relocate the my location button
		this.adjustLocationButton();

		if (this.adapter != null) {
			this.onCityOfficesFiltered(this.adapter.getItems());
		}
	}

	/**
	 * Move camera to markers
	 *
	 * @param items - markers
	 */
	private void moveCameraToMarkers(final List<MarkerOptions> items) {

		// Add offices
		if (items != null) {

			final CameraUpdate opt;

			// More than one marker fits the bounds with padding. Exactly one centres at zoom 14.
			// None leaves the camera alone.
			if (items.size() > 1) {

				// Add bounds
				final LatLngBounds.Builder builder = new LatLngBounds.Builder();

				for (final MarkerOptions o : items) {
					builder.include(o.getPosition());
				}

				final LatLngBounds bounds = builder.build();

				opt = CameraUpdateFactory
						.newLatLngBounds(bounds,
								this.getResources()
										.getDimensionPixelOffset(AppDimens.map_bounds_padding));


				// The map may not be laid out yet; retry once it has loaded
				try {
					this.map.moveCamera(opt);
				} catch (final IllegalStateException e) {
					this.map.setOnMapLoadedCallback(() -> this.moveCamera(opt));
				}

			} else {

				if (items.size() > 0) {

					// Get position
					final MarkerOptions result = items.get(0);
					final LatLng currentPosition = result.getPosition();

					final CameraPosition.Builder cameraPosition = new CameraPosition.Builder()
							.zoom(14F)
							.target(currentPosition);

					final CameraUpdate update = CameraUpdateFactory
							.newCameraPosition(cameraPosition.build());

					this.map.moveCamera(update);
				}
			}
		}

		// Runs even when items is null or empty.
		this.map.setOnInfoWindowClickListener(Marker::hideInfoWindow);
	}

	/**
	 * Move camera
	 *
	 * @param update - camera update
	 */
	private void moveCamera(final CameraUpdate update) {
		this.map.moveCamera(update);
	}

	//endregion UI Events

	//region Privat Events

	/**
	 * The first toggle button clicked
	 *
	 * @param buttonView - buttonView
	 * @param isChecked  - isChecked
	 */
	private void onFirstToggled(final CompoundButton buttonView, final boolean isChecked) {

		if (isChecked) {
			this.showSpinner();
		}

	}

	/**
	 * Second toggle button clicked
	 *
	 * @param buttonView - buttonView
	 * @param isChecked  - isChecked
	 */
	private void onSecondToggled(final CompoundButton buttonView, final boolean isChecked) {

		if (isChecked) {
			this.hideSpinner();
		}
	}

	/**
	 * Handle list item click
	 *
	 * @param parent   - item parent
	 * @param view     - item view
	 * @param position - item position
	 * @param id       - item id
	 */
	private void onOfficeItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

		final Object items = parent.getAdapter();

		// Is adapter is office
		if (items instanceof OfficeListAdapter) {
			this.selectOffice(((OfficeListAdapter) items).getItem(position));
		}
	}

	//endregion

	//region Remote Events

	/**
	 * Available offices
	 *
	 * @param result - result
	 * @param error  - error
	 */
	private void handleOfficesResult(final OfficesResponse result, final Throwable error) {

		// Is error ?
		if (AndroidExtensionsKt.isNetworkError(error)) {
			// Try again
			this.onLoadData();
			return;
		}

		if (error != null) {
			Timber.e(error);
			this.onOfficesEmpty();
			return;
		}

		// The flags change only when a response arrives. After that, a later onFirstResume skips
		// reloading.
		if (result != null) {

			List<Office> offices = result.getOffices();

			this.loading = false;
			this.officesLoaded = true;

			// A null office list goes to onOfficesEmpty; an empty non-null list still goes through
			// onOfficesLoaded.
			if (offices != null) {
				this.onOfficesLoaded(result);
			} else {
				this.onOfficesEmpty();
			}


		}


	}

	//endregion

	//region Notification events

	/**
	 * Notification for user
	 *
	 * @param notification - notification
	 */
	private void onNotificationReceived(final Notification notification) {
		// Reruns the load path, which only works while officesLoaded is false.
		this.onFirstResume(false);
	}

	/**
	 * User select new city
	 *
	 * @param newCity - city
	 */
	private void onCitySelected(final City newCity) {

		// A cancelled pick delivers null and changes nothing.
		if (newCity == null) {
			return;
		}

		// Save data
		this.selectedCity = newCity;
		this.cityName = newCity.getName();

		// Save selected city in prefs
		this.prefs.selectedCityName().put(this.cityName);
		this.prefs.selectedCityGeoName().put(this.selectedCity.getGeoName());

		// we have to move camera to new fit bound, after new location was chosen
		this.shouldMoveCamera = true;

		// Update info
		this.updateCityHeader();

		// getFilter
		this.adapter.getFilter().filter(this.cityName, this.filterListener);
	}

	/**
	 * Offices are loaded
	 *
	 * @param result - result
	 */
	public void onOfficesLoaded(final OfficesResponse result) {

		// Add offices markers too
		if (result != null) {

			final List<Office> offices = result.getOffices();

			if (offices != null) {

				final FragmentActivity activity = this.getActivity();

				// Without an activity nothing is set up, but the header is still updated and the
				// progress hidden.
				if (activity != null) {

					// Set offices for maps
					this.setOffices(offices);

					// Find city
					this.findSelectedCity();

					// Setup adapter
					this.adapter = new OfficeListAdapter(activity, offices);

					// Set adapter
					this.binding.listView.setAdapter(this.adapter);
					// Filtering is asynchronous; markers are added in filterListener once it
					// completes and a map is present.
					this.adapter.getFilter().filter(this.cityName, this.filterListener);
				}

			}
		}

		// Update city
		this.updateCityHeader();
		this.hideProgress();
	}

	public void onOfficesEmpty() {
		this.hideProgress();
	}

	/**
	 * Open city choice
	 *
	 * @param view - view for click
	 */
	private void onRetryClicked(final View view) {
		// The input type is Void, so null is the only value.
		this.cityChoiceLauncher.launch(null);
	}
	//endregion UI Events

	//region Spinner

	/**
	 * Show spinner
	 */
	private void showSpinner() {
		this.binding.overlayLayout.setVisibility(View.VISIBLE);
		// showProgress still requires loading, so the bar only appears before the offices arrive.
		this.showProgress();
	}

	/**
	 * Hide spinner
	 */
	private void hideSpinner() {
		// Only the overlay is hidden; the progress bar's visibility is not changed.
		this.binding.overlayLayout.setVisibility(View.INVISIBLE);
	}
	//endregion
}
