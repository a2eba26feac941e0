/*
 * Fills a header view for one optional service from an OptionalService and its BasicServiceInfo
 * and sends taps to an ActionListener. bind sets the texts, visibility and click handlers;
 * setMacAddressAndInit fills the MAC spinner, and both recompute whether the connect button is
 * enabled, so whichever runs last decides. fixedIpDate is shared by three steps: the constructor
 * sets its default day, the date picker replaces that day, and the connect click formats it.
 * Services with isFixedIp go to addOptionalServiceWithFixedId, all others to addOptionalService.
 */
package com.pelremex.liberty.app.ui.widgets.loyal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.model.entities.services.BasicServiceInfo;
import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.util.date.DateValidatorWeekdays;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.ui.AppUtils;
import ui.services.AgreementContainer;

/**
 * The optional service bought with bonuses, above the list of the others: name, description, price
 * in bonuses, the channel list of a TV service and the connect button. A fixed IP service also asks
 * for its start date (a weekday, from tomorrow) and one of the subscriber's MAC addresses.
 */
public class OptionalServiceDetailHeader extends LinearLayout {

    /**
     * Callbacks for the header's three taps; bind captures one listener in the click handlers, so
     * a later bind replaces it.
     */
    public interface ActionListener {
        void addOptionalService(OptionalService service);

        /**
         * Called from the connect button of a fixed IP service; bind passes the formatted start
         * date second, the selected spinner item's text third and true last.
         */
        void addOptionalServiceWithFixedId(OptionalService service, String macAddress, String selectAbonentMacAddress, boolean isFixIpServiceSelected);

        void goToChannelList(OptionalService service);
    }

    private final TextView name;
    private final TextView description;
    private final TextView price;
    private final TextView channels;
    private final View fixedIpLayout;
    private final TextView dateFrom;
    private final Spinner macAddress;
    private final Button actionButton;
    /**
     * Starts at the moment of creation; later steps change only its year, month and day, so that
     * time of day stays in it.
     */
    private final Calendar fixedIpDate = Calendar.getInstance();

    public OptionalServiceDetailHeader(Context context) {
        this(context, null);
    }

    public OptionalServiceDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.loyal_service_header, this, true);
        name = findViewById(R.id.loyalHeaderName);
        description = findViewById(R.id.loyalHeaderDescription);
        price = findViewById(R.id.loyalHeaderPrice);
        channels = findViewById(R.id.loyalHeaderChannels);
        fixedIpLayout = findViewById(R.id.loyalHeaderFixedIp);
        dateFrom = findViewById(R.id.loyalHeaderDateFrom);
        macAddress = findViewById(R.id.loyalHeaderMac);
        actionButton = findViewById(R.id.loyalHeaderAction);
        // Tomorrow, moved on to Monday when it falls on a weekend.
        fixedIpDate.add(Calendar.DATE, 1);
        int weekDay = fixedIpDate.get(Calendar.DAY_OF_WEEK);
        if (weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY) {
            // Example: created on a Friday, plus one gives Saturday and plus two more gives
            // Monday; created on a Saturday, plus one gives Sunday and plus one more gives Monday.
            fixedIpDate.add(Calendar.DATE, weekDay == Calendar.SATURDAY ? 2 : 1);
        }
        dateFrom.setText(AppUtils.formatDate(fixedIpDate.getTime()));
    }

    /**
     * The loyalty screen passes no agreement container: services bought with bonuses ask for none.
     */
    public void bind(OptionalService service, BasicServiceInfo info, AgreementContainer agreementContainer,
                     FragmentManager fragmentManager, ActionListener listener) {
        name.setText(service.getName());
        // info's description wins when not null, else the service's own; with neither the text is
        // cleared. Flag 0 is HtmlCompat's legacy mode, and the text is parsed as HTML.
        String desc = info.getDescription() != null ? info.getDescription() : service.getDesc();
        description.setText(desc != null ? HtmlCompat.fromHtml(desc, 0) : null);
        price.setText(getContext().getString(R.string.amount_format, String.valueOf(service.getBonusesToSpend())));
        Integer channelCount = info.getNumberOfTVChannels();
        // A null, zero or negative count hides the row.
        channels.setVisibility(channelCount != null && channelCount > 0 ? VISIBLE : GONE);
        channels.setText(getContext().getString(R.string.tvChannelsCount, String.valueOf(channelCount)));
        channels.setOnClickListener(v -> listener.goToChannelList(service));
        boolean fixedIp = service.isFixedIp();
        fixedIpLayout.setVisibility(fixedIp ? VISIBLE : GONE);
        // Connecting a fixed IP needs a selected MAC: without any the button is disabled.
        actionButton.setEnabled(!fixedIp || macAddress.getCount() > 0);
        dateFrom.setOnClickListener(v -> showDatePicker(fragmentManager));
        // An already connected service shows no button at all, whatever its enabled state.
        actionButton.setVisibility(service.isConnected() ? GONE : VISIBLE);
        actionButton.setOnClickListener(v -> {
            if (!fixedIp) {
                listener.addOptionalService(service);
                return;
            }
            // getSelectedItem is null while the spinner has no items, so the listener is not
            // called then.
            Object mac = macAddress.getSelectedItem();
            if (mac == null) {
                Toast.makeText(getContext(), R.string.loyalty_select_start_date, Toast.LENGTH_SHORT).show();
            } else {
                listener.addOptionalServiceWithFixedId(service, AppUtils.formatDate(fixedIpDate.getTime()), mac.toString(), true);
            }
        });
    }

    /**
     * The subscriber's MAC addresses for a fixed IP; without any the service cannot be connected.
     */
    public void setMacAddressAndInit(List<String> addresses, FragmentManager fragmentManager) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                addresses != null ? addresses : Arrays.asList());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        macAddress.setAdapter(adapter);
        macAddress.setVisibility(adapter.isEmpty() ? GONE : VISIBLE);
        // Same rule as in bind, but read from the layout's visibility instead of isFixedIp. bind
        // reads macAddress.getCount(), which is 0 before any adapter is set, so a fixed IP button
        // stays disabled until addresses arrive here.
        actionButton.setEnabled(fixedIpLayout.getVisibility() != VISIBLE || !adapter.isEmpty());
    }

    private void showDatePicker(FragmentManager fragmentManager) {
        // allOf makes a day selectable only when both validators accept it; the forward point is
        // the moment the picker opens.
        CalendarConstraints constraints = new CalendarConstraints.Builder()
                .setValidator(CompositeDateValidator.allOf(Arrays.asList(new DateValidatorWeekdays(),
                        DateValidatorPointForward.from(Calendar.getInstance().getTimeInMillis()))))
                .build();
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraints).build();
        picker.addOnPositiveButtonClickListener(date -> {
            // The picker gives the chosen day as UTC midnight millis; only that day is taken.
            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utc.setTimeInMillis(date);
            // set(year, month, day) leaves the hour and minutes of fixedIpDate untouched and
            // applies the fields in the device zone, so the chosen UTC day becomes the same
            // calendar day locally.
            fixedIpDate.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
            dateFrom.setText(AppUtils.formatDate(fixedIpDate.getTime()));
        });
        picker.show(fragmentManager, null);
    }
}
