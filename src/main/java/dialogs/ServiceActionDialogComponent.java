/*
 * Declares the injection entry point that HiltDialogFragmentBaseInternal calls once per fragment.
 */
package dialogs;

public interface ServiceActionDialogComponent {

    void injectServiceActionDialog(ServiceActionDialogFragment serviceActionDialogFragment);
}
