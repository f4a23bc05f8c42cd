/*
 * Abstract base adding no state to WeiterverarbeitungAvg. Its constructors leave defaults, set an
 * id, or attach a parent, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.WeiterverarbeitungAvg;
import beltavia.system.MsObject;

public abstract class KaschierenGenerated
   extends WeiterverarbeitungAvg
{
   /**
    * Runs the empty constructor first, then assigns the id.
    */
   public KaschierenGenerated( Integer iId )
   {
      this();
      setId( iId );
   }

   public KaschierenGenerated( MsObject msParent )
   {
      this();
      setParent( msParent );
   }

   public KaschierenGenerated()
   {
   }

   @Override
   public String infoString()
   {
      return super.infoString();
   }
}
