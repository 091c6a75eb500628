/*
 * Turns a list of chat messages into rows. onBindViewHolder asks the subclass's fields for a
 * five-string array, uses it to align the row, fill text and time and show or hide a photo, and
 * routes taps through click. The list is kept by reference, so later changes by the caller appear
 * once the adapter is notified.
 */
package app.velnovik.d.item;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovik.d.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Rows of a chat: the driver's messages on the right, photos as thumbnails. Subclasses say where
 * each message keeps its fields and what a tap does.
 */
abstract class ChatRows<T> extends RecyclerView.Adapter<ChatRows.ItemRowHolder> {

    private final Context context;
    private final List<T> dataList;
    private final int rowLayout;

    ChatRows(Context context, List<T> dataList, int rowLayout) {
        this.context = context;
        this.dataList = dataList;
        this.rowLayout = rowLayout;
    }

    /** The message's level, text, time, photo flag and photo name. */
    abstract String[] fields(T chat);

    abstract void click(T chat);

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemRowHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        final T chat = dataList.get(position);
        // f needs at least five entries. If index 0 equals driver, ignoring case, the row goes to
        // the end side; anything else, null included, goes to the start. The root of rowLayout
        // must be a LinearLayout for the cast below.
        String[] f = fields(chat);
        ((LinearLayout) holder.itemView).setGravity("driver".equalsIgnoreCase(f[0]) ? Gravity.END : Gravity.START);
        holder.pesan.setText(f[1]);
        holder.jam.setText(f[2]);
        // Only the exact string 1 shows the photo, which Glide loads from the chat image path plus
        // f[4], with the placeholder shown meanwhile.
        if ("1".equals(f[3])) {
            holder.fotochat.setVisibility(View.VISIBLE);
            Glide.with(context).load("https://app.example/images/chat/" + f[4])
                    .placeholder(R.drawable.nopicture).into(holder.fotochat);
        } else {
            // Hidden explicitly because a recycled holder may still show the previous message's
            // photo.
            holder.fotochat.setVisibility(View.GONE);
        }
        // Set on every bind so a recycled row reports its current message, not the one it held
        // before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(chat);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {
        final TextView pesan, jam;
        final ImageView fotochat;

        ItemRowHolder(View v) {
            super(v);
            pesan = v.findViewById(R.id.pesan);
            jam = v.findViewById(R.id.jam);
            fotochat = v.findViewById(R.id.fotochat);
        }
    }
}
