/*
 * Holds the state of a phone confirmation and complaint step as an immutable value. It records
 * whether the phone was sent, a three-state SMS confirmation, the phone number and a loading flag.
 * Changes are made by copying with some fields replaced, and equals, hashCode and toString all
 * cover the four fields.
 */
package app.ui.compose;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

public final class ConfirmPhoneAndCreateComplaintData {
    
    private final boolean isPhoneSent;
    
    /**
     * null - not set
     * true - set to true
     * false - set to false
     */
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Boolean isSmsConfirmed;
    
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String phone;
    
    private final boolean isLoading;
    
    public ConfirmPhoneAndCreateComplaintData(boolean isPhoneSent, @org.jetbrains.annotations.Nullable()
    java.lang.Boolean isSmsConfirmed, @org.jetbrains.annotations.Nullable()
    java.lang.String phone, boolean isLoading) {
        super();
        this.isPhoneSent = isPhoneSent;
        this.isSmsConfirmed = isSmsConfirmed;
        this.phone = phone;
        this.isLoading = isLoading;
    }
    
    public final boolean isPhoneSent() {
        return isPhoneSent;
    }
    
    /**
     * null - not set
     * true - set to true
     * false - set to false
     */
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean isSmsConfirmed() {
        return isSmsConfirmed;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPhone() {
        return phone;
    }
    
    public final boolean isLoading() {
        return isLoading;
    }
    
    /**
     * In this constructor, each set bit of mask replaces one argument with its default: 1 gives
     * isPhoneSent false, 2 gives isSmsConfirmed null, 4 gives phone null and 8 gives isLoading
     * false. Mask 15 therefore yields (false, null, null, false), and mask 0 keeps every argument.
     */
    public ConfirmPhoneAndCreateComplaintData(boolean isPhoneSent, java.lang.Boolean isSmsConfirmed, java.lang.String phone, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isPhoneSent, (mask & 2) != 0 ? null : isSmsConfirmed, (mask & 4) != 0 ? null : phone, (mask & 8) != 0 ? false : isLoading);
    }
    
    /**
     * For a partial copy, a set mask bit keeps the existing field instead of the argument. Mask 13
     * (1+4+8) keeps isPhoneSent, phone and isLoading and takes only the new isSmsConfirmed.
     */
    public static ConfirmPhoneAndCreateComplaintData copy$default(ConfirmPhoneAndCreateComplaintData data, boolean isPhoneSent, java.lang.Boolean isSmsConfirmed, java.lang.String phone, boolean isLoading, int mask, Object marker) {
        return data.copy((mask & 1) != 0 ? data.isPhoneSent : isPhoneSent, (mask & 2) != 0 ? data.isSmsConfirmed : isSmsConfirmed, (mask & 4) != 0 ? data.phone : phone, (mask & 8) != 0 ? data.isLoading : isLoading);
    }
    
    /**
     * Each call returns a new instance and leaves the receiver as it was.
     */
    public final ConfirmPhoneAndCreateComplaintData copy(boolean isPhoneSent, java.lang.Boolean isSmsConfirmed, java.lang.String phone, boolean isLoading) {
        return new ConfirmPhoneAndCreateComplaintData(isPhoneSent, isSmsConfirmed, phone, isLoading);
    }
    
    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmPhoneAndCreateComplaintData)) {
            return false;
        }
        ConfirmPhoneAndCreateComplaintData data = (ConfirmPhoneAndCreateComplaintData) other;
        if (isPhoneSent != data.isPhoneSent) {
            return false;
        }
        if (!Intrinsics.areEqual(isSmsConfirmed, data.isSmsConfirmed)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, data.phone)) {
            return false;
        }
        return isLoading == data.isLoading;
    }
    
    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31, and a null field adds 0. With every field
        // false or null, ((1237·31 + 0)·31 + 0)·31 + 1237 = 36852704, where 1237 is
        // Boolean.hashCode(false). Equal objects hash alike because equals uses the same fields.
        int result = Boolean.hashCode(isPhoneSent) * 31;
        java.lang.Boolean smsConfirmed = this.isSmsConfirmed;
        int partial = (result + (smsConfirmed == null ? 0 : smsConfirmed.hashCode())) * 31;
        java.lang.String phone = this.phone;
        return (partial + (phone != null ? phone.hashCode() : 0)) * 31 + Boolean.hashCode(isLoading);
    }
    
    @Override
    public java.lang.String toString() {
        boolean isPhoneSent = this.isPhoneSent;
        java.lang.Boolean isSmsConfirmed = this.isSmsConfirmed;
        java.lang.String phone = this.phone;
        boolean isLoading = this.isLoading;
        return "ConfirmPhoneAndCreateComplaintData(isPhoneSent=" + isPhoneSent + ", isSmsConfirmed=" + isSmsConfirmed + ", phone=" + phone
                + ", isLoading=" + isLoading + ")";
    }
}
