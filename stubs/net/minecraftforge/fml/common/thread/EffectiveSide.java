// Stand-in for Forge's EffectiveSide.
package net.minecraftforge.fml.common.thread;

/**
 * Side is a static flag, not read from the current thread.
 */
public enum EffectiveSide {
    SERVER, CLIENT;

    private static EffectiveSide current = SERVER;

    public static EffectiveSide get() {
        return current;
    }

    public static void runOnClient(Runnable work) {
        current = CLIENT;
        work.run();
        current = SERVER;
    }

    public boolean isClient() {
        return this == CLIENT;
    }
}
