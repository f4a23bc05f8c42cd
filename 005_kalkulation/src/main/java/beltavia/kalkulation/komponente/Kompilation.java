/*
 * Builds a calculation whose components are chosen by type name. The two-argument constructor
 * starts with one Broschur main part, createKomponente maps a type name to a new component, and
 * getAlleKomponentenFürsHinzufügenAsNamedObjectIds lists the names offered for adding.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

/**
 * Eine Kompilation.
 *
 */
public class Kompilation extends AbstractKalkulation {

    /**
     * Standardkonstruktor.
     */
    public Kompilation() {
        super();
    }

    /**
     * Konstruiere Kompilation mit id.
     */
    public Kompilation(Integer id) {
        super(id);
    }

    /**
     * Konstruiere Kompilation mit parent.
     */
    public Kompilation(MsObject parent) {
        super(parent);
    }

    public Kompilation(MsObject mommy, Druckverfahren overrideDefaults) {
        this(mommy);

        // The component is added before initialize() so that initialisation already sees it in the
        // list.
        getKomponenten().add(new BroschurHauptteil(this, overrideDefaults));

        initialize();
    }

    public AbstractKomponente createKomponente(
                        String typ,
                        Druckverfahren overrideDefaults) {
        // The comparison ignores case; any type other than Heft, Umschlag or Broschur,
        // including unknown names, yields an EinzelblattKomponente. A null typ throws
        // NullPointerException.
        if (typ.equalsIgnoreCase("Heft")) {
            return new HeftHauptteil(this, overrideDefaults);
        } else if (typ.equalsIgnoreCase("Broschur")) {
            return new BroschurHauptteil(this, overrideDefaults);
        } else if (typ.equalsIgnoreCase("Umschlag")) {
            return new UmschlagBroschur(this, overrideDefaults);
        } else {
            return new EinzelblattKomponente(this, overrideDefaults);
        }
    }

    public NamedObjectIds getAlleKomponentenFürsHinzufügenAsNamedObjectIds() {
        NamedObjectIds result = new NamedObjectIds();

        // All six entries carry the id 1. If these display names are passed to createKomponente,
        // only Broschur, Heft and Umschlag match; SchutzUmschlag, Einzelblatt and Faltblatt each
        // produce an EinzelblattKomponente, since equalsIgnoreCase needs the whole string to
        // match.
        result.add(new NamedObjectId("Broschur", 1, "BroschurHauptteil"));
        result.add(new NamedObjectId("Heft", 1, "HeftHauptteil"));
        result.add(new NamedObjectId("Umschlag", 1, "UmschlagBroschur"));
        result.add(new NamedObjectId("SchutzUmschlag", 1, "SchutzUmschlag"));
        result.add(new NamedObjectId("Einzelblatt", 1, "Einzelblatt"));
        result.add(new NamedObjectId("Faltblatt", 1, "Faltblatt"));

        return result;
    }
}
