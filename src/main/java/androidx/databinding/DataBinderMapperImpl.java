// Stands in for the data binding compiler's root mapper, which DataBindingUtil creates by this name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new miaowu.manhua.shengl.DataBinderMapperImpl());
    }
}
