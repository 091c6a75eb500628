/*
 * Binds merchant-chat messages into ChatRows: fields returns a ChatMerModel's level, text, time,
 * photo flag and photo name in the order ChatRows reads them, and click sends the tapped message
 * to the listener.
 */
package app.velnovik.d.item;

import android.content.Context;

import app.velnovik.d.models.ChatMerModel;

import java.util.List;

/**
 * Rows of the driver's chat with a merchant.
 */
public class ChatMerchantItem extends ChatRows<ChatMerModel> {

    public interface OnItemClickListener {
        void onItemClick(ChatMerModel item);
    }

    private final OnItemClickListener listener;

    public ChatMerchantItem(Context context, List<ChatMerModel> dataList, int rowLayout, OnItemClickListener listener) {
        super(context, dataList, rowLayout);
        this.listener = listener;
    }

    @Override
    String[] fields(ChatMerModel chat) {
        return new String[]{chat.getLevel(), chat.getPesan(), chat.getJam(), chat.getIsfoto(), chat.getFotochat()};
    }

    @Override
    void click(ChatMerModel chat) {
        // A null listener given to the constructor makes this throw on the first tap.
        listener.onItemClick(chat);
    }
}
