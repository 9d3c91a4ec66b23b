// Stand-in for the data-binding runtime (android.databinding, com.android.databinding:library),
// which no registry serves: only the members this app calls.
package android.databinding;

/**
 * Holder of binding adapters handed to every binding. The app declares no binding adapters, so
 * the interface has no members.
 */
public interface DataBindingComponent {
}
