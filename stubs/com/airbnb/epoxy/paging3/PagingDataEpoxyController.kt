// Stand-in for epoxy-paging3's PagingDataEpoxyController, which no registry here serves: an
// EpoxyController that presents PagingData through paging-common's PagingDataPresenter, builds one
// model per item (null while a placeholder) and asks for the page around each model it binds.
package com.airbnb.epoxy.paging3

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder

abstract class PagingDataEpoxyController<T : Any> : EpoxyController() {

    private val presenter = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = requestModelBuild()
    }

    private var itemModels: List<EpoxyModel<*>> = emptyList()

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    open fun addModels(models: List<EpoxyModel<*>>) = add(models)

    override fun buildModels() {
        // Every build makes every item's model again; epoxy-paging3 caches built models and
        // rebuilds only changed ones.
        itemModels = (0 until presenter.size).map { buildItemModel(it, presenter.peek(it)) }
        addModels(itemModels)
    }

    override fun onModelBound(holder: EpoxyViewHolder, boundModel: EpoxyModel<*>, position: Int, previouslyBoundModel: EpoxyModel<*>?) {
        val index = itemModels.indexOfFirst { it === boundModel }
        if (index >= 0) presenter[index]
    }

    open suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)
}
