// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.List;
import java.util.Map;

import org.joml.Quaternionf;

/** ModelPart: cubes in sixteenths of a block, turned about a pivot, with named children. */
public class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean field_3665 = true;
    public boolean field_38456;
    private final List<class_628> field_3663;
    private final Map<String, class_630> field_3661;

    public class_630(List<class_628> cubes, Map<String, class_630> children) {
        this.field_3663 = cubes;
        this.field_3661 = children;
    }

    /** A part at a pivot holding one cube. */
    public static class_630 cube(float pivotX, float pivotY, float pivotZ, class_628 cube, Map<String, class_630> children) {
        class_630 part = new class_630(List.of(cube), children);
        part.field_3657 = pivotX;
        part.field_3656 = pivotY;
        part.field_3655 = pivotZ;
        return part;
    }

    public class_630 method_32086(String name) { return field_3661.get(name); }

    /**
     * Only translation and rotation are applied; the game also applies the part's scale when it
     * differs from 1.
     */
    public void method_22703(class_4587 poseStack) {
        poseStack.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) {
            poseStack.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
    }

    /** Draws the visible parts' cube faces. */
    public void method_22698(class_4587.class_4665 pose, class_4588 consumer) { render(new class_4587(pose), consumer); }

    private void render(class_4587 poseStack, class_4588 consumer) {
        if (!field_3665) return;
        poseStack.method_22903();
        method_22703(poseStack);
        if (!field_38456) for (class_628 cube : field_3663) cube.emit(poseStack.method_23760(), consumer);
        for (class_630 child : field_3661.values()) child.render(poseStack, consumer);
        poseStack.method_22909();
    }

    /** Cube. */
    public static final class class_628 {
        public final float field_3645;
        public final float field_3644;
        public final float field_3643;
        public final float field_3648;
        public final float field_3647;
        public final float field_3646;

        public class_628(float minX, float minY, float minZ, float sizeX, float sizeY, float sizeZ) {
            field_3645 = minX;
            field_3644 = minY;
            field_3643 = minZ;
            field_3648 = minX + sizeX;
            field_3647 = minY + sizeY;
            field_3646 = minZ + sizeZ;
        }

        void emit(class_4587.class_4665 pose, class_4588 consumer) {
            float[] min = {field_3645, field_3644, field_3643};
            float[] max = {field_3648, field_3647, field_3646};
            for (int axis = 0; axis < 3; axis++) {
                for (int side = 0; side < 2; side++) {
                    for (int corner : new int[] {0, 1, 3, 2}) {
                        float[] p = new float[3];
                        int free = 0;
                        for (int a = 0; a < 3; a++) {
                            boolean high = a == axis ? side == 1 : (corner >> free++ & 1) == 1;
                            p[a] = (high ? max[a] : min[a]) / 16.0F;
                        }
                        float n = side == 1 ? 1 : -1;
                        // Each face spans the whole texture, UV 0 to 1, with white color, fixed
                        // overlay and full-bright light; the game takes UVs from the part's
                        // texture layout and color, light and overlay from the caller.
                        consumer.method_56824(pose, p[0], p[1], p[2]).method_39415(-1)
                                .method_22913(corner & 1, corner >> 1).method_22922(class_4608.field_21444)
                                .method_60803(0xF000F0)
                                .method_60831(pose, axis == 0 ? n : 0, axis == 1 ? n : 0, axis == 2 ? n : 0);
                    }
                }
            }
        }
    }
}
