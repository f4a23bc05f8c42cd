/*
 * Models a gluing step whose quantities come from the surrounding sheet-group structure.
 * calcAnzahl multiplies a product count by the number of sheets, reached through the Nutzen,
 * Maschinen and Falzbogen groups. calcBasisMenge scales a quantity by the product factor only when
 * this step is the last Weiterverarbeitung item.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LeimenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Leimen extends LeimenGenerated {
	
	public Leimen () {
		setAvg ( 108 );
	}
	
	
	
	
	public Leimen ( Integer anId ) {
		super ( anId );
	}
	
	
	
	
	public Leimen ( MsObject aParent ) {
		// Chaining to this() applies the setAvg default before the parent is set and the object is
		// added to the Kalkulation database.
		this();
		setParent( aParent );
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject( this );
	}
	
	
	
	
	public static void main( String[] args ){
		MsObject dummy = new Leimen();
		System.out.println( "Dummy: " + dummy.toString() );
	}
	
	
	
	
	public MsObject getSqlParent () {
		return parent();
	}
	public String infoString () {
		return super.infoString();
	}
	
	public int calcAnzahl ( int produkte ) {
		// For example, 500 products and 4 sheets give 2000.
		return produkte * getNutzenBogenGruppe().getMaschinenBogenGruppe().getFalzbogenGruppe().getAnzahlBögen().get();
	}
	
	public int calcBasisMenge ( int mengeAktuellerKomponente ) {
		// With a faktor of 3, a quantity of 100 becomes 300. A faktor of 0 or less counts as 1, so
		// 100 stays 100.
		if ( getWeiterverarbeitung().getItemsUnsorted().last().equals( this ) ) {
			return mengeAktuellerKomponente * Math.max( 1, getKomponente().getProduktEingaben().getFaktor().get() );
		}
		return mengeAktuellerKomponente;
	}
}
