// Stand-in for authlib, not part of the mod.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {}
