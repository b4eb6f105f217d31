// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** EntityRenderState. */
public class class_10017 {
    public class_1299<?> field_58171;
    public float field_53329;
    public float field_53330;
    public float field_53328;
    public int field_61820;
    public final List<Object> field_61823 = new ArrayList<>();
    public float field_61821;
    public class_2561 field_53337;
}
