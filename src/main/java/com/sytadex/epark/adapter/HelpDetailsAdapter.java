/*
 * List adapter that draws each item as a question and an answer in the item_question layout.
 * LPBaseAdapter supplies the row view and the item, and fillView finds the two text views through
 * LPBaseViewHolder and fills them.
 */
package com.sytadex.epark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lisper.adapter.LPBaseAdapter;
import com.lisper.adapter.LPBaseViewHolder;
import com.sytadex.epark.R;

import java.util.Map;

public class HelpDetailsAdapter<T> extends LPBaseAdapter<T> {

    public HelpDetailsAdapter(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void fillView(View convertView, int position) {
        TextView tgetQuestionTv = (TextView) LPBaseViewHolder.get(convertView, R.id.item_question);
        TextView getAnswerTv = (TextView) LPBaseViewHolder.get(convertView, R.id.item_answer);
        // Each item must be a Map; its "q" and "a" values go through String.valueOf, so a missing
        // key shows the text "null" instead of failing.
        Map<String, Object> lmItem = (Map<String, Object>) getItem(position);
        tgetQuestionTv.setText(String.valueOf(lmItem.get("q")));
        getAnswerTv.setText(String.valueOf(lmItem.get("a")));
    }

    @Override
    public int getItemRes() {
        return R.layout.item_question;
    }
}
