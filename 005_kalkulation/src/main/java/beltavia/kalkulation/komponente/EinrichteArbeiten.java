package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EinrichteArbeitenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsTime;

/**
 * Eine Sammlung von Einrichtearbeiten
 */
public class EinrichteArbeiten extends EinrichteArbeitenGenerated {

	//für SQL, LISTE
	public EinrichteArbeiten() {
		super();
	}

	//für SQL
	public EinrichteArbeiten(Integer id) {
		super(id);
	}

	// Kontruktor fuer parent
	public EinrichteArbeiten(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject test = new EinrichteArbeiten();
		System.out.println("Dummy: " + test.toString());
	}

	/** Returns the info string of the super class.
	 */
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Summe der Gesamtzeiten aller Arbeiten
	 */
	 public MsTime calcGesamtzeit( AbstractApl entnahme, Qualitue4tsStufe stufe){
		 MsTime result= new MsTime();
		 // An empty collection sums to a zero MsTime.
		 for( int ii= 0; ii< size(); ii++)
			 result.add( get( ii).calcGesamtzeit( entnahme, stufe));
		 return result;
	 }

	/**
	 * Summe der Nettozeiten aller Arbeiten
	 */
	public MsTime calcNettozeit(AbstractApl entnahme) {
		MsTime result = new MsTime();
		for (int ii = 0; ii < size(); ii++)
			result.add(get(ii).calcNettozeit(entnahme));
		return result;
	}

	/* Test, ob diese Arbeit enthalten ist */
	public boolean contains( int arbeit){
		for( int ii= 0; ii< size(); ii++){
			// An element without an Arbeit makes getIdAsInt throw a NullPointerException here.
			if (get(ii).getArbeit().getIdAsInt() == arbeit)
				return true;				
		}
		return false;
	}
	
	// Suchen nach der Arbeit
	public EinrichteArbeit search(int arbeit) {
		for (int ii = 0; ii < size(); ii++) {
			if (get(ii).getArbeit().getIdAsInt() == arbeit)
				return get(ii);
		}
		// If nothing matches, a new unregistered EinrichteArbeit is returned instead of null, so
		// callers cannot tell a match from a miss by a null check.
		return new EinrichteArbeit();
	}

}
