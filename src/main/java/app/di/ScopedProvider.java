package app.di;

import javax.inject.Provider;

/** A lazy provider which caches the initialized value. */
public final class ScopedProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public ScopedProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    // Avoids wrapping twice; an existing ScopedProvider already caches its value.
    return delegate instanceof ScopedProvider ? delegate : new ScopedProvider<>(delegate);
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object result = instance;
    // Double-checked locking: the volatile read skips the lock once the value is set.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // If delegate.get() re-entered this provider on the same thread and stored a value, that
          // value must match the new result.
          instance = result = checkRecursiveResult(instance, delegate.get());
          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  public static Object checkRecursiveResult(Object oldValue, Object newValue) {
    // Returning the same object again is allowed; only a different second value counts as an
    // error.
    if (oldValue != UNINITIALIZED && oldValue != newValue) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + oldValue + " & " + newValue + ". This is likely due to a "
          + "circular dependency.");
    }
    return newValue;
  }
}
