// Stand-in for FTB Library's SNBT files.
package dev.ftb.mods.ftblibrary.snbt;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.Path;
import net.minecraft.nbt.CompoundNBT;

/**
 * Reads and writes TOML through NightConfig here, not FTB Library's SNBT text format.
 */
public class SNBT {
    public static CompoundNBT read(Path file) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.values.putAll(new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR).valueMap());
        return nbt;
    }

    public static void write(Path file, CompoundNBT nbt) {
        Config config = TomlFormat.newConfig();
        nbt.values.forEach(config::set);
        file.getParent().toFile().mkdirs();
        TomlFormat.instance().createWriter().write(config, file, WritingMode.REPLACE);
    }
}
