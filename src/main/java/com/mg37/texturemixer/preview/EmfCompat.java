package com.mg37.texturemixer.preview;

import com.mg37.texturemixer.TextureMixer;
import com.mg37.texturemixer.compat.Platform;

/** Talks to the entity model mod, when it is loaded, through reflection. */
final class EmfCompat {
    static final String MOD_ID = "entity_model_features";

    private EmfCompat() {}

    /** Drops the model mod's cached model files, so it reads them from the packs again. */
    static void clearFileCaches() {
        if (!Platform.isModLoaded(MOD_ID)) return;
        try {
            Class.forName("traben.entity_model_features.EMFManager").getMethod("resetInstance").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            TextureMixer.LOGGER.debug("Could not reset the cached model files of " + MOD_ID, e);
        }
    }
}
