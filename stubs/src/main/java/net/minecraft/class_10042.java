// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** LivingEntityRenderState. */
public class class_10042 extends class_10017 {
    public float field_53446;
    public float field_53447;
    public float field_53448;
    public float field_53450;
    public float field_53451;
    public float field_53453 = 1.0F;
    public boolean field_53457;
    public boolean field_53458;
}
