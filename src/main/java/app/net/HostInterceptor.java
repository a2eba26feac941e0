/*
 * Rewrites the host of matching requests to one chosen at runtime through setHost, leaving scheme,
 * path and query as they were. The host sits in a volatile field so a value set on one thread is
 * seen by OkHttp's calling threads; while it is null every request passes through unchanged.
 */
package app.net;

import kotlin.text.StringsKt;

import android.net.Uri;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class HostInterceptor implements Interceptor {
   private volatile String host;

   // Requests for the default portal are sent to the configured host instead.
   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      String currentHost = this.host;
      // The test asks whether the request host occurs inside the fixed URL string,
      // case-sensitively, not the reverse, so any host that is a substring of that string matches.
      if (currentHost != null && StringsKt.contains("https://portal.example", chain.request().url().host(), false)) {
         Request request = chain.request();
         HttpUrl.Builder builder = request.url().newBuilder();
         String newHost = currentHost;
         Intrinsics.checkNotNull(newHost);
         HttpUrl url = builder.host(newHost).build();
         Request newRequest = request.newBuilder().url(url).build();
         return chain.proceed(newRequest);
      }

      return chain.proceed(chain.request());
   }

   public final String getHost() {
      return this.host;
   }

   public final void setHost(String altUrl) {
      // Only the host part of altUrl is kept; a string from which Uri reads no host, such as one
      // without a scheme, yields null and turns the rewrite off.
      this.host = Uri.parse(altUrl).getHost();
   }
}
