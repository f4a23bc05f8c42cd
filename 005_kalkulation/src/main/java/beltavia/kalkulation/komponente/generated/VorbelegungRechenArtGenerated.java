/*
 * Abstract MsSymbol subclass with three constructors: empty, with a given id, or with a given
 * parent object.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public  abstract class VorbelegungRechenArtGenerated extends MsSymbol
{
	public VorbelegungRechenArtGenerated()
	{
	}
	public VorbelegungRechenArtGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}
	public VorbelegungRechenArtGenerated(MsObject parent)
	{
		// The empty constructor runs first, so the parent is set only after default
		// initialisation.
		this();
		setParent(parent);
	}


	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
