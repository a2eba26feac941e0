/*
 * Empty base class that implements IBonusesGroupItem and that BonusesHistory extends.
 */
package com.pelremex.liberty.app.model.entities.loyal;

public class BonusesGroupItem implements IBonusesGroupItem {
}
