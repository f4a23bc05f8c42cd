/*
 * Collection of commission groups, looked up by their description without regard to case.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaProvisionsGruppenGenerated;
import beltavia.system.MsObject;

public class BuhaProvisionsGruppen extends BuhaProvisionsGruppenGenerated {
    public BuhaProvisionsGruppen() {
        super();
    }
    public BuhaProvisionsGruppen(Integer id) {super(id);}
    public BuhaProvisionsGruppen(MsObject parent) {super(parent);}
    
    public static void main (String args[]) {
        MsObject objekt = new BuhaProvisionsGruppen();
        System.out.println("Dummy: "+objekt.toString());
    }
    /**
     * Erzeugt das Feld infoString, das im InfoFeld in der GUI angezeigt werden
     * soll
     * 
     * @return        infoString
     */
	public String infoString() {
		return super.infoString();
	}
	/**
	 * Returns true as soon as any group's description matches, ignoring case;
	 * BuhaProvisionsGruppe.importData relies on this to skip adding duplicates.
	 */
	public boolean queryExists(String bezeichnung) {
		for (int i=0;i<size();i++) {
			if (get(i).getBezeichnung().get().equalsIgnoreCase(bezeichnung)) {
				return true;
			}
		}
		return false;
	}
	void newMethod() {}
	/**
	 * Returns the first case-insensitive match; when nothing matches it falls back to the group at
	 * position 0 rather than returning null.
	 */
	public BuhaProvisionsGruppe search(String bezeichnung) {
		for (int i=0;i<size();i++) {
			if (get(i).getBezeichnung().get().equalsIgnoreCase(bezeichnung)) {
				return get(i);
			}
		}
		//Es muß immer ein Ergebnis geben!
		return get(0);
	}
}
