package app.net;

import androidx.lifecycle.C_2;

import annotation.SilentRequest;
import annotation.Timeout;

import b9.Json;

import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.base.ErrorResponse;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import event.EmptyEvent;
import event.LogoutEvent;
import event.ShowErrorEvent;
import event.ShowSuccessMessageEvent;

import f9.Interceptor;
import f9.Protocol;
import f9.Request;
import f9.Response;
import f9.ResponseBody;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import s9.Buffer;
import s9.BufferedSource;

import app.ui.AndroidExtensionsKt;

import w9.Timber;

import z8.DefaultConstructorMarker;
import z8.Intrinsics;
import z8.Reflection;

public final class ErrorInterceptor implements Interceptor {
   public static final ErrorInterceptor.Companion Companion = new ErrorInterceptor.Companion(null);
   public static final int $stable;
   private static final Charset UTF8;
   private final C_2 messages;
   private final Json json;

   static {
      $stable = 8;
      Charset var0 = Charset.forName("UTF-8");
      Intrinsics.e(var0, "forName(...)");
      UTF8 = var0;
   }

   public ErrorInterceptor(C_2 messageLiveData, Json json) {
      Intrinsics.f(messageLiveData, "messageLiveData");
      Intrinsics.f(json, "json");
      this.messages = messageLiveData;
      this.json = json;
   }

   private final void postError(ErrorResponse error) {
      this.messages.n(new ShowErrorEvent(error));
   }

   private final void postIdle() {
      this.messages.n(EmptyEvent.INSTANCE);
   }

   // Network failures are turned into an empty response with code 999.
   private final Response handleException(Exception e, Request request) {
      Timber.Forest.d(e);
      this.postIdle();
      // The caller gets body "{}" and code 999 instead of an exception, and an EmptyEvent is
      // posted rather than an error.
      return new Response.Builder()
              .b(ResponseBody.Companion.e(ResponseBody.Companion, "{}", null, 1, null))
              .r(request)
              .p(Protocol.HTTP_2)
              .m("")
              .g(999)
              .c();
   }

   private final void postSessionExpired() {
      this.messages.n(new LogoutEvent());
   }

   private final void postSuccess(SuccessResponse resp) {
      this.messages.n(new ShowSuccessMessageEvent(resp, null, null, null, 14, null));
   }

   @Override
   public Response intercept(Interceptor.Chain chain) {
      Intrinsics.f(chain, "chain");
      Request request = chain.f();
      boolean isHidden;
      // SilentRequest hides success and error messages only; a 403 still posts LogoutEvent.
      if (AndroidExtensionsKt.findAnnotation(request, Reflection.b(SilentRequest.class)) != null) {
         isHidden = true;
      } else {
         isHidden = false;
      }

      Integer timeout = null;
      Timeout timeoutAnnotation = (Timeout) AndroidExtensionsKt.findAnnotation(request, Reflection.b(Timeout.class));
      if (timeoutAnnotation != null) {
         timeout = timeoutAnnotation.value();
      }

      String responsePath = request.j().toString();

      Response response;
      try {
         if (timeout != null) {
            // The annotation value is applied in seconds to each of a, c and d.
            response = chain.a(timeout, TimeUnit.SECONDS).c(timeout, TimeUnit.SECONDS).d(timeout, TimeUnit.SECONDS).b(request);
         } else {
            response = chain.b(request);
         }
      } catch (ConnectException e) {
         return this.handleException(e, request);
      } catch (SocketTimeoutException e) {
         return this.handleException(e, request);
      } catch (UnknownHostException e) {
         return this.handleException(e, request);
      }

      // Logout responses are never parsed, so they post no event, not even LogoutEvent on a 403.
      if (request.j().e().contains("logout")) {
         // don't do anything: ignore all
         return response;
      }

      ResponseBody respBody = response.a();
      BufferedSource source = respBody != null ? respBody.M0() : null;
      if (source != null) {
         source.o0(Long.MAX_VALUE);
      }

      Buffer buffer = source != null ? source.g() : null;
      String respString = null;
      Buffer cloned;
      // The string is decoded from a clone of g(), so the body handed back to the caller is not
      // consumed here.
      if (buffer != null && (cloned = buffer.clone()) != null) {
         respString = cloned.i0(UTF8);
      }

      BaseResponse baseResponse;
      if (respString != null) {
         try {
            baseResponse = json.c(BaseResponse.Companion.serializer(), respString);
         } catch (Exception e) {
            return response;
         }
      } else {
         baseResponse = null;
      }

      if (baseResponse != null) {
         // A success without a message falls to the error branch, where nothing is posted unless
         // getError() is set.
         if (baseResponse.getSuccess() != null && baseResponse.getSuccess().getMessage() != null) {
            if (!isHidden) {
               SuccessResponse success = baseResponse.getSuccess();
               // The recorded path is the whole request.j().toString() value.
               success.setPath(responsePath);
               this.postSuccess(success);
               return response;
            }
         } else {
            ErrorResponse errMsg = baseResponse.getError();
            String errCode = errMsg != null ? errMsg.getCode() : null;
            // Compared with the string "403" from the body, not with the HTTP status code.
            if (Intrinsics.b(errCode, "403")) {
               this.postSessionExpired();
               return response;
            }

            if (baseResponse.getError() != null && !isHidden) {
               ErrorResponse error = baseResponse.getError();
               error.setPath(responsePath);
               this.postError(error);
            }
         }
      }

      return response;
   }

   /**
    * Takes the four event types this interceptor posts, one method each.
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
