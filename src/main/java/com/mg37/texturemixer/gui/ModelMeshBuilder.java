package com.mg37.texturemixer.gui;

import java.util.List;

import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/** The flat quads of an item or block model, as the model preview draws them. */
final class ModelMeshBuilder {
	private ModelMeshBuilder() {}

	/**
	 * A model's quads, whether it is a generated (flat) item, and its GUI display
	 * rotation as pitch, yaw and roll, when the model has one.
	 */
	record Mesh(List<Quad> quads, boolean generated, float @Nullable [] view) {}

	/**
	 * One face: the pack and file of its texture (pack null for the game's own
	 * resources), four corners as 12 floats, their UVs as 8 floats from 0 to 1,
	 * its normal, its ARGB color and whether its back is culled.
	 */
	record Quad(@Nullable String texturePack, class_2960 textureFile, float[] positions, float[] uvs, Vector3f normal,
			int color, boolean cull) {}
}
