package com.mg37.texturemixer.util;

import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/** Builds resource locations. */
public final class Ids {
    private Ids() {}

    public static class_2960 of(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }

    /** Null when the namespace or path is not valid in an id. */
    public static @Nullable class_2960 tryBuild(String namespace, String path) {
        return class_2960.method_43902(namespace, path);
    }
}
