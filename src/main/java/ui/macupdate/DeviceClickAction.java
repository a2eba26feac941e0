/*
 * Click handler for one device row. It asks the view model to toggle that device string and does
 * nothing when the view model is null.
 */
package ui.macupdate;

import app.mac.MacUpdateViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class DeviceClickAction implements Function0 {
    final MacUpdateViewModel viewModel;
    final String device;

    DeviceClickAction(MacUpdateViewModel viewModel, String device) {
        this.viewModel = viewModel;
        this.device = device;
    }

    @Override
    public Object invoke() {
        // The Function0 contract needs a return value, so Unit is returned after the toggle.
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        MacUpdateViewModel currentViewModel = viewModel;
        if (currentViewModel != null) {
            currentViewModel.toggleMac(device);
        }
    }
}
