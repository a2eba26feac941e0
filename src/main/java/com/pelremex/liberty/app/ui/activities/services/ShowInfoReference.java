/*
 * Kotlin function object bound to an UpgradeBaseServiceActivity; it forwards each BasicServiceInfo
 * to the static showInfo method, and the activity uses it as its service-info observer.
 */
package com.pelremex.liberty.app.ui.activities.services;

import com.pelremex.liberty.app.model.entities.services.BasicServiceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ShowInfoReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // A null value passes through unchanged, and renderServiceInfo ignores it.
        showInfo2((BasicServiceInfo) p1);
        return Unit.INSTANCE;
    }

    public final void showInfo2(BasicServiceInfo info) {
        UpgradeBaseServiceActivity.showInfo((UpgradeBaseServiceActivity) this.receiver, info);
    }

    ShowInfoReference(Object obj) {
        super(1, obj, UpgradeBaseServiceActivity.class, "showInfo", "showInfo(Lcom/pelremex/liberty/app/model/entities/services/BasicServiceInfo;)V", 0);
    }
}
