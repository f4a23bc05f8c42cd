package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Einhue4ngenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Einhue4ngen extends Einhue4ngenGenerated {

	protected final static int AVG = 140;

	/**
	 * für sql
	 */
	public Einhue4ngen() {
		super();
		this.setAvg(AVG);
	}

	/**
	 * für sql
	 */
	public Einhue4ngen(Integer id) {
		super(id);
	}

	public Einhue4ngen(MsObject parent) {
		this();
		setParent(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public Einhue4ngen(MsObject parent,	AbstractProduktteil produktteieOderAggregat) {
		// The parent constructor registers the object in the database before the produktteil is
		// set and initialize runs.
		this(parent);
		setProduktteileOderAggregat(produktteieOderAggregat);
		initialize();
	}
	

	public int _avgIndex() {
		return AVG;
	}

	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * Returns the info string of the super class.
	 */
	public String infoString() {
		return super.infoString();
	}

	/**
	 * Nutzenbogengruppen, Endbeschnitt und Buchbinder-Avgs der eigenen
	 * Produktteile folgen direkt; sonst entscheidet isNextAvgFor der Oberklasse.
	 */
	public boolean isNextAvgForAvg(AbstractBereichObject avg) {
		// Übergänge auf die Nutzenbogengruppen überspringen: sonst wird
		// alles fest an den nächsten Satellit gebunden
		if (avg instanceof NutzenBogenGruppe) {
			return true;
		}		
		// Übergänge auf den Endbeschnitt ebenfalls überspringen
		if (avg instanceof Endbeschnitt) {
			return true;
		}  
		
		
		// The cast to BuBiAvg only happens after isBubiAvg has matched.
		if (avg.isBubiAvg() 
		 && this.getProduktteileOderAggregat().contains(((BuBiAvg) avg).getProduktteileOderAggregat())) {			
		    return true;
		}
		// This calls the overridden isNextAvgFor below, not the superclass version, so that
		// method's own checks also apply.
		return super.isNextAvgFor(avg);
	}	

	public static void main(String[] args) {
		MsObject test = new Einhue4ngen();
		System.out.println("Dummy: " + test.toString());
	}

	public void initFormat(){
		setFormat(getProduktteileOderAggregat().getFormat());
	}
	
	public boolean isNextAvgFor(AbstractBereichObject avg) {
		if (avg instanceof NutzenBogenGruppe) {
			return true;
		}  
		// An avg that belongs to our own Produktteile always follows directly.
		if (getProduktteileOderAggregat().contains(avg)) return true;
		return super.isNextAvgFor(avg);
		
	}
	
}
