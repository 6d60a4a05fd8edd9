package com.melrivia.leepi.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list of view models: the view type of each row is the layout id that the provider gives
 * for it, and each row's binding gets the vm variable and then whatever the binder sets. Changes to
 * the list reach the rows through SimpleObservableListCallback.
 */
class ViewModelAdapter<T : ViewModel>(
    private val items: ObservableList<T>,
    private val viewProvider: ViewProvider,
    private val viewModelBinder: ViewModelBinder
) : RecyclerView.Adapter<ViewModelAdapter.ViewHolder>() {

    init {
        items.addOnListChangedCallback(SimpleObservableListCallback<T>(this))
    }

    override fun getItemViewType(position: Int): Int = viewProvider.getView(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        ViewModelBinder.defaultBinder.bind(holder.binding, items[position])
        viewModelBinder.bind(holder.binding, items[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
