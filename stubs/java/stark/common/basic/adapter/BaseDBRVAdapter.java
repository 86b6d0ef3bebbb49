// Stand-in for the maker's data-binding list adapter (stark.common.basic.adapter.BaseDBRVAdapter), over BRVAH.
package stark.common.basic.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    private final int mVariableId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId, null);
        mVariableId = variableId;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
        // 0 means the row layout declares no variable to bind
        if (mVariableId > 0) {
            DB binding = holder.getDataBinding();
            binding.setVariable(mVariableId, item);
            binding.executePendingBindings();
        }
    }
}
