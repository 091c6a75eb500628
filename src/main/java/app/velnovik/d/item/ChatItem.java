/*
 * Binds customer-chat messages into ChatRows: fields hands over each ChatModel's five values in
 * the order ChatRows reads them, and click passes a tapped row's message to the listener given at
 * construction.
 */
package app.velnovik.d.item;

import android.content.Context;

import app.velnovik.d.models.ChatModel;

import java.util.List;

/**
 * Rows of the driver's chat with a customer.
 */
public class ChatItem extends ChatRows<ChatModel> {

    public interface OnItemClickListener {
        void onItemClick(ChatModel item);
    }

    private final OnItemClickListener listener;

    public ChatItem(Context context, List<ChatModel> dataList, int rowLayout, OnItemClickListener listener) {
        super(context, dataList, rowLayout);
        this.listener = listener;
    }

    @Override
    String[] fields(ChatModel chat) {
        return new String[]{chat.getLevel(), chat.getPesan(), chat.getJam(), chat.getIsfoto(), chat.getFotochat()};
    }

    @Override
    void click(ChatModel chat) {
        // A null listener given to the constructor makes this throw on the first tap.
        listener.onItemClick(chat);
    }
}
