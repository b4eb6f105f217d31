// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** GuiRenderState: collects what a frame submits. */
public class class_11246 {
    public final List<class_11256> pictureInPictureStates = new ArrayList<>();

    public void method_70922(class_11256 state) { pictureInPictureStates.add(state); }
}
