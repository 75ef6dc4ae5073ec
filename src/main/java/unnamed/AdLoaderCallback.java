/*
 * Declares a finder, extending BaseClassFinder, that takes either a ClassId or a ClassSource and
 * returns an optional AdResultHolder. The holder has two nested forms. BinaryClassResult wraps a
 * KotlinClassFinder with optional raw bytes, and BytesResult holds bytes alone. Callers that only
 * need the class call getBinaryClass on the holder instead of testing its form themselves, and
 * they get null for the bytes-only form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface AdLoaderCallback extends BaseClassFinder {

    /**
     * Поиск результата по идентификатору класса
     * @param request идентификатор
     * @return результат или null
     */
    @Nullable
    AdLoaderCallback.AdResultHolder onAdRequest(@NotNull ClassId request);

    /**
     * Поиск результата по источнику класса
     * @param request источник
     * @return результат или null
     */
    @Nullable
    AdLoaderCallback.AdResultHolder onAdResponse(@NotNull ClassSource request);

    /**
     * Результат поиска
     */
    public static abstract class AdResultHolder {
        /**
         * Результат с бинарным классом и необязательными байтами
         */
        public static final class BinaryClassResult extends AdLoaderCallback.AdResultHolder {
            @NotNull
            public final KotlinClassFinder kotlinJvmBinaryClass;
            @Nullable
            public final byte[] bytes;

            public BinaryClassResult(@NotNull KotlinClassFinder kotlinJvmBinaryClass) {
                this(kotlinJvmBinaryClass, null);
            }

            /**
             * Both fields are final and set only here, and bytes may be null, which is what the
             * one-argument constructor passes.
             */
            public BinaryClassResult(@NotNull KotlinClassFinder kotlinJvmBinaryClass, @Nullable byte[] bytes) {
                super();
                this.kotlinJvmBinaryClass = kotlinJvmBinaryClass;
                this.bytes = bytes;
            }

            @NotNull
            public final KotlinClassFinder getKotlinJvmBinaryClass() {
                return this.kotlinJvmBinaryClass;
            }
        }

        /**
         * Результат только с байтами
         */
        public static final class BytesResult extends AdLoaderCallback.AdResultHolder {
            @NotNull
            public byte[] bytes;

            @NotNull
            public final byte[] getBytes() {
                return this.bytes;
            }
        }

        /**
         * Бинарный класс, если это BinaryClassResult, иначе null
         */
        @Nullable
        public final KotlinClassFinder getBinaryClass() {
            AdLoaderCallback.AdResultHolder.BinaryClassResult castResult;
            // A holder that is not a BinaryClassResult, such as a BytesResult, falls to null here
            // instead of failing a cast.
            if (this instanceof AdLoaderCallback.AdResultHolder.BinaryClassResult) {
                castResult = (AdLoaderCallback.AdResultHolder.BinaryClassResult)this;
            } else {
                castResult = null;
            }

            AdLoaderCallback.AdResultHolder.BinaryClassResult holder = castResult;
            KotlinClassFinder binaryClass;
            // A BinaryClassResult built from finder k yields k, while a BytesResult yields null.
            if (holder != null) {
                binaryClass = holder.getKotlinJvmBinaryClass();
            } else {
                binaryClass = null;
            }

            return binaryClass;
        }
    }
}
