/*
 * Forwards each change an ObservableList reports to a RecyclerView adapter, turning every list
 * event into the matching adapter notification so that only the affected rows are redrawn. Once
 * added as the list's change callback, it keeps the adapter in step with the list.
 */
package com.melrivia.leepi.arch;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleObservableListCallback<T>
        extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    private RecyclerView.Adapter adapter;

    public SimpleObservableListCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList<T> list) {
        // The whole-list event carries no range, so every row is invalidated.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> list, int start, int size) {
        adapter.notifyItemRangeChanged(start, size);
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> list, int start, int size) {
        adapter.notifyItemRangeInserted(start, size);
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> list, int from, int to, int count) {
        adapter.notifyItemMoved(from, to);
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> list, int start, int size) {
        adapter.notifyItemRangeRemoved(start, size);
    }
}
