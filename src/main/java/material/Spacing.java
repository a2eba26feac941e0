package material;

/** Sizes shared by the Compose bars, in dp. */
public final class Spacing {
    public static final Spacing INSTANCE = new Spacing();

    private Spacing() {
    }

    /** Height of the action bar, and the side of its square navigation and action icons. */
    public float getBarHeight() {
        return 56f;
    }
}
