/*
 * Adds no fields to MsObject; it only supplies constructors and overrides that pass straight to
 * the superclass.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractMaterialObjectGenerated extends MsObject
	{
	public AbstractMaterialObjectGenerated( )
		{
		super( );
		}
	
	/**
	 * Runs the no-argument constructor first and then assigns the id through setId, instead of
	 * through a super(id) call.
	 */
	public AbstractMaterialObjectGenerated( Integer id )
		{
		this( );
		setId( id );
		}
	
	public AbstractMaterialObjectGenerated( MsObject parent )
		{
		this( );
		setParent( parent );
		}

	@Override
	public void importData(ImportedData importedData, XmlElement element)
		{
		super.importData( importedData, element);
		}

	public String infoString()
		{
		return super.infoString();
		}
	}
