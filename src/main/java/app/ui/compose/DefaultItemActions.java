package app.ui.compose;

/** The action bar's callbacks until the screen attaches its own: each does nothing. */
public final class DefaultItemActions implements ItemActions {
    @Override
    public void onPress() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onCancel() {
    }
}
