/*
 * Typed subclass of AbstractGeschue4ftsVorfallMitGuthabenVerrechnung that adds no fields. Its
 * importData and infoString pass straight to the superclass, and its constructors run the no-arg
 * constructor before setting the id or the parent.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfallMitGuthabenVerrechnung;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class SonstigeZahlungGenerated extends AbstractGeschue4ftsVorfallMitGuthabenVerrechnung
{

	public SonstigeZahlungGenerated( Integer id )
	{
		this();
		setId( id );
	}

	public SonstigeZahlungGenerated()
	{
		super();
	}

	public SonstigeZahlungGenerated( MsObject parent )
	{
		this();
		setParent( parent );
	}

	public void importData( ImportedData data, XmlElement element )
	{
		super.importData( data, element );
	}

	public String infoString()
	{
		return super.infoString();
	}

}
