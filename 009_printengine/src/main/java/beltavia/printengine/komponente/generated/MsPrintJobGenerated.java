/*
 * Describes one print job as persistent fields: a name, a printer and a paper format held as
 * separate objects, the fixed-decimal values leftMrgn, rightMrgn, topMrgn and bottomMrgn, a copy
 * count and a pclInitString. ivars() and childs() register the nine fields in matching order, one
 * by type and name and the other by current value. The printer and paper format start null and are
 * loaded from the database each time their getters run. The value fields are created eagerly and
 * returned directly.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.MsPaperFormat;
import beltavia.printengine.komponente.MsPrinter;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

/**
 * This is a generated class, please change MsPrintJob instead of this
 */
public abstract class MsPrintJobGenerated 
   extends MsObject
{

protected MsString _name = new MsString();
/**
 * Starts null; getPrinter passes it to the database for loading on each call.
 */
protected MsPrinter _printer;
protected MsFixedDecimal _leftMrgn = new MsFixedDecimal();
protected MsFixedDecimal _rightMrgn = new MsFixedDecimal();
protected MsFixedDecimal _topMrgn = new MsFixedDecimal();
protected MsFixedDecimal _bottomMrgn = new MsFixedDecimal();
protected MsPaperFormat _paperFormat;
protected MsInteger _copies = new MsInteger();
protected MsString _pclInitString = new MsString();

public MsPrintJobGenerated()
{
}

public MsPrintJobGenerated( Integer id )
{
   this();
   setId( id );
}

public MsPrintJobGenerated( MsObject parent )
{
   this();
   setParent( parent );
}

public MsIvars ivars()
{
   MsIvars ivars = super.ivars();
   ivars.add( "beltavia.system.MsString", "name" );
   ivars.add( "beltavia.printengine.komponente.MsPrinter", "printer" );
   ivars.add( "beltavia.system.MsFixedDecimal", "leftMrgn" );
   ivars.add( "beltavia.system.MsFixedDecimal", "rightMrgn" );
   ivars.add( "beltavia.system.MsFixedDecimal", "topMrgn" );
   ivars.add( "beltavia.system.MsFixedDecimal", "bottomMrgn" );
   ivars.add( "beltavia.printengine.komponente.MsPaperFormat", "paperFormat" );
   ivars.add( "beltavia.system.MsInteger", "copies" );
   ivars.add( "beltavia.system.MsString", "pclInitString" );
   return ivars;
}

public MsChilds childs()
{
   MsChilds childs = super.childs();
   childs.add( "Name", _name );
   childs.add( "Printer", _printer );
   childs.add( "LeftMrgn", _leftMrgn );
   childs.add( "RightMrgn", _rightMrgn );
   childs.add( "TopMrgn", _topMrgn );
   childs.add( "BottomMrgn", _bottomMrgn );
   childs.add( "PaperFormat", _paperFormat );
   childs.add( "Copies", _copies );
   childs.add( "PclInitString", _pclInitString );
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

/**
 * This overload swaps in the caller's object, so later changes made through either reference are
 * shared. The String overload writes into whatever object the field holds, so after null was
 * passed here it would throw NullPointerException.
 */
public void setName( MsString name )
{   
   _name = name;
}

public void setName( String name )
{   
   _name.set( name );
}

/**
 * Calls queryLoadObject on every access, not just the first, and then returns the same reference.
 */
public MsPrinter getPrinter()
{
   MsSystem.getDatabase().queryLoadObject( _printer );
   return _printer;
}

public void setPrinter( MsPrinter newPrinter )
{   
   _printer = newPrinter;
}

public MsFixedDecimal getLeftMrgn()
{
   return _leftMrgn;
}

/**
 * These four values are stored by reference: passing one MsFixedDecimal to both setLeftMrgn and
 * setRightMrgn makes the two fields the same object.
 */
public void setLeftMrgn( MsFixedDecimal leftMrgn )
{   
   _leftMrgn = leftMrgn;
}

public MsFixedDecimal getRightMrgn()
{
   return _rightMrgn;
}

public void setRightMrgn( MsFixedDecimal rightMrgn )
{   
   _rightMrgn = rightMrgn;
}

public MsFixedDecimal getTopMrgn()
{
   return _topMrgn;
}

public void setTopMrgn( MsFixedDecimal topMrgn )
{   
   _topMrgn = topMrgn;
}

public MsFixedDecimal getBottomMrgn()
{
   return _bottomMrgn;
}

public void setBottomMrgn( MsFixedDecimal bottomMrgn )
{   
   _bottomMrgn = bottomMrgn;
}

/**
 * Loads through the database before returning, just as getPrinter does; a job without a paper
 * format returns null.
 */
public MsPaperFormat getPaperFormat()
{
   MsSystem.getDatabase().queryLoadObject( _paperFormat );
   return _paperFormat;
}

public void setPaperFormat( MsPaperFormat newPaperFormat )
{   
   _paperFormat = newPaperFormat;
}

public MsInteger getCopies()
{
   return _copies;
}

public void setCopies( MsInteger copies )
{   
   _copies = copies;
}

/**
 * Both this and the int overload write into the existing MsInteger rather than replacing it, so an
 * object obtained earlier from getCopies() is the one that receives the value.
 */
public void setCopies( Integer copies )
{   
   _copies.set( copies );
}

public void setCopies( int copies )
{   
   _copies.set( copies );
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

}
