package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleArbeitenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsTime;

/**
 * Liste von Arbeiten.
 *
 */
public class AlleArbeiten extends AlleArbeitenGenerated {
	
/**
 * Konstruktor.
 */
public AlleArbeiten() {
	super();
}
/**
 * Konstruktor mit Id.
 * @param id Integer.
 */
public AlleArbeiten ( Integer id ) {
	super ( id );
}
/**
 * Konstruktor fuer Master/Detail, KG und Komponenten.
 * @param parent MsObject.
 */
public AlleArbeiten ( MsObject parent ) {
	this();
	setParent ( parent );
}

public static void main(String[] args) 
{
	MsObject dummy = new AlleArbeiten();
	System.out.println("Dummy: " + dummy.toString());
}
/**
 * Liefert Info String.
 * @return String.
 */
public String infoString() {
	return super.infoString();
}
/**
 * Liefert <code>true</code>, wenn Arbeiten komplett gleich.
 * @return <code>true</code>, wenn Arbeiten komplett gleich.
 * @param arbeiten AlleArbeiten.
 */
public boolean equals ( final AlleArbeiten arbeiten ) {
	// Differing sizes end the check early; otherwise entries are compared pairwise by position, so
	// the same entries in another order are not equal.
	if ( size() != arbeiten.size() ) {
		return false;
	}
	for ( int i=0;i<arbeiten.size();i++) {
		if ( !get ( i ).equals ( arbeiten.get ( i ) ) ) {
			return false;
		}
	}
	return true;
}
/**
 * Prueft, ob diese Arbeiten-Gruppe die angegebene Hilfsarbeit beinhaltet;
 * liefert derzeit immer <code>false</code>.
 * @param arbeit HilfsArbeit.
 * @return false.
 */
public boolean has ( final HilfsArbeit arbeit ) {
	// Always returns false, whatever the argument.
	return false;
}
/**
 * Zeitbedarfe addieren.
 * @return MsTime.
 */
public MsTime getZeitbedarf () {
	// An empty list yields a fresh, empty MsTime.
	MsTime total = new MsTime();
	for ( int i=0;i<size();i++) {
		total.add ( get ( i ).getZeitbedarf());
	}	
	return total;
}
}
