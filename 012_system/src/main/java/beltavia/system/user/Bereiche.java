package beltavia.system.user;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Bereiche: alle Bereiche der Stammdaten (flach) oder die Unterbereiche eines Bereichs.
 */
public class Bereiche extends MsAbstractCollection {

	public Bereiche() {
		super();
	}

	public Bereiche(Integer id) {
		this();
		setId(id);
	}

	public Bereiche(MsObject parent) {
		this();
		setParent(parent);
	}

	public Bereich get(int index) {
		Bereich bereich = (Bereich) elements.get(index);
		UserDb.load(bereich);
		return bereich;
	}

	public Bereich first() {
		return get(0);
	}

	/**
	 * Der Bereich zum Dialog dialog (dialog oder frameName, ohne Groß-/Kleinschreibung);
	 * ist keiner da, der erste Bereich der Liste, bei leerer Liste null.
	 */
	public Bereich search(MsString dialog) {
		Bereich found = searchName(dialog == null ? null : dialog.get());
		if (found != null) return found;
		return isEmpty() ? null : first();
	}

	/**
	 * Der (nicht gelöschte) Bereich zum Dialog- oder Framenamen name, sonst null.
	 */
	public Bereich searchName(String name) {
		for (int i = 0; i < size(); i++) {
			Bereich b = get(i);
			if (!b.isGelöscht() && UserDb.sameName(name, b.getDialog().get())) return b;
		}
		for (int i = 0; i < size(); i++) {
			Bereich b = get(i);
			if (!b.isGelöscht() && b.queryName(name)) return b;
		}
		return null;
	}

	/**
	 * Die Portale: Bereiche, deren parent kein Bereich ist.
	 */
	public Bereiche getPortalBereiche() {
		Bereiche result = new Bereiche();
		for (int i = 0; i < size(); i++) {
			Bereich b = get(i);
			if (!b.isGelöscht() && b.isPortal()) result.add(b);
		}
		return result;
	}

	/**
	 * Trägt für jeden Unterbereich das Recht aus rechte als Rechte-String in answer ein,
	 * unter seinem dialog und, falls gesetzt, unter seinem frameName.
	 */
	public void getUserRights(ParameterHashtable answer, Rechte rechte) {
		for (int i = 0; i < size(); i++) {
			Bereich b = get(i);
			if (b.isGelöscht()) continue;
			String recht = rechte.getRechtFor(b).asRightString();
			if (Bereich.text(b.getDialog()).length() > 0) answer.putString(b.getDialog().get(), recht);
			if (Bereich.text(b.getFrameName()).length() > 0) answer.putString(b.getFrameName().get(), recht);
		}
	}

	/**
	 * Der Dialog-Baum für den Client: ein Wurzel-Element "Bereich" (string "beltavia") mit
	 * allen Portalen, auf die rechte mindestens lesen gibt (Format: Bereich.asXml).
	 */
	public XmlElement getAlleBereicheAsXml(Rechte rechte) {
		Bereich root = new Bereich();
		root.setString("beltavia");
		Bereiche portale = getPortalBereiche();
		XmlElement element = root.asXml(null);
		XmlElement unter = element.getChild("bereiche");
		for (int i = 0; i < portale.size(); i++) {
			Bereich b = portale.get(i);
			if (rechte == null || rechte.getRechtFor(b).queryRead()) unter.addXmlElement(b.asXml(rechte));
		}
		return element;
	}

	public String getElementTyp() {
		return "Bereich";
	}
}
