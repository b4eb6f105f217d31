// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/** SkinManager: a stand-in for the skin service, answering each profile with a slim skin named after it. */
public class class_1071 {
    public CompletableFuture<Optional<class_8685>> method_52863(GameProfile profile) {
        class_2960 texture = class_2960.method_43902("minecraft", "skins/" + profile.name().toLowerCase());
        return CompletableFuture.completedFuture(Optional.ofNullable(texture).map(t -> new class_8685(t, class_7920.field_41122)));
    }
}
