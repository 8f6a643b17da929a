// Stand-in for MTR's Platform: a named platform between two rail positions.
package mtr.data;

import net.minecraft.class_2338;

public class Platform extends NameColorDataBase {

    private final class_2338 pos1, pos2;

    public Platform(long id, String name, class_2338 pos1, class_2338 pos2) {
        super(id, name, 0);
        this.pos1 = pos1;
        this.pos2 = pos2;
    }

    public class_2338 getPosition1() {
        return pos1;
    }

    public class_2338 getPosition2() {
        return pos2;
    }

    public class_2338 getMidPos() {
        return new class_2338(
                Math.floorDiv(pos1.method_10263() + pos2.method_10263(), 2),
                Math.floorDiv(pos1.method_10264() + pos2.method_10264(), 2),
                Math.floorDiv(pos1.method_10260() + pos2.method_10260(), 2));
    }
}
