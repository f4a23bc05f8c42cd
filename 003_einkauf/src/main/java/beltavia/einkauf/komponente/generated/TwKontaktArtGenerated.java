/*
 * Base for a contact type record with one text value. The value is held in an MsString created
 * empty by the default constructor and registered as "Name" in childs() and as an MsString field
 * "name" in ivars(). Import, field listing, list rendering and info text are left to
 * AbstractEinkaufObject.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Dienstleister, Vertreter,...
 */
public abstract class TwKontaktArtGenerated extends AbstractEinkaufObject {

	protected MsString _name;

	public TwKontaktArtGenerated() {
		_name = new MsString();
	}

	public TwKontaktArtGenerated( Integer oid) {
		this();
		setId( oid);
	}

	public TwKontaktArtGenerated( MsObject parent) {
		this();
		setParent( parent);
	}

	public MsString getName() {
		return _name;
	}

	/**
	 * Swaps in the given holder, whereas setName(String) writes into the current one; after a
	 * swap, earlier childs() results still refer to the old MsString.
	 */
	public void setName( MsString name) {
		_name = name;
	}

	public void setName( String name) {
		_name.set( name);
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Methods">

	@Override
	public MsChilds childs() {
		final MsChilds childs = super.childs();
		childs.add( "Name", _name);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add( "beltavia.system.MsString", "name");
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
