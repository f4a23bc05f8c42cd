/*
 * Abstract VorbelegungGrammatur subclass that adds only constructors for an empty instance, a
 * given id or a given parent object, and an infoString that returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorbelegungGrammatur;
import beltavia.system.MsObject;

public  abstract class VorbelegungRollenGrammaturGenerated extends VorbelegungGrammatur
{
	public VorbelegungRollenGrammaturGenerated()
	{
	}
	public VorbelegungRollenGrammaturGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}
	public VorbelegungRollenGrammaturGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	
	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
