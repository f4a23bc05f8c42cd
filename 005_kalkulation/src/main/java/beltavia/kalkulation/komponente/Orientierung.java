/*
 * Orientation symbol whose checks compare the symbol's numeric id with fixed values.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.OrientierungGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class Orientierung extends OrientierungGenerated {
	
	/**
	 * Compared with getIdAsInt, so these are symbol ids rather than list positions.
	 */
	final protected static int SEITENFUSSPARALLEL = 5;
	
	final protected static int SEITENFUSSSENKRECHT = 6;

public Orientierung() {
}


public Orientierung( Integer pId ) {
	super( pId );
}


/**
 * Built through a parent, the object is added to the database of the current Kalkulation.
 */
public Orientierung( MsObject pParent ) {

	super( pParent );
	
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject( this );

}




public MsObject getSqlParent() {

	return parent();

}




public String infoString() {

	return super.infoString();

}


public boolean isSeitenfussSenkrecht() {
	
	if( getIdAsInt() == SEITENFUSSSENKRECHT ) {
	
	   return true;
	   
	}
	   
	return false;

}


public static void main( String[] args ) {

	MsSymbol lOrientierung = new Orientierung();

	System.out.println( new StringBuffer( "Dummy: " ).append( lOrientierung.toString() ).toString() );

}




/**
 * Only ids 3 and 4 count as turned; the Seitenfuss ids 5 and 6 give false here.
 */
public boolean queryGedreht() {

	if( getIdAsInt() == 3  ||  getIdAsInt() == 4 ) {
	
		return true;
		
	}
	
	
	return false;
	
}


public boolean isSeitenfussParallel() {
	
	if( getIdAsInt() == SEITENFUSSPARALLEL ) {
	
	   return true;
	   
	}
	
	return false;

}

}
