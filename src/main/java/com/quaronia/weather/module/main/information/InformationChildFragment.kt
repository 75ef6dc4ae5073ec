/*
 * Shows one information category as a list with pull-to-refresh and load-more. Both gestures set a
 * flag and register this fragment with the presenter for its category. Results come back through
 * the InfoCallback methods, which reset both flags and end both indicators. On success, a refresh
 * replaces the stored items, a load-more appends to them, and the adapter receives the whole list
 * again.
 */
package com.quaronia.weather.module.main.information

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DividerItemDecoration

import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.databinding.FragmentInformationChildBinding
import com.quaronia.weather.module.main.information.adapter.InfoChildItemAdapter

import unnamed.FragmentProvider
import unnamed.InfoCallback
import unnamed.InfoItem
import unnamed.StringDecoder

class InformationChildFragment : BaseVBFragment<FragmentInformationChildBinding, ViewModel>(),
    InfoCallback {
    private val tag = InformationChildFragment::class.java.simpleName
    var category: String = ""
    private val adapter = InfoChildItemAdapter(category)
    /**
     * Accumulated items; the delete handler removes entries from this list by position.
     */
    private val items = mutableListOf<InfoItem>()
    private var refreshing = false
    private var loadingMore = false

    /**
     * While this is null, refresh and load-more register nothing, and no callback arrives.
     */
    var presenter: FragmentProvider? = null

    override fun initData(savedInstanceState: Bundle?) {
        binding.rvInfo.adapter = adapter
        binding.rvInfo.addItemDecoration(DividerItemDecoration(requireContext(),
            DividerItemDecoration.VERTICAL))
        binding.srl.setOnRefreshListener { refresh() }
        binding.srl.setOnLoadMoreListener { loadMore() }
        // Starts the first load by firing the refresh listener; the refresh icon does the same.
        binding.srl.autoRefresh()
        binding.ivRefresh.setOnClickListener {
            binding.srl.autoRefresh()
        }
    }

    override fun onLoadFailed(err: String?) {
        Log.e(tag, StringDecoder.decode("", "") + err)
        refreshing = false
        loadingMore = false
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }

    override fun onLoadedContent(channel: String?, items: List<InfoItem>?) {
        adapter.channel = channel ?: ""
        // Only a refresh clears the old items, so a load-more result is appended after them.
        if (refreshing) {
            this.items.clear()
        }
        // A null list adds nothing, but the state below is still reset.
        items?.let { this.items.addAll(items) }
        adapter.setNewData(this.items)
        // Replaced on every load. It removes the clicked position from the list and animates the
        // removal before setting the data again.
        adapter.onDeleteClick = {
            this.items.removeAt(it)
            adapter.notifyItemRemoved(it)
            adapter.setNewData(this.items)
        }
        refreshing = false
        loadingMore = false
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }

    private fun loadMore() {
        loadingMore = true
        presenter?.registerCallback(category, this)
    }

    private fun refresh() {
        refreshing = true
        presenter?.registerCallback(category, this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentInformationChildBinding {
        return FragmentInformationChildBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
