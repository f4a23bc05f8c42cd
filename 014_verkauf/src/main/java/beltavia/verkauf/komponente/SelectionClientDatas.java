/*
 * Collection of SelectionClientData entries, with lookup by type and user and a bulk refresh of
 * stored periods.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.verkauf.komponente.generated.SelectionClientDatasGenerated;

public class SelectionClientDatas extends SelectionClientDatasGenerated
{
	public SelectionClientDatas() {
	}


public SelectionClientDatas(Integer objectID) {
	this();
	setId(objectID);
}


public SelectionClientDatas(MsObject parent) {
	this();
	setParent(parent);
}


public static void main(String[] args)  {
	MsObject object = new SelectionClientDatas();

	System.out.println("Dummy: " + object.toString());
}


public String infoString() {
	StringBuffer localStringBuffer = new StringBuffer(super.infoString());

	return localStringBuffer.toString();
}


void newMethod() {

}


public SelectionClientData search(SelectionTyp typ, ObjectId user) {
	// The search starts at index SelectionTypen.getAnzahl(), so the first five entries are never
	// returned; it returns the first match, or null if none matches.
	for (int i = SelectionTypen.getAnzahl(); i < size(); i++) {
		if (get(i).getTyp().equals(typ) && get(i).getUser().equals(user)) {
			return get(i);
		}
	}

	return null;
}


public void updateZeitraum() {
	// Only entries whose id is above 5 are recomputed and saved; entries with lower ids are left
	// untouched.
	for (int i = 0; i < size(); ++i) {
		if (get(i).getIdAsInt() > SelectionTypen.getAnzahl()) {
			get(i).updateZeitraum();
			get(i).updateDatabase();
		}
	}
}
}
