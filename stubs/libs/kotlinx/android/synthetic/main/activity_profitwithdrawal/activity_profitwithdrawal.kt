// Stands in for the kotlinx.android.synthetic properties the Kotlin Android Extensions plugin generated from
// res/layout/activity_profitwithdrawal.xml (the plugin can't run here): each view is looked up by its id on the Activity.
package kotlinx.android.synthetic.main.activity_profitwithdrawal

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvitix.androidneighborgroup.R

val Activity.confirmBtn: Button get() = findViewById<Button>(R.id.confirmBtn)!!
val Activity.inputMoneyEt: EditText get() = findViewById<EditText>(R.id.inputMoneyEt)!!
val Activity.iv_add_bank_card: ImageView get() = findViewById<ImageView>(R.id.iv_add_bank_card)!!
val Activity.v_empty: View get() = findViewById<View>(R.id.v_empty)!!
val Activity.tv_card_info: TextView get() = findViewById<TextView>(R.id.tv_card_info)!!
val Activity.ll_check_bank_card: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_check_bank_card)!!
val Activity.tv_role: TextView get() = findViewById<TextView>(R.id.tv_role)!!
