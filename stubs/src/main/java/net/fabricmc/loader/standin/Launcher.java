// Stand-in for Fabric Loader, not part of the mod.
package net.fabricmc.loader.standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Arrays;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/** Java agent that applies the mods' mixins, and main class that starts the stand-in client. */
public final class Launcher {
    private static final Logger LOG = LoggerFactory.getLogger("StandInLoader");
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "com/llamalad7/", "org/objectweb/", "net/fabricmc/loader/standin/"};

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT); // so "client" mixin lists apply
        IMixinTransformer transformer = ((StandInMixinService) MixinService.getService()).createTransformer();
        MixinExtrasBootstrap.init();
        for (FabricLoader.Mod mod : FabricLoader.getInstance().mods()) mod.mixins().forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                if (name == null || redefined != null || Arrays.stream(SKIP).anyMatch(name::startsWith)) return null;
                try {
                    String dotted = name.replace('/', '.');
                    byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
                    return out == null || Arrays.equals(out, bytes) ? null : out;
                } catch (Throwable t) {
                    System.err.println("[StandInLoader] Could not transform " + name);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    public static void main(String[] args) throws Exception {
        class_310.method_1551();
        runClientEntrypoints();
    }

    /** Instantiates and starts every client entrypoint named in the fabric.mod.json files on the class path. */
    public static void runClientEntrypoints() throws ReflectiveOperationException {
        // Only client entrypoints run; Fabric Loader starts each mod's main entrypoints before the
        // client ones, and this stub never reads them.
        for (FabricLoader.Mod mod : FabricLoader.getInstance().mods()) {
            for (String name : mod.clientEntrypoints()) {
                ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
                LOG.info("Started client entrypoint {} of mod {}", name, mod.id());
            }
        }
    }
}
