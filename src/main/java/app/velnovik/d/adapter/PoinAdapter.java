/*
 * Binds a list of point rewards into rows that show name, cost and description, and passes the
 * tapped reward to a listener the caller supplies. The list is held as given, not copied, so a
 * caller that changes it must notify the adapter.
 */
package app.velnovik.d.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;
import app.velnovik.d.models.PointModel;

import java.util.List;

/**
 * Rows of the rewards that points buy; a tap hands the reward on.
 */
public class PoinAdapter extends RecyclerView.Adapter<PoinAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(PointModel item);
    }

    private final List<PointModel> items;
    private final OnItemClickListener listener;

    public PoinAdapter(List<PointModel> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PointModel item = items.get(position);
        holder.nama.setText(item.getNama());
        // The cost is joined to the word with no space, so 50 shows as "50Poin".
        holder.poin.setText(item.getPoin() + "Poin");
        holder.keterangan.setText(item.getKeterangan());
        // A new listener is set on every bind, so a recycled row reports the item now bound to it
        // and not the one it first showed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nama, poin, keterangan;

        ViewHolder(View v) {
            super(v);
            nama = v.findViewById(R.id.nama);
            poin = v.findViewById(R.id.poin);
            keterangan = v.findViewById(R.id.keterangan);
        }
    }
}
