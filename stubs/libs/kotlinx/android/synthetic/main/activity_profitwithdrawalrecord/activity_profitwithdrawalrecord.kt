// Stands in for the kotlinx.android.synthetic properties the Kotlin Android Extensions plugin generated from
// res/layout/activity_profitwithdrawalrecord.xml (the plugin can't run here): each view is looked up by its id on the Activity.
package kotlinx.android.synthetic.main.activity_profitwithdrawalrecord

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.lorvitix.androidneighborgroup.R

val Activity.rv_profit_withdrawal_record: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_profit_withdrawal_record)!!
