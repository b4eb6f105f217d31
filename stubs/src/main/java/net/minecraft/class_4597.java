// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

/** MultiBufferSource. */
public interface class_4597 {
    class_4588 method_73477(class_1921 renderType);

    /** BufferSource: keeps every vertex it receives, per render type, and marks them flushed by endBatch. */
    class class_4598 implements class_4597 {
        public static final class Vertex {
            public final class_1921 renderType;
            public final Vector3f position = new Vector3f();
            public final Vector3f normal = new Vector3f();
            public float u;
            public float v;
            public int color = -1;
            /** The number of the endBatch that flushed it, or 0 while pending. */
            public int flush;

            Vertex(class_1921 renderType) { this.renderType = renderType; }
        }

        public final List<Vertex> vertices = new ArrayList<>();
        private int flushes;

        @Override
        public class_4588 method_73477(class_1921 renderType) {
            return new class_4588() {
                private Vertex last;

                public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) {
                    last = new Vertex(renderType);
                    pose.method_23761().transformPosition(x, y, z, last.position);
                    vertices.add(last);
                    return this;
                }

                public class_4588 method_39415(int color) {
                    last.color = color;
                    return this;
                }

                public class_4588 method_22913(float u, float v) {
                    last.u = u;
                    last.v = v;
                    return this;
                }

                // Overlay and light are dropped; the game's buffers store both with each vertex.
                public class_4588 method_22922(int overlay) { return this; }

                public class_4588 method_60803(int light) { return this; }

                public class_4588 method_60831(class_4587.class_4665 pose, float x, float y, float z) {
                    pose.normal().transform(x, y, z, last.normal).normalize();
                    return this;
                }
            };
        }

        /**
         * Nothing is drawn or cleared; the game's endBatch draws the pending batches.
         */
        public void method_22993() {
            flushes++;
            for (Vertex vertex : vertices) if (vertex.flush == 0) vertex.flush = flushes;
        }
    }
}
