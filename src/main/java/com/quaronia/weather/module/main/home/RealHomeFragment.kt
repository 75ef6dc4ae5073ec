/*
 * A view-binding home fragment that inflates FragmentHomeBinding and does no data setup. It keeps
 * a per-instance cache from view IDs to views found under its root view. onDestroyView empties the
 * cache, so views from a destroyed hierarchy are not returned once the view is recreated.
 */
package com.quaronia.weather.module.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.databinding.FragmentHomeBinding

class RealHomeFragment : BaseVBFragment<FragmentHomeBinding, ViewModel>() {

    override fun initData(savedInstanceState: Bundle?) {
    }

    // 缓存已查找的视图，避免重复 findViewById
    override val viewCache = mutableMapOf<Int, View?>()
    // 清理缓存的辅助方法
    override fun clearViewCache() {
        viewCache.clear()
    }

    // 缓存版本的 findViewById
    override fun findViewCached(id: Int): View? {
        // If there is no root view or the ID is not found, it returns null without caching, so a
        // later call searches again. A found view is stored and returned directly afterwards.
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        }
    }
    /**
     * Inflates with the fragment's own layoutInflater rather than the inflater argument, without
     * attaching to the container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeBinding.inflate(layoutInflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown so the next view hierarchy starts with an empty cache.
        clearViewCache()
    }

}
