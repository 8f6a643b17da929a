// Stand-in for MTR's ClientData: the client's stations, platforms and routes, and the cache built from them.
package mtr.client;

import java.util.LinkedHashSet;
import java.util.Set;

import mtr.data.Platform;
import mtr.data.Route;
import mtr.data.Station;

public class ClientData {

    public static final Set<Station> STATIONS = new LinkedHashSet<>();
    public static final Set<Platform> PLATFORMS = new LinkedHashSet<>();
    public static final Set<Route> ROUTES = new LinkedHashSet<>();
    public static final ClientCache DATA_CACHE = new ClientCache(STATIONS, PLATFORMS, ROUTES);
}
