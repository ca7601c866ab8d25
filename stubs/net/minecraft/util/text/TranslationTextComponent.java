// Stand-in for Minecraft's TranslationTextComponent.
package net.minecraft.util.text;

import java.util.Arrays;

/**
 * Never translates the key, unlike Minecraft.
 */
public record TranslationTextComponent(String key, Object... args) {
    public String toString() {
        return key + " " + Arrays.toString(args);
    }
}
