/*
 * Represents an other-calculation material record. It can be created empty, by id for loading, or
 * under an owner, which registers it with the Einkauf database right away. The XML constructor
 * registers first and then fills the record through fillFrom.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.SonstigesKalkMaterialGenerated;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class SonstigesKalkMaterial extends SonstigesKalkMaterialGenerated
{
    public SonstigesKalkMaterial()
	{
		super();
	}
	/**
	* Default Constructor für Querying.
	*/
	public SonstigesKalkMaterial( Integer intId )
	{
		this();
		// Only the id is set, for a later load; nothing is registered.
		setId( intId );
	}
	/**
	* Default Constructor für neue Instanzen.
	*/
	public SonstigesKalkMaterial( MsObject owner )
	{
		// Calls super() directly instead of this(); since the no-argument constructor only calls
		// super(), the result is the same.
		super();
		setParent( owner );
		Einkauf.getEinkauf().getDatabase().addObject( this );
	}
	/**
	* Constructor mit XmlElement.
	*/
	public SonstigesKalkMaterial( MsObject owner, Kategorie kategorie, ObjectId ownerElementId, XmlElement element, ObjectId oid )
	{
		this( owner );
		// fillFrom runs on an object that this(owner) has already registered.
		fillFrom( kategorie, ownerElementId, element, oid );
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
		SonstigesKalkMaterial def = new SonstigesKalkMaterial();
		System.out.println( "Dummy: " + def.toString() );
	}
	void newMethod()
	{
	}
}
