package beltavia.kalkulation.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Einstecken extends BuBiStationenAvg
{

/**	Konstruktor fuer SQL
 */
	public Einstecken(){
		super(); 
		this.setAvg(114);
	}

/**	Konstruktor fuer SQL
 */
	public Einstecken(Integer _id){
		super(_id); 
	}
	
/**	Zweiter wichtiger Konstruktor
 */
	public Einstecken(MsObject parent){
		this();
		setParent(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}
	
/**	Dritter wichtiger Konstruktor
 */
	public Einstecken(MsObject parent, AbstractProduktteil produktteil){
		this(parent);
		setProduktteileOderAggregat( produktteil);
	}

/** Liefert den Parent als SQL-Parent.
 */
	public MsObject getSqlParent(){
		return parent();
	}

	/** Returns the info string of the super class.
	 */
	public String infoString() {
		return super.infoString();
	}
	 
	 // Verteilt die Falzbögen auf die Stationen der Buchbinder-Apl
		public void initialize() {
			super.initialize();
			int anzahl= getKomponente().getFalzBogenGruppen().getAnzahlBögen().get();
			// The count is rounded up, for example 10 sheets over 3 stations gives 4.
			setAnzahl( MsSystem.divPlus(
				anzahl, getBuBiApl().getStationen().get()));
			// This is the sheets per station, rounded up again: 10 divided by 4 gives 3.
			setParameter( MsSystem.divPlus(
				anzahl, getAnzahl().get()));
		}

	public static void main(String[] args) {
		MsObject test = new Einstecken();
		System.out.println("Dummy: " + test.toString());
	}

	public int calcBasisMenge(int menge){
		return (menge * getProduktteileOderAggregat().getFaktor());
	}

	
	/**
	 * This station cannot be set inactive.
	 */
	public boolean queryInactiveMöglich(){
		return false;
	}

	
}
