// Stands in for the kotlinx.android.synthetic properties the Kotlin Android Extensions plugin generated from
// res/layout/fragment_hasregimentalcommander.xml (the plugin can't run here): each view is looked up by its id on the Fragment's view.
package kotlinx.android.synthetic.main.fragment_hasregimentalcommander

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvitix.androidneighborgroup.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.rv_has_regimental_commander: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_has_regimental_commander)!!
val Fragment.srl_has_regimental_commander: SmartRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.srl_has_regimental_commander)!!
val Fragment.et_has_regimental_commander: EditText get() = requireView().findViewById<EditText>(R.id.et_has_regimental_commander)!!
