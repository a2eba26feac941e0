package app.loyalty;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Forwards every observed value to the wrapped function.
final class FunctionObserver implements Observer, FunctionAdapter {
   /**
    * This is the delegate used for equality and hashing.
    */
   private final Function1 function;

   FunctionObserver(Function1 function) {
      super();
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Two wrappers around the same function are equal, so the same observer is not added twice.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, since both use only the delegate.
      return this.getFunctionDelegate().hashCode();
   }
}
