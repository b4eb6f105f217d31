// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** WalkAnimationState. */
public class class_8080 {
    private float speedOld;
    private float speed;
    private float position;

    public void method_48568(float targetSpeed, float factor, float scale) {
        speedOld = speed;
        speed += (Math.min(targetSpeed * scale, 1.0F) - speed) * factor;
        position += speed;
    }

    public float method_48570(float partialTick) { return class_3532.method_16439(partialTick, speedOld, speed); }

    public float method_48572(float partialTick) { return position - speed * (1.0F - partialTick); }
}
