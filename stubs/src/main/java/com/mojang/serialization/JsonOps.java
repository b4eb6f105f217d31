// Stand-in for DataFixerUpper, not part of the mod.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.stream.Stream;

/** DynamicOps for gson's JSON tree. */
public final class JsonOps implements DynamicOps<JsonElement> {
    /**
     * Unlike DataFixerUpper's JsonOps, this one only builds JSON and has no methods for reading
     * values back.
     */
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {}

    @Override public JsonElement createString(String value) { return new JsonPrimitive(value); }

    @Override public JsonElement createInt(int value) { return new JsonPrimitive(value); }

    @Override
    public JsonElement createList(Stream<JsonElement> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    @Override
    public JsonElement createMap(Map<JsonElement, JsonElement> map) {
        JsonObject object = new JsonObject();
        map.forEach((key, value) -> object.add(key.getAsString(), value));
        return object;
    }
}
