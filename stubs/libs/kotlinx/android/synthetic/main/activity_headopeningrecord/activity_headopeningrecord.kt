// Stands in for the kotlinx.android.synthetic properties the Kotlin Android Extensions plugin generated from
// res/layout/activity_headopeningrecord.xml (the plugin can't run here): each view is looked up by its id on the Activity.
package kotlinx.android.synthetic.main.activity_headopeningrecord

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lorvitix.androidneighborgroup.R

val Activity.vp2_head_opening_record: ViewPager2 get() = findViewById<ViewPager2>(R.id.vp2_head_opening_record)!!
val Activity.tl_head_opening_record: TabLayout get() = findViewById<TabLayout>(R.id.tl_head_opening_record)!!
