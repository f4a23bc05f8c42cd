/*
 * Links a person account, a remark, an owned collection of VerlustFeststellungen and a deletion
 * flag. The collection is created per instance with this object as its parent, and
 * setVerlustFeststellungen fills it rather than swapping it out. getPersonenKonto has MsSystem's
 * database load the account before returning it. Subclasses must supply initPersonenKonto.
 * childs() and ivars() expose all four fields after the superclass entries.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.geldverkehr.komponente.VerlustFeststellungen;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerlustFeststellungsKontextGenerated extends MsObject
{
	/**
	 * Starts null; it is set through setPersonenKonto or whatever the subclass's initPersonenKonto
	 * does.
	 */
	protected AbstractPersonenKonto _personenKonto;
	protected MsString _bemerkung = new MsString();
	/**
	 * Instance initializers run after super() and before any constructor body, so the collection
	 * exists, with this as its parent, before setId or setParent is called.
	 */
	protected VerlustFeststellungen _verlustFeststellungen = new VerlustFeststellungen( this );
	protected MsBoolean _isGelöscht = new MsBoolean();

	public VerlustFeststellungsKontextGenerated( Integer id )
	{
		this();
		setId( id );
	}

	public VerlustFeststellungsKontextGenerated()
	{
		super();
	}

	public VerlustFeststellungsKontextGenerated( MsObject parent )
	{
		this();
		setParent( parent );
	}

	public abstract void initPersonenKonto();

	public AbstractPersonenKonto getPersonenKonto()
	{
		// Issues the load on every call, before returning the stored reference.
		MsSystem.getDatabase().queryLoadObject( _personenKonto );
		return _personenKonto;
	}

	public void setPersonenKonto( AbstractPersonenKonto personenKonto )
	{
		_personenKonto = personenKonto;
	}

	public MsString getBemerkung()
	{
		return _bemerkung;
	}

	public void setBemerkung( MsString bemerkung )
	{
		_bemerkung = bemerkung;
	}

	public void setBemerkung( String bemerkung )
	{
		_bemerkung.set( bemerkung );
	}

	/**
	 * Copies into the existing collection through fillFrom instead of replacing the field, so the
	 * collection object and its parent link stay the same.
	 */
	public void setVerlustFeststellungen( MsCollection verlustFeststellungen )
	{
		_verlustFeststellungen.fillFrom( verlustFeststellungen );
	}

	public VerlustFeststellungen getVerlustFeststellungen()
	{
		return _verlustFeststellungen;
	}

	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
	}

	/**
	 * The MsBoolean overload replaces the wrapper; the Boolean and boolean overloads below call
	 * set on the existing one.
	 */
	public void setIsGelöscht( MsBoolean isGelöscht )
	{
		_isGelöscht = isGelöscht;
	}

	public void setIsGelöscht( Boolean isGelöscht )
	{
		_isGelöscht.set( isGelöscht );
	}

	public void setIsGelöscht( boolean isGelöscht )
	{
		_isGelöscht.set( isGelöscht );
	}

	public MsChilds childs()
	{
		// PersonenKonto is added even while it is null; the order here matches ivars().
		MsChilds result = super.childs();
		result.add( "PersonenKonto", _personenKonto );
		result.add( "Bemerkung", _bemerkung );
		result.add( "VerlustFeststellungen", _verlustFeststellungen );
		result.add( "IsGelöscht", _isGelöscht );
		return result;
	}

	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add( "beltavia.geldverkehr.komponente.AbstractPersonenKonto", "personenKonto" );
		result.add( "beltavia.system.MsString", "bemerkung" );
		result.add( "beltavia.geldverkehr.komponente.VerlustFeststellungen", "verlustFeststellungen" );
		result.add( "beltavia.system.MsBoolean", "isGelöscht" );
		return result;
	}

	/**
	 * importData, getAlleFelder, getAsListenElement and infoString below only delegate to
	 * MsObject.
	 */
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
