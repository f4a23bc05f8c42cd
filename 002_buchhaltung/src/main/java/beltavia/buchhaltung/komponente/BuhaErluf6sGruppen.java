/*
 * Collection of Erlös groups with lookups by Bezeichnung or by Vorgangs id. queryExists and the
 * string search compare Bezeichnungen ignoring case. Both search methods return the first element
 * when nothing matches, so a failed lookup looks like a match on the first group.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaErluf6sGruppenGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class BuhaErluf6sGruppen
	extends BuhaErluf6sGruppenGenerated {
	
	public BuhaErluf6sGruppen() {
		super();
	}
	public BuhaErluf6sGruppen(Integer i) {
		super(i);
	}
	public BuhaErluf6sGruppen(MsObject object) {
		super(object);
	}
	/**
	 * Returns the members of this collection that are not contained in neu.
	 */
	public MsCollection getAllDespiteOf(MsCollection neu) {
		    MsCollection cl = new MsCollection();
		for (int i = 0; i < size(); i++) {
		
			if(!neu.contains(get(i)))
			cl.add(get(i));
		
		}
		
		
		return cl;
	}
		
	
	public String infoString() {
		return super.infoString();
	}
	public static void main(String[] args) {
		MsObject sys = new BuhaErluf6sGruppen();
		System.out.println("Dummy: " + sys.toString());
	}
	void newMethod() {
	}
	public boolean queryExists(String p_bezeichnung) {
		for (int i = 0; i < size(); i++) {
			if (get(i)
				.getBezeichnung()
				.get()
				.equalsIgnoreCase(p_bezeichnung)) {
				return true;
			}
		}

		return false;
	}
	public BuhaErluf6sGruppe search(String p_kunde) {
		
		for (int i = 0; i < size(); i++) {
			if (
				(get(i)
					.getBezeichnung()
					.get())
					.equalsIgnoreCase(p_kunde)) {
				
				return get(i);
			}
		}
		// nicht gefunden: erste Gruppe
		return get(0);
	}
	/**
	 * Matches on getVorgangsId; with no match the first group is returned, as in the string
	 * search.
	 */
	public BuhaErluf6sGruppe search(ObjectId p_kunde) {
		for (int i = 0; i < size(); i++) {
			if (get(i).getVorgangsId().equals(p_kunde)) {
				return get(i);
			}
		}
		return get(0);
	}
}
