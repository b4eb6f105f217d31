// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import java.util.stream.Stream;

/** HolderLookup. */
public interface class_7225 {
    /** HolderLookup.Provider. */
    interface class_7874 {
        Stream<class_7226<?>> method_62678();
    }

    /** HolderLookup.RegistryLookup. */
    interface class_7226<T> {
        Stream<class_6880.class_6883<T>> method_42017();
    }
}
