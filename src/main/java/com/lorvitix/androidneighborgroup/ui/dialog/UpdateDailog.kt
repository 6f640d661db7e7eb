/*
 * A dialog fragment that the user cannot cancel: it shows update notes and, when the button is
 * tapped, opens the download URL with a VIEW intent. setData must be called before the view is
 * created, because onViewCreated reads mData once. If it is not, the text stays empty and the
 * button does nothing.
 */
package com.lorvitix.androidneighborgroup.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ScreenUtils
import com.lorvitix.androidneighborgroup.R
import com.lorvitix.androidneighborgroup.bean.UpdateBean

class UpdateDailog:DialogFragment() {
    private var mData: UpdateBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies DialogTheme here in onCreate, before the dialog itself is built.
        setStyle (
            DialogFragment.STYLE_NORMAL,
            R.style.DialogTheme
        )
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        val lp = window?.attributes
        // The width is two thirds of the screen; for example, a 1080 px screen gives 1080 - 360 =
        // 720.
        lp?.width = ScreenUtils.getScreenWidth() - (ScreenUtils.getScreenWidth() /3)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        return inflater.inflate(R.layout.update_dialog_layout,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tv_explain = view.findViewById<TextView>(R.id.tv_explain)
        tv_explain.text = mData?.version_update_info

        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        // With no URL, intent.data stays null, so the click handler below never starts an
        // activity.
        mData?.update_app_url?.let { intent.data = Uri.parse(it) }
        view.findViewById<TextView>(R.id.tv_updata_btn).setOnClickListener {
            if (intent.data != null) requireActivity().startActivity(intent)
        }
    }
    fun setData(bean: UpdateBean) {
        mData = bean
    }
}
