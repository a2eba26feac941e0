/*
 * Callbacks a screen implements to request service maintenance and continue to phone confirmation
 * or tech diagnosis.
 */
package com.pelremex.liberty.app.ui.widgets;

import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult;

public interface ServiceMaintenanceActions {

    void requestServiceMaintenance();

    void proceedToAwfulPhoneConfirm(ServiceMaintenanceResult res);

    void proceedToTechDiagnosis();
}
