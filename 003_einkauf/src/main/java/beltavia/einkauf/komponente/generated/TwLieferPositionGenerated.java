/*
 * Base for a delivery position on TwPosition that carries a quantity, a TwAbruf object, an
 * ObjectId for a stock transaction and a collection of cancellation positions. The quantity and
 * the ObjectId are created in the default constructor. The TwAbruf and the cancellation collection
 * start null and are left to the abstract init methods or the setters. All four are registered in
 * childs() and ivars(), and the other overrides delegate to TwPosition.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwAbruf;
import beltavia.einkauf.komponente.TwPosition;
import beltavia.einkauf.komponente.TwStornoLieferPositionen;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwLieferPositionGenerated extends TwPosition {

	protected MsMenge _menge;

	protected TwAbruf _abruf;

	protected ObjectId _lagerVorgang;

	protected TwStornoLieferPositionen _stornoPositionen;

	/**
	 * Only the two value holders are created here; _abruf and _stornoPositionen start null.
	 */
	public TwLieferPositionGenerated() {
		_menge = new MsMenge();
		_lagerVorgang = new ObjectId();
	}

	public TwLieferPositionGenerated( Integer oid) {
		this();
		setId( oid);
	}

	public TwLieferPositionGenerated( MsObject parent) {
		this();
		setParent( parent);
	}

	public MsMenge getMenge() {
		return _menge;
	}

	public void setMenge( MsMenge menge) {
		_menge = menge;
	}

	public abstract void initAbruf();

	/**
	 * Asks the Einkauf database to load _abruf on every call, then returns that same reference.
	 */
	public TwAbruf getAbruf() {
		Einkauf.getEinkauf().getDatabase().queryLoadObject( _abruf);
		return _abruf;
	}

	public void setAbruf( TwAbruf abruf) {
		_abruf = abruf;
	}

	public ObjectId getLagerVorgang() {
		return _lagerVorgang;
	}

	public void setLagerVorgang( ObjectId lagerVorgang) {
		_lagerVorgang = lagerVorgang;
	}

	public abstract void initStornoPositionen();

	/**
	 * fillFrom is invoked on the existing _stornoPositionen, which the constructor does not
	 * create, so the field has to be assigned before this setter is used.
	 */
	public void setStornoPositionen( MsAbstractCollection stornoPositionen) {
		_stornoPositionen.fillFrom( stornoPositionen);
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Methods">

	@Override
	public MsChilds childs() {
		final MsChilds childs = super.childs();
		childs.add( "Menge", _menge);
		childs.add( "Abruf", _abruf);
		childs.add( "LagerVorgang", _lagerVorgang);
		childs.add( "StornoPositionen", _stornoPositionen);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add( "beltavia.system.MsMenge", "menge");
		ivars.add( "beltavia.einkauf.komponente.TwAbruf", "abruf");
		ivars.add( "beltavia.system.ObjectId", "lagerVorgang");
		ivars.add( "beltavia.einkauf.komponente.TwStornoLieferPositionen", "stornoPositionen");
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
