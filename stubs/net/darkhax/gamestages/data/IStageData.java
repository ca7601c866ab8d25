// Stand-in for GameStages' IStageData.
package net.darkhax.gamestages.data;

import java.util.Collection;
import net.minecraft.nbt.CompoundNBT;

public interface IStageData {
    Collection<String> getStages();

    void addStage(String stage);

    void removeStage(String stage);

    boolean hasStage(String stage);

    void clear();

    void readFromNBT(CompoundNBT tag);

    CompoundNBT writeToNBT();
}
