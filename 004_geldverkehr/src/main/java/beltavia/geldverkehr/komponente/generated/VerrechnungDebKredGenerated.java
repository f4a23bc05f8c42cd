/*
 * Typed subclass of AbstractBewegung that adds no fields. Its importData and infoString pass
 * straight to the superclass, and its constructors run the no-arg constructor before setting the
 * id or the parent.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractBewegung;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class VerrechnungDebKredGenerated extends AbstractBewegung
{

	public VerrechnungDebKredGenerated( Integer id )
	{
		this();
		setId( id );
	}

	public VerrechnungDebKredGenerated()
	{
		super();
	}

	public VerrechnungDebKredGenerated( MsObject parent )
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
