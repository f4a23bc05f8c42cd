package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.NamedObjectId;

/**
 * Die Einträge der Start-Portale.
 */
public class StartPortalItems extends MsAbstractCollection {

	public StartPortalItems() {
		super();
	}

	public StartPortalItems(Integer id) {
		this();
		setId(id);
	}

	public StartPortalItems(MsObject parent) {
		this();
		setParent(parent);
	}

	public StartPortalItem get(int index) {
		StartPortalItem startPortalItem = (StartPortalItem) elements.get(index);
		UserDb.load(startPortalItem);
		return startPortalItem;
	}

	/**
	 * Die Einträge für user (seine eigenen und die ohne Benutzer), nach Zeile und Spalte sortiert;
	 * user null: nur die Einträge ohne Benutzer.
	 */
	public StartPortalItems getItemsFor(User user) {
		StartPortalItems result = new StartPortalItems();
		for (int i = 0; i < size(); i++) {
			StartPortalItem item = get(i);
			if (item.getBereich() == null || item.getBereich().isGelöscht()) continue;
			if (item.getUser() == null || UserDb.same(item.getUser(), user)) {
				int at = 0;
				while (at < result.size() && result.get(at).getPosition() <= item.getPosition()) at++;
				result.elements.add(at, item);
			}
		}
		return result;
	}

	/**
	 * Für das Start-Portal: je Eintrag Name "Text|Zeile|Spalte|Dialog", ObjectId des Bereichs.
	 */
	public NamedObjectIds asNamedObjectIds() {
		NamedObjectIds result = new NamedObjectIds();
		for (int i = 0; i < size(); i++) {
			StartPortalItem item = get(i);
			Bereich bereich = item.getBereich();
			result.add(new NamedObjectId(Bereich.text(bereich.getString()) + "|" + item.getLine().get() + "|"
					+ item.getColumn().get() + "|" + Bereich.text(bereich.getDialog()), bereich.getObjectId()));
		}
		return result;
	}

	public String getElementTyp() {
		return "StartPortalItem";
	}
}
