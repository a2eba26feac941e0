/*
 * Names five layout ids from R. resources.Layouts is a different class with its own set, so the
 * import decides which one a caller sees.
 */
package res;

import com.pelremex.liberty.app.R;

public final class Layouts {
    public static final int availableOptionalServiceCard = R.layout.available_optional_service_card;
    public static final int diagnosticsTypeView = R.layout.diagnostics_type_view;
    public static final int supportPrimaryItem = R.layout.support_primary_item;
    public static final int supportQuestionsListItem = R.layout.support_questions_list_item;
    public static final int withdrawalTotal = R.layout.withdrawal_total;
}
