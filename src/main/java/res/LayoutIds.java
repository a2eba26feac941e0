package res;

import com.pelremex.liberty.app.R;

public final class LayoutIds {
    public static final int constraintScreen = R.layout.constraint_screen;
    public static final int checkBoxForm = R.layout.check_box_form;
    public static final int buttonForm = R.layout.button_form;
    public static final int customButtonForm = R.layout.custom_button_form;
    public static final int inputForm2 = R.layout.input_form2;
    public static final int listProgress = R.layout.list_progress;
}
