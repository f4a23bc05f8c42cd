/*
 * Abstract calculation object that holds one fixed-decimal roll width. childs appends that field
 * under the name Rollenbreite to the list built by the superclass. ivars appends the field's type,
 * as a fully qualified class name, together with the field name rollenbreite to the superclass
 * list.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public  abstract class VorbelegungRollenbreiteGenerated extends AbstractKalkulationsObject
{
	/**
	 * Starts as a fresh MsFixedDecimal, so the getter returns null only after setRollenbreite has
	 * been given null.
	 */
	protected MsFixedDecimal _rollenbreite = new MsFixedDecimal();

	public VorbelegungRollenbreiteGenerated()
	{
	}

	public VorbelegungRollenbreiteGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}

	public VorbelegungRollenbreiteGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public MsFixedDecimal getRollenbreite()
	{
		return _rollenbreite;
	}

	public void setRollenbreite(MsFixedDecimal rollenbreite)
	{
		// Stores the caller's object itself, so later changes to that object show up here.
		_rollenbreite = rollenbreite;
	}

	public MsChilds childs()
	{
		MsChilds childs = super.childs();

		childs.add("Rollenbreite", _rollenbreite);

		return childs;
	}

	public MsIvars ivars( )
	{
		MsIvars ivars = super.ivars();

		// The name is given without the leading underscore of the field.
		ivars.add("beltavia.system.MsFixedDecimal", "rollenbreite");

		return ivars;
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
