// Stand-in for MTR's NameColorDataBase: an id with a name and a colour.
package mtr.data;

public class NameColorDataBase {

    public final long id;
    public String name;
    public int color;

    public NameColorDataBase(long id, String name, int color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }
}
