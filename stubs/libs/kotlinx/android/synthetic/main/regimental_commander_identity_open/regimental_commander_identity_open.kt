// Stands in for the kotlinx.android.synthetic properties the Kotlin Android Extensions plugin generated from
// res/layout/regimental_commander_identity_open.xml (the plugin can't run here): each view is looked up by its id on the Activity.
package kotlinx.android.synthetic.main.regimental_commander_identity_open

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lorvitix.androidneighborgroup.R

val Activity.vp2_regimental_commander: ViewPager2 get() = findViewById<ViewPager2>(R.id.vp2_regimental_commander)!!
val Activity.tl_regimental_commander: TabLayout get() = findViewById<TabLayout>(R.id.tl_regimental_commander)!!
