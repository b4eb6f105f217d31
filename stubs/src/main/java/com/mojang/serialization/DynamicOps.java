// Stand-in for DataFixerUpper, not part of the mod.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

/** Builds values of one format. */
public interface DynamicOps<T> {
    T createString(String value);

    T createInt(int value);

    T createList(Stream<T> values);

    T createMap(Map<T, T> map);
}
