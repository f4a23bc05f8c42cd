/*
 * Keeps the sales number ranges of one parent as a list and finds the entry for a given Vorgang.
 * detectVorgang loads each entry from the database before comparing its Vorgang text, and reports
 * the first match through an MsFound. The get...NummernKreis lookups scan the list for a fixed
 * Vorgang name and fall back to the first element. newItem creates entries under the list's parent
 * and appends them, so the list and its new entries share that parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkNummernKreisGenerated;
import beltavia.verkauf.komponente.generated.VerkNummernKreiseGenerated;

public class VerkNummernKreise extends VerkNummernKreiseGenerated {

    /**
     * Standardkonstruktor fuer die VerkNummernKreise.
     * Erzeugt ein Objekt vom Typ VerkNummernKreise ohne weitere Initialisierungen
     */
    public VerkNummernKreise() {
        super();
    }
    public VerkNummernKreise(Integer id) {
        super(id);
    }
    public VerkNummernKreise( MsObject parent ) {
        super( parent );
    }
    /**
     * Prints the toString of an empty instance; nothing else in this class calls it.
     */
    public static void main(String[] args) {
        MsObject x = new VerkNummernKreise();
        System.out.println("Dummy: "+x.toString());
    }
    /**
     * Rueckgabe des infoString von VerkNummernKreise.
     * Erzeugt einen String zur Kurzbeschreibung eines
     * VerkNummernKreise
     *
     * @return String
     */
    public String infoString() {
        return super.infoString();
    }
    /**
	 * Überprüft, ob der übergebene String im VerkNummernkreis enthalten ist.
	 * 
	 * @param vorgang
	 * @return ermittelte FoundList
	 */
	public MsFound detectVorgang(String vorgang) {
		MsFound found = new MsFound();

		// Each entry is loaded with queryLoadObject before its Vorgang is read, so the comparison
		// uses the loaded values. The loop stops at the first match; if nothing matches, the
		// returned MsFound holds no result.
		for (int i = 0; i < this.size(); i++) {
			VerkNummernKreisGenerated curr = (VerkNummernKreis) this.getElement(i);
			MsSystem.getDatabase().queryLoadObject(curr);

			if (curr.getVorgang().get().equals(vorgang)) {
				found.result(curr);
				break;
			}
		}

		return found;
	}

	void newMethod() {

	}


	/**
	 * Compares each element's Vorgang with "Angebot" in list order and returns the first one that
	 * compares equal. If none does, element 0 is returned instead. The other get...NummernKreis
	 * methods below work the same way, each with its own name.
	 */
	public VerkNummernKreis getAngebotsNummernKreis() {
        for (int i = 0;i < this.size();i++)
            if (this.get(i).getVorgang().equals("Angebot"))return this.get(i);
        return this.get(0);
    }
    public VerkNummernKreis getAuftragsNummernKreis() {
        for (int i = 0;i < this.size();i++)
            if (this.get(i).getVorgang().equals("Auftrag"))return this.get(i);
        return this.get(0);
    }
    public VerkNummernKreis getLieferungsNummernKreis() {
        for (int i = 0;i < this.size();i++)
            if (this.get(i).getVorgang().equals("Lieferung"))return this.get(i);
        return this.get(0);
    }
    public VerkNummernKreis getRechnungsNummernKreis() {
        for (int i = 0;i < this.size();i++)
            if (this.get(i).getVorgang().equals("Rechnung"))return this.get(i);
        return this.get(0);
    }
    public VerkNummernKreis getGutschriftsNummernKreis() {
        for (int i = 0;i < this.size();i++)
            if (this.get(i).getVorgang().equals("Gutschrift"))return this.get(i);
        return this.get(0);
    }
    public VerkNummernKreis getArtikelNummernKreis() {
        for (int i = 0;i < this.size();i++)
            if (this.get(i).getVorgang().equals("Artikel"))return this.get(i);
        return this.get(0);
    }
    public VerkNummernKreis getMahnungsNummernKreis() {
        for (int i = 0;i < this.size();i++)
            if (this.get(i).getVorgang().equals("Mahnung"))return this.get(i);
        return this.get(0);
    }
    /**
     * The new entry gets the parent of this list, not the list itself. It is added before it is
     * returned, so callers receive an element that is already in the list.
     */
    public VerkNummernKreis newItem() {
        VerkNummernKreis newNumber = new VerkNummernKreis(this.parent());
        add(newNumber);
        return newNumber;
    }
    public VerkNummernKreis newItem(String vorgang, String kennzeichnung) {
        // The entry is already in the list before Vorgang and Kennzeichen are set on it.
        VerkNummernKreis newNummernKreis = this.newItem();
        newNummernKreis.setVorgang(vorgang);
        newNummernKreis.setKennzeichen(kennzeichnung);
        return newNummernKreis;
    }
    public VerkNummernKreis getMusterAuftragsNummernKreis() {
        for (int i = 0;i < this.size();i++)
            if (this.get(i).getVorgang().equals("Musterauftrag"))return this.get(i);
        return this.get(0);
    }
}
