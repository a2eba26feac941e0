/*
 * Filters loyalty events down to those whose type some LinkType constant matches, and finds the
 * first matching LinkType for one event.
 */
package com.pelremex.liberty.app.model.entities.loyal;

import types.LinkType;

import java.util.ArrayList;
import java.util.List;

public class AvailableEvents {

    public static List<LoyaltyEvent> getAvailableEvents(List<LoyaltyEvent> events) {
        // Null or empty input returns null, not an empty list; otherwise input order is kept and
        // the result may be empty.
        if (events == null || events.isEmpty()) return null;
        List<LoyaltyEvent> availableEvents = new ArrayList();
        for (LoyaltyEvent event : events) {
            for (LinkType linkType : LinkType.values()) {
                if (linkType.matches(event.getTypeEvent())) {
                    availableEvents.add(event);
                    break;
                }
            }
        }
        return availableEvents;
    }

    public static LinkType getTypeEvent(LoyaltyEvent event) {
        for (LinkType linkType : LinkType.values()) {
            if (linkType.matches(event.getTypeEvent())) return linkType;
        }
        // The scan follows LinkType.values() order, so the earliest declared match wins.
        return null;
    }
}
