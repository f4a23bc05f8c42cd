/*
 * Abstract subclass of AbstractPlatte with no state of its own. Its constructors set nothing, an
 * id or a parent, and infoString only delegates to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPlatte;
import beltavia.system.MsObject;

public abstract class KaschierfolieGenerated
   extends AbstractPlatte
{
   public KaschierfolieGenerated( Integer iId )
   {
      this();
      setId( iId );
   }

   public KaschierfolieGenerated( MsObject msParent )
   {
      this();
      setParent( msParent );
   }

   public KaschierfolieGenerated()
   {
   }

   @Override
   public String infoString()
   {
      return super.infoString();
   }
}
