/*
 * Fragment that inflates the home layout binding and adds nothing beyond the base class for data
 * setup, clicks or view teardown.
 */
package com.quaronia.weather.module.main.airquality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.databinding.FragmentHomeBinding

class RealAirQualityFragment : BaseVBFragment<FragmentHomeBinding, ViewModel>(), View.OnClickListener {

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        // Passing false leaves attaching the view to the container to the fragment framework.
        return FragmentHomeBinding.inflate(layoutInflater, container ,false )
    }


    override fun onClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
