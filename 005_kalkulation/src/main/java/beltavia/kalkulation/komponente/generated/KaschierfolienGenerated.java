/*
 * Typed access to the Kaschierfolie entries in the inherited elements list. get loads the chosen
 * element through the current Kalkulation's database before returning it, and first and last both
 * go through get, so they load too.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPlatten;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Kaschierfolie;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class KaschierfolienGenerated
   extends AbstractPlatten
{
   public KaschierfolienGenerated( Integer iId )
   {
      this();
      setId( iId );
   }

   public KaschierfolienGenerated( MsObject msParent )
   {
      this();
      setParent( msParent );
   }

   public KaschierfolienGenerated()
   {
   }

   /**
    * The element is cast to Kaschierfolie before the load, so an element of another type fails
    * with ClassCastException.
    */
   public Kaschierfolie get( int iIndex )
   {
      Kaschierfolie kaschierfolie = (Kaschierfolie)this.elements.get( iIndex );
      ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject( kaschierfolie );
      return kaschierfolie;
   }

   public Kaschierfolie first()
   {
      return this.get( 0 );
   }

   public Kaschierfolie last()
   {
      // On an empty list, size() - 1 is -1, which is passed on to get without a check.
      return this.get( this.size() - 1 );
   }

   @Override
   public String getElementTyp()
   {
      // This string names the element type of the list.
      return "Kaschierfolie";
   }

   @Override
   public String infoString()
   {
      return super.infoString();
   }
}
