package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferungenGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;

/**
* This is the page-specific wrapper for list' generated classes.<br>
* All methods of an associated abstract class that are defined in the wrapper class are redefined from the source code below.
*
* @system.Informations
* @system.CategoryComponent.CompSituation
*/

public class EinkLieferungen extends EinkLieferungenGenerated
  {

   /**
    * Creates a new, non-persistent {@link EinkLieferungen}.
    */
   public EinkLieferungen() {}

   /** 
    * Creates an instance of associated generated class "{@link EinkLieferungenGenerated}".
    * @param persId
    */
   public EinkLieferungen(Integer persId)
    {
      super(persId);
    }

   /** 
    * Creates an instance of associated generated class "{@link EinkLieferungenGenerated}".
    * @param parent
    */
   public EinkLieferungen(MsObject parent)
    {
      super(parent);
    }
/**
* Gibt alle Lieferungen für ein Geschäftsjahr zurück.
* 
* @param year 
* @return
*/
public EinkLieferungen getLieferungenFor(Geschue4ftsjahr year) {
    // The result is a new, non-persistent list, so adding to it or removing from it leaves this
    // list as it was.
    EinkLieferungen result = new EinkLieferungen();
    result.addAll(getFor(year));
    return result;
}

public EinkLieferPositionen getPositionen() {
    EinkLieferPositionen result = new EinkLieferPositionen();
    // Positions are collected in list order with no de-duplication, so a position shared by two
    // deliveries shows up twice.
    for (int i = 0; i < size(); i++) {
        result.addAll(get(i).getPositionen());
    }
    return result;
}
   public String infoString() {
        return super.infoString();
    }
   
   public static void main(String[] args) {
       MsObject obj = new EinkLieferungen();
       System.out.println("Dummy: " + obj.toString());
   }
   
   public EinkLieferung newItem() {
       // The new delivery gets the first Sachbearbeiter from getAlleSachbearbeiter().
       return newItem(getAlleSachbearbeiter().first());
   }

   void newMethod() {
   }
   
   public EinkLieferungen getLieferungenFor(TwNummer minimum,
           TwNummer maximum, MsBoolean period) {
           // If period is false, no filtering happens and this same list is returned, so a caller
           // that changes the result also changes this list.
           if (!period.get())
           	return this;
           EinkLieferungen result = new EinkLieferungen();
           result.addAll(getFor(minimum,maximum));
           return result;
   	
   }
   
   /**
    * Same contract as the number-range variant: a false period returns this list itself, and a
    * true one returns a new list with only the entries from getFor(range).
    */
   public EinkLieferungen getLieferungenFor(MsDateRange range, MsBoolean period) {
   if (!period.get())
   	return this;
   
   EinkLieferungen result = new EinkLieferungen();
   result.addAll(getFor(range));
   return result;
   	
   }

   	/** 
   	 * Creates a new {@link EinkLieferung} under this list's parent,
   	 * assigns the given Sachbearbeiter and appends it to this list.
   	 * @return {@link EinkLieferung}
   	 */
   	public EinkLieferung newItem(Mitarbeiter sachbearbeiter) {
   		// The delivery is created under this list's parent, not under the list, which keeps it
   		// with the same owner as its siblings.
   		EinkLieferung lieferung = new EinkLieferung(parent());
   		lieferung.setSachbearbeiter(sachbearbeiter);
   		add(lieferung);
   		return lieferung;
   	}   
}
