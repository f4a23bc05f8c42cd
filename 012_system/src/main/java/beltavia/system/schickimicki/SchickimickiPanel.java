package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

/**
 * Panel der Dialoge für Listen, Sortierfolgen und Notizen: eine Auswahl-Liste und optional eine
 * Ziel-Liste (die Spalten oder Schlüssel), die der Benutzer ohne Server bestückt und ordnet.
 */
public class SchickimickiPanel extends MsPanel {
	private static final long serialVersionUID = 1L;

	public SchickimickiPanel() {
		super();
	}

	public SchickimickiPanel(MsFrame frame) {
		super(frame);
	}

	/** Die Auswahl (z.B. die Felder), null wenn das Panel keine hat */
	protected MsList getQuelle() {
		return null;
	}

	/** Die geordnete Ziel-Liste (Spalten, Schlüssel), null wenn das Panel keine hat */
	protected MsList getZiel() {
		return null;
	}

	/**
	 * Erledigt die Listen-Aktionen: "hinzufuegen", "aufsteigend", "absteigend" (Auswahl ans Ende
	 * des Ziels; "absteigend" mit " absteigend" am Namen), "entfernen", "hoch", "runter";
	 * false bei jeder anderen Aktion.
	 */
	public boolean handleAction(String action) {
		MsList ziel = getZiel();
		if (ziel == null || action == null) return false;
		NamedObjectIds inhalt = copy(ziel.getData());
		int index = ziel.getSelectedIndex();
		if (action.equals("hinzufuegen") || action.equals("aufsteigend") || action.equals("absteigend")) {
			if (getQuelle() == null) return false;
			NamedObjectIds auswahl = getQuelle().getValues();
			for (int i = 0; i < auswahl.size(); i++) {
				String name = auswahl.get(i).getName() + (action.equals("absteigend") ? " absteigend" : "");
				if (indexOf(inhalt, auswahl.get(i).getName()) < 0) inhalt.add(new NamedObjectId(name, auswahl.get(i).getObjectId()));
			}
			ziel.contents(inhalt);
			return true;
		}
		if (action.equals("entfernen")) {
			if (index >= 0) inhalt.remove(index);
			ziel.contents(inhalt);
			if (index >= 0 && index < inhalt.size()) ziel.setSelectedIndex(index);
			return true;
		}
		if (action.equals("hoch") || action.equals("runter")) {
			int neu = action.equals("hoch") ? index - 1 : index + 1;
			if (index < 0 || neu < 0 || neu >= inhalt.size()) return true;
			NamedObjectIds umgestellt = new NamedObjectIds();
			for (int i = 0; i < inhalt.size(); i++) {
				int von = i == index ? neu : (i == neu ? index : i);
				umgestellt.add(inhalt.get(von));
			}
			ziel.contents(umgestellt);
			ziel.setSelectedIndex(neu);
			return true;
		}
		return false;
	}

	/** Stelle des Feldes name (ohne " absteigend") in ids, sonst -1 */
	protected static int indexOf(NamedObjectIds ids, String name) {
		for (int i = 0; i < ids.size(); i++) {
			String n = ids.get(i).getName();
			if (n.endsWith(" absteigend")) n = n.substring(0, n.length() - " absteigend".length());
			if (n.equalsIgnoreCase(name)) return i;
		}
		return -1;
	}

	protected static NamedObjectIds copy(NamedObjectIds ids) {
		NamedObjectIds result = new NamedObjectIds();
		for (int i = 0; ids != null && i < ids.size(); i++) result.add(ids.get(i));
		return result;
	}

	protected static NamedObjectIds ids(ParameterHashtable data, String key) {
		return data != null && data.containsKey(key) ? data.getNamedObjectIds(key) : new NamedObjectIds();
	}

	protected static String text(ParameterHashtable data, String key) {
		if (data == null || !data.containsKey(key) || data.getString(key) == null || data.getString(key).get() == null) return "";
		return data.getString(key).get();
	}
}
