/*
 * A collection of external cost items in which each item's isSollFremdkosten decides whether it is
 * a planned (Soll) or an actual (Ist) cost. The methods either report whether any planned item is
 * present or work only on the actual items: summing their prices or collecting them into a new
 * list.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.FremdkostenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;

public class Fremdkosten
   extends FremdkostenGenerated
{

   // Normaler Konstruktor
   public Fremdkosten ()
   {

      super();

   }


   // Konstruktor für die Datenbank
   public Fremdkosten (Integer objectNumber)
   {

      super(objectNumber);

   }


   // Konstruktor für den parent
   public Fremdkosten (MsObject parent)
   {

      super(parent);

   }


   public static void main (String[] args)
   {

      MsObject dummy = new Fremdkosten();
      System.out.println("Dummy: " + dummy.toString());

   }


   public String infoString ()
   {

      return super.infoString();

   }


   /***************************************************************************************/
   /**
    *  Rückgabe der Information, ob Sollfremdkosten enthalten sind.
    */
   public boolean isSollFremdkosten()
   {
      // Returns true at the first Soll item it finds; an empty list gives false.
      for (int i = 0; i < size(); i++)
      {
         if (get(i).isSollFremdkosten())
         {
            return true;
         }
      }
      return false;
   }


   public MsAmount getSummeFremdkostenIst()
   {
      // Starts from 0, so an empty list or one with only Soll items gives 0. Rounding happens once
      // after all Ist prices are added, not per item.
      MsAmount summe = new MsAmount(0);
      for (int i = 0; i < size(); i++)
      {
         if (!get(i).isSollFremdkosten())
         {
            summe.add(get(i).getPreis());
         }
      }
      summe.round();
      return summe;
   }


   public Fremdkosten getFremdkostenIst()
   {
      // The result is a new Fremdkosten without a parent that holds only the Ist items, in their
      // original order.
      Fremdkosten kosten = new Fremdkosten();
      for (int i = 0; i < size(); i++)
      {
         if (!get(i).isSollFremdkosten())
         {
            kosten.add(get(i));
         }
      }
      return kosten;

   }

}
