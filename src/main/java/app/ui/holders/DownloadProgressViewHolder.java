/*
 * Shows three usage bars in a RecyclerView row: internet, voice and SMS. bind reads two balance
 * records from the response data, sums the internet and voice figures of both while SMS comes from
 * the first alone, then sets each bar's maximum and progress and the matching labels. It also
 * shows an unlimited note when the blocks list holds a given code. The nested factory inflates the
 * binding for new holders.
 */
package app.ui.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import D6.ContractAlrarelBalanceResponse;
import D6.AlrarelBalanceData;
import D6.AlrarelPunktBalance;
import D6.AlrarelSubserviceBalance;

import app.ui.binding.ProgressStatsBinding;

import java.util.List;

import app.di.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressViewHolder extends RecyclerView.ViewHolder {
    public static final DownloadProgressFactory Companion = new DownloadProgressFactory(null);
    public static final int stableBits;
    private final ProgressStatsBinding binding;

    static {
        stableBits = 8;
    }

    /**
     * A null binding fails at getRoot in the super call, before the parameter check runs.
     */
    public DownloadProgressViewHolder(ProgressStatsBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final DownloadProgressViewHolder create(ViewGroup parent) {
        return Companion.create(parent);
    }

    public final void bind(ContractAlrarelBalanceResponse item) {
        // A null response or null data returns early and leaves every view showing its earlier
        // values.
        if (item == null) {
            return;
        }
        AlrarelBalanceData data = item.getData();
        if (data == null) {
            return;
        }
        // Both balance records are read without a null check, so data must carry both.
        AlrarelPunktBalance alrarelBalance = data.getAlrarelPunktBalance();
        AlrarelSubserviceBalance subserviceBalance = data.getAlrarelSubserviceBalance();
        Context context = this.itemView.getContext();
        ProgressStatsBinding views = this.binding;
        Integer volumeInternet = alrarelBalance.getVolumeInternet();
        // Each null count is read as 0 before summing. Example: volumes 1000 and 500 give a limit
        // of 1500, and balances 300 and 200 give progress 500.
        int volumeInternetM = volumeInternet != null ? volumeInternet.intValue() : 0;
        Integer volumeInternet2 = subserviceBalance.getVolumeInternet();
        int shapeVolumeInternet = volumeInternetM + (volumeInternet2 != null ? volumeInternet2.intValue() : 0);
        Integer volumeVoice = alrarelBalance.getVolumeVoice();
        int volumeVoiceM = volumeVoice != null ? volumeVoice.intValue() : 0;
        Integer volumeVoice2 = subserviceBalance.getVolumeVoice();
        int shapeVolumeVoice = volumeVoiceM + (volumeVoice2 != null ? volumeVoice2.intValue() : 0);
        // SMS figures come from the first record only; the second record's SMS values are not
        // read.
        Integer volumeSms = alrarelBalance.getVolumeSms();
        int shapeVolumeSms = volumeSms != null ? volumeSms.intValue() : 0;
        Integer balanceInternet = alrarelBalance.getBalanceInternet();
        int balanceInternetM = balanceInternet != null ? balanceInternet.intValue() : 0;
        Integer balanceInternet2 = subserviceBalance.getBalanceInternet();
        int shapeBalanceInternet = balanceInternetM + (balanceInternet2 != null ? balanceInternet2.intValue() : 0);
        Integer balanceVoice = alrarelBalance.getBalanceVoice();
        int balanceVoiceM = balanceVoice != null ? balanceVoice.intValue() : 0;
        Integer balanceVoice2 = subserviceBalance.getBalanceVoice();
        int shapeBalanceVoice = balanceVoiceM + (balanceVoice2 != null ? balanceVoice2.intValue() : 0);
        Integer balanceSms = alrarelBalance.getBalanceSms();
        int shapeBalanceSms = balanceSms != null ? balanceSms.intValue() : 0;
        // All maxima are set before any progress because ProgressBar clamps progress to its
        // current max, which would cut the new progress against a smaller old max.
        views.firstBar.setMax(shapeVolumeInternet);
        // The limit labels format totalLimit with the summed volume; the balance labels below
        // print the plain number.
        views.labelOne.setText(context.getString(StringRes.totalLimit, Integer.valueOf(shapeVolumeInternet)));
        views.secondBar.setMax(shapeVolumeVoice);
        views.labelTwo.setText(context.getString(StringRes.totalLimit, Integer.valueOf(shapeVolumeVoice)));
        views.thirdBar.setMax(shapeVolumeSms);
        views.labelThree.setText(context.getString(StringRes.totalLimit, Integer.valueOf(shapeVolumeSms)));
        views.firstBar.setProgress(shapeBalanceInternet);
        views.labelFour.setText(String.valueOf(shapeBalanceInternet));
        views.secondBar.setProgress(shapeBalanceVoice);
        views.labelFive.setText(String.valueOf(shapeBalanceVoice));
        views.thirdBar.setProgress(shapeBalanceSms);
        views.labelSix.setText(String.valueOf(shapeBalanceSms));
        View unlimitedAlrarelBalanceNote = views.unlimitedAlrarelBalanceNote;
        Intrinsics.checkNotNullExpressionValue(unlimitedAlrarelBalanceNote, "unlimitedAlrarelBalanceNote");
        // A null blocks list counts as empty, so the note is hidden; it shows only when the list
        // contains exactly MVNO_ONNET_UNLIM.
        List blocks = item.getData().getAlrarelBlocks();
        unlimitedAlrarelBalanceNote.setVisibility(!(blocks == null ? CollectionsKt.emptyList() : blocks).contains("MVNO_ONNET_UNLIM") ? View.GONE : View.VISIBLE);
    }

    public static final class DownloadProgressFactory {
        private DownloadProgressFactory() {
        }

        public DownloadProgressFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DownloadProgressViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because RecyclerView attaches holder views itself.
            ProgressStatsBinding itemBinding = ProgressStatsBinding.inflateAttach(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "let(...)");
            return new DownloadProgressViewHolder(itemBinding);
        }
    }
}
