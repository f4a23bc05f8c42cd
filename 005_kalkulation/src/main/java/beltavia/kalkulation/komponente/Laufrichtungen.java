/*
 * Holds an ordered list of Laufrichtung entries and finds them either by their display string or
 * by a fixed position. getSchmalbahn returns position 0, getBreitbahn position 1 and getUnbestimmt
 * position 3, so the list order must match these slots.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LaufrichtungenGenerated;
import beltavia.system.MsObject;

public class Laufrichtungen extends LaufrichtungenGenerated{  
	protected int SCHMALBAHN;
	protected int BREITBAHN;
	protected int BREIT_UND_SCHMALBAHN;
	protected int UNBESTIMMT;
	
	public Laufrichtungen(){
	}
	
	public Laufrichtungen ( Integer anId ) {
		super (anId);
	}
	
	public Laufrichtungen (MsObject aParent) {
		super (aParent);
	}
	
	/**
	 * Scans the entries in order and compares each entry's getString() with the name. If nothing
	 * matches, it returns the entry at position 0 instead of null.
	 */
	public Laufrichtung get(String anName){
		for ( int i=0;i< size();i=i+1){
			if (get(i).getString().equals(anName)){
				return get(i);
			}
		}
		return get(0);
	}
	
	public Laufrichtung getBreitbahn(){
		return get(1);
	}
	/**
	 * Builds a new list with the no-argument constructor and copies in only positions 0 and 1.
	 * Entries at position 2 and beyond are left out.
	 */
	public Laufrichtungen getEchteLaufrichtungen(){
		Laufrichtungen echteLfr = new Laufrichtungen();
		echteLfr.add(get(0));
		echteLfr.add(get(1));
		return echteLfr;
	}
	
	public Laufrichtung getSchmalbahn(){
		return get(0);
	}
	
	public String infoString() {
		return super.infoString();
	}
	
	public static void main( String[] args ){
		MsObject dummy = new Laufrichtungen();
		System.out.println( "Dummy: " + dummy.toString() );
	}
	
	public Laufrichtung getUnbestimmt() {
		return get(3);
	}
}
