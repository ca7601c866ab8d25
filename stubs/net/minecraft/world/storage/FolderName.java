// Stand-in for Minecraft's FolderName.
package net.minecraft.world.storage;

public record FolderName(String name) {
}
