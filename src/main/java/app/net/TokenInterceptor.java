package app.net;

import I8.StringsKt;

import f9.Headers;
import f9.Interceptor;
import f9.Request;
import f9.Response;

import storage.EncryptedPrefs;
import storage.Prefs;

import z8.Intrinsics;

public final class TokenInterceptor implements Interceptor {
   private final EncryptedPrefs encryptedPrefs;
   private final Prefs prefs;

   public TokenInterceptor(EncryptedPrefs encryptedPrefs, Prefs prefs) {
      Intrinsics.f(encryptedPrefs, "encryptedPrefs");
      Intrinsics.f(prefs, "prefs");
      this.encryptedPrefs = encryptedPrefs;
      this.prefs = prefs;
   }

   // Stores the keys returned in the headers of a login response.
   @Override
   public Response intercept(Interceptor.Chain chain) {
      Intrinsics.f(chain, "chain");
      Request request = chain.f();
      // The request always proceeds; headers are read only for matching requests.
      Response response = chain.b(request);
      // Substring test, so any j().e() value containing "login" matches.
      if (!request.j().e().contains("login")) {
         return response;
      }
      Headers headers = response.u();
      String token = headers.c("X-SECURITY-TOKEN-KEY");
      if (token != null) {
         // A token for which StringsKt.f0 is true is not stored; the saved token stays.
         if (StringsKt.f0(token)) {
            token = null;
         }
         if (token != null) {
            encryptedPrefs.setSecurityToken(token);
         }
      }

      String agreementKey = headers.c("X-AGREEMENT-KEY");
      if (agreementKey != null) {
         boolean blank;
         if (!StringsKt.f0(agreementKey)) {
            blank = false;
         } else {
            blank = true;
         }
         if (blank) {
            agreementKey = null;
         }
         if (agreementKey != null) {
            // Both entries get the same key; without a usable header, both keep their values.
            this.prefs.getAgreementKey().put(agreementKey);
            this.prefs.getSavedAgreementKey().put(agreementKey);
         }
      }
      return response;
   }
}
