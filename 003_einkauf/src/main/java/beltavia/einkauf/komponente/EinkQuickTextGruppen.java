package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkQuickTextGruppenGenerated;
import beltavia.system.MsObject;

/**
 * The quick text groups of the purchasing master data; a group is made the first time it is asked for.
 */
public class EinkQuickTextGruppen extends EinkQuickTextGruppenGenerated {

	public EinkQuickTextGruppen() {
		super();
	}

	public EinkQuickTextGruppen(Integer id) {
		super(id);
	}

	public EinkQuickTextGruppen(MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	public EinkQuickTextGruppe getErläuterungen() {
		return getGruppe(EinkQuickTextGruppe.ERLÄUTERUNGEN);
	}

	public EinkQuickTextGruppe getFreieBezeichnung() {
		return getGruppe(EinkQuickTextGruppe.FREIE_BEZEICHNUNG);
	}

	/**
	 * The group of that name; a missing one is created under the master data and stored.
	 */
	public EinkQuickTextGruppe getGruppe(String name) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getName().get().equals(name))
				return get(i);
		}
		EinkQuickTextGruppe gruppe = new EinkQuickTextGruppe(parent());
		gruppe.setName(name);
		add(gruppe);
		return gruppe;
	}
}
