/*
 * Tracks selected integer ids in a SelectData list. Obtain an instance via install, optionally
 * load existing data with initByData, then toggle with click and query with isSelect. Loaded data
 * is held by reference, so changes show in the caller's object.
 */
package com.app.avicrobotcloud.base.bean

/**
 * 选中的id相关
 */
class SelectDataUtil private constructor(var data: SelectData){
     companion object {
         /**
          * Each access builds a new empty instance, so callers must keep the returned object.
          */
         val install get() = SelectDataUtil(SelectData(ArrayList()))
     }

    /**
     * 初始化
     */
    fun init(item: Int){
        data.data.add(item)
    }

    fun initByData(data:SelectData?){
        if (data == null){
            this.data = SelectData(ArrayList())
        }else{
            this.data = data
        }
    }

    fun isSelect(id:Int):Boolean{
       return data.data.contains(id)
    }

    fun click(id: Int){
        if (data.data.contains(id)){
            data.data.remove(id)
        }else{
            data.data.add(id)
        }
    }

    fun remove(id: Int){
        data.data.remove(id)
    }
}
