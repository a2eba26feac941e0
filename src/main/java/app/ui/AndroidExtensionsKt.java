/*
 * Standalone static helpers, in Kotlin extension style, for preferences, fragments, the clipboard,
 * text and radio widgets, the soft keyboard, WebView and HTML text, URLs, Retrofit annotations and
 * number parsing. No method keeps state; each works only on its arguments and the system services
 * it looks up.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import app.di.StringRes;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import okhttp3.Request;

import retrofit2.Invocation;

import timber.log.Timber;

public abstract class AndroidExtensionsKt {
  /**
   * Runs action on one editor and then calls apply, so all of the action's changes land together.
   * apply updates memory at once and persists in the background.
   */
  public static final void editPreferences(SharedPreferences sharedPreferences, Function1 action) {
    Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
    Intrinsics.checkNotNullParameter(action, "action");
    SharedPreferences.Editor edit = sharedPreferences.edit();
    Intrinsics.checkNotNull(edit);
    action.invoke(edit);
    edit.apply();
  }

  /**
   * Fills a new Bundle through action and passes it to fragment.setArguments. Returns the same fragment so
   * calls can be chained.
   */
  public static final Fragment putArguments(Fragment fragment, Function1 action) {
    Intrinsics.checkNotNullParameter(fragment, "<this>");
    Intrinsics.checkNotNullParameter(action, "action");
    Bundle bundle = new Bundle();
    action.invoke(bundle);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * When no clipboard service is available it does nothing, not even the toast. The clip label is
   * empty.
   */
  public static final void copyToClipboard(Context context, String s, String onSuccessMessage) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    Intrinsics.checkNotNullParameter(s, "s");
    Intrinsics.checkNotNullParameter(onSuccessMessage, "onSuccessMessage");
    ClipboardManager systemService = (ClipboardManager) ContextCompat.getSystemService(context, ClipboardManager.class);
    if (systemService == null) {
      return;
    }
    systemService.setPrimaryClip(ClipData.newPlainText("", s));
    Unit unit = Unit.INSTANCE;
    Toast.makeText(context, onSuccessMessage, Toast.LENGTH_SHORT).show();
  }

  /**
   * Default-argument entry point. When bit 2 of mask is set, the message is replaced with the
   * DEFAULT_COPY_MESSAGE string, so mask 2 ignores the passed value while mask 0 keeps it.
   */
  public static void copyToClipboard(Context context, String s, String onSuccessMessage, int mask, Object marker) {
    if ((mask & 2) != 0) {
      onSuccessMessage = context.getString(StringRes.DEFAULT_COPY_MESSAGE);
    }
    copyToClipboard(context, s, onSuccessMessage);
  }

  /**
   * Only afterTextChanged forwards to action, passing the edited Editable. The watcher is returned
   * so the caller can later remove it.
   */
  public static final TextWatcher addTextWatcher(TextView view, Function1 action) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    Intrinsics.checkNotNullParameter(action, "action");
    TextWatcher watcher = new TextWatcher() {

          @Override
          public void afterTextChanged(Editable editable) {
            action.invoke(editable);
          }

          @Override
          public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
          }
        };
    view.addTextChangedListener(watcher);
    return watcher;
  }

  /**
   * Retrofit tags each request it builds with an Invocation. A request without that tag or without
   * a method gives null, as does a method that lacks the annotation.
   */
  public static final Annotation findAnnotation(Request request, KClass annotationType) {
    Intrinsics.checkNotNullParameter(request, "<this>");
    Intrinsics.checkNotNullParameter(annotationType, "annotationClass");
    Invocation invocation = (Invocation) request.tag(Invocation.class);
    if (invocation == null) return null;
    Method method = invocation.method();
    if (method == null) return null;
    return method.getAnnotation(JvmClassMappingKt.getJavaClass(annotationType));
  }

  /**
   * Expects a checked button. With none checked the id is -1, findViewById returns null and the
   * not-null check throws.
   */
  public static final RadioButton getCheckedRadioButton(RadioGroup group) {
    Intrinsics.checkNotNullParameter(group, "<this>");
    View view = group.findViewById(group.getCheckedRadioButtonId());
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    return (RadioButton) view;
  }

  public static final void hideKeyboard(View view) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
    if (inputMethodManager == null) return;
    // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS; when the service is missing the method just
    // returns.
    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
  }

  /**
   * True only for UnknownHostException and java.util.concurrent.TimeoutException, subclasses
   * included. java.net.SocketTimeoutException is not a TimeoutException, so it yields false, as
   * does null.
   */
  public static final boolean isNetworkError(Throwable throwable) {
    if (!(throwable instanceof UnknownHostException)) {
      if (throwable instanceof TimeoutException) return true;
      return false;
    }
    return true;
  }

  public static final void loadHtml(WebView view, String webViewData) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    Intrinsics.checkNotNullParameter(webViewData, "webViewData");
    Charset charset = StandardCharsets.UTF_8;
    Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
    byte[] bytes = webViewData.getBytes(charset);
    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
    // Encoding the HTML as base64 keeps loadData from treating characters such as '#' and '%' as
    // URL syntax.
    String encoded = Base64.encodeToString(bytes, 0);
    view.loadData(encoded, "text/html; charset=utf-8", "base64");
  }

  /**
   * Returns null for a null url and Unit otherwise, even when no activity can open it. That case
   * goes to Timber instead of being thrown.
   */
  public static final Unit openUrl(Context context, String url) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    if (url != null) {
      // Uri.parse does not validate the string, so a URL that no app can handle ends in the
      // ActivityNotFoundException branch.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
      try {
        context.startActivity(intent);
      }
      catch (ActivityNotFoundException e) {
        Timber.Forest.e(e);
      }
      return Unit.INSTANCE;
    }
    return null;
  }

  public static final void removeMatching(List list, Function1 filter) {
    Intrinsics.checkNotNullParameter(list, "list");
    Intrinsics.checkNotNullParameter(filter, "filter");
    // Removing through the iterator avoids a ConcurrentModificationException
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      // Items for which filter returns true are removed. An unmodifiable list throws
      // UnsupportedOperationException on the first removal.
      if (!((Boolean) filter.invoke(item)).booleanValue()) continue;
      iterator.remove();
    }
  }

  /**
   * Queues showKeyboard on the view's message queue instead of calling it directly, so it runs
   * after the current UI work. Returns whether the post was accepted.
   */
  public static final boolean postShowKeyboard(View view) {
    Intrinsics.checkNotNullParameter(view, "<this>");
    boolean posted = view.post(() -> showKeyboard(view));
    return posted;
  }

  private static final void showKeyboard(View view) {
    InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
    if (inputMethodManager == null) return;
    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
    inputMethodManager.showSoftInput(view, 1);
  }

  /**
   * Accepts a comma as decimal separator: "3,5" becomes "3.5" and returns 3.5f, and null returns
   * 0f. An empty string throws NumberFormatException. So does "1,234.5", because it turns into
   * "1.234.5".
   */
  public static final float parseFloatOrZero(String value) {
    if (value == null) {
      value = "0";
    }
    return Float.parseFloat(StringsKt.replace(value, ",", ".", false));
  }

  public static final Spanned fromHtml2(String html) {
    Intrinsics.checkNotNullParameter(html, "<this>");
    // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, which separates block elements with blank lines.
    Spanned spanned = HtmlCompat.fromHtml(html, 0);
    Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
    return spanned;
  }
}
