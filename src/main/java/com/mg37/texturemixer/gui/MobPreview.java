/*
 * Draws a live, rotatable 3D preview of a mob or player into a box and keeps the preview's state
 * between frames. render takes an entity from PreviewEntities when one exists and builds its
 * render state through a renderer; otherwise it builds a stateless state from PlayerPreview or
 * StatelessMobs and animates it with its own walk cycle. The state is then overwritten with fixed
 * values, scaled through a ModelFit cached per type, baby flag and renderer, and submitted as a
 * MobPreviewRenderState. click tests against the toggle box laid out by the latest render, so it
 * only hits after a render has drawn the toggle.
 */
package com.mg37.texturemixer.gui;

import com.mg37.texturemixer.compat.Walk;
import com.mg37.texturemixer.preview.MobPreviewRenderState;
import com.mg37.texturemixer.preview.ModelFit;
import com.mg37.texturemixer.preview.PlayerPreview;
import com.mg37.texturemixer.preview.PreviewClock;
import com.mg37.texturemixer.preview.PreviewEntities;
import com.mg37.texturemixer.preview.StatelessMobs;
import com.mg37.texturemixer.util.Ids;
import com.mg37.texturemixer.variant.VariantEntry;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_8080;
import net.minecraft.class_897;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Live-animated 3D preview of a mob, drawn inside a picker. */
public final class MobPreview {
	/** How fast the preview walks. */
	private static final float WALK_SPEED = 0.45F;
	/** Spare screen kept around a measured mob, as a fraction of the box. */
	private static final float PADDING = 0.12F;

	/**
	 * Degrees; both are converted to radians when the rotation is built.
	 */
	private float yaw = 30;
	private float pitch = 15;
	@Nullable
	private String remapKey;
	private Map<class_2960, class_2960> remap = Map.of();
	private boolean babyView;
	private final Map<String, ModelFit> fits = new HashMap<>();
	/**
	 * Weak keys let an entry go once nothing else holds that entity; each value is the last
	 * preview tick that entity walked to.
	 */
	private final Map<class_1297, Integer> walkTicks = new WeakHashMap<>();
	/** The walk cycle for assets with no live preview entity. */
	private final class_8080 statelessWalk = new class_8080();
	/**
	 * -1 means no tick has been seen yet, so the first advance takes no steps.
	 */
	private int statelessTick = -1;
	/**
	 * Empty until a render lays out the baby toggle, so earlier clicks miss.
	 */
	private PickerTab.Box toggle = new PickerTab.Box(0, 0, 0, 0);

	public void drag(double dx, double dy) {
		// Yaw turns 1.5 degrees per unit of horizontal drag; pitch follows vertical drag one to
		// one and is bounded by -30 and 50.
		this.yaw = class_3532.method_15393(this.yaw + (float) dx * 1.5F);
		this.pitch = class_3532.method_15363(this.pitch + (float) dy, -30, 50);
	}

	/** Drops the preview entities and every cached measurement. */
	public void close() {
		PreviewEntities.clear();
		this.fits.clear();
		this.walkTicks.clear();
	}

	/** Forgets every measured size. */
	public void clearFits() {
		this.fits.clear();
	}

	public boolean click(double x, double y) {
		if (this.toggle.contains(x, y)) {
			this.babyView = !this.babyView;
			return true;
		}
		return false;
	}

	/** Draws the preview into the box; returns false when no live model could be built. */
	public boolean render(class_332 graphics, VariantEntry entry, boolean baby, @Nullable class_897<?, ?> renderer,
			String remapKey, Supplier<Map<class_2960, class_2960>> remap, PickerTab.Box box, int mouseX, int mouseY) {
		if (entry.entityType() == null) return false;
		class_310 minecraft = class_310.method_1551();
		int tick = PreviewClock.ticks();
		float partialTick = PreviewClock.partialTick();
		boolean canBeBaby = PreviewEntities.canBeBaby(entry);
		// A caller asking for a baby always gets one; otherwise the toggle only counts for types
		// that can be babies.
		boolean showBaby = baby || canBeBaby && this.babyView;
		class_1297 entity = PreviewEntities.get(entry, showBaby);
		class_10017 state;
		boolean stateless = false;
		if (entity != null) {
			PreviewEntities.placeNearPlayer(entity);
			// The entity's field_6012 is set from the shared preview clock each frame.
			entity.field_6012 = tick;
			if (entity instanceof class_1309 living) advanceWalk(living, tick);
			try {
				state = createState(renderer != null ? renderer : minecraft.method_1561().method_3953(entity),
						entity, partialTick);
			} catch (RuntimeException e) {
				// A renderer that throws marks that entity type broken and the preview reports
				// failure.
				PreviewEntities.markBroken(entity.method_5864(), e);
				return false;
			}
		} else if (PreviewEntities.isWaitingForLevel()) {
			// While waiting for a level only the backdrop and outline are drawn, and true is still
			// returned.
			graphics.method_25294(box.x(), box.y(), box.x() + box.width(), box.y() + box.height(), 0x99000000);
			Theme.outline(graphics, box.x(), box.y(), box.width(), box.height(), 0xFF555555);
			return true;
		} else {
			state = PlayerPreview.isPlayer(entry.entityType()) ? PlayerPreview.create(renderer) : StatelessMobs.create(entry, renderer);
			if (state == null) return false;
			stateless = true;
			// Every stateless preview shares one walk cycle and one clock, whose values feed the
			// state's walk fields below.
			advanceStatelessWalk(tick);
			state.field_53328 = tick + partialTick;
			if (state instanceof class_10042 living) {
				living.field_53450 = this.statelessWalk.method_48572(partialTick);
				living.field_53451 = this.statelessWalk.method_48570(partialTick);
			}
		}
		if (state instanceof class_10055 avatar && PlayerPreview.isPlayer(entry.entityType())) {
			avatar.field_53520 = PlayerPreview.skin();
			avatar.field_53525 = null;
		}
		// These fixed values replace whatever the state carried, whether it came from an entity or
		// was built statelessly.
		state.field_61820 = 0xF000F0;
		state.field_61823.clear();
		state.field_61821 = 0;
		state.field_53337 = null;
		if (state instanceof class_10042 living) {
			living.field_53446 = 180;
			living.field_53447 = 0;
			living.field_53448 = 0;
			// Both dimensions are divided by field_53453 before it becomes 1; with field_53453 at
			// 0.5, a field_53330 of 0.9 becomes 1.8.
			living.field_53329 /= living.field_53453;
			living.field_53330 /= living.field_53453;
			living.field_53453 = 1;
		}
		// Read after that division; it only places the model while its fit is still unmeasured.
		float boundingHeight = state.field_53330;
		// remapKey must not be null; the stored key starts null, so the first render always loads,
		// and the supplier and method_4619 calls run only when the key changes.
		if (!remapKey.equals(this.remapKey)) {
			this.remapKey = remapKey;
			this.remap = remap.get();
			for (class_2960 target : this.remap.values()) minecraft.method_1531().method_4619(target);
		}
		// A different renderer instance gets its own fit; a null renderer hashes to 0.
		ModelFit fit = this.fits.computeIfAbsent(entry.entityType() + "|" + showBaby + "|"
				+ System.identityHashCode(renderer), key -> new ModelFit());
		float scale;
		Vector3f offset;
		if (fit.measured()) {
			float height = Math.max(0.2F, fit.maxY() - fit.minY());
			float radius = Math.max(0.15F, fit.radius());
			float viewPitch = Math.max(Math.abs(this.pitch), 20) * (float) (Math.PI / 180);
			// Screen height of a body this tall and 2 * radius deep, tilted by viewPitch, which is
			// never below 20 degrees.
			float vertical = height * class_3532.method_15362(viewPitch) + 2 * radius * class_3532.method_15374(viewPitch);
			float horizontal = 2 * radius;
			float usableW = box.width() * (1 - 2 * PADDING);
			float usableH = box.height() * (1 - 2 * PADDING);
			// Box 100 by 120, height 2, radius 0.5, pitch 15: viewPitch is 20 degrees, vertical is
			// about 2 * 0.940 + 0.342 = 2.22, usable sizes are 76 and 91.2, so target is min(76,
			// 41.1) = 41.1; it is never below 2.
			float target = Math.max(2, Math.min(usableW / horizontal, usableH / vertical));
			// After the first value the scale never grows: it is the smaller of the current value
			// and method_16439(0.15, current, target).
			fit.displayScale = fit.displayScale <= 0 ? target
					: Math.min(fit.displayScale, class_3532.method_16439(0.15F, fit.displayScale, target));
			float center = -(fit.minY() + fit.maxY()) / 2;
			// NaN marks a center not yet set; later centers are eased in through method_16439 with
			// 0.15.
			fit.displayCenter = Float.isNaN(fit.displayCenter) ? center
					: class_3532.method_16439(0.15F, fit.displayCenter, center);
			scale = fit.displayScale;
			offset = new Vector3f(0, fit.displayCenter, 0);
		} else {
			// An unmeasured fit is drawn at scale 0.01, lowered by half the bounding height, at
			// least 0.3.
			scale = 0.01F;
			offset = new Vector3f(0, -Math.max(0.3F, boundingHeight) / 2, 0);
		}
		Quaternionf pitchRotation = new Quaternionf().rotateX(this.pitch * (float) (Math.PI / 180));
		// A half turn about Z, then pitch, then yaw; pitchRotation is also handed on by itself.
		Quaternionf rotation = new Quaternionf().rotateZ((float) Math.PI)
				.mul(pitchRotation).rotateY(this.yaw * (float) (Math.PI / 180));
		graphics.method_25294(box.x(), box.y(), box.x() + box.width(), box.y() + box.height(), 0x99000000);
		// The render bounds sit one pixel inside the box, leaving the border for the outline drawn
		// next.
		graphics.field_59826.method_70922(new MobPreviewRenderState(state, stateless,
				rotation, pitchRotation, offset, this.remap,
				box.x() + 1, box.y() + 1, box.x() + box.width() - 1, box.y() + box.height() - 1, scale,
				null, fit, renderer));
		Theme.outline(graphics, box.x(), box.y(), box.width(), box.height(), 0xFF555555);
		if (state instanceof class_10042 living && entity != null && PreviewEntities.livesInWater(entity)) {
			living.field_53458 = true;
		}
		if (canBeBaby && !baby) {
			class_2561 label = class_2561.method_43471(this.babyView
					? "texturemixer.preview.show_adult" : "texturemixer.preview.show_baby");
			int toggleW = minecraft.field_1772.method_27525(label) + 10;
			// The toggle sits 4 pixels inside the top-right corner, 13 high and as wide as its
			// label plus 10.
			this.toggle = new PickerTab.Box(box.x() + box.width() - toggleW - 4, box.y() + 4, toggleW, 13);
			boolean hovered = this.toggle.contains(mouseX, mouseY);
			Draw.sprite(graphics, Ids.of("minecraft", hovered ? "widget/button_highlighted" : "widget/button"),
					this.toggle.x(), this.toggle.y(), toggleW, 13);
			graphics.method_51439(minecraft.field_1772, label, this.toggle.x() + 5, this.toggle.y() + 3,
					this.babyView ? 0xFFFFFF55 : 0xFFFFFFFF, true);
		} else {
			// An empty box keeps clicks from flipping a toggle that is not shown.
			this.toggle = new PickerTab.Box(0, 0, 0, 0);
		}
		return true;
	}

	private static class_10017 createState(class_897 renderer, class_1297 entity, float partialTick) {
		return renderer.method_62425(entity, partialTick);
	}

	private void advanceWalk(class_1309 living, int tick) {
		Integer last = this.walkTicks.put(living, tick);
		// Catch-up is capped at 40 steps; a first sighting or a clock that went backwards takes
		// none, and going from tick 100 to 103 takes 3.
		int steps = last == null ? 0 : Math.min(40, tick - last);
		for (int i = 0; i < steps; i++) Walk.step(living, WALK_SPEED);
	}

	private void advanceStatelessWalk(int tick) {
		// Same rule as advanceWalk, using the single stored tick instead of a per-entity map.
		int steps = this.statelessTick < 0 ? 0 : Math.min(40, tick - this.statelessTick);
		this.statelessTick = tick;
		for (int i = 0; i < steps; i++) this.statelessWalk.method_48568(WALK_SPEED, 0.4F, 1);
	}
}
