// Stand-in for MTR's Route: a named, coloured line through an ordered list of platforms.
package mtr.data;

import java.util.ArrayList;
import java.util.List;

public class Route extends NameColorDataBase {

    public final List<RoutePlatform> platformIds = new ArrayList<>();
    public CircularState circularState = CircularState.NONE;
    public boolean isHidden;

    public Route(long id, String name, int color) {
        super(id, name, color);
    }

    public int getPlatformIdIndex(long platformId) {
        for (int i = 0; i < platformIds.size(); i++) {
            if (platformIds.get(i).platformId == platformId) {
                return i;
            }
        }
        return -1;
    }

    public long getFirstPlatformId() {
        return platformIds.isEmpty() ? 0 : platformIds.get(0).platformId;
    }

    public long getLastPlatformId() {
        return platformIds.isEmpty() ? 0 : platformIds.get(platformIds.size() - 1).platformId;
    }

    public enum CircularState {NONE, CLOCKWISE, ANTICLOCKWISE}

    public static class RoutePlatform {

        public final long platformId;

        public RoutePlatform(long platformId) {
            this.platformId = platformId;
        }
    }
}
