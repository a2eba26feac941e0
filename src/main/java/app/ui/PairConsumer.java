package app.ui;

/**
 * Takes two untyped values; callers must cast them to expected types.
 */
public interface PairConsumer {
  void accept(Object first, Object second);
}
