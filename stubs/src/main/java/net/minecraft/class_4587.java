// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** PoseStack. */
public class class_4587 {
    private final Deque<class_4665> poses = new ArrayDeque<>();

    public class_4587() { poses.push(new class_4665(new Matrix4f(), new Matrix3f())); }

    class_4587(class_4665 pose) { poses.push(pose.copy()); }

    public void method_22903() { poses.push(new class_4665(new Matrix4f(last().pose), new Matrix3f(last().normal))); }

    public void method_22909() { poses.pop(); }

    public void method_22907(Quaternionf rotation) {
        last().pose.rotate(rotation);
        last().normal.rotate(rotation);
    }

    public void method_46416(float x, float y, float z) { last().pose.translate(x, y, z); }

    /**
     * A uniform scale such as 0.5 still scales the normal matrix, by 2 here; the game leaves it
     * alone, only flipping signs for negatives.
     */
    public void method_22905(float x, float y, float z) {
        last().pose.scale(x, y, z);
        last().normal.scale(1 / x, 1 / y, 1 / z);
    }

    public class_4665 method_23760() { return poses.peek(); }

    private class_4665 last() { return poses.peek(); }

    /** Pose. */
    public static final class class_4665 {
        final Matrix4f pose;
        final Matrix3f normal;

        class_4665(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        public Matrix4f method_23761() { return pose; }

        public Matrix3f normal() { return normal; }

        public class_4665 copy() { return new class_4665(new Matrix4f(pose), new Matrix3f(normal)); }
    }
}
