/*
 * Helpers that finish an activity with a result, or open or finish activities either at once or
 * when a given view is clicked.
 */
package com.app.avicrobotcloud.homepatient.util

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.app.avicrobotcloud.homepatient.base.BaseActivity

fun closeAct(activity: FragmentActivity, resultCode: Int = Activity.RESULT_OK, prams:((Intent)-> Unit)?=null){
    // Without a callback the result carries no Intent at all.
    if(prams==null){
        activity.setResult(resultCode)
        activity.finish()
        return
    }
    val intent= Intent()
    // Every result Intent gets result=1 before the callback runs, so the callback can overwrite
    // that key.
    intent.putExtra("result","1")
    prams.invoke(intent)
    activity.setResult(resultCode, intent)
    activity.finish()
}

fun BaseActivity.startAct(
    view: View? = null,
    cls: Class<out Activity>,
    isFinish: Boolean = false,
    tag: String = ""
){
    val intent = Intent(this, cls)
    // An empty tag adds no extra; otherwise the tag is put under COMMON_STR.
    if(tag!="")intent.putExtra(COMMON_STR, tag)
   if(view==null){
       this.startActivity(intent)
       if(isFinish)this.finish()
   }else{
       // The same Intent, built once above, is reused on every click.
       view.setOnClickListener {
           this.startActivity(intent)
           if(isFinish)this.finish()
       }
   }
}
fun BaseActivity.clickCloseAct(view: View? = null){
    if(view==null){
        this.finish()
    }else{
        view.setOnClickListener {
            this.finish()
        }
    }
}
const val COMMON_STR="common_str"
