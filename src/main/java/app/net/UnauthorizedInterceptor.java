/*
 * Posts a LogoutEvent to the shared LiveData whenever a response comes back with HTTP status 401,
 * and returns the response unchanged. ErrorInterceptor posts the same event for a body error code
 * "403".
 */
package app.net;

import androidx.lifecycle.MutableLiveData;

import event.LogoutEvent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class UnauthorizedInterceptor implements Interceptor {
   private final MutableLiveData eventLiveData;

   public UnauthorizedInterceptor(MutableLiveData eventLiveData) {
      Intrinsics.checkNotNullParameter(eventLiveData, "eventLiveData");
      this.eventLiveData = eventLiveData;
   }

   private final void postUnauthorized() {
      this.eventLiveData.postValue(new LogoutEvent());
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      // If proceed throws, the exception propagates and no event is posted.
      Response response = chain.proceed(chain.request());
      if (response.code() == 401) {
         this.postUnauthorized();
      }
      return response;
   }
}
