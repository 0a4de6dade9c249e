/*
 * Fetches the labels of one category code from xnlabel/lbCode and passes them to a caller's
 * CallBack twice: first as the list, then as an id-to-name map. getMyType supplies the generic
 * list type used for parsing. When isAddAll is true, an entry with id -1 named "全部" is put at the
 * front, so it also appears in the map under key -1. The TYPE_ constants are the codes meant for
 * the type argument.
 */
package com.app.avicrobotcloud.homepatient.base

import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.get
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

object LabelUtils {
    data class LabelData(val id: Int,
                         val xnLabelCode: String,
                         val xnLabelName: String,
                         val imageUrl: String) : Serializable {
        /**
         * Builds a synthetic entry: the name doubles as the code, and imageUrl is empty.
         */
        constructor(id: Int, xnLabelName: String) : this(id, xnLabelName, xnLabelName, "")
    }

    abstract class CallBack {
        abstract fun callBackList(labels: List<LabelData>)
        /**
         * The empty default lets callers that only need the list skip the map.
         */
        open fun caBackMap(labelMap: ArrayMap<Int, String>) {}
    }

    fun getLabel(activity: FragmentActivity, type: String, callBack: CallBack, isAddAll: Boolean = true) {
        get("xnlabel/lbCode").queryString("xnLabelCode", type)
                .execute(object : SimpleCallbackAdaptor<ArrayList<LabelData>>(activity) {
                    override fun getMyType(): Type {
                        return object : TypeToken<ArrayList<LabelData>>() {}.type
                    }

                    override fun dealData(data: ArrayList<LabelData>) {
                        if (isAddAll) {
                            data.add(0, LabelData(-1, "全部"))
                        }
                        callBack.callBackList(data)
                        // If two labels share an id, the map keeps the name of the later one,
                        // since put overwrites the earlier entry.
                        val map = ArrayMap<Int, String>()
                        data.forEach {
                            map.put(it.id, it.xnLabelName)
                        }
                        callBack.caBackMap(map)
                    }

                })
    }

    /**
     * 分期
     */
    const val TYPE_STAGE = "LB100011000"

    /**
     * 病种
     */
    const val TYPE_DISEASE = "LB100013000"

    /**
     * 培训级别
     */
    const val TYPE_LEVEL = "LB100022000"

    /**
     * 部位
     */
    const val TYPE_PART = "LB100031000"
}
