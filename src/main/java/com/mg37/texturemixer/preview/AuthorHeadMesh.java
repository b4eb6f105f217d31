package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.util.Ids;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4608;

/** The author's head: a unit cube with the head faces of a 64x64 skin, the face towards +z. */
public final class AuthorHeadMesh {
    public static final class_2960 SKIN = Ids.of("texturemixer", "textures/author_skin.png");

    /**
     * Per face: the normal, then the corners top-left, top-right, bottom-right and bottom-left as
     * seen from outside, then the face's top-left corner on the skin in pixels. Each face is 8
     * pixels square, as on a player head.
     */
    private static final float[][] FACES = {
            {0, 0, 1, -1, 1, 1, 1, 1, 1, 1, -1, 1, -1, -1, 1, 8, 8},
            {-1, 0, 0, -1, 1, -1, -1, 1, 1, -1, -1, 1, -1, -1, -1, 0, 8},
            {1, 0, 0, 1, 1, 1, 1, 1, -1, 1, -1, -1, 1, -1, 1, 16, 8},
            {0, 0, -1, 1, 1, -1, -1, 1, -1, -1, -1, -1, 1, -1, -1, 24, 8},
            {0, 1, 0, -1, 1, -1, 1, 1, -1, 1, 1, 1, -1, 1, 1, 8, 0},
            {0, -1, 0, -1, -1, 1, 1, -1, 1, 1, -1, -1, -1, -1, -1, 16, 0},
    };
    /** The UV corners in the same order as the face corners. */
    private static final int[][] UV_CORNERS = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};

    public void emit(class_4588 consumer, class_4587.class_4665 pose) {
        for (float[] face : FACES) {
            for (int i = 0; i < 4; i++) {
                consumer.method_56824(pose, face[3 + i * 3] / 2, face[4 + i * 3] / 2, face[5 + i * 3] / 2)
                        .method_39415(0xFFFFFFFF)
                        .method_22913((face[15] + UV_CORNERS[i][0] * 8) / 64.0F, (face[16] + UV_CORNERS[i][1] * 8) / 64.0F)
                        .method_22922(class_4608.field_21444)
                        .method_60803(0xF000F0)
                        .method_60831(pose, face[0], face[1], face[2]);
            }
        }
    }
}
