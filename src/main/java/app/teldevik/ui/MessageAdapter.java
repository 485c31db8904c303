/*
 * RecyclerView adapter that shows chat entries one row each, with text, user name and formatted
 * time. The list is kept by reference, so entries the owner adds appear once the adapter is
 * notified.
 */
package app.teldevik.ui;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.teldevik.R;

import java.util.List;

import model.ChatEntry;

public class MessageAdapter extends RecyclerView.Adapter {

    public final List<ChatEntry> messages;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gd_xml_m, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final TextView messageText;
        public final TextView userName;
        public final TextView timeText;

        public MessageViewHolder(View view) {
            super(view);
            root = view;
            messageText = view.findViewById(R.id.message_text);
            userName = view.findViewById(R.id.message_user);
            timeText = view.findViewById(R.id.message_time);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;

        // Rows are bound from the entry at the same position, so the list order is the display
        // order.
        ChatEntry model = messages.get(position);
        viewHolder.messageText.setText(model.text);
        viewHolder.userName.setText(model.user);
        // The pattern gives day, month and four-digit year, then 24-hour time with seconds in
        // parentheses.
        viewHolder.timeText.setText(DateFormat.format("dd-MM-yyyy (HH:mm:ss)", model.time));
    }

    public MessageAdapter(List<ChatEntry> messages) {
        this.messages = messages;
    }
}
