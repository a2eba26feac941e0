/*
 * After each response to a request whose path contains "login", copies the security token and
 * agreement key from the response headers into storage, where HeaderInterceptor reads them for
 * later requests. The request passes through unchanged and the response is returned as received.
 * Its status code is not checked, so any login response carrying these headers updates them.
 */
package app.net;

import kotlin.text.StringsKt;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.prefs.EncryptedPrefs;
import app.prefs.Prefs;

import kotlin.jvm.internal.Intrinsics;

public final class TokenInterceptor implements Interceptor {
   private final EncryptedPrefs encryptedPrefs;
   private final Prefs prefs;

   public TokenInterceptor(EncryptedPrefs encryptedPrefs, Prefs prefs) {
      Intrinsics.checkNotNullParameter(encryptedPrefs, "encryptedPrefs");
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      this.encryptedPrefs = encryptedPrefs;
      this.prefs = prefs;
   }

   // Stores the keys returned in the headers of a login response.
   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      Request request = chain.request();
      Response response = chain.proceed(request);
      // Substring match, so a path such as /login/refresh also qualifies.
      if (!request.url().encodedPath().contains("login")) {
         return response;
      }
      Headers headers = response.headers();
      // Headers.get returns the last value when the header is repeated.
      String token = headers.get("X-SECURITY-TOKEN-KEY");
      if (token != null) {
         // A token for which StringsKt.isBlank is true is not stored; the saved token stays.
         if (StringsKt.isBlank(token)) {
            token = null;
         }
         if (token != null) {
            encryptedPrefs.setSecurityToken(token);
         }
      }

      // Same blank filtering as the token; a non-blank key is written both to the current and to
      // the saved agreement key.
      String agreementKey = headers.get("X-AGREEMENT-KEY");
      if (agreementKey != null) {
         boolean blank;
         if (!StringsKt.isBlank(agreementKey)) {
            blank = false;
         } else {
            blank = true;
         }
         if (blank) {
            agreementKey = null;
         }
         if (agreementKey != null) {
            this.prefs.getAgreementKey().put(agreementKey);
            this.prefs.getSavedAgreementKey().put(agreementKey);
         }
      }
      return response;
   }
}
