package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkQuickTextGruppeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * A group of purchasing quick texts, known by its name: "Erläuterungen" (texts for the
 * explanations of a position) or "Freie Bezeichnung" (texts for the free name of a material).
 */
public class EinkQuickTextGruppe extends EinkQuickTextGruppeGenerated {

	public static final String ERLÄUTERUNGEN = "Erläuterungen";
	public static final String FREIE_BEZEICHNUNG = "Freie Bezeichnung";

	public EinkQuickTextGruppe() {
		super();
	}

	public EinkQuickTextGruppe(Integer id) {
		super(id);
	}

	public EinkQuickTextGruppe(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	public boolean isErläuterungen() {
		return getName().get().equals(ERLÄUTERUNGEN);
	}

	public boolean isFreieBezeichnung() {
		return getName().get().equals(FREIE_BEZEICHNUNG);
	}
}
