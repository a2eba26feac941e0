/*
 * Appends "rate us" rows for TV and internet services to a list of ServiceItemsBuilder.ListItem
 * rows. A placeholder row of type 8 comes first when a qualifying service is not disconnected,
 * followed by rate rows of type 9. A connected TV_AND_INET service takes precedence and ends the
 * work. Otherwise the first qualifying DTV or ATV service gives a TV row, and the first connected
 * INET service gives an internet row. Each kind of row is added at most once per call.
 */
package app.services;

import com.pelremex.liberty.app.model.entities.RateUsItem;
import com.pelremex.liberty.app.model.entities.loyal.LoyaltyEvent;
import com.pelremex.liberty.app.model.entities.services.BaseService;

import kotlin.collections.CollectionsKt;
import com.pelremex.liberty.app.enums.ServiceStatus;
import com.pelremex.liberty.app.enums.ServiceType;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class RateUsItemBuilder {

   /**
    * Example: servicesList holds a connected DTV with isServiceTypeCorrect TRUE and a disconnected
    * INET. The first loop adds the placeholder for the DTV, no TV_AND_INET service is found, the
    * DTV loop adds a TV row and the INET loop adds nothing, giving rows of types 8 then 9 (TV).
    */
   public static final void addRateUsItems(List targetList, List servicesList) {

      ServiceType tvAndInet = ServiceType.TV_AND_INET;
      List tvTypes = CollectionsKt.listOf(new ServiceType[]{ServiceType.DTV, ServiceType.ATV, tvAndInet});
      List inetTypes = CollectionsKt.listOf(new ServiceType[]{ServiceType.INET, tvAndInet});

      // A null services list adds no rows. targetList must be non-null whenever any row is added.
      if (servicesList == null) {
         return;
      }

      // a placeholder goes first when a correct TV service or any internet service is connected
      for (Object item : servicesList) {
         BaseService service = (BaseService) item;
         boolean isTv = CollectionsKt.contains(tvTypes, service.getType())
                 && Intrinsics.areEqual(service.isServiceTypeCorrect(), Boolean.TRUE);
         if ((isTv || CollectionsKt.contains(inetTypes, service.getType()))
                 && service.getStatus() != ServiceStatus.DISCONNECTED) {
            addPlaceholderItem(targetList);
            break;
         }
      }

      BaseService tvAndInetService = null;
      Iterator iterator = servicesList.iterator();
      while (iterator.hasNext()) {
         BaseService service = (BaseService) iterator.next();
         if (service.getType() == ServiceType.TV_AND_INET && service.getStatus() != ServiceStatus.DISCONNECTED) {
            tvAndInetService = service;
            break;
         }
      }

      if (tvAndInetService != null) {
         // A connected TV_AND_INET service not confirmed as correct still gets the internet row,
         // but no TV row.
         if (Intrinsics.areEqual(tvAndInetService.isServiceTypeCorrect(), Boolean.TRUE)) {
            addTvRateUsItem(targetList, (LoyaltyEvent) null);
         }

         addInetRateUsItem(targetList, (LoyaltyEvent) null);
         // Returning here skips the DTV/ATV and INET loops, so separate TV or INET services add no
         // further rows once a combined one is found.
         return;
      }

      for (Object item : servicesList) {
         BaseService service = (BaseService) item;
         if ((service.getType() == ServiceType.DTV || service.getType() == ServiceType.ATV)
                 && service.getStatus() != ServiceStatus.DISCONNECTED
                 && Intrinsics.areEqual(service.isServiceTypeCorrect(), Boolean.TRUE)) {
            addTvRateUsItem(targetList, (LoyaltyEvent) null);
            break;
         }
      }

      for (Object item : servicesList) {
         BaseService service = (BaseService) item;
         if (service.getType() == ServiceType.INET && service.getStatus() != ServiceStatus.DISCONNECTED) {
            addInetRateUsItem(targetList, (LoyaltyEvent) null);
            break;
         }
      }
   }

   private static final void addInetRateUsItem(List targetList, LoyaltyEvent loyaltyEvent) {

      // Every caller in this class passes null, so the bonus stays null. With an event, the bonus
      // would come from getBonusAmount.
      targetList.add(new ServiceItemsBuilder.ListItem(new RateUsItem(loyaltyEvent != null ? Integer.valueOf(loyaltyEvent.getBonusAmount()) : null, RateUsItem.Type.INET), 9));
   }

   private static final void addTvRateUsItem(List targetList, LoyaltyEvent event) {

      targetList.add(new ServiceItemsBuilder.ListItem(new RateUsItem(event != null ? Integer.valueOf(event.getBonusAmount()) : null, RateUsItem.Type.TV), 9));
   }

   private static final void addPlaceholderItem(List targetList) {

      targetList.add(new ServiceItemsBuilder.ListItem(null, 8));
   }
}
