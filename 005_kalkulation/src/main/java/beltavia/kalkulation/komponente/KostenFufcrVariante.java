/*
 * Ties an AvgKostenItem to a Variante and its KostenParameter, and adds a weiteresTausend amount.
 * Both XML methods forward to the wrapped cost item, and the sales variant passes weiteresTausend
 * along. weiteresTausend is created lazily on first read. The variante and the kParms are only
 * stored here; no code in this class reads them.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class KostenFufcrVariante extends AvgFremdkostenItem {
	protected AvgKostenItem kostenItem;
	protected Variante variante;
	protected KostenParameter kParms;
	protected MsAmount weiteresTausend;
public KostenFufcrVariante() {
	super();
}
public KostenFufcrVariante( int id ) {
	super( id );
}
public KostenFufcrVariante( Integer id ) {
	super( id );
}
public KostenFufcrVariante( MsObject parent ) {
	super( parent );
}
public KostenFufcrVariante( MsObject parent, Variante variante, KostenParameter kParms ) {
	super( parent );
	this.variante = variante;
	this.kParms = kParms;
	}
public KostenFufcrVariante( boolean sql ) {
	super( sql );
}
public void calcWeiteresTausend() {
	// Always replaces the field with a default-constructed MsAmount; nothing is derived from the
	// variante or the parameters.
	this.weiteresTausend = new MsAmount();
}
public XmlElement getKostenAsXmlFuerVerkauf( ObjectId saveId, boolean mitAufschlag) {
	// No constructor sets kostenItem, so setKostenItem must be called before either XML method,
	// otherwise a NullPointerException follows.
	return kostenItem.getKostenAsXmlFuerVerkauf( saveId, mitAufschlag, getWeiteresTausend());
}
public XmlElement getKostenAsXmlFuerVerkaufGetPreise() {
	return kostenItem.getKostenAsXmlFuerVerkaufGetPreise();
}
public AvgKostenItem getKostenItem() {
	return kostenItem;
	}
public KostenParameter getKParms() {
	return kParms;
	}
public Variante getVariante() {
	return variante;
	}
public MsAmount getWeiteresTausend() {
	// Lazy creation: a null passed to setWeiteresTausend is replaced by a new amount on the next
	// read.
	if ( weiteresTausend == null )
		calcWeiteresTausend();
	return weiteresTausend;
	}
public void setKostenItem( AvgKostenItem newItem) {
	this.kostenItem = newItem;
	}
public void setKParms( KostenParameter newKParms ) {
	this.kParms = newKParms;
	}
public void setVariante( Variante variante) {
	this.variante = variante;
	}
public void setWeiteresTausend( MsAmount weiteresTausend ) {
	this.weiteresTausend = weiteresTausend;
	}
}
