package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuWarenGruppeKontenGenerated;
import beltavia.system.MsObject;

/**
 * Kontselektion O WarenGruppierung für die Fibu
 * 
 *  
 */

public class BuhaFibuWarenGruppeKonten extends
        BuhaFibuWarenGruppeKontenGenerated {

    void newMethod() {
    }

    public BuhaAbstractGruppe searchGruppe(String name) {
        BuhaWarenGruppen gruppen = Buchhaltung.getBuchhaltung().getWarenGruppen();
        // The search goes through the global warehouse groups, not through this collection. The
        // cast assumes search returns a BuhaAbstractGruppe.
        return (BuhaAbstractGruppe) gruppen.search(name);
    }
    // ------------------------------------------------------------------------	
    // ----------------------------------------------------------------------	   
    /** Liefert das Konto für Waren, das auf Halbe Steuer gesetzt ist.
     * 
     * @return BuhaAbstractFibuKonto	
     */
    public BuhaAbstractFibuKonto getKontoFürHalbeUmsatzsteuer() {
        // The positions are fixed: 1 is full tax, 2 is half tax and 3 is no tax. Reordering the
        // entries swaps the returned accounts.
        return (BuhaAbstractFibuKonto) get(2);
    }
    // ----------------------------------------------------------------------
    public BuhaAbstractFibuKonto getKontoFürKeineUmsatzsteuer() {
        return (BuhaAbstractFibuKonto) get(3);
    }
    // ----------------------------------------------------------------------
    public BuhaAbstractFibuKonto getKontoFürVolleUmsatzsteuer() {
        return (BuhaAbstractFibuKonto) get(1);
    }

    /** Returns the default object for this component.*/
    public BuhaFibuWarenGruppeKonto getDefault() {
        // The default is the first entry, index 0, which none of the tax getters use.
        return first();
    }
    /**
     * Erzeugt einen GruppeKonto mit vorgegebener Kontonummer.
     * Wenn das Konto bereits erzeugt wurde, wird es nicht ein zweites Mal erzeugt.
     */
    public void queryCreateKonto(String kontonummer,
            BuhaUmsatzSteuerArt umsatzSteuerArt, final BuhaAbstractFibuTyp fibuTyp) {
        // An empty account number creates nothing. A null number throws here, because equals is
        // called on it.
        if (kontonummer.equals("")) { // dann macht auch keinen Sinn
            return;
        }
        // Guards against duplicates, so calling this twice with the same number adds only one
        // account.
        if (!containsKonto(kontonummer)) {
            // The new account is created under this collection's parent, not under the collection
            // itself. Its constructor also registers it with the database.
            add(new BuhaFibuWarenGruppeKonto(this.parent(), kontonummer,
                    umsatzSteuerArt, fibuTyp));
        }
    }

    public BuhaFibuWarenGruppeKonten() {
    }

    // ----------------------------------------------------------------------	   
    /** Create a new Object with new Id.*/
    public BuhaFibuWarenGruppeKonten(MsObject pObjectReference) {
        super(pObjectReference);
    }

    // ----------------------------------------------------------------------	   
    /** Create a object with defined Id.*/
    public BuhaFibuWarenGruppeKonten(Integer id) {
        super(id);

    }

    // ----------------------------------------------------------------------
    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] argv) {
        MsObject object = new BuhaFibuWarenGruppeKonten();
        System.out.println("Dummy: " + object.toString());
    }
}
