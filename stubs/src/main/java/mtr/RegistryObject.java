// Stand-in for MTR's RegistryObject: holds a supplier and builds its object once, on the first get().
package mtr;

import java.util.function.Supplier;

public class RegistryObject<T> {

    private final Supplier<T> supplier;
    private T object;
    private boolean built;

    public RegistryObject(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T get() {
        if (!built) {
            object = supplier.get();
            built = true;
        }
        return object;
    }
}
