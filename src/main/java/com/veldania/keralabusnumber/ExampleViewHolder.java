/*
 * Looks up one row's image and two text views by id when the holder is built, so bind can refill a
 * reused row from an ExampleModel without further lookups.
 */
package com.veldania.keralabusnumber;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ExampleViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvText;
    private final TextView tvnumber;
    ImageView img;

    public ExampleViewHolder(View itemView) {
        super(itemView);
        img = itemView.findViewById(R.id.imgvw);
        tvText = itemView.findViewById(R.id.tvText);
        tvnumber = itemView.findViewById(R.id.tvbno);
    }

    /**
     * Overwrites all three views on every call, so a recycled row keeps nothing from the entry it
     * showed before.
     */
    public void bind(ExampleModel item) {
        tvText.setText(item.getmText());
        tvnumber.setText(item.getBno());
        img.setImageResource(item.getImage());
    }

}
