/*
 * Abstract VorbelegungPapierFarbe subclass that adds only constructors for an empty instance, a
 * given id or a given parent object, and an infoString that returns the inherited text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorbelegungPapierFarbe;
import beltavia.system.MsObject;

public  abstract class VorbelegungRollenPapierFarbeGenerated extends VorbelegungPapierFarbe
{
	public VorbelegungRollenPapierFarbeGenerated()
	{
	}
	public VorbelegungRollenPapierFarbeGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}
	public VorbelegungRollenPapierFarbeGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
