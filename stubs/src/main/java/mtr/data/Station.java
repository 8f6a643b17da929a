// Stand-in for MTR's Station: a named area between two corners in x/z.
package mtr.data;

public class Station extends NameColorDataBase {

    private final int x1, z1, x2, z2;

    public Station(long id, String name, int color, int x1, int z1, int x2, int z2) {
        super(id, name, color);
        this.x1 = x1;
        this.z1 = z1;
        this.x2 = x2;
        this.z2 = z2;
    }

    public boolean inArea(int x, int z) {
        return x >= Math.min(x1, x2) && x <= Math.max(x1, x2) && z >= Math.min(z1, z2) && z <= Math.max(z1, z2);
    }
}
