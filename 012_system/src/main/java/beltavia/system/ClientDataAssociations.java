package beltavia.system;

import java.util.ArrayList;
import java.util.List;

/**
 * Die Objekte, die sich ein Komponenten-Objekt je Dialog und Client merkt ("Sprungziele").
 */
public class ClientDataAssociations {

	protected List<ClientDataAssociation> associations = new ArrayList<>();

	public ClientDataAssociations() {
	}

	/** merkt sich object für dialog und client; ein altes Ziel wird ersetzt */
	public synchronized ClientDataAssociation addJumpTo(String dialog, String client, MsObject object) {
		clearJumpTo(dialog, client);
		ClientDataAssociation association = new ClientDataAssociation(dialog, client, object);
		associations.add(association);
		return association;
	}

	/** das Ziel für dialog und client, sonst null */
	public synchronized ClientDataAssociation getJumpTo(String dialog, String client) {
		for (ClientDataAssociation a : associations)
			if (a.queryFor(dialog, client)) return a;
		return null;
	}

	public synchronized boolean hasJumpTo(String dialog, String client) {
		return getJumpTo(dialog, client) != null;
	}

	public synchronized void clearJumpTo(String dialog, String client) {
		associations.removeIf(a -> a.queryFor(dialog, client));
	}

	public synchronized int size() { return associations.size(); }
}
