/*
 * Compares Feature objects: differing names compare lexicographically with String.compareTo, and
 * equal names fall back to comparing versions.
 */
package featurerequest;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import android.os.Parcelable;

import java.util.Comparator;

// Orders features by name, then by version.
public final class FeatureComparator implements Comparator {

    /**
     * A stateless shared instance; the private constructor keeps it the only one.
     */
    public static final FeatureComparator INSTANCE = new FeatureComparator();

    private FeatureComparator() {}

    @Override
    public final int compare(Object obj, Object obj2) {
        Feature feature = (Feature) obj;
        Feature feature2 = (Feature) obj2;
        Parcelable.Creator<ApiFeatureRequest> creator = ApiFeatureRequest.CREATOR;
        String name = feature.getName();
        String name2 = feature2.getName();
        if (!name.equals(name2)) {
            return feature.getName().compareTo(feature2.getName());
        }
        long version = feature.getVersion();
        long version2 = feature2.getVersion();
        // Compares the longs directly rather than subtracting, so no int overflow can occur. For
        // example, versions 3 and 5 give -1, and 5 and 5 give 0.
        return version < version2 ? -1 : (version == version2 ? 0 : 1);
    }
}
