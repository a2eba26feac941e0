package resources;

import com.pelremex.liberty.app.R;

public final class Layouts {
    public static final int article_screen = R.layout.article_screen;
    public static final int singleImage = R.layout.single_image;
    public static final int withdrawalScreen = R.layout.withdrawal_screen;
}
