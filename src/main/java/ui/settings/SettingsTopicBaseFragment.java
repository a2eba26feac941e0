package ui.settings;

/**
 * Injecting base of a settings topic screen: the same injection as the settings list.
 */
public abstract class SettingsTopicBaseFragment extends SettingsBaseFragment {
}
