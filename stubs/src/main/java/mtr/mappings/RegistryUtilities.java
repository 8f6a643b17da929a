// Stand-in for MTR's RegistryUtilities: builds a block-entity type from an entity supplier and its block.
package mtr.mappings;

import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class RegistryUtilities {

    public static <T extends class_2586> class_2591<T> getBlockEntityType(TileEntitySupplier<T> supplier, class_2248 block) {
        return new class_2591<>(supplier::supplier, Set.of(block));
    }

    @FunctionalInterface
    public interface TileEntitySupplier<T extends class_2586> {
        T supplier(class_2338 pos, class_2680 state);
    }
}
