/*
 * Specialises the generated calculation for the Vorstufe case: it builds VorstufenKomponente
 * children, reports itself as a Vorstufen calculation, skips Zuschuss quantity calculation,
 * accepts imported data as valid and defaults to the Vorstufe Produktgruppe.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorstufenKalkulationGenerated;
import beltavia.system.MsObject;

public class VorstufenKalkulation extends VorstufenKalkulationGenerated {

    public VorstufenKalkulation() {
    }

    public VorstufenKalkulation(Integer id) {
        super(id);
    }

    /**
     * The parent is set before database registration, and initialize() runs last, after the object
     * is registered.
     */
    public VorstufenKalkulation(MsObject parent) {
        this();
        setParent(parent);
        Kalkulation.getKalkulation().getDatabase().addObject(this);
        initialize();
    }

	/**
	 * Adds exactly one VorstufenKomponente, created after this object has been fully set up by the
	 * parent constructor.
	 */
	public VorstufenKalkulation(MsObject parent, Druckverfahren verfahren) {
		this(parent);
		getKomponenten().add(new VorstufenKomponente(this, verfahren));
	}

	public AbstractKomponente createKomponente(String name, Druckverfahren verfahren) {
		return new VorstufenKomponente(this, verfahren);
	}

	public boolean queryCalcZuschussMengen() {
	    return false;
	}

	public boolean queryImportedDataOk() {
	    return true;
	}

	public boolean isVorstufenKalkulation() {
		return true;
	}

	public Produktgruppe getProduktGruppeDefault() {
		return Kalkulation.getKalkulation().getProduktgruppen().getVorstufe();
	}
}
