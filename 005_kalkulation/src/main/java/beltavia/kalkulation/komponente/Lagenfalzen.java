/*
 * Folding step whose target format is the product's end format. initFormat takes the open format
 * with bleed from the product input. The constructor taking a product part registers the object
 * first and then attaches the part.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LagenfalzenGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

/**
 * Section folding: quantity and base quantity equal the input unchanged.
 */
public class Lagenfalzen
	extends LagenfalzenGenerated
{
	
	public Lagenfalzen() {

		super();
		setAvg(119);
	}

	public Lagenfalzen(java.lang.Integer id) {

		super(id);
	}

	public Lagenfalzen(beltavia.system.MsObject parent) {

		this();		

		setParent(parent);

		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public static void main(String argv[]) {

		Lagenfalzen o = new Lagenfalzen();
		System.out.println("Dummy: " + o.toString());
	}

	public MsObject getSqlParent() {

		return parent();
	}

	public java.lang.String infoString() {

		return super.infoString();
	}

	public MsFormat getZielFormatForDialog() {

		return getZielFormat();
	}

	public int calcAnzahl(int anzahl) { return anzahl; }

/**
 * The base quantity is passed through unchanged.
 */
public int calcBasisMenge(int menge) { return menge; }

public MsFormat getZielFormat() {

	return getKomponente().getProduktEingaben().getEndformat();
}

public Lagenfalzen(MsObject parent, AbstractProduktteil produktTeil) {

	// Chaining to the parent constructor sets the default avg, the parent and the database entry
	// before the product part is attached.
	this(parent);
	setProduktteileOderAggregat(produktTeil);
}

public void initFormat() {

	setFormat(getKomponente().getProduktEingabe().getOffenesFormatMitAnschnitt());
}

}
