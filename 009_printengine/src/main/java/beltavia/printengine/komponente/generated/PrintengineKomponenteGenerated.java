/*
 * Component wrapper that owns one MsPrintEngine, reported as its only added child "Printengine"
 * and its only added ivar "printengine". Only the parent constructor creates that engine. The id,
 * no-argument and download-source constructors leave it null until setGeldverkehr assigns one.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.MsPrintEngine;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * This is a generated class, please change PrintengineKomponente instead of this
 */
public abstract class PrintengineKomponenteGenerated 
   extends MsKomponente
{

protected MsPrintEngine _printengine;

public PrintengineKomponenteGenerated()
{
}

public PrintengineKomponenteGenerated( Integer id )
{
   super( id );
}

public PrintengineKomponenteGenerated( MsObject parent )
{
   super( parent );
   // The engine receives this component as its parent, after the superclass has recorded the
   // parent.
   _printengine = new MsPrintEngine( this );
}

public MsChilds childs()
{
   MsChilds childs = super.childs();
   childs.add( "Printengine", _printengine );
   return childs;
}

public String infoString()
{
   return super.infoString();
}

/**
 * Asks the database to load the engine on every call and returns the same reference.
 */
public MsPrintEngine getPrintengine()
{
   MsSystem.getDatabase().queryLoadObject( _printengine );
   return _printengine;
}

/**
 * Sets the field that getPrintengine returns and childs() reports.
 */
public void setGeldverkehr( MsPrintEngine newGeldverkehr )
{   
   _printengine = newGeldverkehr;
}

public MsIvars ivars()
{
   MsIvars ivars = super.ivars();
   ivars.add( "beltavia.printengine.komponente.MsPrintEngine", "printengine" );
   return ivars;
}

public PrintengineKomponenteGenerated( String downloadSource, int downloadSourceType, String mainClass )
{
   super( downloadSource, downloadSourceType, mainClass );
}

}
