package unnamed;

/**
 * Build constants of the Glide GIF decoder module
 */
public final class AppConfig {

    /**
     * Parses the literal "true", so this is always true.
     */
    public static final boolean DEBUG_ENABLED = Boolean.parseBoolean("true");

    public static final String PLACEHOLDER_TEXT = "";

    /**
     * Version code of the module: -1.
     */
    public static final int NONE_INT = -1;

    public static final String DEFAULT_VALUE = "";

    /** Glide GIF decoder library package name */
    public static final String GLIDE_GIF_PACKAGE = "com.bumptech.glide.gifdecoder";

    /** Build type */
    public static final String BUILD_TYPE = "debug";

}
