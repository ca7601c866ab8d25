// Stand-in for GameStages' events about a player's stages, posted on Forge's bus.
package net.darkhax.gamestages.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class GameStageEvent extends Event {
    private final PlayerEntity player;
    private final String stageName;

    public GameStageEvent(PlayerEntity player, String stageName) {
        this.player = player;
        this.stageName = stageName;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public String getStageName() {
        return stageName;
    }

    public static class Add extends GameStageEvent {
        public Add(PlayerEntity player, String stageName) {
            super(player, stageName);
        }
    }

    public static class Remove extends GameStageEvent {
        public Remove(PlayerEntity player, String stageName) {
            super(player, stageName);
        }
    }

    public static class Cleared extends GameStageEvent {
        public Cleared(PlayerEntity player) {
            super(player, null);
        }
    }

    public static class Check extends GameStageEvent {
        private final boolean hadStage;
        private boolean hasStage;

        public Check(PlayerEntity player, String stageName, boolean hasStage) {
            super(player, stageName);
            this.hadStage = this.hasStage = hasStage;
        }

        public boolean hadStageOriginally() {
            return hadStage;
        }

        public boolean hasStage() {
            return hasStage;
        }

        public void setHasStage(boolean hasStage) {
            this.hasStage = hasStage;
        }
    }
}
