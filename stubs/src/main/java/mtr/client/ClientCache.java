// Stand-in for MTR's ClientCache: id lookups, platform-to-station and station-to-routes maps, rebuilt from the client data by sync().
package mtr.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import mtr.data.Platform;
import mtr.data.Route;
import mtr.data.Station;

import net.minecraft.class_2338;

public class ClientCache {

    public final Map<Long, Station> stationIdMap = new LinkedHashMap<>();
    public final Map<Long, Platform> platformIdMap = new LinkedHashMap<>();
    public final Map<Long, Route> routeIdMap = new LinkedHashMap<>();
    public final Map<Long, Station> platformIdToStation = new LinkedHashMap<>();
    public final Map<Long, Map<Long, ColorNameTuple>> stationIdToRoutes = new LinkedHashMap<>();

    private final Set<Station> stations;
    private final Set<Platform> platforms;
    private final Set<Route> routes;

    public ClientCache(Set<Station> stations, Set<Platform> platforms, Set<Route> routes) {
        this.stations = stations;
        this.platforms = platforms;
        this.routes = routes;
    }

    public void sync() {
        stationIdMap.clear();
        platformIdMap.clear();
        routeIdMap.clear();
        platformIdToStation.clear();
        stationIdToRoutes.clear();

        stations.forEach(station -> {
            stationIdMap.put(station.id, station);
            stationIdToRoutes.put(station.id, new LinkedHashMap<>());
        });
        platforms.forEach(platform -> platformIdMap.put(platform.id, platform));
        routes.forEach(route -> routeIdMap.put(route.id, route));

        for (final Platform platform : platforms) {
            final class_2338 midPos = platform.getMidPos();
            for (final Station station : stations) {
                if (station.inArea(midPos.method_10263(), midPos.method_10260())) {
                    platformIdToStation.put(platform.id, station);
                    break;
                }
            }
        }

        for (final Route route : routes) {
            if (route.isHidden) {
                continue;
            }
            route.platformIds.forEach(routePlatform -> {
                final Station station = platformIdToStation.get(routePlatform.platformId);
                if (station != null) {
                    stationIdToRoutes.get(station.id).put(route.id, new ColorNameTuple(route.color, route.name));
                }
            });
        }
    }

    public static class ColorNameTuple {

        public final int color;
        public final String name;

        public ColorNameTuple(int color, String name) {
            this.color = color;
            this.name = name;
        }
    }
}
