/*
 * Holds two text fields, _name and _bemerkung, on an MsObject and registers both in childs() and
 * ivars() after the superclass entries. Each field can be replaced with a new MsString or have a
 * String written into its current holder. The no-argument and id constructors create both holders;
 * the parent constructor only forwards the parent.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class AbteilungGenerated extends MsObject
	{
	protected MsString _name;

	protected MsString _bemerkung;

	public AbteilungGenerated( )
		{
		_name = new MsString( );
		_bemerkung = new MsString( );
		}

	public AbteilungGenerated( Integer id )
		{
		super( id );
		_name = new MsString( );
		_bemerkung = new MsString( );
		}

	public AbteilungGenerated( MsObject parent )
		{
		super( parent );
		}

	public MsString getName()
		{
		return _name;
		}

	public void setName(MsString name)
		{
		_name = name;
		}

	/**
	 * Mutates the existing holder rather than replacing it, so it needs _name to have been created
	 * or set beforehand; setBemerkung(String) works the same way.
	 */
	public void setName(String name)
		{
		_name.set(name);
		}

	public MsString getBemerkung()
		{
		return _bemerkung;
		}

	public void setBemerkung(MsString bemerkung)
		{
		_bemerkung = bemerkung;
		}

	public void setBemerkung(String bemerkung)
		{
		_bemerkung.set(bemerkung);
		}

	/**
	 * Name comes before Bemerkung here and in ivars(), both after the superclass entries.
	 */
	@Override
	public MsChilds childs()
		{
		MsChilds mychilds = super.childs();
		mychilds.add("Name", _name);
		mychilds.add("Bemerkung", _bemerkung);
		return mychilds;
		}

	@Override
	public MsIvars ivars()
		{
		MsIvars myivars = super.ivars();
		myivars.add("beltavia.system.MsString", "name");
		myivars.add("beltavia.system.MsString", "bemerkung");
		return myivars;
		}

	public String infoString()
		{
		return super.infoString();
		}
	}
