/*
 * Holds one remembered object, keyed by a dialog name and a client name. queryFor matches both
 * keys without regard to case.
 */
package beltavia.system;

/**
 * Merkt sich für einen Dialog eines Clients ein Objekt (z.B. die letzte Auswahl oder Suche).
 */
public class ClientDataAssociation {

	protected String dialog;
	protected String client;
	protected MsObject theObject;

	public ClientDataAssociation(String dialog, String client, MsObject theObject) {
		this.dialog = dialog;
		this.client = client;
		this.theObject = theObject;
	}

	public String getDialog() { return dialog; }
	public String getClient() { return client; }
	public MsObject getTheObject() { return theObject; }
	public void setTheObject(MsObject object) { theObject = object; }

	public boolean queryFor(String aDialog, String aClient) {
		return same(dialog, aDialog) && same(client, aClient);
	}

	/**
	 * Null-safe comparison where two nulls count as equal, so an entry stored without a client
	 * matches a query without one.
	 */
	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}
}
