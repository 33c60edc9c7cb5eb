// Stand-in for AndroidAutoSize (me.jessyan.autosize): takes the app's scaling options; layouts keep the
// system density, so the options change nothing.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Each setter ignores its argument, unlike AndroidAutoSize, whose options change scaling.
     */
    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        return this;
    }
}
