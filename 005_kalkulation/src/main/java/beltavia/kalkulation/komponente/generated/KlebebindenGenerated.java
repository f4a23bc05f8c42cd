/*
 * Abstract subclass of BuBiAvg with no own state. Its constructors set nothing, an id or a parent,
 * and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BuBiAvg;
import beltavia.system.MsObject;

public abstract class KlebebindenGenerated
   extends BuBiAvg
{
   public KlebebindenGenerated( Integer iId )
   {
      this();
      setId( iId );
   }

   public KlebebindenGenerated( MsObject msParent )
   {
      this();
      setParent( msParent );
   }

   public KlebebindenGenerated()
   {
   }

   @Override
   public String infoString()
   {
      return super.infoString();
   }
}
