// Stand-in for Mojang's authlib GameProfile: id and name.
package com.mojang.authlib;

public record GameProfile(java.util.UUID getId, String getName) {}
