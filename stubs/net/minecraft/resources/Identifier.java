// Stand-in for Minecraft (host).
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    /**
     * Skips Minecraft's check for invalid characters.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public String toLanguageKey(String kind) {
        return kind + "." + namespace + "." + path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
