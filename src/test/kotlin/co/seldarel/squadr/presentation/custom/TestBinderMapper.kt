package androidx.databinding

import android.view.View

/**
 * The merged mapper DataBindingUtil creates, for tests only: the app's mapper chain is not in the
 * build yet. It binds a root tagged "layout/<name>_0" with <Name>BindingImpl. Delete this file
 * once androidx/databinding/DataBinderMapperImpl.java is built.
 */
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
                val name = (view.tag as? String)?.removePrefix("layout/")?.removeSuffix("_0") ?: return null
                val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
                return Class.forName("co.seldarel.squadr.presentation.databinding.$impl")
                    .getConstructor(DataBindingComponent::class.java, View::class.java)
                    .newInstance(component, view) as ViewDataBinding
            }

            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

            override fun getLayoutId(tag: String?): Int = 0

            override fun convertBrIdToString(localId: Int): String? = null
        })
    }
}
