/*
 * Names the stages an application can be in; REGISTERED is the only declared value.
 */
package com.pelremex.liberty.app.model.entities;

public enum ApplicationStatus {
    REGISTERED,
}
