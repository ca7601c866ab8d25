// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import java.util.UUID;

public class PlayerEntity {
    private final UUID id;
    public final String name;

    public PlayerEntity(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID func_110124_au() {
        return id;
    }
}
