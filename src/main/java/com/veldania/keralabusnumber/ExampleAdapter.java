package com.veldania.keralabusnumber;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows stops in rows of item_example. Keeps its own copy of the list it is given, so that
 * animateTo never changes the caller's full list.
 */
public class ExampleAdapter extends RecyclerView.Adapter<ExampleViewHolder> {

    private final LayoutInflater mInflater;
    private final List<ExampleModel> mModels;

    public ExampleAdapter(Context context, List<ExampleModel> models) {
        mInflater = LayoutInflater.from(context);
        mModels = new ArrayList<>(models);
    }

    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        final View itemView = mInflater.inflate(R.layout.item_example, parent, false);
        return new ExampleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder, int position) {
        holder.bind(mModels.get(position));
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    /**
     * Turns the shown list into models item by item, notifying each removal, insertion and move
     * so that RecyclerView animates the change.
     */
    public void animateTo(List<ExampleModel> models) {
        // From the end, so the indices still to be checked stay valid.
        for (int i = mModels.size() - 1; i >= 0; i--) {
            if (!models.contains(mModels.get(i))) {
                mModels.remove(i);
                notifyItemRemoved(i);
            }
        }
        // Positions before toPosition already match, so every kept item is found at or after it.
        for (int toPosition = 0; toPosition < models.size(); toPosition++) {
            final ExampleModel model = models.get(toPosition);
            final int fromPosition = mModels.indexOf(model);
            if (fromPosition < 0) {
                mModels.add(toPosition, model);
                notifyItemInserted(toPosition);
            } else if (fromPosition != toPosition) {
                mModels.add(toPosition, mModels.remove(fromPosition));
                notifyItemMoved(fromPosition, toPosition);
            }
        }
    }
}
