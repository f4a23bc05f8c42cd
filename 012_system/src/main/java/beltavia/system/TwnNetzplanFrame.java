package beltavia.system;

/**
 * Frame that shows a network plan (TwnNetzplanPanel); the subclass names the zugriffslogik and
 * adds the panels.
 */
public class TwnNetzplanFrame extends MsFrame
{
	public TwnNetzplanFrame() {
		super("Netzplan");
	}
}
