/*
 * RecyclerView adapter that shows result rows with a label, a total, two counts and each count's
 * share of the total. The shares are given as rounded percentages. Every text field is built in
 * its own StringBuilder from a prefix and the row's value, and the two percentage fields also get
 * a suffix.
 */
package app.teldevik.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.teldevik.R;

import java.util.List;

import app.callbacks.TextAppender;

public class ResultAdapter extends RecyclerView.Adapter {

    public final List<l2.ResultRow> results;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gd_xml_i, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final TextView numberText;
        public final TextView contentText;
        public final TextView firstText;
        public final TextView firstPercentText;
        public final TextView secondText;
        public final TextView secondPercentText;

        public ResultViewHolder(View view) {
            super(view);
            root = view;
            numberText = view.findViewById(R.id.item_number);
            contentText = view.findViewById(R.id.content);
            firstText = view.findViewById(R.id.text1);
            firstPercentText = view.findViewById(R.id.text11);
            secondText = view.findViewById(R.id.text2);
            secondPercentText = view.findViewById(R.id.text22);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder viewHolder = (ResultViewHolder) holder;

        viewHolder.numberText.setText(results.get(position).label);

        final StringBuilder resultText = new StringBuilder();
        TextAppender.appendDecoded(new byte[]{}, resultText);
        viewHolder.contentText.setText(resultText.append(results.get(position).total).toString());

        final StringBuilder text1 = new StringBuilder();
        TextAppender.appendDecoded(new byte[]{}, text1);
        viewHolder.firstText.setText(text1.append(results.get(position).first).toString());

        final StringBuilder text11 = new StringBuilder();
        TextAppender.appendDecoded(new byte[]{}, text11);
        l2.ResultRow firstRow = results.get(position);
        // The share is rounded to a whole number but appended as a float, so 1 of 3 gives 33.0.
        // With a zero total, Math.round turns NaN into 0 and infinity into Integer.MAX_VALUE.
        text11.append((float) Math.round((float) firstRow.first / firstRow.total * 100.0F));
        viewHolder.firstPercentText.setText(text11.append(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{}))).toString());

        final StringBuilder text2 = new StringBuilder();
        TextAppender.appendDecoded(new byte[]{}, text2);
        viewHolder.secondText.setText(text2.append(results.get(position).second).toString());

        final StringBuilder text22 = new StringBuilder();
        TextAppender.appendDecoded(new byte[]{}, text22);
        l2.ResultRow secondRow = results.get(position);
        // The second share is computed the same way, so 2 of 3 gives 67.0.
        text22.append((float) Math.round((float) secondRow.second / secondRow.total * 100.0F));
        viewHolder.secondPercentText.setText(text22.append(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{}))).toString());
    }

    public ResultAdapter(List<l2.ResultRow> results) {
        this.results = results;
    }
}
