// Stand-in for Minecraft (host).
// No language is loaded, so a translatable component reads as its key.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private final Set<ChatFormatting> formats = EnumSet.noneOf(ChatFormatting.class);

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public Component withStyle(ChatFormatting... formatting) {
        // Colours pile up in this set; Minecraft keeps only the last colour.
        formats.addAll(Set.of(formatting));
        return this;
    }

    public String getString() {
        return text;
    }

    public Set<ChatFormatting> getFormats() {
        return formats;
    }
}
