// Stand-in for MTR's IBlock: the shared side/half properties and a state lookup that falls back to the property's first value.
package mtr.block;

import java.util.Locale;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_2769;
import net.minecraft.class_3542;

public interface IBlock {

    class_2754<EnumSide> SIDE_EXTENDED = class_2754.method_11850("side", EnumSide.class);
    /**
     * SIDE allows every side in this stub; MTR limits it to LEFT and RIGHT.
     */
    class_2754<EnumSide> SIDE = class_2754.method_11850("side", EnumSide.class);
    class_2754<class_2756> HALF = class_2754.method_11850("half", class_2756.class);

    static <T extends Comparable<T>> T getStatePropertySafe(class_2680 state, class_2769<T> property) {
        if (state != null && state.method_28498(property)) {
            return state.method_11654(property);
        }
        return property.method_11898().iterator().next();
    }

    static <T extends Comparable<T>> T getStatePropertySafe(class_1922 world, class_2338 pos, class_2769<T> property) {
        return getStatePropertySafe(world.method_8320(pos), property);
    }

    enum EnumSide implements class_3542 {
        LEFT, RIGHT, CENTER, MIDDLE, SINGLE;

        @Override
        public String method_15434() {
            return name().toLowerCase(Locale.ENGLISH);
        }
    }
}
