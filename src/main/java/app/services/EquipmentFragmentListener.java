/*
 * Callback that hands over a ConnectedEquipmentFragment when equipment is picked.
 */
package app.services;

public interface EquipmentFragmentListener {

    void onEquipmentPicked(ConnectedEquipmentFragment connectedEquipmentFragment);

}
