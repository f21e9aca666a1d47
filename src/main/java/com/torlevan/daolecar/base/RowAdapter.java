/*
 * Binds each string of a list the caller owns to one row inflated from item_row, whose root must
 * be a TextView for the cast in onBindViewHolder. The list is kept by reference, so callers change
 * it in place and then call notifyDataSetChanged. createList wraps the adapter in a vertical
 * RecyclerView made in code, so a screen needs no layout of its own for it.
 */
package com.torlevan.daolecar.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlevan.daolecar.R;

import java.util.List;

/**
 * Lists one text a row (R.layout.item_row). A tap on a row reports its position to the listener,
 * when there is one.
 */
public class RowAdapter extends RecyclerView.Adapter<RowAdapter.Holder> {
    /**
     * The caller's own list, not a copy; FragmentIndent and the wallet screen clear and refill
     * this same instance.
     */
    private final List<String> rows;
    /**
     * May be null; rows then ignore taps, as on the wallet screen.
     */
    private final OnRowClickListener listener;

    public RowAdapter(List<String> rows, OnRowClickListener listener) {
        this.rows = rows;
        this.listener = listener;
    }

    /** A vertical list made in code, showing this adapter's rows. */
    public RecyclerView createList(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
        return recyclerView;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
        // A listener is set on every bind, and it captures the holder rather than the position
        // passed in.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition gives the holder's current index, so it stays right after
                    // items move; during a layout change it can be NO_POSITION (-1).
                    listener.onRowClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public interface OnRowClickListener {
        void onRowClick(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
