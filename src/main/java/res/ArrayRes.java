/*
 * Names six array resource ids from R. Each field holds only the id, and the array's items are
 * read at runtime through Resources.
 */
package res;

import com.pelremex.liberty.app.R;

public final class ArrayRes {
    public static final int months = R.array.months;
    public static final int onboardingDescriptions = R.array.onboardingDescriptions;
    public static final int onboardingTitles = R.array.onboardingTitles;
    public static final int pagerDescriptions = R.array.pagerDescriptions;
    public static final int pagerTitles = R.array.pagerTitles;
    public static final int serviceActions = R.array.serviceActions;
}
