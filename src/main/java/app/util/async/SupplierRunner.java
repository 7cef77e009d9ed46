/*
 * Abstracts running a supplier and returning its result, using its own Supplier interface.
 */
package app.util.async;

public interface SupplierRunner {
    <T> T execute(Supplier<T> supplier);

    public interface Supplier<T> {
        T get();
    }
}
