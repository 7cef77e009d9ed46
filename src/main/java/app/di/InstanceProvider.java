package app.di;

import javax.inject.Provider;

/**
 * A {@link Provider} that is guaranteed to provide a specific instance.
 */
public final class InstanceProvider<T> implements Provider {
  /**
   * The same object is returned on every call, including null.
   */
  public final T instance;

  public InstanceProvider(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
