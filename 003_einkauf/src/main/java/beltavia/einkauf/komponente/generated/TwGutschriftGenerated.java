/*
 * Holds a credit-note frame that adds an integer counter and an ObjectId reference to what
 * TwFakturaFrame already keeps. Both values are created empty in the no-argument constructor,
 * which the other two constructors run first. They are then read and written through the accessors
 * and announced to the framework by childs() and ivars() under matching names. The remaining
 * overrides only pass the call to the superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwFakturaFrame;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwGutschriftGenerated extends TwFakturaFrame {

	protected MsInteger _lastPositionsNummer;

	protected ObjectId _geldGutschrift;

	public TwGutschriftGenerated() {
		_lastPositionsNummer = new MsInteger();
		_geldGutschrift = new ObjectId();
	}

	/**
	 * Runs this() first so both value holders exist before the id is set.
	 */
	public TwGutschriftGenerated( Integer oid) {
		this();
		setId( oid);
	}

	public TwGutschriftGenerated( MsObject parent) {
		this();
		setParent( parent);
	}

	public MsInteger getLastPositionsNummer() {
		return _lastPositionsNummer;
	}

	/**
	 * Replaces the holder itself, while the Integer and int overloads write into the existing one;
	 * a list built earlier by childs() keeps pointing at the old holder after this call.
	 */
	public void setLastPositionsNummer( MsInteger lastPositionsNummer) {
		_lastPositionsNummer = lastPositionsNummer;
	}

	public void setLastPositionsNummer( Integer lastPositionsNummer) {
		_lastPositionsNummer.set( lastPositionsNummer);
	}

	public void setLastPositionsNummer( int lastPositionsNummer) {
		_lastPositionsNummer.set( lastPositionsNummer);
	}

	public ObjectId getGeldGutschrift() {
		return _geldGutschrift;
	}

	public void setGeldGutschrift( ObjectId geldGutschrift) {
		_geldGutschrift = geldGutschrift;
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Methods">

	@Override
	public MsChilds childs() {
		// Starts from the superclass list, so the two entries here come after the inherited
		// children.
		final MsChilds childs = super.childs();
		childs.add( "LastPositionsNummer", _lastPositionsNummer);
		childs.add( "GeldGutschrift", _geldGutschrift);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add( "beltavia.system.MsInteger", "lastPositionsNummer");
		ivars.add( "beltavia.system.ObjectId", "geldGutschrift");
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
