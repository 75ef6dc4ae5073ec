/*
 * Inflates the home layout as its view and loads nothing, because initData is empty.
 */
package com.quaronia.weather.module.main.fortydays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.databinding.FragmentHomeBinding

/**
 * 40天真实天气
 *
 */
class RealFortyDaysFragment : BaseVBFragment<FragmentHomeBinding, ViewModel>() {

    override fun initData(bundle: Bundle?) {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        // The root is inflated against container without attaching it, so the fragment framework
        // adds the view itself.
        return FragmentHomeBinding.inflate(layoutInflater, container, false)
    }
}
