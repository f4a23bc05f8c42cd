package beltavia.system;

/**
 * Empfänger eines Fortschritts (Balken): Start mit der Anzahl der Schritte,
 * dann je Schritt progress, am Ende endProgress.
 */
public interface ProgressHandler
{
	public void startProgress(String comment, int max);

	public void progress(String info, int inc);

	public void endProgress();
}
