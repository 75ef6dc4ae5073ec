/*
 * Callback for primitive long values, with helpers that chain two consumers or wrap an
 * error-handling consumer so that a throw from it falls back to a second consumer.
 */
package unnamed;

public interface LongConsumer {
   void accept(long value);

   public static class LongConsumers {
      public static LongConsumer andThen(LongConsumer first, LongConsumer second) {
         return new LongConsumer() {
            @Override
            public void accept(long v) {
               // The first consumer runs before the second with the same value; if the first
               // throws, the second is skipped.
               first.accept(v);
               second.accept(v);
            }
         };
      }

      public static LongConsumer onError(ErrorConsumer<Throwable> onError) {
         return onErrorFallback(onError, null);
      }

      public static LongConsumer onErrorFallback(ErrorConsumer<Throwable> onError, LongConsumer fallback) {
         return new LongConsumer() {
            @Override
            public void accept(long v) {
               try {
                  // Any Throwable is swallowed here. With a null fallback, which is what onError
                  // builds, the value is simply dropped.
                  onError.accept(v);
               } catch (Throwable e) {
                  if (fallback != null) {
                     fallback.accept(v);
                  }
               }
            }
         };
      }
   }
}
