package unnamed;

/**
 * Resolves texts for integer keys.
 */

public interface LabelResolver
{
	public abstract String getLabelText(int key);

	public abstract String getHintText(int key);

	public abstract String getErrorText(int key);
}
