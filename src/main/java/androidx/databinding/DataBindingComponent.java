// Stands in for the interface that the data binding compiler generates (empty: the app has no binding adapters).
package androidx.databinding;

public interface DataBindingComponent {}
