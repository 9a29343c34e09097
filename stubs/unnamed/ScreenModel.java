// Stand-in for androidx.lifecycle.ViewModel as created by ViewModelFactory: a plain base class.
package unnamed;

public class ScreenModel {
}
