// Stands in for what the data binding compiler generates around each layout's views (no such compiler runs here):
// a binding without variables whose subclasses find their views by id.
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        setRootTag(root);
    }

    protected <T extends View> T find(int id) {
        return getRoot().findViewById(id);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object value) { return false; }

    @Override
    protected void executeBindings() {}

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() { return false; }
}
