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
import app.velnovik.d.models.ChatModel;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Rows of the driver's chat with a customer: the driver's messages on the right, photos as thumbnails.
 */
public class ChatItem extends RecyclerView.Adapter<ChatItem.ItemRowHolder> {

    public interface OnItemClickListener {
        void onItemClick(ChatModel item);
    }

    private final Context context;
    private final List<ChatModel> dataList;
    private final int rowLayout;
    private final OnItemClickListener listener;

    public ChatItem(Context context, List<ChatModel> dataList, int rowLayout, OnItemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.rowLayout = rowLayout;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemRowHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRowHolder holder, int position) {
        final ChatModel chat = dataList.get(position);
        ((LinearLayout) holder.itemView).setGravity("driver".equalsIgnoreCase(chat.getLevel()) ? Gravity.END : Gravity.START);
        holder.pesan.setText(chat.getPesan());
        holder.jam.setText(chat.getJam());
        if ("1".equals(chat.getIsfoto())) {
            holder.fotochat.setVisibility(View.VISIBLE);
            Glide.with(context).load("https://app.example/images/chat/" + chat.getFotochat())
                    .placeholder(R.drawable.nopicture).into(holder.fotochat);
        } else {
            holder.fotochat.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> listener.onItemClick(chat));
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
