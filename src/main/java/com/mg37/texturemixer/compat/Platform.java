/*
 * Asks the Fabric loader for the game directory, under which resourcepacks and the preview pack
 * are resolved, and whether a mod is loaded.
 */
package com.mg37.texturemixer.compat;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/** What the mod asks of the loader. */
public final class Platform {
    private Platform() {}

    public static Path gameDir() {
        return FabricLoader.getInstance().getGameDir();
    }

    public static boolean isModLoaded(String id) {
        return FabricLoader.getInstance().isModLoaded(id);
    }
}
