/*
 * Extends AbstractZahlung with a date and a remark, both held as wrapper objects that start empty.
 * childs() and ivars() append these two fields after the superclass entries, in the same order.
 * importData, getAlleFelder, getAsListenElement and infoString add nothing and delegate to the
 * superclass.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractZahlung;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerlustFeststellungGenerated extends AbstractZahlung
{
	/**
	 * Initialised here so getDatum never returns null; setDatum can only replace the whole
	 * wrapper.
	 */
	protected MsDate _datum = new MsDate();
	protected MsString _bemerkung = new MsString();

	public VerlustFeststellungGenerated( Integer id )
	{
		this();
		setId( id );
	}

	public VerlustFeststellungGenerated()
	{
		super();
	}

	public VerlustFeststellungGenerated( MsObject parent )
	{
		this();
		setParent( parent );
	}

	public MsDate getDatum()
	{
		return _datum;
	}

	public void setDatum( MsDate datum )
	{
		_datum = datum;
	}

	public MsString getBemerkung()
	{
		return _bemerkung;
	}

	public void setBemerkung( MsString bemerkung )
	{
		_bemerkung = bemerkung;
	}

	/**
	 * Writes into the existing wrapper, so references obtained earlier from getBemerkung stay
	 * current; the MsString overload above replaces the wrapper.
	 */
	public void setBemerkung( String bemerkung )
	{
		_bemerkung.set( bemerkung );
	}

	public MsChilds childs()
	{
		// Superclass entries first, then Datum and Bemerkung under capitalised names.
		MsChilds result = super.childs();
		result.add( "Datum", _datum );
		result.add( "Bemerkung", _bemerkung );
		return result;
	}

	public MsIvars ivars()
	{
		// Field names without the underscore, paired with their type names; these must stay
		// aligned with childs().
		MsIvars result = super.ivars();
		result.add( "beltavia.system.MsDate", "datum" );
		result.add( "beltavia.system.MsString", "bemerkung" );
		return result;
	}

	public void importData( ImportedData data, XmlElement element )
	{
		super.importData( data, element );
	}

	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}

	public String getAsListenElement( ListenElement listenElement )
	{
		return super.getAsListenElement( listenElement );
	}

	public String infoString()
	{
		return super.infoString();
	}

}
