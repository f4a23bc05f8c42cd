/*
 * A material record with soft deletion. Creating it under an owner clears the deleted flag before
 * registering it. deleteItem sets the flag and saves at once, so the row stays stored.
 * hasMaterialienFor reports a match only when the superclass finds one and the record is not
 * marked deleted.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.SonstigesMaterialGenerated;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class SonstigesMaterial extends SonstigesMaterialGenerated
{
    public SonstigesMaterial()
	{
		super();
	}
	/**
	* Default Constructor für Querying.
	*/
	public SonstigesMaterial( Integer intId )
	{
		this();
		setId( intId );
	}
	/**
	* Default Constructor für neue Instanzen.
	*/
	public SonstigesMaterial( MsObject owner )
	{
		this();
		setParent( owner );
		// The flag is cleared before addObject, so the database registers the object as not
		// deleted.
		setIsGelöscht( false );
		Einkauf.getEinkauf().getDatabase().addObject( this );
	}
	/**
	* Constructor mit XmlElement.
	*/
	public SonstigesMaterial( MsObject owner, Kategorie kategorie, ObjectId ownerElementId, XmlElement element, ObjectId oid )
	{
		this( owner );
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
		SonstigesMaterial def = new SonstigesMaterial();
		System.out.println( "Dummy: " + def.toString() );
	}
	void newMethod()
	{
	}
	public void deleteItem()
	{
		// The record is not removed, only flagged; updateDatabase saves the flag at once.
		setIsGelöscht( true );
		updateDatabase();
	}
	public boolean hasMaterialienFor( AbstractMaterialLeaf abstractMaterialLeaf )
	{
		// Example: if the superclass returns true but the flag is set, the method returns false,
		// so deleted material never counts as a match.
		if( super.hasMaterialienFor( abstractMaterialLeaf ) )
			if( !isGelöscht() )
				return true;
		return false;
	}
	public boolean isGelöscht()
	{
		return getIsGelöscht().get();
	}
}
