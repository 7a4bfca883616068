package androidx.databinding;

/** The mapper DataBindingUtil creates: the app's own. */
public class DataBinderMapperImpl extends com.landara.tellme.DataBinderMapperImpl {
}
