// Stand-in for FTB Teams' TeamType.
package dev.ftb.mods.ftbteams.data;

public enum TeamType {
    /**
     * Lacks SERVER, which FTB Teams also has.
     */
    PLAYER, PARTY;

    public String func_176610_l() {
        return name().toLowerCase();
    }
}
