package com.pelremex.liberty.app.model.entities.services.interfaces;

import com.pelremex.liberty.app.enums.ServiceStatus;

/**
 * Single getter for a ServiceStatus; no nullness is declared for it.
 */
public interface HasStatus {

    ServiceStatus getStatus();

}
