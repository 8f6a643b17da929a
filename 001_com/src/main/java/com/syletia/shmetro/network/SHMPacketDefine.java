/*
 * Declares three constant identifiers in the "shmetro" namespace, one per packet name, so every
 * use refers to the same value.
 */
package com.syletia.shmetro.network;

import net.minecraft.class_2960;

public interface SHMPacketDefine {
    class_2960 PACKET_OPEN_SHM_SIGN_SCREEN = new class_2960("shmetro", "packet_open_shm_sign_screen");
    class_2960 PACKET_SHM_SIGN_TYPES = new class_2960("shmetro", "packet_shm_sign_types");
    class_2960 PACKET_SHM_GD_UPDATE = new class_2960("shmetro", "packet_shm_gd_update");
}
