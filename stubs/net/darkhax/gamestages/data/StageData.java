// Stand-in for GameStages' StageData.
package net.darkhax.gamestages.data;

import java.util.*;
import net.minecraft.nbt.CompoundNBT;

public class StageData implements IStageData {
    private final Set<String> stages = new LinkedHashSet<>();

    public Collection<String> getStages() {
        return stages;
    }

    public void addStage(String stage) {
        stages.add(stage);
    }

    public void removeStage(String stage) {
        stages.remove(stage);
    }

    public boolean hasStage(String stage) {
        return stages.contains(stage);
    }

    public void clear() {
        stages.clear();
    }

    public void readFromNBT(CompoundNBT tag) {
        stages.addAll(tag.getList("stages"));
    }

    public CompoundNBT writeToNBT() {
        CompoundNBT tag = new CompoundNBT();
        tag.put("stages", List.copyOf(stages));
        return tag;
    }
}
