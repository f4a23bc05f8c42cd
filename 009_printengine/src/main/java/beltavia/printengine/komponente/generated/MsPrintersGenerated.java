/*
 * Typed collection of printers, built the same way as the print job collection: it reads elements
 * from MsAbstractCollection, casts each one to MsPrinter and has it loaded from the database on
 * access.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.MsPrinter;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * This is a generated class, please change MsPrinters instead of this
 */
public abstract class MsPrintersGenerated 
   extends MsAbstractCollection
{

public MsPrintersGenerated()
{
}

public MsPrintersGenerated( Integer id )
{
   super( id );
}

public MsPrintersGenerated( MsObject parent )
{
   super( parent );
}

public String infoString()
{
   return super.infoString();
}

public MsPrinter get( int index )
{
   MsPrinter printer;
   printer = (MsPrinter) elements.get( index );
   // Runs for every get, first and last, so repeated reads repeat the load request; last() on an
   // empty collection asks for index -1.
   MsSystem.getDatabase().queryLoadObject( printer );
   return printer;
}

public MsPrinter first()
{
   return get( 0 );
}

public MsPrinter last()
{
   return get( size() - 1 );
}

public String getElementTyp()
{   
   return "MsPrinter";
}

}
