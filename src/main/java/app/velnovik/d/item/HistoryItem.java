/*
 * Shows the driver's orders as rows of feature, order time, status label and price. A tap on an
 * order with status 2 or 3 opens ProgressFragment: MainActivity.orderArguments packs the order's
 * ids, status and coordinates, and navigationTo shows the fragment. Because of that call, context
 * must be the MainActivity hosting the list.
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
import app.velnovik.d.activity.MainActivity;
import app.velnovik.d.fragment.ProgressFragment;
import app.velnovik.d.models.TransaksiModel;
import app.velnovik.d.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the driver's order history; a tap on an order still in progress opens it.
 */
public class HistoryItem extends RecyclerView.Adapter<HistoryItem.ItemRowHolder> {

    /**
     * Labels indexed by status number. Index 0 is blank, and a status outside 0 to 5 throws when
     * the row is bound.
     */
    private static final String[] STATUS = {"", "Baru", "Diterima", "Dalam Perjalanan", "Selesai", "Dibatalkan"};

    private final Context context;
    private final List<TransaksiModel> dataList;
    private final int rowLayout;

    public HistoryItem(Context context, List<TransaksiModel> dataList, int rowLayout) {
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
        final TransaksiModel order = dataList.get(position);
        holder.fitur.setText(order.getFitur());
        // A new formatter is made on each bind. Locale.US keeps the month abbreviation the same
        // whatever the device language, giving day, short month, year and 24-hour time.
        holder.tanggal.setText(new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US).format(order.getWaktuOrder()));
        holder.status.setText(STATUS[order.realmGet$status()]);
        // The numeric price is turned into its string form before Utility.currencyTXT writes it
        // into the view.
        Utility.currencyTXT(holder.harga, String.valueOf(order.getHarga()), context);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on any other status are ignored. The cast below fails if context is not a
                // MainActivity.
                if (order.realmGet$status() == 2 || order.realmGet$status() == 3) {
                    ProgressFragment fragment = new ProgressFragment();
                    fragment.setArguments(MainActivity.orderArguments(order.getId(), order.getIdPelanggan(), order.realmGet$status(),
                            order.getStartLatitude(), order.getStartLongitude(), order.getEndLatitude(), order.getEndLongitude()));
                    ((MainActivity) context).navigationTo(fragment);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {
        final TextView fitur, tanggal, status, harga;

        ItemRowHolder(View v) {
            super(v);
            fitur = v.findViewById(R.id.fitur);
            tanggal = v.findViewById(R.id.tanggal);
            status = v.findViewById(R.id.status);
            harga = v.findViewById(R.id.harga);
        }
    }
}
