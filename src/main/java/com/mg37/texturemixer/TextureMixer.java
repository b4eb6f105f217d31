/*
 * Client start-up for the mod: Fabric calls onInitializeClient once, which registers three
 * factories with the special GUI element registry and logs one line. Each factory builds a fresh
 * preview renderer from the context it is given.
 */
package com.mg37.texturemixer;

import com.mg37.texturemixer.preview.AuthorHeadRenderer;
import com.mg37.texturemixer.preview.MobPreviewRenderer;
import com.mg37.texturemixer.preview.ModelPreviewRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The client entrypoint: registers the preview renderers with the GUI. */
public final class TextureMixer implements ClientModInitializer {
    /**
     * Shared by the mod's other classes for their warnings, such as an unreadable pack file or a
     * failed live preview.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("Texture Mixer");

    @Override
    public void onInitializeClient() {
        SpecialGuiElementRegistry.register(context -> new MobPreviewRenderer(context.vertexConsumers(),
                context.client().method_1561()));
        SpecialGuiElementRegistry.register(context -> new ModelPreviewRenderer(context.vertexConsumers()));
        SpecialGuiElementRegistry.register(context -> new AuthorHeadRenderer(context.vertexConsumers()));
        LOGGER.info("Registered the mob, model and author head preview renderers");
    }
}
