/*
 * Abstract MsSymbol subclass with three constructors: empty, with a given id, or with a given
 * parent object.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public  abstract class VorbelegungPreisArtGenerated extends MsSymbol
{
	public VorbelegungPreisArtGenerated()
	{
	}
	public VorbelegungPreisArtGenerated(java.lang.Integer id)
	{
		// The empty constructor runs first, so the id is set only after default initialisation.
		this();
		setId(id);
	}
	public VorbelegungPreisArtGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
