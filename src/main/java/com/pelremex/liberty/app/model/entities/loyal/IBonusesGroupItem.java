/*
 * Empty interface implemented by BonusesGroupItem and, through it, BonusesHistory.
 */
package com.pelremex.liberty.app.model.entities.loyal;

public interface IBonusesGroupItem {
}
