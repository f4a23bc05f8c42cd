/*
 * Abstract subclass of NeuesFormatMasseneingabe that declares no members of its own. Its three
 * constructors leave defaults, set an id, or attach a parent, and infoString only delegates.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.NeuesFormatMasseneingabe;
import beltavia.system.MsObject;

public abstract class KaschierfolieMasseneingabeGenerated
   extends NeuesFormatMasseneingabe
{
   public KaschierfolieMasseneingabeGenerated( Integer iId )
   {
      this();
      setId( iId );
   }

   public KaschierfolieMasseneingabeGenerated( MsObject msParent )
   {
      this();
      setParent( msParent );
   }

   public KaschierfolieMasseneingabeGenerated()
   {
   }

   @Override
   public String infoString()
   {
      return super.infoString();
   }
}
