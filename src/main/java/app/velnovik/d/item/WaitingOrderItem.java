/*
 * Lists waiting transactions in a RecyclerView, binding each WaitingTrxModel to a row of the given
 * layout. A row shows the feature name, transaction ID, customer name, a price formatted by
 * Utility.currencyTXT, the order date, a payment label and an icon loaded by Picasso. Tapping the
 * open-map view starts Google Maps with directions from the start to the end coordinates. Tapping
 * the status view passes the model to the OnItemClickListener and redraws all rows.
 */
package app.velnovik.d.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;
import app.velnovik.d.models.WaitingTrxModel;
import app.velnovik.d.utils.Log;
import app.velnovik.d.utils.Utility;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WaitingOrderItem extends RecyclerView.Adapter<WaitingOrderItem.ItemRowHolder>  {

    private List<WaitingTrxModel> dataList;
    private int rowLayout;
    private Context mContext;
    private int selectedPosition=0;
    public static String Warna="#4c84ff";
    /**
     * Date pattern used only when a transaction has no date of its own.
     */
    private  String pattern = "dd/MM/yyyy";
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(WaitingTrxModel item);
    }

    /**
     * The context is kept so currencyTXT can format prices and so the map view can start an
     * activity.
     */
    public WaitingOrderItem(Context mContext, List<WaitingTrxModel> dataList, int rowLayout, OnItemClickListener listener) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.rowLayout = rowLayout;
        this.listener = listener;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, final int position) {
        final WaitingTrxModel singleItem = dataList.get(position);
        holder.text.setText(singleItem.getFitur());
        holder.idtrx.setText("ID : "+singleItem.getId());
        holder.pelanggan.setText(singleItem.getFullnama());
        // Only rows whose home value is "4" combine getTotalbiaya with getHarga using +. A null
        // total cost counts as 0, and a non-numeric one makes parseDouble throw.
        if(singleItem.getHome().equals("4")) {
            double totalbiaya = singleItem.getTotalbiaya()==null ? 0 : Double.parseDouble(singleItem.getTotalbiaya());
            Utility.currencyTXT(holder.nominal, String.valueOf(singleItem.getHarga() + totalbiaya), mContext);
        }else{
            Utility.currencyTXT(holder.nominal, String.valueOf(singleItem.getHarga()), mContext);
        }
        // With no stored date, the row shows today's date in dd/MM/yyyy, formatted with the
        // device's default locale.
        if(singleItem.getTanggal() == null){
            String date = new SimpleDateFormat(pattern).format(new Date());
            holder.tanggal.setText("Tanggal Pesanan "+date);
        }else{
            holder.tanggal.setText("Tanggal Pesanan "+singleItem.getTanggal());
        }

        // The icon file name is appended to a fixed URL. The same gallery drawable is shown while
        // the image loads and if it fails.
        Picasso.get()
                .load("https://app.example/images/fitur/"+singleItem.getIcon())
                .placeholder(R.drawable.ic_gallery)
                .error(R.drawable.ic_gallery)
                .into(holder.images);

        // A method of "1" is labelled "saldo", and any other value is labelled "tunai".
        if(singleItem.getMetode().equalsIgnoreCase("1"))
        {
            holder.metode.setText("saldo");
        }else{
            holder.metode.setText("tunai");
        }
        Log.d("CekMetode",String.valueOf(singleItem.isPakaiWallet()));

        // Builds a maps URL with saddr set to the start latitude,longitude and daddr set to the
        // end pair.
        holder.openmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Locale locale = new Locale("id", "ID");
                String uris = "http://maps.google.com/maps?saddr="+singleItem.getStartLatitude()+","+singleItem.getStartLongitude()+"&daddr="+singleItem.getEndLatitude()+","+singleItem.getEndLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uris));
                // Limiting the intent to the Google Maps package means it resolves only where that
                // app is installed.
                intent.setPackage("com.google.android.apps.maps");
                mContext.startActivity(intent);
            }
        });
        // The click listener is attached to the status view, not the whole row.
        holder.bind(dataList.get(position),listener);
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position while this flag is set.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return (null != dataList ? dataList.size() : 0);
    }

    class ItemRowHolder extends RecyclerView.ViewHolder {
        ImageView images, background;
        TextView text, metode, pelanggan, tanggal, idtrx, openmap, status;
        TextView nominal;
        /**
         * Not assigned in the constructor, so it stays null, as do background and any view ID that
         * findViewById does not find.
         */
        View LeftStat;

        ItemRowHolder(View itemView) {
            super(itemView);
            images = (ImageView) itemView.findViewById(R.id.image);
            text = (TextView)itemView.findViewById(R.id.text);
            metode = (TextView)itemView.findViewById(R.id.metode);
            openmap = (TextView)itemView.findViewById(R.id.openmap);
            pelanggan = (TextView)itemView.findViewById(R.id.pelanggan);
            tanggal = (TextView)itemView.findViewById(R.id.tanggal);
            nominal = (TextView)itemView.findViewById(R.id.price);
            idtrx = (TextView)itemView.findViewById(R.id.idtrx);
            status = (TextView)itemView.findViewById(R.id.status);

        }
        /**
         * The listener runs first; the position is then saved and notifyDataSetChanged rebinds
         * every row, replacing each status click listener.
         */
        public void bind(final WaitingTrxModel item, final OnItemClickListener listener) {
            status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
