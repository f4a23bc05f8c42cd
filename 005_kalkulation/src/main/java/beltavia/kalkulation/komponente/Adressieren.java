/*
 * Subclass of its generated base that, through the parent constructors, registers each new
 * instance with the calculation database. It reports the fixed avg index 128 and shows the count
 * from calcAnzahlVEOut as table text.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AdressierenGenerated;
import beltavia.system.MsObject;

public class Adressieren extends AdressierenGenerated {
	public Adressieren() {

		super();

	}

	public Adressieren(Integer Id) {

		super(Id);

	}

	public Adressieren(MsObject Parent) {

		super(Parent);

		Kalkulation.getKalkulation().getDatabase().addObject(this);

	}

	/**
	 * Registration happens before the product part or aggregate is set, so the database sees the
	 * object first.
	 */
	public Adressieren(
			MsObject Parent,
			AbstractProduktteil produktteileOderAggregat) {

		super(Parent);

		Kalkulation.getKalkulation().getDatabase().addObject(this);

		setProduktteileOderAggregat(produktteileOderAggregat);

	}

	static protected final int AVG = 128;

	public int _avgIndex() {
		return AVG;
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {

		return super.infoString();

	}

	public static void main(String[] arg1) {

		MsObject o;

		o = new Adressieren();

		System.out.println("Dummy: " + o.toString());

	}

	/**
	 * Concatenating with an empty string turns the count into text, so a result of 12 gives "12".
	 */
	public String getAnzahlForTableAsString() {
		return "" + calcAnzahlVEOut();
	}

}
