/*
 * Creates a ScreenModel of the requested class, returned as that type.
 */
package unnamed;

public interface ViewModelFactory {

	<T extends ScreenModel> T  create(final  Class<T>  modelClass);
}
