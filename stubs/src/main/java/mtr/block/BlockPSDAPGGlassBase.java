// Stand-in for MTR's BlockPSDAPGGlassBase: the fixed glass piece of a platform screen door / gate.
package mtr.block;

public abstract class BlockPSDAPGGlassBase extends BlockPSDAPGBase {
}
