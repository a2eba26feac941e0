package app.net;

import I8.StringsKt;

import android.net.Uri;

import f9.HttpUrl;
import f9.Interceptor;
import f9.Request;
import f9.Response;

import z8.Intrinsics;

public final class HostInterceptor implements Interceptor {
   /**
    * Volatile so a host set on another thread is seen by later requests.
    */
   private volatile String host;

   // Requests for the default portal are sent to the configured host instead.
   @Override
   public Response intercept(Interceptor.Chain chain) {
      Intrinsics.f(chain, "chain");
      if (this.host != null && StringsKt.S("https://portal.example", chain.f().j().i(), false, 2, null)) {
         Request request = chain.f();
         HttpUrl.Builder builder = request.j().k();
         String newHost = this.host;
         Intrinsics.c(newHost);
         HttpUrl url = builder.g(newHost).c();
         Request newRequest = request.h().h(url).b();
         return chain.b(newRequest);
      }

      return chain.b(chain.f());
   }

   public final String getHost() {
      return this.host;
   }

   public final void setHost(String altUrl) {
      // Keeps only the host of altUrl; a string with no host gives null, which stops redirecting.
      this.host = Uri.parse(altUrl).getHost();
   }
}
