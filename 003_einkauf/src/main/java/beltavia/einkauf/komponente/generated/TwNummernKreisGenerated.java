/*
 * Base for a number range record holding two strings and one integer, each in its own holder, so
 * none of them is null after construction. childs() and ivars() register them as Vorgang,
 * Kennzeichen and LetzteNummer with their framework types. The remaining overrides defer to
 * AbstractEinkaufObject.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwNummernKreisGenerated extends AbstractEinkaufObject {

	protected MsString _vorgang;

	protected MsString _kennzeichen;

	protected MsInteger _letzteNummer;

	/**
	 * All three holders exist after construction, so the String and Integer setters can write into
	 * them right away.
	 */
	public TwNummernKreisGenerated() {
		_vorgang = new MsString();
		_kennzeichen = new MsString();
		_letzteNummer = new MsInteger();
	}

	public TwNummernKreisGenerated( Integer oid) {
		this();
		setId( oid);
	}

	public TwNummernKreisGenerated( MsObject parent) {
		this();
		setParent( parent);
	}

	public MsString getVorgang() {
		return _vorgang;
	}

	public void setVorgang( MsString vorgang) {
		_vorgang = vorgang;
	}

	public void setVorgang( String vorgang) {
		_vorgang.set( vorgang);
	}

	public MsString getKennzeichen() {
		return _kennzeichen;
	}

	public void setKennzeichen( MsString kennzeichen) {
		_kennzeichen = kennzeichen;
	}

	public void setKennzeichen( String kennzeichen) {
		_kennzeichen.set( kennzeichen);
	}

	public MsInteger getLetzteNummer() {
		return _letzteNummer;
	}

	/**
	 * Replaces the holder; the Integer and int overloads below set the value inside the current
	 * one instead, which keeps references from getLetzteNummer or an earlier childs() call in
	 * step.
	 */
	public void setLetzteNummer( MsInteger letzteNummer) {
		_letzteNummer = letzteNummer;
	}

	public void setLetzteNummer( Integer letzteNummer) {
		_letzteNummer.set( letzteNummer);
	}

	public void setLetzteNummer( int letzteNummer) {
		_letzteNummer.set( letzteNummer);
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Methods">

	@Override
	public MsChilds childs() {
		// Entries follow the inherited children in the order Vorgang, Kennzeichen, LetzteNummer,
		// and each key is the field name with a capital first letter.
		final MsChilds childs = super.childs();
		childs.add( "Vorgang", _vorgang);
		childs.add( "Kennzeichen", _kennzeichen);
		childs.add( "LetzteNummer", _letzteNummer);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add( "beltavia.system.MsString", "vorgang");
		ivars.add( "beltavia.system.MsString", "kennzeichen");
		ivars.add( "beltavia.system.MsInteger", "letzteNummer");
		return ivars;
	}

	@Override
	public void importData( ImportedData data, XmlElement element) {
		super.importData( data, element);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement( ListenElement listenElement) {
		return super.getAsListenElement( listenElement);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}
	// </editor-fold>

}
