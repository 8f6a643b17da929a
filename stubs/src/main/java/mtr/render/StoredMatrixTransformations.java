// Stand-in for MTR's StoredMatrixTransformations: matrix-stack steps kept now and replayed onto a pushed pose later.
package mtr.render;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_4587;

public class StoredMatrixTransformations {

    private final List<Consumer<class_4587>> transformations = new ArrayList<>();

    public void add(Consumer<class_4587> transformation) {
        transformations.add(transformation);
    }

    public void transform(class_4587 matrices) {
        matrices.method_22903();
        transformations.forEach(transformation -> transformation.accept(matrices));
    }
}
