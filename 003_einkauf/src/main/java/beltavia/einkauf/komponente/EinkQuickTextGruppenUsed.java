package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkQuickTextGruppenUsedGenerated;
import beltavia.system.MsObject;

/**
 * The groups one quick text belongs to; each group at most once.
 */
public class EinkQuickTextGruppenUsed extends EinkQuickTextGruppenUsedGenerated {

	public EinkQuickTextGruppenUsed() {
		super();
	}

	public EinkQuickTextGruppenUsed(Integer id) {
		super(id);
	}

	public EinkQuickTextGruppenUsed(MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	/** The link to that group, or null. */
	public EinkQuickTextGruppeUsed detect(EinkQuickTextGruppe gruppe) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getGruppe() == gruppe)
				return get(i);
		}
		return null;
	}

	public boolean hasErläuterungen() {
		return detect(Einkauf.getEinkauf().getQuickTextGruppen().getErläuterungen()) != null;
	}

	public boolean hasFreieBezeichnung() {
		return detect(Einkauf.getEinkauf().getQuickTextGruppen().getFreieBezeichnung()) != null;
	}

	public void setQueryErläuterungen(boolean value) {
		setQuery(Einkauf.getEinkauf().getQuickTextGruppen().getErläuterungen(), value);
	}

	public void setQueryFreieBezeichnung(boolean value) {
		setQuery(Einkauf.getEinkauf().getQuickTextGruppen().getFreieBezeichnung(), value);
	}

	/**
	 * Makes the group present or absent to match the flag; repeated calls change nothing.
	 */
	private void setQuery(EinkQuickTextGruppe gruppe, boolean value) {
		EinkQuickTextGruppeUsed used = detect(gruppe);
		if (value && used == null)
			add(new EinkQuickTextGruppeUsed(parent(), gruppe));
		else if (!value && used != null)
			removeFromDatabase(used);
	}
}
