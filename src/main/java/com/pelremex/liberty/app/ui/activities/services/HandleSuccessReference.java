/*
 * Kotlin function object bound to the activity passed to its constructor; invoke forwards a
 * SuccessResponse to UpgradeBaseServiceActivity.handleSuccessCode, which shows the response
 * message in the error text.
 */
package com.pelremex.liberty.app.ui.activities.services;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class HandleSuccessReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a SuccessResponse throws ClassCastException here.
        handleSuccess((SuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void handleSuccess(@NonNull SuccessResponse successResponse) {
        UpgradeBaseServiceActivity.handleSuccessCode((UpgradeBaseServiceActivity) this.receiver, successResponse);
    }

    HandleSuccessReference(Object obj) {
        // Arity 1, the bound receiver, the owner class, the method name and the signature describe
        // the referenced method for Kotlin's reference equality.
        super(1, obj, UpgradeBaseServiceActivity.class, "handleSuccessCode", "handleSuccessCode(Lcom/pelremex/liberty/app/model/response/base/SuccessResponse;)V", 0);
    }
}
