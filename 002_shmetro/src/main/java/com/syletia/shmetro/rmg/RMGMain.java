/*
 * Builds route-display images for a platform from the client's MTR data and hands them out through
 * GraphicsCache. Each builder takes the first visible route through the platform, gathers the
 * stations or platform it needs, and calls the matching generator. A failure at any step yields
 * null instead of an image. The cache methods wrap those builders in suppliers keyed by every
 * argument. The static helpers look up stations and names for a platform, find neighbours along a
 * route, list differently coloured lines at a station, and test or strip a line suffix in a name.
 */
package com.syletia.shmetro.rmg;

import com.syletia.shmetro.resource.GraphicsCache;
import com.syletia.shmetro.rmg.generator.SHDestination;
import com.syletia.shmetro.rmg.generator.SHRouteMap;
import com.syletia.shmetro.rmg.generator.SHRouteMapLoopline;
import com.syletia.shmetro.rmg.generator.SHRunin;
import com.syletia.shmetro.utils.StringUtil;

import java.text.Collator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import mtr.client.ClientCache;
import mtr.client.ClientData;
import mtr.data.Platform;
import mtr.data.Route;
import mtr.data.Station;

import net.minecraft.class_1011;

public class RMGMain {
    /**
     * With no visible route through the platform, get(0) throws on the empty list and null is
     * returned; the same happens if generation throws. Past and next can be null at the ends of a
     * non-circular route.
     */
    public static class_1011 getRunin(long platformId, boolean direction, boolean flip){
        Route route = null;
        try {
            route = getRouteStream(platformId).get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        Station now = getStationFromPlatform(platformId), past = getStationPast(route, platformId), next = getStationNext(route, platformId);
        try {
            return SHRunin.generate(direction, next, past, now, route, flip);
        }catch (Exception e) { e.printStackTrace();return null; }
    }

    public static class_1011 getDestination(long platformId, boolean direction, boolean flip, int width) {
        Route route = null;
        try {
            route = getRouteStream(platformId).get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Looked up directly, so a platform missing from platformIdMap reaches the generator as
        // null.
        Platform platform = ClientData.DATA_CACHE.platformIdMap.get(platformId);
        try {
            return SHDestination.generate(direction, flip, route, width, platform);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class_1011 getRailMap(long platformId, boolean direction, boolean flip, int width) {
        Route route = null;
        try {
            route = getRouteStream(platformId).get(0);
        } catch (Exception e) {
            // Unlike the other two builders, this failure is not printed.
            return null;
        }

        Station now = getStationFromPlatform(platformId);
        // Circular routes go to the loop-line generator and all others to the straight one. Both
        // receive the platform's index within the route.
        int nowPos = route.getPlatformIdIndex(platformId);
        try {
            if(route.circularState != Route.CircularState.NONE)return SHRouteMapLoopline.generate(direction, flip, now, route, width, nowPos);
            else return SHRouteMap.generate(direction, flip, now, route, width, nowPos);
        }catch(Exception e){ e.printStackTrace();return null; }
    }

    public static GraphicsCache.DynamicResource getRailMapCache(long platformId, boolean direction, boolean flip, int width){
        // Example key: platform 42, true, false, 256 gives rmg_railmap_42_true_false_256, so each
        // argument combination has its own entry.
        return GraphicsCache.CACHE.getResource(
				String.format(
				    "rmg_railmap_%s_%s_%s_%s", platformId, direction, flip, width
				),
				() -> getRailMap(platformId, direction, flip, width)
			);
    }

    public static GraphicsCache.DynamicResource getRuninCache(long platformId, boolean direction, boolean flip){
        // Same key scheme as the rail map, without a width.
        return GraphicsCache.CACHE.getResource(
                    String.format(
                        "rmg_runin_%s_%s_%s",
                        platformId, direction, flip
                    ),
                    () -> getRunin(platformId, direction, flip)
                );
    }

    public static GraphicsCache.DynamicResource getDestinationCache(long platformId, boolean direction, boolean flip, int width){
        return GraphicsCache.CACHE.getResource(
			String.format(
				"rmg_destination_%s_%s_%s_%s",
				platformId, direction, flip, width
			),
			() -> getDestination(platformId, direction, flip, width)
		);
    }

    public static List<Route> getRouteStream(long platformId) {
        // Keeps routes whose platform list holds the platform and that are not hidden. The
        // builders above use only the first route kept.
        return ClientData.ROUTES.stream().map(route -> {
            int platformIndex = route.getPlatformIdIndex(platformId);
            return (platformIndex >= 0 && !route.isHidden) ? route : null;
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    public static Station getStationFromPlatform(long p) {return ClientData.DATA_CACHE.platformIdToStation.get(p);}
    /**
     * For the first platform, index minus one throws. A circular route then falls back to the
     * platform at size minus 2, e.g. index 3 of a 5-entry list; any other route returns null.
     */
    public static Station getStationPast(Route r, long p) {
        try {
            return getStationFromPlatform((r.platformIds.get(r.getPlatformIdIndex(p) - 1)).platformId);
        } catch (Exception e){
            return r.circularState != Route.CircularState.NONE ?
                    getStationFromPlatform((r.platformIds.get(r.platformIds.size() - 2)).platformId) : null;
        }
    }
    /**
     * Past the last platform the lookup throws; a circular route then wraps to index 0, and any
     * other route returns null.
     */
    public static Station getStationNext(Route r, long p) {
        try {
            return getStationFromPlatform((r.platformIds.get(r.getPlatformIdIndex(p) + 1)).platformId);
        } catch (Exception ignored) {
            return r.circularState != Route.CircularState.NONE
                    ? getStationFromPlatform((r.platformIds.get(0)).platformId) : null;
        }
    }
    /**
     * -1 marks a platform with no station.
     */
    public static long getStationId(long p){
        Station res = ClientData.DATA_CACHE.platformIdToStation.get(p);
        return res == null ? -1 : res.id;
    }

    public static String getPlatformStationName(long p){
        Station res = ClientData.DATA_CACHE.platformIdToStation.get(p);
        return res == null ? "" : res.name;
    }

    public static String getStationName(Station s){
        return s == null ? "" : s.name;
    }

    public static List<ClientCache.ColorNameTuple> getInterchangeRoutes(long sid, Route now) {
        // seenColors starts with the current route's colour, so lines sharing it are left out.
        // Each other colour keeps only the first tuple met in the map's iteration order.
        Set<ClientCache.ColorNameTuple> res = new HashSet<>();
        Set<Integer> seenColors = new HashSet<>();
        seenColors.add(now.color);
        ClientData.DATA_CACHE.stationIdToRoutes.get(sid).forEach((rid, rc) -> {
            if (!seenColors.contains(rc.color)){
                seenColors.add(rc.color);
                res.add(rc);
            }
        });
        // Sorted by name with a China-locale Collator, which is fetched anew for each comparison.
        return res.stream().sorted((route1, route2) ->
                        Collator.getInstance(Locale.CHINA).compare(route1.name, route2.name))
                .collect(Collectors.toList());
    }

    public static boolean isDigitLine(String name) {
        // True when the main CJK part of the name contains the escaped two-character suffix.
        return StringUtil.getCjkMain(name).contains("\u53f7\u7ebf");
    }

    public static String getDigitLine(String name) {
        // Removes every occurrence of that suffix from the main CJK part and returns what remains.
        return StringUtil.getCjkMain(name).replace("\u53f7\u7ebf", "");
    }
}
