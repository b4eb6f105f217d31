/*
 * Renders a textured 3D model into a box, either as a boxed preview or as a bare icon. render
 * fetches a Built mesh by cache key and runs build at most once per key; build resolves each
 * quad's preview texture, scales frame-strip UVs to one frame, records animated quads by index and
 * recenters the model on its bounding box. Each frame then picks yaw, pitch, roll and scale from
 * the mode, the model's own view angles and the dragged angles, shifts animated quads to the
 * current frame, and submits a ModelPreviewRenderState. Changed models are only rebuilt after
 * clear empties the cache.
 */
package com.mg37.texturemixer.gui;

import com.mg37.texturemixer.TextureMixer;
import com.mg37.texturemixer.preview.ModelPreviewRenderState;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;

import org.jetbrains.annotations.Nullable;

/** 3D preview of a model, shared by the item and block pickers. */
final class ModelPreview {
	/** A frame-strip quad whose V offset must track the animation frame. */
	private record Animated(int index, @Nullable String pack, class_2960 file, int frameCount, float frameV) {}

	/** A mesh resolved into render quads, with its view, center and size. */
	private record Built(List<ModelPreviewRenderState.RenderQuad> quads, List<Animated> animated,
			boolean generated, float @Nullable [] view, float[] center, float extent) {}

	/**
	 * Failed builds are stored as empty Optionals, because HashMap.computeIfAbsent stores nothing
	 * for a null result; they are not retried until clear.
	 */
	private final Map<String, Optional<Built>> cache = new HashMap<>();
	private final boolean inventoryStyle;
	/** A bare icon rather than a boxed preview. */
	private final boolean icon;
	private float yaw;
	private float pitch;

	ModelPreview() {
		this(false);
	}

	ModelPreview(boolean inventoryStyle) {
		this(inventoryStyle, false);
	}

	ModelPreview(boolean inventoryStyle, boolean icon) {
		// An icon always uses the inventory view.
		this.inventoryStyle = inventoryStyle || icon;
		this.icon = icon;
		resetView();
	}

	private void resetView() {
		this.yaw = 0;
		this.pitch = 0;
	}

	void drag(double dx, double dy) {
		this.yaw = class_3532.method_15393(this.yaw + (float) dx * 1.5F);
		// Pitch is bounded by -60 and 60.
		this.pitch = class_3532.method_15363(this.pitch + (float) dy, -60, 60);
	}

	/** Forgets every computed model. */
	void clear() {
		this.cache.clear();
	}

	/** Draws the model into the box; returns false when there was no model to draw. */
	boolean render(class_332 graphics, String cacheKey, Supplier<ModelMeshBuilder.@Nullable Mesh> builder,
			PickerTab.Box box) {
		Built built = this.cache.computeIfAbsent(cacheKey, key -> Optional.ofNullable(build(builder))).orElse(null);
		if (built == null || built.quads().isEmpty()) return false;
		float yaw, pitch, roll, scale;
		if (this.inventoryStyle) {
			// Inventory view: the model's own display angles, or head-on for generated items, scaled to fill the box.
			yaw = built.generated() ? 0 : viewYaw(built, 0);
			// Generated items face head-on; other models use their view angles without drag.
			pitch = built.generated() ? 0 : viewPitch(built, 0);
			roll = viewRoll(built);
			float fill = this.icon ? built.generated() ? 1.3F : 1.05F : built.generated() ? 1 : 0.8F;
			// fill is 1.3 or 1.05 for icons and 1 or 0.8 otherwise, the larger for generated
			// items; a 64 by 48 box, extent 1 and fill 0.8 give 48 * 0.8 / 2 = 19.2.
			scale = Math.min(box.width(), box.height()) * fill / (2 * built.extent());
		} else if (built.generated()) {
			// Generated items sway gently around the dragged view.
			float sway = class_3532.method_15374((class_156.method_658() % 6283) / 1000F) * 4F;
			// sway is the millisecond clock wrapped every 6283 ms, read as 0 to 6.283 and scaled
			// by 4.
			yaw = 25 + this.yaw + sway;
			pitch = 10 + this.pitch;
			roll = -12;
			scale = Math.min(box.width(), box.height()) * 0.7F / (2 * built.extent());
		} else {
			yaw = viewYaw(built, this.yaw);
			pitch = viewPitch(built, this.pitch);
			roll = viewRoll(built);
			scale = Math.min(box.width(), box.height()) * 0.6F / (2 * built.extent());
		}
		List<ModelPreviewRenderState.RenderQuad> quads = built.quads();
		if (!built.animated().isEmpty()) {
			// Built lists are immutable and cached, so the list is copied per frame and each
			// animated quad is replaced by one with cloned UVs.
			quads = new ArrayList<>(quads);
			for (Animated animated : built.animated()) {
				ModelPreviewRenderState.RenderQuad quad = quads.get(animated.index());
				// A 16 by 64 strip with 16-pixel frames has frameV 0.25, so frame 2 adds 0.5 to
				// every V, the odd UV indices.
				float offset = TextureAnimation.currentFrame(animated.pack(), animated.file(), animated.frameCount()) * animated.frameV();
				float[] uvs = quad.uvs().clone();
				for (int i = 1; i < uvs.length; i += 2) uvs[i] += offset;
				quads.set(animated.index(), new ModelPreviewRenderState.RenderQuad(
						quad.texture(), quad.translucent(), quad.positions(), uvs, quad.normal(), quad.color(), quad.cull()));
			}
		}
		if (this.icon) {
			// Icons fill the whole box with no backdrop or outline.
			submit(graphics, new ModelPreviewRenderState(quads, yaw, pitch, roll,
					box.x(), box.y(), box.x() + box.width(), box.y() + box.height(), scale));
			return true;
		}
		graphics.method_25294(box.x(), box.y(), box.x() + box.width(), box.y() + box.height(), 0x99000000);
		submit(graphics, new ModelPreviewRenderState(quads, yaw, pitch, roll,
				box.x() + 1, box.y() + 1, box.x() + box.width() - 1, box.y() + box.height() - 1, scale));
		Theme.outline(graphics, box.x(), box.y(), box.width(), box.height(), 0xFF555555);
		return true;
	}

	private static void submit(class_332 graphics, ModelPreviewRenderState state) {
		graphics.field_59826.method_70922(state);
	}

	/** The model's display view, or an isometric one when it has none. */
	private static float viewYaw(Built built, float drag) {
		// Without a view the model faces -45 yaw and 30 pitch; with one, yaw is 180 minus view[1],
		// pitch is view[0] and roll view[2]. The drag is added in both cases.
		return (built.view() == null ? -45 : 180 - built.view()[1]) + drag;
	}

	private static float viewPitch(Built built, float drag) {
		return (built.view() == null ? 30 : built.view()[0]) + drag;
	}

	private static float viewRoll(Built built) {
		return built.view() == null ? 0 : built.view()[2];
	}

	/** Flattens a built mesh into quads with preview textures, centered on the model. */
	@Nullable
	private static Built build(Supplier<ModelMeshBuilder.@Nullable Mesh> builder) {
		ModelMeshBuilder.Mesh mesh;
		try {
			mesh = builder.get();
		} catch (RuntimeException e) {
			// A throwing builder is logged and treated like a missing mesh.
			TextureMixer.LOGGER.warn("Could not build the model preview", e);
			return null;
		}
		if (mesh == null) return null;
		List<ModelMeshBuilder.Quad> sorted = new ArrayList<>(mesh.quads());
		// Sorting by texture file puts quads sharing a texture next to each other.
		sorted.sort(Comparator.comparing(q -> q.textureFile().toString()));
		List<ModelPreviewRenderState.RenderQuad> quads = new ArrayList<>();
		List<Animated> animated = new ArrayList<>();
		for (ModelMeshBuilder.Quad quad : sorted) {
			PackPreviewTextures.Preview texture = PackPreviewTextures.get(quad.texturePack(), quad.textureFile());
			// Quads without a preview texture are dropped, which can leave the list empty and make
			// render return false.
			if (texture == null) continue;
			// The model's UVs span one frame, so scale them to the first frame of a taller strip.
			float frameV = (float) texture.frameHeight() / texture.height();
			float[] uvs = quad.uvs().clone();
			for (int i = 1; i < uvs.length; i += 2) uvs[i] *= frameV;
			// Integer division, so rows below the last full frame don't add a frame.
			int frameCount = texture.height() / texture.frameHeight();
			if (frameCount > 1) {
				// quads.size() is read before the add, so it is this quad's index.
				animated.add(new Animated(quads.size(), quad.texturePack(), quad.textureFile(), frameCount, frameV));
			}
			quads.add(new ModelPreviewRenderState.RenderQuad(texture.texture(), texture.translucent(),
					quad.positions(), uvs, quad.normal(), quad.color(), quad.cull()));
		}
		float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
		float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
		for (ModelPreviewRenderState.RenderQuad quad : quads) {
			// Each quad holds 12 floats: four corners of x, y and z.
			for (int i = 0; i < 12; i++) {
				min[i % 3] = Math.min(min[i % 3], quad.positions()[i]);
				max[i % 3] = Math.max(max[i % 3], quad.positions()[i]);
			}
		}
		// With no quads min and max keep their sentinels, so the center falls back to the origin.
		float[] center = quads.isEmpty() ? new float[3]
				: new float[] {(min[0] + max[0]) / 2, (min[1] + max[1]) / 2, (min[2] + max[2]) / 2};
		// The farthest corner, measured about the center: rotating keeps it inside the box.
		float extent = 0;
		for (ModelPreviewRenderState.RenderQuad quad : quads) {
			for (int i = 0; i < 4; i++) {
				float dx = quad.positions()[i * 3] - center[0];
				float dy = quad.positions()[i * 3 + 1] - center[1];
				float dz = quad.positions()[i * 3 + 2] - center[2];
				extent = Math.max(extent, (float) Math.sqrt(dx * dx + dy * dy + dz * dz));
			}
		}
		List<ModelPreviewRenderState.RenderQuad> centered = new ArrayList<>(quads.size());
		for (ModelPreviewRenderState.RenderQuad quad : quads) {
			float[] positions = quad.positions().clone();
			// Only positions are copied; the UV arrays are shared with the uncentered quads.
			for (int i = 0; i < 12; i++) positions[i] -= center[i % 3];
			centered.add(new ModelPreviewRenderState.RenderQuad(quad.texture(), quad.translucent(),
					positions, quad.uvs(), quad.normal(), quad.color(), quad.cull()));
		}
		// extent is at least 1, which also keeps the scale divisor in render above zero.
		return new Built(List.copyOf(centered), List.copyOf(animated), mesh.generated(), mesh.view(), center, Math.max(1, extent));
	}
}
