/*
 * Defines five creative tab wrappers, each keyed by a class_2960 made from Main.MOD_ID and its own
 * path. Every stack supplier builds a class_1799 from Blocks.BELIEF_BEACON.get(). Because that
 * call sits inside a lambda, the beacon is fetched only when a stack is requested, not when the
 * wrappers are declared.
 */
package com.syletia.shmetro;

import mtr.CreativeModeTabs;

import net.minecraft.class_1799;
import net.minecraft.class_2960;

public interface CreativeTab {
    CreativeModeTabs.Wrapper SHBLOCKS = new CreativeModeTabs.Wrapper(
            new class_2960(Main.MOD_ID,"blocks"),
            () -> new class_1799(Blocks.BELIEF_BEACON.get()));
    CreativeModeTabs.Wrapper SHNAVIGATE = new CreativeModeTabs.Wrapper(
            new class_2960(Main.MOD_ID,"navigation"),
            () -> new class_1799(Blocks.BELIEF_BEACON.get()));
    CreativeModeTabs.Wrapper SHTICKET = new CreativeModeTabs.Wrapper(
            new class_2960(Main.MOD_ID,"ticket"),
            () -> new class_1799(Blocks.BELIEF_BEACON.get()));
    CreativeModeTabs.Wrapper SHSTATION = new CreativeModeTabs.Wrapper(
            new class_2960(Main.MOD_ID,"station"),
            () -> new class_1799(Blocks.BELIEF_BEACON.get()));
    CreativeModeTabs.Wrapper SHFACILITIES = new CreativeModeTabs.Wrapper(
            new class_2960(Main.MOD_ID,"facilities"),
            () -> new class_1799(Blocks.BELIEF_BEACON.get()));
}
