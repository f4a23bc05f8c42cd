/*
 * Adds a single _isGelöscht flag to MsObject and registers it in childs() and ivars() after the
 * superclass entries. The no-argument and id constructors create the flag holder; the parent
 * constructor only passes the parent on.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class AbstractItemGenerated extends MsObject
	{
	protected MsBoolean _isGelöscht;

	public AbstractItemGenerated( )
		{
		_isGelöscht = new MsBoolean( );
		}
	
	public AbstractItemGenerated( Integer id )
		{
		super( id );
		_isGelöscht = new MsBoolean( );
		}
	
	public AbstractItemGenerated( MsObject parent )
		{
		super( parent );
		}

	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
	}
	
	public void setIsGelöscht(MsBoolean isGelöscht)
	{
		_isGelöscht = isGelöscht;
	}

	/**
	 * Both primitive and boxed overloads write into the current holder rather than replacing it,
	 * so an MsBoolean handed in through the first setter is changed too.
	 */
	public void setIsGelöscht(Boolean isGelöscht)
	{
		_isGelöscht.set(isGelöscht);
	}

	public void setIsGelöscht(boolean isGelöscht)
	{
		_isGelöscht.set(isGelöscht);
	}

	@Override
	public MsChilds childs()
		{
		MsChilds mychilds = super.childs();
		mychilds.add("IsGelöscht", _isGelöscht );
		return mychilds;
		}

	@Override
	public MsIvars ivars()
		{
		MsIvars myivars = super.ivars();
		myivars.add("beltavia.system.MsBoolean", "isGelöscht" );
		return myivars;
		}

	public String infoString()
		{
		return super.infoString();
		}
	}
