// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.lwjgl.openal.AL;
import org.lwjgl.openal.ALC;
import org.lwjgl.openal.ALC10;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Minecraft: the client, made once; it opens the sound device as the game's sound engine does. */
public class class_310 {
    private static final Logger LOGGER = LoggerFactory.getLogger("Minecraft");
    private static class_310 instance;

    public final class_327 field_1772 = new class_327();
    public final class_4597.class_4598 bufferSource = new class_4597.class_4598();
    public final class_757 field_1773 = new class_757(bufferSource);
    public final class_315 field_1690 = new class_315();
    public final StandInGuiRenderer guiRenderer = new StandInGuiRenderer();
    public class_638 field_1687;
    public class_746 field_1724;
    private final class_3300 resourceManager = new class_3300();
    private final class_1060 textureManager = new class_1060(resourceManager);
    private final class_898 entityRenderDispatcher = new class_898(field_1772);
    private final class_1071 skinManager = new class_1071();
    /**
     * A fixed offline profile named Player, whereas the game uses the logged-in user's profile.
     */
    private final GameProfile profile = new GameProfile(
            UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)), "Player");

    private class_310() {
        entityRenderDispatcher.reload(resourceManager);
        openSoundDevice();
    }

    /**
     * Creates the client on first call, unlike the game's getInstance, which only returns the
     * client made at startup.
     */
    public static synchronized class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    private static void openSoundDevice() {
        try {
            long device = ALC10.alcOpenDevice((ByteBuffer) null);
            if (device == 0L) throw new IllegalStateException("no sound device");
            long context = ALC10.alcCreateContext(device, (IntBuffer) null);
            ALC10.alcMakeContextCurrent(context);
            AL.createCapabilities(ALC.createCapabilities(device));
            LOGGER.info("Sound device opened");
        } catch (RuntimeException | LinkageError e) {
            LOGGER.warn("Could not open the sound device", e);
        }
    }

    public class_3300 method_1478() { return resourceManager; }

    public class_1060 method_1531() { return textureManager; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    public class_1071 method_1582() { return skinManager; }

    public GameProfile method_53462() { return profile; }
}
