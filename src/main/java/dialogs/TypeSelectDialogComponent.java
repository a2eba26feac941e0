/*
 * The injection entry point that HiltDialogFragmentBase calls once per fragment.
 */
package dialogs;

public interface TypeSelectDialogComponent {

    void injectTypeSelectDialog(TypeSelectDialogFragment typeSelectDialogFragment);
}
