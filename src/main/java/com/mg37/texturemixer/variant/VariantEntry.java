package com.mg37.texturemixer.variant;

import net.minecraft.class_1299;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/**
 * One variant texture: its key, the texture's id, its path relative to the
 * entity's texture folder, and the entity type that shows it, if any.
 */
public record VariantEntry(String key, class_2960 texture, String relativePath, @Nullable class_1299<?> entityType) {}
