/*
 * Lists wallet records for reading only. Each row shows type and bank together, the time as the
 * model holds it, and the amount through Utility.currencyTXT. Rows take no taps.
 */
package app.velnovik.d.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;
import app.velnovik.d.models.WalletModel;
import app.velnovik.d.utils.Utility;

import java.util.List;

/**
 * Rows of the wallet's records.
 */
public class WalletItem extends RecyclerView.Adapter<WalletItem.ItemRowHolder> {

    private final Context context;
    private final List<WalletModel> dataList;
    private final int rowLayout;

    public WalletItem(Context context, List<WalletModel> dataList, int rowLayout) {
        this.context = context;
        this.dataList = dataList;
        this.rowLayout = rowLayout;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemRowHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        WalletModel wallet = dataList.get(position);
        // Joined with one space, so a null bank prints as the word null after the type.
        holder.type.setText(wallet.getType() + " " + wallet.getBank());
        // Shown unformatted, exactly as the model's string holds it.
        holder.waktu.setText(wallet.getWaktu());
        // Unlike the history rows, the amount is already a string and goes to currencyTXT without
        // conversion.
        Utility.currencyTXT(holder.jumlah, wallet.getJumlah(), context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {
        final TextView type, waktu, jumlah;

        ItemRowHolder(View v) {
            super(v);
            type = v.findViewById(R.id.type);
            waktu = v.findViewById(R.id.waktu);
            jumlah = v.findViewById(R.id.jumlah);
        }
    }
}
