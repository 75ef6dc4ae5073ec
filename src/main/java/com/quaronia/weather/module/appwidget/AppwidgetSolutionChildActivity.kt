/*
 * Shows a help screen explaining how to set up the home-screen widget for one of nine device
 * families, picked by an integer carried in the launching Intent. The companion's start helpers
 * all go through startSolution, which stores the TYPE_ code under EXTRA_TYPE and starts this
 * activity. On arrival, initData reads the code back and sets a title. It then inflates the
 * matching guide layout, fills in the app's icon and name, and adds the guide to llContent. A
 * missing or unknown code closes the screen. initView routes both back controls to onClick, which
 * finishes the activity.
 */
package com.quaronia.weather.module.appwidget

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.AppUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.databinding.ActivityAppwidgetSolutionChildBinding

import unnamed.StringDecoder

/**
 * The type argument is the plain androidx ViewModel, so the screen's only inputs are its binding
 * and the Intent extra.
 */
class AppwidgetSolutionChildActivity : BaseVBActivity<ActivityAppwidgetSolutionChildBinding, ViewModel>(),
    View.OnClickListener {

    /**
     * The codes run from 1 to 9 with no gaps, and they are the only values initData matches. A new
     * code therefore needs both a constant here and a branch in initData.
     */
    companion object {
        const val TYPE_OPPO = 1
        const val TYPE_VIVO = 2
        const val TYPE_HUAWEI = 3
        const val TYPE_XIAOMI = 4
        const val TYPE_360 = 5
        const val TYPE_BAIDU = 6
        const val TYPE_LEB = 7
        const val TYPE_LIEBAO = 8
        const val TYPE_TENCENT = 9

        @JvmField
        val EXTRA_TYPE = StringDecoder.decode("","")

        /**
         * Builds an explicit Intent aimed at this class and starts it from the given context. Any
         * Int is accepted: a value outside 1 to 9 still opens the screen, which then closes itself
         * in initData.
         */
        fun startSolution(context: Context, type: Int) {
            Intent().run {
                putExtra(EXTRA_TYPE, type)
                setClass(context, AppwidgetSolutionChildActivity::class.java)
                context.startActivity(this)
            }
        }

        /**
         * Each one-line helper from here down passes its fixed TYPE_ code to startSolution; for
         * example, startVivo sends 2.
         */
        fun startOppo(context: Context) {
            startSolution(context, TYPE_OPPO)
        }

        fun startVivo(context: Context) {
            startSolution(context, TYPE_VIVO)
        }

        fun startHuawei(context: Context) {
            startSolution(context, TYPE_HUAWEI)
        }

        fun startXiaomi(context: Context) {
            startSolution(context, TYPE_XIAOMI)
        }

        fun start360(context: Context) {
            startSolution(context, TYPE_360)
        }

        fun startBaidu(context: Context) {
            startSolution(context, TYPE_BAIDU)
        }

        fun startLeb(context: Context) {
            startSolution(context, TYPE_LEB)
        }

        fun startLiebao(context: Context) {
            startSolution(context, TYPE_LIEBAO)
        }

        fun startTencent(context: Context) {
            startSolution(context, TYPE_TENCENT)
        }
    }

    /**
     * Makes the status bar transparent with dark font so it stays readable over a light page. The
     * flymeOSStatusBarFontColor call sets the same black font color through that library's
     * vendor-specific path.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }

    override fun initData() {
        // Read once and reused in every branch, so each label shows the installed app's real name.
        val appName = AppUtils.getAppName()
        // The default of -1 is used when the extra is absent. No TYPE_ code equals -1, so such a
        // launch falls to else. A launch with startSolution(ctx, 10) ends there too.
        when(intent.getIntExtra(EXTRA_TYPE, -1)){
            TYPE_OPPO -> {

                binding.tvTitle.setText(StringDecoder.decode("",""))
                // Inflating with a null root discards the layout root's own layout params. That is
                // why addView passes -1, -1 (MATCH_PARENT for width and height): it makes the
                // guide fill llContent.
                LayoutInflater.from(this).inflate(R.layout.layout_appwidget_solution_oppo, null).apply {
                    findViewById<ImageView>(R.id.iv_app_icon).setImageDrawable(AppUtils.getAppIcon())
                    findViewById<TextView>(R.id.tv_app_name).text = appName
                    // Each numbered step line places the app name between two fixed phrases, so
                    // the instructions name this app.
                    findViewById<TextView>(R.id.tv_app_name1).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    findViewById<TextView>(R.id.tv_app_name2).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    findViewById<TextView>(R.id.tv_app_name3).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    binding.llContent.addView(this,-1,-1)
                }
            }
            // This branch fills only the two step lines and looks up no icon or plain name view.
            // Each branch may look up only ids that its own inflated layout contains, because a
            // lookup that returns null would throw at the call on it.
            TYPE_VIVO -> {
                binding.tvTitle.setText(StringDecoder.decode("",""))
                LayoutInflater.from(this).inflate(R.layout.layout_appwidget_solution_vivo, null).apply {
                    findViewById<TextView>(R.id.tv_app_name1).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    findViewById<TextView>(R.id.tv_app_name2).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    binding.llContent.addView(this,-1,-1)
                }
            }
            TYPE_HUAWEI -> {
                binding.tvTitle.setText(StringDecoder.decode("",""))
                LayoutInflater.from(this).inflate(R.layout.layout_appwidget_solution_huawei, null).apply {
                    findViewById<ImageView>(R.id.iv_app_icon).setImageDrawable(AppUtils.getAppIcon())
                    findViewById<TextView>(R.id.tv_app_name).text = appName
                    findViewById<TextView>(R.id.tv_app_name1).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    findViewById<TextView>(R.id.tv_app_name2).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    binding.llContent.addView(this,-1,-1)
                }
            }
            // This is the fullest variant: it has four step lines, so its layout must define
            // tv_app_name1 through tv_app_name4 as well as the icon and name views.
            TYPE_XIAOMI -> {
                binding.tvTitle.setText(StringDecoder.decode("",""))
                LayoutInflater.from(this).inflate(R.layout.layout_appwidget_solution_xiaomi, null).apply {
                    findViewById<ImageView>(R.id.iv_app_icon).setImageDrawable(AppUtils.getAppIcon())
                    findViewById<TextView>(R.id.tv_app_name).text = appName
                    findViewById<TextView>(R.id.tv_app_name1).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    findViewById<TextView>(R.id.tv_app_name2).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    findViewById<TextView>(R.id.tv_app_name3).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    findViewById<TextView>(R.id.tv_app_name4).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    binding.llContent.addView(this,-1,-1)
                }
            }
            // Only one step line is filled in this variant.
            TYPE_360 -> {
                binding.tvTitle.setText(StringDecoder.decode("",""))
                LayoutInflater.from(this).inflate(R.layout.layout_appwidget_solution_360, null).apply {
                    findViewById<ImageView>(R.id.iv_app_icon).setImageDrawable(AppUtils.getAppIcon())
                    findViewById<TextView>(R.id.tv_app_name).text = appName
                    findViewById<TextView>(R.id.tv_app_name1).text = StringDecoder.decode("","")+appName+""
                    binding.llContent.addView(this,-1,-1)
                }
            }
            TYPE_BAIDU -> {
                binding.tvTitle.setText(StringDecoder.decode("",""))
                LayoutInflater.from(this).inflate(R.layout.layout_appwidget_solution_baidu, null).apply {
                    findViewById<ImageView>(R.id.iv_app_icon).setImageDrawable(AppUtils.getAppIcon())
                    findViewById<TextView>(R.id.tv_app_name).text = appName
                    findViewById<TextView>(R.id.tv_app_name1).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    binding.llContent.addView(this,-1,-1)
                }
            }
            TYPE_LEB -> {
                binding.tvTitle.setText(StringDecoder.decode("",""))
                LayoutInflater.from(this).inflate(R.layout.layout_appwidget_solution_leb, null).apply {
                    findViewById<ImageView>(R.id.iv_app_icon).setImageDrawable(AppUtils.getAppIcon())
                    findViewById<TextView>(R.id.tv_app_name).text = appName
                    findViewById<TextView>(R.id.tv_app_name1).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    binding.llContent.addView(this,-1,-1)
                }
            }
            TYPE_LIEBAO -> {
                binding.tvTitle.setText(StringDecoder.decode("",""))
                LayoutInflater.from(this).inflate(R.layout.layout_appwidget_solution_liebao, null).apply {
                    findViewById<ImageView>(R.id.iv_app_icon).setImageDrawable(AppUtils.getAppIcon())
                    findViewById<TextView>(R.id.tv_app_name).text = appName
                    findViewById<TextView>(R.id.tv_app_name1).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    binding.llContent.addView(this,-1,-1)
                }
            }
            TYPE_TENCENT -> {
                binding.tvTitle.setText(StringDecoder.decode("",""))
                LayoutInflater.from(this).inflate(R.layout.layout_appwidget_solution_tencent, null).apply {
                    findViewById<ImageView>(R.id.iv_app_icon).setImageDrawable(AppUtils.getAppIcon())
                    findViewById<TextView>(R.id.tv_app_name).text = appName
                    findViewById<TextView>(R.id.tv_app_name1).text = StringDecoder.decode("","")+appName+StringDecoder.decode("","")
                    binding.llContent.addView(this,-1,-1)
                }
            }
            else -> {
                // Finishing here avoids showing an empty page when the code is missing or
                // unrecognised.
                finish()
            }
        }
    }

    /**
     * The icon and the text both act as back buttons and share this activity as their click
     * listener.
     */
    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // With the ?. operator, a null view yields a null id, which matches neither id, so the
        // click is ignored.
        if (v?.id == R.id.iv_back || v?.id == R.id.tv_back) {
            finish()
        }
    }
}
