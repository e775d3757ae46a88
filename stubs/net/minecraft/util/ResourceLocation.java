/* Stand-in for Minecraft 1.7.10's ResourceLocation: domain:path, domain minecraft by default. */
package net.minecraft.util;

public class ResourceLocation {

    private final String location;

    public ResourceLocation(String domain, String path) {
        location = domain + ":" + path;
    }

    /**
     * Unlike the game's ResourceLocation, which splits a "domain:path" string at its colon, this
     * stub never parses one, so "a:b" becomes minecraft:a:b.
     */
    public ResourceLocation(String path) {
        this("minecraft", path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && location.equals(other.toString());
    }

    @Override
    public int hashCode() {
        return location.hashCode();
    }

    @Override
    public String toString() {
        return location;
    }
}
