/*
 * Calculation for a folded leaflet. It reports itself as not multi-page and does not allow adding
 * components, and every component it creates is a FaltblattKomponente. Its bleed default and
 * product group are read from the global Kalkulation on each call.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FaltblattKalkulationGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

public class FaltblattKalkulation extends FaltblattKalkulationGenerated {

    public FaltblattKalkulation() {
        super();
    }

    public FaltblattKalkulation(Integer id) {
        super(id);
    }

    /**
     * Unlike the no-argument and Integer-id constructors, this one registers the object with the
     * global database.
     */
    public FaltblattKalkulation(MsObject parent) {
        super(parent);
        Kalkulation.getKalkulation().getDatabase().addObject(this);
    }

    public static void main(String argv[]) {
        MsObject object = new FaltblattKalkulation();
        System.out.println("Dummy: " + object.toString());
    }

    @Override
    public MsObject getSqlParent() {
        return this.parent();
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

    /**
     * The steps run in order: register through this(parent), add one FaltblattKomponente, then
     * call initialize(). So initialize() runs with the component already in getKomponenten().
     */
    public FaltblattKalkulation(MsObject parent, Druckverfahren druckverfahren) {
        this(parent);
        getKomponenten().add(new FaltblattKomponente(this, druckverfahren));
        initialize();
    }

    public boolean isMehrseitig() {
        return false;
    }

    public boolean queryKompsHinzufügen() {
        return false;
    }

    /**
     * artKalkulation is not read. The druckverfahren argument always produces a
     * FaltblattKomponente owned by this calculation.
     */
    public AbstractKomponente createKomponente(String artKalkulation, Druckverfahren druckverfahren) {
        return new FaltblattKomponente(this, druckverfahren);
    }

    /**
     * Reads the Faltblatt entry of the Vorbelegung Beschnitt settings in the global parameters,
     * with no cached copy.
     */
    public MsInteger getVorbelegungAnschnitt() {
        return Kalkulation.getKalkulation().getParameter().getEinzelneKomponenten().getVorbelegungBeschnitt().getFaltblatt();
    }

    public Produktgruppe getProduktGruppeDefault() {
        return Kalkulation.getKalkulation().getProduktgruppen().getFaltblatt();
    }

    public boolean isFaltblatt() {
        return true;
    }
}
