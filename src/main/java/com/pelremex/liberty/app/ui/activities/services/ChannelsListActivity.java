/*
 * Shows a searchable list of the TV channels that belong to one service. start packs the service
 * uid, title, type and priority into intent extras, and onCreate inflates the layout, wires row
 * clicks and reads those extras back. loadData then chooses the basic or the optional request from
 * the priority. The matching callback hands the response to a show method, which builds a
 * TVChannelsAdapter and attaches search. The adapter reports each filter result to
 * onChannelsChecked, which toggles the empty message, and tapping a row opens
 * ChannelDescriptionActivity for that channel.
 */
package com.pelremex.liberty.app.ui.activities.services;

import app.di.StringRes;
import res.ViewIds;

import app.ui.base.ProgressView;

import app.ui.adapters2.TVChannelsAdapter;

import app.ui.binding.ListProgressBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.services.BasicServiceInfo;
import com.pelremex.liberty.app.model.entities.services.TVChannel;
import com.pelremex.liberty.app.model.response.services.BasicServiceInfoResponse;
import com.pelremex.liberty.app.model.response.services.OptionalServiceInfoResponse;
import com.pelremex.liberty.app.ui.widgets.edittext.SearchEditText;

import callbacks.CallbackFactory;
import event.ShowErrorEvent;
import types.ServicePriority;
import app.ui.AndroidExtensionsKt;

import java.util.List;

public class ChannelsListActivity extends ChannelsListActivityBase implements ProgressView {

    /**
     * Each extra written here is read back by readIntentExtras under the same key; priority goes
     * in through the Serializable overload and is cast back to ServicePriority on read.
     */
    public static void start(Context context, String serviceUid, String title, String type, ServicePriority priority) {
        Intent intent = new Intent(context, ChannelsListActivity.class);
        intent.putExtra(KEY_SERVICE_UID, serviceUid);
        intent.putExtra(KEY_SERVICE_TITLE, title);
        intent.putExtra(KEY_SERVICE_TYPE, type);
        intent.putExtra(KEY_SERVICE_PRIORYTI, priority);

        context.startActivity(intent);
    }

    private static final String KEY_SERVICE_UID = "KEY_SERVICE_UID";
    private static final String KEY_SERVICE_TITLE = "KEY_SERVICE_TITLE";
    private static final String KEY_SERVICE_PRIORYTI = "KEY_SERVICE_PRIORYTI";
    private static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";

    /**
     * These fields are filled from the launching intent in onCreate; if serviceUid or priority is
     * still null, loadData returns without requesting anything.
     */
    private String serviceUid;
    private String serviceType;
    private String serviceTitle;
    private ServicePriority priority;

    /**
     * Assigned in onCreate; every view method dereferences it, so none of them may run before
     * onCreate has inflated the layout.
     */
    private ListProgressBinding binding;

    /**
     * Replaced each time a response with channels arrives; the search listener reads this field
     * when it fires, so it always filters the adapter that was set last.
     */
    private TVChannelsAdapter adapter;

    /**
     * showContent runs first so the spinner goes away even when nothing is shown; a null response
     * returns without an empty message, unlike showOptionalServiceInfo.
     */
    public void showBaseServiceInfo(BasicServiceInfoResponse serviceInfoR) {
        showContent();

        if (serviceInfoR == null) {
            return;
        }

        BasicServiceInfo info = serviceInfoR.getServiceInfo();

        // A null info, a null channel list and a list of size zero all lead to the
        // no-service-channels message.
        if (info == null || info.getChannels() == null || info.getChannels().size() <= 0) {
            showEmptyMessage(getString(StringRes.noServiceChannelsMessage));
        } else {
            hideEmptyMessage();

            List<TVChannel> channels = info.getChannels();
            // The third argument receives each filtered list and drives the empty message through
            // onChannelsChecked.
            adapter = new TVChannelsAdapter(this, channels, channelClickListener);
            binding.listView.setAdapter(adapter);

            // Search is wired only after an adapter exists, so typing before any channels have
            // loaded filters nothing.
            setupSearch();
        }
    }

    public void showOptionalServiceInfo(OptionalServiceInfoResponse serviceInfoR) {
        showContent();

        // Unlike the basic variant, a null optional response shows the no-service-channels
        // message.
        if (serviceInfoR == null) {
            showEmptyMessage(getString(StringRes.noServiceChannelsMessage));
            return;
        }

        BasicServiceInfo info = serviceInfoR.getServiceInfo();

        if (info == null || info.getChannels() == null || info.getChannels().size() <= 0) {
            showEmptyMessage(getString(StringRes.noServiceChannelsMessage));
        } else {
            hideEmptyMessage();

            List<TVChannel> channels = info.getChannels();
            adapter = new TVChannelsAdapter(this, channels, channelClickListener);
            binding.listView.setAdapter(adapter);

            setupSearch();
        }
    }

    @Override
    public void showProgress() {
        // INVISIBLE rather than GONE keeps the list and the search row laid out while the spinner
        // shows.
        binding.listView.setVisibility(View.INVISIBLE);
        binding.includedRow.contentView.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.listView.setVisibility(View.VISIBLE);
        binding.includedRow.contentView.setVisibility(View.VISIBLE);
    }

    public void showError() {
        showContent();
    }

    protected void openChannelDescription(TVChannel channel) {
        if (channel == null) {
            return;
        }

        // The description screen is always opened with the fixed type "DTV_AND_INET", not with
        // serviceType.
        ChannelDescriptionActivity.start(this, channel.getUid(), "DTV_AND_INET");
    }

    @Override
    protected void setupTitle(boolean visible) {
        // The title comes from the intent extra, and the visible flag is not read; if no view with
        // that id exists, nothing happens.
        TextView tv = findViewById(ViewIds.titleTextView);

        if (tv != null) {
            tv.setText(serviceTitle);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, boolean isUpdate) {
        // Both the uid and the priority are needed to choose and address a request.
        if (serviceUid == null || priority == null) {
            return;
        }

        showProgress();

        // BASE requests basic info and OPTIONAL requests optional info; any other priority sends
        // no request and simply reveals the content again.
        switch (priority) {
            case BASE:
                loadBaseInfo();
                break;
            case OPTIONAL:
                loadOptionalInfo();
                break;
            default:
                showContent();
        }

    }

    @Override
    public void showErrorNotification() {
        // The retry callback re-runs loadData, so a retry follows the same priority switch as the
        // first load.
        showRetryNotification(this::onRetryNotification);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ListProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        // Needs binding, so this must follow the inflate above; reading extras after it is fine
        // because the listener only fires on a tap.
        setupListClickListener();
        readIntentExtras(getIntent());
    }

    @Override
    public void onShowError(ShowErrorEvent event) {
        showContent();
    }

    private void hideEmptyMessage() {
        binding.textView.setVisibility(View.GONE);
    }

    /**
     * The response and the throwable are checked independently, so both branches run if both are
     * set; network errors offer a retry, and other errors only reveal the content.
     */
    private void onBasicInfoResult(BasicServiceInfoResponse info, Throwable t) {
        if (info != null) {
            showBaseServiceInfo(info);
        }

        if (t != null) {
            if (AndroidExtensionsKt.isNetworkError(t)) {
                showErrorNotification();
            } else {
                showError();
            }
        }
    }

    private void onOptionalInfoResult(OptionalServiceInfoResponse info, Throwable t) {
        if (info != null) {
            showOptionalServiceInfo(info);
        }

        if (t != null) {
            if (AndroidExtensionsKt.isNetworkError(t)) {
                showErrorNotification();
            } else {
                showError();
            }
        }
    }

    /**
     * A field initialised with a method reference bound to this activity; it is passed to every
     * adapter built in the show methods.
     */
    private final TVChannelsAdapter.OnChannelsFilteredListener channelClickListener = this::onChannelsChecked;

    /**
     * An empty filter result shows noChannelsMessage, which is distinct from the
     * no-service-channels message used when the service itself has no channels.
     */
    private void onChannelsChecked(List<TVChannel> tvChannels) {
        if (tvChannels == null || tvChannels.isEmpty()) {
            showEmptyMessage(getString(StringRes.noChannelsMessage));
        } else {
            hideEmptyMessage();
        }
    }

    /**
     * Retry requests basic or optional info according to the priority, as the first load does.
     */
    private void onRetryNotification(Notification notification) {
        // loadData reads neither argument, so null and true only satisfy the signature.
        loadData(null, true);
    }

    /**
     * The instanceof check means rows from any other adapter type are ignored, and a null item is
     * dropped by openChannelDescription.
     */
    private void onChannelItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();
        if (adapter instanceof TVChannelsAdapter) {
            TVChannel item = ((TVChannelsAdapter) adapter).getItem(position);

            openChannelDescription(item);
        }
    }

    private void loadBaseInfo() {
        // CallbackFactory adapts the (response, throwable) method reference into the callback type
        // that serviceApi expects.
        serviceApi.getBasicServiceInfo(serviceUid, serviceType, CallbackFactory.create(this::onBasicInfoResult));
    }

    private void loadOptionalInfo() {
        serviceApi.getOptionalServiceInfo(serviceUid, serviceType, CallbackFactory.create(this::onOptionalInfoResult));
    }

    private void readIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }

        serviceUid = intent.getStringExtra(KEY_SERVICE_UID);
        serviceType = intent.getStringExtra(KEY_SERVICE_TYPE);
        serviceTitle = intent.getStringExtra(KEY_SERVICE_TITLE);
        // getSerializableExtra returns null when the extra is absent, which later stops loadData.
        priority = (ServicePriority) intent.getSerializableExtra(KEY_SERVICE_PRIORYTI);
    }

    private void setupListClickListener() {
        binding.listView.setOnItemClickListener(this::onChannelItemClick);
    }

    private void setupSearch() {
        binding.includedRow.searchView.setSearchThreshold(1);
        // Called on every successful load, so each call replaces the previous listener on the same
        // search view.
        binding.includedRow.searchView.setSearchListener(new SearchEditText.SearchEditTextListener() {
            @Override
            public void onEraseSearch() {
                // Clearing the search passes a null constraint to the current adapter's filter.
                adapter.getFilter().filter(null);
            }

            @Override
            public void onStartSearch(String searchText) {
                // Filters with the view's current text rather than the searchText argument.
                adapter.getFilter().filter(binding.includedRow.searchView.getText());
            }
        });
    }

    /**
     * Also used for filter results, so the same text view shows either the no-service message or
     * the no-match message.
     */
    private void showEmptyMessage(String message) {
        binding.textView.setVisibility(View.VISIBLE);
        binding.textView.setText(message);
    }
}
