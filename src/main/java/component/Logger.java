/*
 * Receives info and error text; buildFacade hands one to SdkFacade.
 */
package component;

public interface Logger {
	public abstract void logInfo(String str);

	public abstract void logError(String str);
}
