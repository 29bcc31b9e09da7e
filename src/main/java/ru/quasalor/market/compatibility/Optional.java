/*
 * Wraps a possibly null value: isPresented() reports whether it is non-null and get() returns it
 * unchanged, so empty() and of(null) both give a null from get().
 */
package ru.quasalor.market.compatibility;

public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public boolean isPresented() {
        return value != null;
    }

    public T get() {
        return value;
    }
}
