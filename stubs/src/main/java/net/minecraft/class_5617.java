// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

/** EntityRendererProvider. */
@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    /** EntityRendererProvider.Context. */
    final class class_5618 {
        public final class_898 dispatcher;
        public final class_3300 resourceManager;

        /**
         * Keeps only dispatcher and resource manager; the game's context stores every argument.
         */
        public class_5618(class_898 dispatcher, class_10442 itemModelResolver, class_330 mapRenderer, class_776 blockRenderDispatcher,
                class_3300 resourceManager, class_5599 entityModels, class_10201 equipmentAssets, class_11697 atlasManager,
                class_327 font, class_11786 playerSkinRenderCache) {
            this.dispatcher = dispatcher;
            this.resourceManager = resourceManager;
        }
    }
}
