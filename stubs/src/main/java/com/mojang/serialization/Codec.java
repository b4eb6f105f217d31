// Stand-in for DataFixerUpper, not part of the mod.
package com.mojang.serialization;

/** Encodes values of A into any format that DynamicOps describes. */
public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
}
