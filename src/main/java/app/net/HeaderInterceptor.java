package app.net;

import I8.StringsKt;

import android.content.Context;

import f9.Interceptor;
import f9.Request;
import f9.Response;

import storage.EncryptedPrefs;
import storage.Prefs;

import app.ui.AppUtils;
import app.ui.ScreenDensity;

import z8.DefaultConstructorMarker;
import z8.Intrinsics;

public final class HeaderInterceptor implements Interceptor {
   public static final HeaderInterceptor.Companion Companion = new HeaderInterceptor.Companion(null);
   public static final int $stable;
   private final Context context;
   private final Prefs prefs;
   private final EncryptedPrefs encryptedPrefs;

   static {
      $stable = 8;
   }

   public HeaderInterceptor(Context context, Prefs prefs, EncryptedPrefs encryptedPrefs) {
      Intrinsics.f(context, "context");
      Intrinsics.f(prefs, "prefs");
      Intrinsics.f(encryptedPrefs, "encryptedPrefs");
      this.context = context;
      this.prefs = prefs;
      this.encryptedPrefs = encryptedPrefs;
   }

   @Override
   public Response intercept(Interceptor.Chain chain) {
      Intrinsics.f(chain, "chain");
      Request.Builder builder = chain.f().h();
      // All values are read from storage on each request, so a token saved by TokenInterceptor is
      // sent from the next request on.
      builder.a("OS-NAME", "MobAndroid");
      builder.a("EY", ScreenDensity.INSTANCE.getDensityBucket(this.context));
      String credentialsKey = this.prefs.getCredentialsKey().get();
      // Sent even when blank; only the encrypted key is filtered with StringsKt.f0.
      if (credentialsKey != null) {
         builder.a("X-CREDENTIALS-KEY", credentialsKey);
      }

      String encryptedCredentialsKey = this.encryptedPrefs.getCredentialsKey();
      if (encryptedCredentialsKey != null) {
         boolean blank;
         if (!StringsKt.f0(encryptedCredentialsKey)) {
            blank = false;
         } else {
            blank = true;
         }

         if (blank) {
            encryptedCredentialsKey = null;
         }

         if (encryptedCredentialsKey != null) {
            // When both stores hold a key, a is called twice with this name and the encrypted one
            // comes second.
            builder.a("X-CREDENTIALS-KEY", encryptedCredentialsKey);
         }
      }

      String agreementKey = this.prefs.getAgreementKey().get();
      // The same agreementKey read once feeds both the device key and the X-AGREEMENT-KEY header;
      // it may be null.
      String deviceKey = AppUtils.getDeviceId(this.context, agreementKey);
      if (deviceKey != null) {
         builder.a("X-MB-DEVICE-KEY", deviceKey);
      }

      String securityToken = this.encryptedPrefs.getSecurityToken();
      if (securityToken != null) {
         builder.a("X-SECURITY-TOKEN-KEY", securityToken);
      }

      if (agreementKey != null) {
         builder.a("X-AGREEMENT-KEY", agreementKey);
      }

      String appVersion = AppUtils.getApplicationVersion();
      Intrinsics.e(appVersion, "getApplicationVersion(...)");
      builder.a("appVersion", appVersion);
      // Always "uk", whatever the device locale.
      builder.a("Accept-Language", "uk");
      Request newRequest = builder.b();
      return chain.b(newRequest);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
