// Stand-in for the game (Minecraft), not part of the mod.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/** PackMetadataSection: the "pack" section of pack.mcmeta. */
public record class_3272(class_2561 description, class_6497<class_11555> supportedFormats) {
    public static final SectionType<class_3272> field_61155 = new SectionType<>("pack", new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_3272 section) {
            Map<T, T> map = new LinkedHashMap<>();
            // Writes only the description's plain string, so its styling is lost; the game encodes
            // the full text component.
            map.put(ops.createString("description"), ops.createString(section.description().getString()));
            map.put(ops.createString("min_format"), format(ops, section.supportedFormats().minInclusive()));
            map.put(ops.createString("max_format"), format(ops, section.supportedFormats().maxInclusive()));
            return DataResult.success(ops.createMap(map));
        }
    });

    private static <T> T format(DynamicOps<T> ops, class_11555 format) {
        return ops.createList(Stream.of(ops.createInt(format.major()), ops.createInt(format.minor())));
    }

    /** MetadataSectionType. */
    public record SectionType<T>(String name, Codec<T> comp_3437) {}
}
