package app.net;

import androidx.lifecycle.C_2;

import event.LogoutEvent;

import f9.Interceptor;
import f9.Response;

import z8.Intrinsics;

public final class UnauthorizedInterceptor implements Interceptor {
   private final C_2 eventLiveData;

   public UnauthorizedInterceptor(C_2 eventLiveData) {
      Intrinsics.f(eventLiveData, "eventLiveData");
      this.eventLiveData = eventLiveData;
   }

   private final void postUnauthorized() {
      this.eventLiveData.n(new LogoutEvent());
   }

   @Override
   public Response intercept(Interceptor.Chain chain) {
      Intrinsics.f(chain, "chain");
      Response response = chain.b(chain.f());
      // A 401 posts LogoutEvent but the response is still returned unchanged, so the caller also
      // sees it.
      if (response.i() == 401) {
         this.postUnauthorized();
      }
      return response;
   }
}
