/*
 * Describes one printer by name, port, description, pclInitString and a server flag, all held as
 * value objects created eagerly. ivars() registers them by type and field name, and childs() by
 * current value, in the same order. Getters return the held objects directly, with no database
 * load. Each field has an object setter that replaces it and a plain-value setter that writes into
 * it.
 */
package beltavia.printengine.komponente.generated;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * This is a generated class, please change MsPrinter instead of this
 */
public abstract class MsPrinterGenerated 
   extends MsObject
{

protected MsString _name = new MsString();
/**
 * The capital letter carries into the ivars() names "Port" and "Description", while the accessors
 * are getPort, setPort, getDescription and setDescription.
 */
protected MsString _Port = new MsString();
protected MsString _Description = new MsString();
protected MsString _pclInitString = new MsString();
protected MsBoolean _isServer = new MsBoolean();

public MsPrinterGenerated()
{
}

public MsPrinterGenerated( Integer id )
{
   this();
   setId( id );
}

public MsPrinterGenerated( MsObject parent )
{
   this();
   setParent( parent );
}

public MsIvars ivars()
{
   MsIvars ivars = super.ivars();
   ivars.add( "beltavia.system.MsString", "name" );
   ivars.add( "beltavia.system.MsString", "Port" );
   ivars.add( "beltavia.system.MsString", "Description" );
   ivars.add( "beltavia.system.MsString", "pclInitString" );
   ivars.add( "beltavia.system.MsBoolean", "isServer" );
   return ivars;
}

public MsChilds childs()
{
   MsChilds childs = super.childs();
   // "Name" here matches the lowercase ivars() entry "name", while "Port" keeps the same capital
   // in both lists.
   childs.add( "Name", _name );
   childs.add( "Port", _Port );
   childs.add( "Description", _Description );
   childs.add( "PclInitString", _pclInitString );
   childs.add( "IsServer", _isServer );
   return childs;
}

public String infoString()
{
   return super.infoString();
}

public MsString getName()
{
   return _name;
}

public void setName( MsString name )
{   
   _name = name;
}

public void setName( String name )
{   
   _name.set( name );
}

public MsString getPort()
{
   return _Port;
}

public void setPort( MsString port )
{   
   _Port = port;
}

public void setPort( String port )
{   
   _Port.set( port );
}

public MsString getDescription()
{
   return _Description;
}

public void setDescription( MsString description )
{   
   _Description = description;
}

public void setDescription( String description )
{   
   _Description.set( description );
}

public MsString getPclInitString()
{
   return _pclInitString;
}

public void setPclInitString( MsString pclInitString )
{   
   _pclInitString = pclInitString;
}

public void setPclInitString( String pclInitString )
{   
   _pclInitString.set( pclInitString );
}

public MsBoolean getIsServer()
{
   return _isServer;
}

/**
 * The MsBoolean overload shares the caller's object. The Boolean and boolean overloads write into
 * the object already held, and a null Boolean is passed on to set as it is.
 */
public void setIsServer( MsBoolean isServer )
{   
   _isServer = isServer;
}

public void setIsServer( Boolean isServer )
{   
   _isServer.set( isServer );
}

public void setIsServer( boolean isServer )
{   
   _isServer.set( isServer );
}

}
