/*
 * Watches each exchange passing through it and turns the outcome into UI events posted to a shared
 * MutableLiveData: EmptyEvent when the connection fails, ShowSuccessMessageEvent or ShowErrorEvent
 * from the decoded body, and LogoutEvent for a body error code of "403". intercept reads the
 * CustomHandling and Timeout annotations from the request, proceeds down the chain, then reads the
 * body from a cloned buffer so the caller still gets it intact. The HTTP status is not consulted;
 * the decision rests on the success and error parts of the decoded BaseResponse. postValue is used
 * because this runs on OkHttp threads, and LiveData delivers only the last value posted before the
 * main thread picks it up.
 */
package app.net;

import androidx.lifecycle.MutableLiveData;

import annotations.CustomHandling;
import annotations.Timeout;

import kotlinx.serialization.json.Json;

import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import event.EmptyEvent;
import event.LogoutEvent;
import event.ShowErrorEvent;
import event.ShowSuccessMessageEvent;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSource;

import app.ui.AndroidExtensionsKt;

import timber.log.Timber;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ErrorInterceptor implements Interceptor {
   public static final ErrorInterceptor.Companion Companion = new ErrorInterceptor.Companion(null);
   public static final int $stable;
   /**
    * Body text is always decoded as UTF-8, whatever charset the response declares.
    */
   private static final Charset UTF8;
   /**
    * Receives every event from the post helpers; postValue makes posting possible off the main
    * thread.
    */
   private final MutableLiveData messages;
   /**
    * Decodes the body into BaseResponse; when decoding throws, the response goes back untouched
    * with no event.
    */
   private final Json json;

   static {
      $stable = 8;
      Charset var0 = Charset.forName("UTF-8");
      Intrinsics.checkNotNullExpressionValue(var0, "forName(...)");
      UTF8 = var0;
   }

   public ErrorInterceptor(MutableLiveData messageLiveData, Json json) {
      Intrinsics.checkNotNullParameter(messageLiveData, "messageLiveData");
      Intrinsics.checkNotNullParameter(json, "json");
      this.messages = messageLiveData;
      this.json = json;
   }

   private final void postError(ErrorResponse error) {
      this.messages.postValue(new ShowErrorEvent(error));
   }

   private final void postIdle() {
      this.messages.postValue(EmptyEvent.INSTANCE);
   }

   // Network failures are turned into an empty response with code 999.
   private final Response handleException(Exception e, Request request) {
      // Logs at debug level and posts EmptyEvent before returning a synthetic response, so callers
      // get a response object instead of the exception; the "{}" body has no media type and the
      // message is empty.
      Timber.Forest.d(e);
      this.postIdle();
      return new Response.Builder()
              .body(ResponseBody.Companion.create("{}", null))
              .request(request)
              .protocol(Protocol.HTTP_2)
              .message("")
              .code(999)
              .build();
   }

   private final void postSessionExpired() {
      this.messages.postValue(new LogoutEvent());
   }

   private final void postSuccess(SuccessResponse resp) {
      this.messages.postValue(new ShowSuccessMessageEvent(resp, null, null, null, 14, null));
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      Request request = chain.request();
      boolean isHidden;
      // CustomHandling hides success and error messages only; a 403 still posts LogoutEvent.
      if (AndroidExtensionsKt.findAnnotation(request, Reflection.getOrCreateKotlinClass(CustomHandling.class)) != null) {
         isHidden = true;
      } else {
         isHidden = false;
      }

      // Stays null without the Timeout annotation, so the client's own timeouts apply.
      Integer timeout = null;
      Timeout timeoutAnnotation = (Timeout) AndroidExtensionsKt.findAnnotation(request, Reflection.getOrCreateKotlinClass(Timeout.class));
      if (timeoutAnnotation != null) {
         timeout = timeoutAnnotation.value();
      }

      String responsePath = request.url().toString();

      Response response;
      // Only ConnectException, SocketTimeoutException and UnknownHostException are caught; any
      // other IOException from proceed reaches the caller unchanged.
      try {
         // OkHttp refuses timeout changes inside a network interceptor, so this path needs the
         // class registered as an application interceptor.
         if (timeout != null) {
            // The annotation value is applied in seconds to the connect, read and write timeouts.
            response = chain.withConnectTimeout(timeout, TimeUnit.SECONDS).withReadTimeout(timeout, TimeUnit.SECONDS).withWriteTimeout(timeout, TimeUnit.SECONDS).proceed(request);
         } else {
            response = chain.proceed(request);
         }
      } catch (ConnectException e) {
         return this.handleException(e, request);
      } catch (SocketTimeoutException e) {
         return this.handleException(e, request);
      } catch (UnknownHostException e) {
         return this.handleException(e, request);
      }

      // Substring match on the encoded path, so any path containing "logout" (for example
      // /api/logout-all) skips body reading and every event, including the 403 check.
      if (request.url().encodedPath().contains("logout")) {
         // don't do anything: ignore all
         return response;
      }

      ResponseBody respBody = response.body();
      BufferedSource source = respBody != null ? respBody.source() : null;
      if (source != null) {
         // Requesting Long.MAX_VALUE bytes makes the source buffer the whole body until end of
         // stream, so the buffer below holds all of it; a large body is held fully in memory.
         source.request(Long.MAX_VALUE);
      }

      Buffer buffer = source != null ? source.getBuffer() : null;
      String respString = null;
      Buffer cloned;
      // The string is decoded from a clone of the buffer, so the body handed back to the caller is not
      // consumed here.
      if (buffer != null && (cloned = buffer.clone()) != null) {
         respString = cloned.readString(UTF8);
      }

      // A missing body leaves respString and baseResponse null, and the response is returned with
      // no event.
      BaseResponse baseResponse;
      if (respString != null) {
         try {
            baseResponse = json.decodeFromString(BaseResponse.Companion.serializer(), respString);
         } catch (Exception e) {
            // A body that does not decode as BaseResponse, such as an HTML error page, is returned
            // as is with no event.
            return response;
         }
      } else {
         baseResponse = null;
      }

      if (baseResponse != null) {
         // The success branch is taken whenever success has a message; a success without a message
         // falls to the error branch. With isHidden true this branch posts nothing and reaches the
         // final return without looking at error.
         if (baseResponse.getSuccess() != null && baseResponse.getSuccess().getMessage() != null) {
            if (!isHidden) {
               SuccessResponse success = baseResponse.getSuccess();
               // The recorded path is the whole request.url().toString() value.
               success.setPath(responsePath);
               this.postSuccess(success);
               return response;
            }
         } else {
            ErrorResponse errMsg = baseResponse.getError();
            String errCode = errMsg != null ? errMsg.getCode() : null;
            // areEqual accepts a null code, so a missing error or code just moves on; a code of
            // "403" ends processing here without a ShowErrorEvent.
            if (Intrinsics.areEqual(errCode, "403")) {
               this.postSessionExpired();
               return response;
            }

            if (baseResponse.getError() != null && !isHidden) {
               ErrorResponse error = baseResponse.getError();
               // The error object is changed in place, so the posted event carries the request URL
               // as its path.
               error.setPath(responsePath);
               this.postError(error);
            }
         }
      }

      return response;
   }

   /**
    * Maps each event type posted to messages to one callback: success, idle (the EmptyEvent from a
    * network failure), error and session expiry.
    */
   public interface ResponseListener {
      void onSuccess(ShowSuccessMessageEvent event);

      void onIdle(EmptyEvent event);

      void onError(ShowErrorEvent event);

      void onSessionExpired(LogoutEvent event);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
