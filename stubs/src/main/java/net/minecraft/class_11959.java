// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** ChestRenderState. */
public class class_11959 {
    public class_2338 field_62673;
    public class_2680 field_62674;
    public class_11960 material = class_11960.REGULAR;
    public class_2745 type = class_2745.SINGLE;

    /** ChestRenderState.ChestMaterialType. */
    public enum class_11960 { REGULAR, TRAPPED, ENDER_CHEST, CHRISTMAS }
}
