// Stand-in for MTR's BlockStationNameBase: a horizontal-facing station name block.
package mtr.block;

import net.minecraft.class_2383;
import net.minecraft.class_4970;

public abstract class BlockStationNameBase extends class_2383 {

    public BlockStationNameBase(class_4970.class_2251 settings) {
        super(settings);
    }
}
