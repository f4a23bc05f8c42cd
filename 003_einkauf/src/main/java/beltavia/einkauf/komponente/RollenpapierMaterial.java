/*
 * Represents a roll-paper material record. It can be created empty, by id for later loading, or
 * under an owner, in which case it is registered with the Einkauf database at once. The XML
 * constructor registers the object first and then fills it through fillFrom. fillParameterFrom
 * reads the name, grammage and roll width from an XML element.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.RollenpapierMaterialGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class RollenpapierMaterial extends RollenpapierMaterialGenerated
{
    public RollenpapierMaterial()
	{
		super();
	}
	/**
	* Default Constructor für Querying.
	*/
	public RollenpapierMaterial( Integer intId )
	{
		super();
		// Only the id is set, so a later query knows which stored row to load; no parent is set
		// and nothing is registered.
		setId( intId );
	}
	/**
	* Default Constructor für neue Instanzen.
	*/
	public RollenpapierMaterial( MsObject owner )
	{
		super();
		setParent( owner );
		// The parent is set before addObject, so the object is already attached to its owner when
		// the database registers it.
		Einkauf.getEinkauf().getDatabase().addObject( this );
	}
	/**
	* Constructor mit XmlElement.
	*/
	public RollenpapierMaterial( MsObject owner, Kategorie kategorie, ObjectId ownerElementId, XmlElement element, ObjectId oid )
	{
		this( owner );
		// this(owner) has already registered the object, so fillFrom works on a registered
		// instance.
		fillFrom( kategorie, ownerElementId, element, oid );
	}
	public void fillParameterFrom( XmlElement element )
	{
		// The name comes from the first child by position, so element order matters; grammage and
		// roll width are looked up by tag name.
		setName( element.getChild( 0 ).getText() );
		setGrammgewicht( new MsInteger( element.getChild( "grammgewicht" ).getText() ) );
		setBreite( new MsFixedDecimal( element.getChild( "rollenbreite" ).getText() ) );
	}
	/**
	* @return the SQL parent
	*/
	public MsObject getSqlParent()
	{
		return parent();
	}
	/**
	* extends the super classes method.
	*/
	public String infoString()
	{
		return super.infoString();
	}
	public static void main( String[] args )
	{
		RollenpapierMaterial def = new RollenpapierMaterial();
		System.out.println( "Dummy: " + def.toString() );
	}
	void newMethod()
	{
	}
}
