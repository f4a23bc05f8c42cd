/*
 * Typed collection of print jobs on top of MsAbstractCollection, reading from its elements list.
 * Each access casts the element to MsPrintJob and has the database load it before returning it.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.MsPrintJob;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * This is a generated class, please change MsPrintJobs instead of this
 */
public abstract class MsPrintJobsGenerated 
   extends MsAbstractCollection
{

public MsPrintJobsGenerated()
{
}

public MsPrintJobsGenerated( Integer id )
{
   super( id );
}

public MsPrintJobsGenerated( MsObject parent )
{
   super( parent );
}

public String infoString()
{
   return super.infoString();
}

/**
 * first() and last() route through here, so they trigger the load as well; on an empty collection
 * last() asks for index -1.
 */
public MsPrintJob get( int index )
{
   MsPrintJob printjob;
   printjob = (MsPrintJob) elements.get( index );
   MsSystem.getDatabase().queryLoadObject( printjob );
   return printjob;
}

public MsPrintJob first()
{
   return get( 0 );
}

public MsPrintJob last()
{
   return get( size() - 1 );
}

public String getElementTyp()
{   
   return "MsPrintJob";
}

}
