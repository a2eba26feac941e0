/*
 * Adds a fixed set of identification and session headers to each outgoing request before passing
 * it on. Values come from the device (screen density bucket, device id), from Prefs and
 * EncryptedPrefs, whose security token and agreement key TokenInterceptor stores after a login,
 * and from the app id. addHeader appends rather than replaces, so headers already on the request
 * stay and duplicates are possible. The rebuilt request goes down the chain in one proceed call.
 */
package app.net;

import kotlin.text.StringsKt;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.prefs.EncryptedPrefs;
import app.prefs.Prefs;

import app.ui.AppUtils;
import app.ui.ScreenDensity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      Intrinsics.checkNotNullParameter(encryptedPrefs, "encryptedPrefs");
      this.context = context;
      this.prefs = prefs;
      this.encryptedPrefs = encryptedPrefs;
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      Request.Builder builder = chain.request().newBuilder();
      builder.addHeader("OS-NAME", "MobAndroid");
      builder.addHeader("EY", ScreenDensity.INSTANCE.getDensityBucket(this.context));
      // get() may return null; null values are skipped because addHeader does not accept them.
      String credentialsKey = this.prefs.getCredentialsKey().get();
      // Sent even when blank; only the encrypted key is filtered with StringsKt.isBlank.
      if (credentialsKey != null) {
         builder.addHeader("X-CREDENTIALS-KEY", credentialsKey);
      }

      String encryptedCredentialsKey = this.encryptedPrefs.getCredentialsKey();
      if (encryptedCredentialsKey != null) {
         boolean blank;
         if (!StringsKt.isBlank(encryptedCredentialsKey)) {
            blank = false;
         } else {
            blank = true;
         }

         if (blank) {
            encryptedCredentialsKey = null;
         }

         if (encryptedCredentialsKey != null) {
            // When both stores hold a key, addHeader is called twice with this name and the encrypted one
            // comes second.
            builder.addHeader("X-CREDENTIALS-KEY", encryptedCredentialsKey);
         }
      }

      // Read before the device key because getDeviceId takes it as input; a null agreement key is
      // still passed there.
      String agreementKey = this.prefs.getAgreementKey().get();
      String deviceKey = AppUtils.getDeviceId(this.context, agreementKey);
      if (deviceKey != null) {
         builder.addHeader("X-MB-DEVICE-KEY", deviceKey);
      }

      // Unlike the encrypted credentials key, a blank token is still sent.
      String securityToken = this.encryptedPrefs.getSecurityToken();
      if (securityToken != null) {
         builder.addHeader("X-SECURITY-TOKEN-KEY", securityToken);
      }

      if (agreementKey != null) {
         builder.addHeader("X-AGREEMENT-KEY", agreementKey);
      }

      String appVersion = AppUtils.getAppId();
      // A null app id throws NullPointerException here, and the request fails before proceed.
      Intrinsics.checkNotNullExpressionValue(appVersion, "getAppId(...)");
      builder.addHeader("appVersion", appVersion);
      // The language value is fixed and does not follow the device locale.
      builder.addHeader("Accept-Language", "uk");
      Request newRequest = builder.build();
      return chain.proceed(newRequest);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
