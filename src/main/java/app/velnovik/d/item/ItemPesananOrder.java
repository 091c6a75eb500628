/*
 * Shows ordered items in a RecyclerView, one row per ItemPesananModel, inflated from the row
 * layout passed in. Each bind fills in the item name with its quantity and an optional note row.
 * It also shows the total price as Indonesian currency with the ",00" decimal part removed.
 * Clicking a row hands its model to the OnItemClickListener, then records that row's position in
 * selectedPosition and redraws every row.
 */
package app.velnovik.d.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;
import app.velnovik.d.models.ItemPesananModel;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ItemPesananOrder extends RecyclerView.Adapter<ItemPesananOrder.ItemRowHolder>  {

    /**
     * Holds the caller's list by reference, so removals made through deleteItem also change that
     * list.
     */
    private List<ItemPesananModel> dataList;
    private int rowLayout;
    private Context ctx;
    private int selectedPosition=0;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ItemPesananModel item);
    }

    public ItemPesananOrder(List<ItemPesananModel> dataList, int rowLayout, OnItemClickListener listener) {
        this.dataList = dataList;
        this.rowLayout = rowLayout;
        this.listener = listener;
    }
    /**
     * Uses the currency format of the "in"/"ID" locale, which puts a comma before two decimal
     * digits; onBindViewHolder later strips those decimals.
     */
    private static String formatRupiah(Double number) {
        Locale localeID = new Locale("in", "ID");
        NumberFormat formatRupiah = NumberFormat.getCurrencyInstance(localeID);
        String result="";
        result = formatRupiah.format(number);
        return result;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, final int position) {
        ItemPesananModel singleItem = dataList.get(position);
        // Appends the quantity to the name, so a name "Tea" with quantity 2 shows "Tea ( x2 )".
        holder.name.setText(singleItem.getNama_item()+" ( x"+singleItem.getJumlah_item()+" )");
        holder.qty.setText(singleItem.getJumlah_item());
        // Both branches set the visibility because holders are reused, and a holder hidden for an
        // earlier empty note must be shown again.
        if(singleItem.getCatatan_item().isEmpty()){
            holder.layoutcatatan.setVisibility(View.GONE);
        }else{
            holder.layoutcatatan.setVisibility(View.VISIBLE);
            holder.catatan.setText(singleItem.getCatatan_item());
        }

        // The total is parsed to a Double and formatted. Removing ",00" then leaves whole amounts
        // without decimals, while a non-zero fraction such as ",50" stays.
        String locals = formatRupiah(Double.valueOf(singleItem.getTotal_harga()));
        String harga = locals.replaceAll(",00","");
        singleItem.getId_item();
        holder.harga.setText(harga);

        // Tags the row view with the position it had when bound; later inserts or removals can
        // make this value stale.
        holder.itemView.setTag(position);
        holder.bind(dataList.get(position),listener);
    }
    /**
     * Notifies the removal and then a change for the rows from pos onward, so those rows rebind
     * with their new positions.
     */
    private void deleteItem(int pos) {
        dataList.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, dataList.size());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return (null != dataList ? dataList.size() : 0);
    }

    class ItemRowHolder extends RecyclerView.ViewHolder {
        TextView harga, name, catatan, qty;
        ImageView remove;
        LinearLayout layoutcatatan;

        ItemRowHolder(View itemView) {
            super(itemView);
            harga = (TextView)itemView.findViewById(R.id.harga);
            qty = (TextView)itemView.findViewById(R.id.qty);
            name = (TextView)itemView.findViewById(R.id.namaitem);
            catatan = (TextView)itemView.findViewById(R.id.Catatan);
            layoutcatatan = (LinearLayout)itemView.findViewById(R.id.layoutcatatan);

        }
        public void bind(final ItemPesananModel item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                    // Reads the holder's position at click time, not bind time; it is -1
                    // (NO_POSITION) if the adapter has changes that are not yet laid out.
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
