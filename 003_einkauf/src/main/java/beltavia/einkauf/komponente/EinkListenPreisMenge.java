/*
 * Represents one list-price entry (quantity, price per unit, date and markup) that hangs under
 * either an EinkPreisliste or an EinkLieferinformation, and most behaviour checks the parent's
 * type and delegates to it. Page data is read and written in get/store pairs chosen by frame name:
 * ListenpreiseFrame uses one field layout, while PreislisteFrame and LieferantenPreislisteFrame
 * share another. Each store method copies the page fields into this object, calls updateDatabase
 * and only then builds the answer.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkListenPreisMengeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/**
* This is the page-specific wrapper for list' generated classes.<br>
* All methods of an associated abstract class that are defined in the wrapper class are redefined from the source code below.
*
* @system.Informations
* @system.CategoryComponent.CompSituation
*/

public class EinkListenPreisMenge extends EinkListenPreisMengeGenerated
  {

   /**
    * Creates a new, non-persistent {@link EinkListenPreisMenge}.
    */
   public EinkListenPreisMenge() {}

   /** 
    * Creates an instance of associated generated class "{@link EinkListenPreisMengeGenerated}".
    * @param persId
    */
   public EinkListenPreisMenge(Integer persId)
    {
      super(persId);
    }

   /** 
    * Creates an instance of associated generated class "{@link EinkListenPreisMengeGenerated}".
    * @param parent
    */
   public EinkListenPreisMenge(MsObject parent)
    {
      super(parent);
      // Only this parent-taking constructor creates a markup owned by this entry, stamps the
      // current day from Einkauf and registers the object with the database; the no-arg and persId
      // constructors do none of this.
      _aufschlag = new EinkBetragProzent(this); 
      _datum = Einkauf.getEinkauf().getTagesDatum();
      Einkauf.getEinkauf().getDatabase().addObject(this);

    }

   /**
    * Falls der Parent dieses Objekts eine Preisliste ist, wird der Aufruf an
    * die Preisliste delegiert, sonst an die Lieferinformation, an der der Preis angehängt 
    * ist.
	 * @see beltavia.system.MsObject#createNewObject(XmlMessage)
	 */
	public ParameterHashtable createNewObject(XmlMessage xmlMessage) {
      // Any parent that is not an EinkPreisliste is cast to EinkLieferinformation, so the parent
      // must be one of these two types.
      if (parent() instanceof EinkPreisliste)
         return getPreisliste().createNewObject(xmlMessage);
      else
         return getLieferinformation().createNewObject(xmlMessage);
 	}
   
   /**
    * Returns a fixed placeholder instead of a date string.
    * @return the placeholder
    */
   public String getDatumAsString() {
   	 return "--------------";
    }
    
    /**
     * Returns the category of the Preisliste or Lieferinformation
     * this object is attached to.
     * @see beltavia.system.MsObject#getKategorie()
     * @return The category.
     */
    public Kategorie getKategorie()
    {
      if (parent() instanceof EinkPreisliste)
         return getPreisliste().getKategorie();
      else
         return getLieferinformation().getKategorie();
   	}
    
   /**
    * Casts without checking, so callers may only use this when the parent is an
    * EinkLieferinformation; the ListenpreiseFrame branch of getTheDataFor calls it
    * unconditionally.
    */
   public EinkLieferinformation getLieferinformation() {
   	   return (EinkLieferinformation) parent();
   }
   
   public MsObject getSqlParent() {
        return parent();
    }
   
   public ParameterHashtable getTheDataFor (
    String framename)
{
MsSystem.println ("EinkListenPreisMenge getTheDataFor: "+framename);

// For ListenpreiseFrame the Lieferinformation builds the data and receives this entry; every other
// frame name falls through to the superclass.
if (framename.equals ("ListenpreiseFrame"))
	return getLieferinformation().getTheDataForListenpreise (this);

return super.getTheDataFor (framename);
}
   
   public ParameterHashtable getThePageDataFor (
    String framename)
{
MsSystem.println ("EinkListenPreisMenge getThePageDataFor: "+framename);
 
// Both price-list frames share one layout; names matching none of the three frames go to the
// superclass.
if (framename.equals ("ListenpreiseFrame"))
	return getThePageDataForListenpreise ();
 
if (framename.equals ("PreislisteFrame")|| 
 	framename.equals ("LieferantenPreislisteFrame"))
	return getThePageDataForPreisliste ();
 
return super.getThePageDataFor (framename);
}
   
   public ParameterHashtable getThePageDataForListenpreise ()
{
// The array holds type/key pairs in sequence; the keys menge, listenpreis, listenpreisdatum,
// aufschlagFix and aufschlagProzent must match what storeThePageDataForListenpreise reads back,
// while the two unit lists are only sent out.
ParameterHashtable hashtable = new ParameterHashtable(
   new String []{
        "Menge", "menge",
        "Preis", "listenpreis",
        "Datum", "listenpreisdatum",
   		 "Amount", "aufschlagFix",
   		 "FixedDecimal", "aufschlagProzent",
   	"NamedObjectIds", "mengeEinheiten",
      "NamedObjectIds", "listenpreisEinheiten",
   }
   );
   
   // Unit choices come from the category, which getKategorie takes from whichever parent type this
   // entry has.
   hashtable.putNamedObjectIds("mengeEinheiten", getKategorie().getMsEinheitenKategorie().asNamedObjectIds());
   hashtable.putMenge("menge", getMenge());
   hashtable.putNamedObjectIds("listenpreisEinheiten", getKategorie().getMsPreisEinheitenKategorie().asNamedObjectIds());
   hashtable.putPreis("listenpreis", getPreisProEinheit());
   hashtable.putDatum("listenpreisdatum", getDatum());
   
   // The markup goes out as two separate fields, a fixed amount and a percentage, and is stored
   // back the same way.
   hashtable.putAmount("aufschlagFix", getAufschlagBetrag());
   hashtable.putFixedDecimal("aufschlagProzent", getAufschlagProzent());
   
   return hashtable;
}
   public String infoString() {
        return super.infoString();
    }
   
   public static void main(String[] args) {
       MsObject obj = new EinkListenPreisMenge();
       System.out.println("Dummy: " + obj.toString());
   }
   
   public ParameterHashtable storeThePageDataFor (
    String framename,
ParameterHashtable hashTable)
{
MsSystem.println ("EinkListenPreisMenge storeThePageDataFor: "+framename);

if (framename.equals ("ListenpreiseFrame"))
	return storeThePageDataForListenpreise (hashTable);
 
if (framename.equals ("PreislisteFrame")|| 
  framename.equals ("LieferantenPreislisteFrame"))
	return storeThePageDataForPreisliste (hashTable);

return super.storeThePageDataFor (framename, hashTable);
}
   
   public ParameterHashtable storeThePageDataForListenpreise (ParameterHashtable hashTable)
{
 
// Unlike the Preisliste variant, this replaces the Menge and price objects as a whole, so the
// units chosen on the page are taken over as well.
setMenge(hashTable.getMenge("menge"));
setPreisProEinheit(hashTable.getPreis("listenpreis"));
setDatum(hashTable.getDatum("listenpreisdatum"));

	getAufschlag().setBetrag(hashTable.getAmount("aufschlagFix"));
	getAufschlag().setProzent(hashTable.getFixedDecimal("aufschlagProzent"));
// Persisting must happen before the answer is built so that the answer reflects the stored state.
updateDatabase ()
 ;
return createAnswerForStoreThePageDataFor();
}
   
   public String getPreisArt() {
       return "LP";
   }
   
   public ParameterHashtable deleteObject (
    XmlMessage xmlMessage)
{
// Deletion is handed to the parent, which receives the message and does the removal.
if (parent() instanceof EinkPreisliste)
    return getPreisliste().deleteObject (xmlMessage);
return getLieferinformation().deleteObject (xmlMessage);
}
   
    public EinkLieferant getLieferant() {
        if (parent() instanceof EinkPreisliste)
            return getPreisliste().getLieferant();
        else
            return getLieferinformation().getLieferant();
    }
    
    public EinkPreisliste getPreisliste() {
        return (EinkPreisliste) parent();
    }
    
   	public ParameterHashtable getThePageDataForPreisliste() 
{
	// This layout splits the quantity into a plain number plus its decimal places and sends the
	// price as a bare amount rather than a Preis object.
	ParameterHashtable parameters = new ParameterHashtable (new String []{
		"FixedDecimal","menge","Integer","mengeDecimalPlaces",
		"Amount", "listenpreis",
		"Datum", "listenpreisdatum",
		"Amount", "aufschlagFix",
		"FixedDecimal", "aufschlagProzent",
		"NamedObjectIds", "mengeEinheiten", 
		"NamedObjectIds", "listenpreisEinheiten"
	});
	parameters.putFixedDecimal("menge",getMenge().getAnzahl());
	// The decimal places come from the unit the quantity currently has.
	parameters.putInteger("mengeDecimalPlaces", getMenge().getEinheit().getDecimalPlaces());
	parameters.putAmount("listenpreis", getPreisProEinheit().getAmount());
	parameters.putDatum("listenpreisdatum",getDatum());
	parameters.putAmount("aufschlagFix", getAufschlagBetrag());
	parameters.putFixedDecimal("aufschlagProzent", getAufschlagProzent());
	return parameters;
}
   	
   	public ParameterHashtable storeThePageDataForPreisliste (
	    ParameterHashtable parameterHashtable) 
{
	// Only the count and the amount are changed in place; the existing units of quantity and price
	// are kept.
	getMenge().anzahl(parameterHashtable.getFixedDecimal("menge"));
	getPreisProEinheit().setAmount(parameterHashtable.getAmount("listenpreis"));
	setDatum(parameterHashtable.getDatum("listenpreisdatum"));
	getAufschlag().setBetrag(parameterHashtable.getAmount("aufschlagFix"));
	getAufschlag().setProzent(parameterHashtable.getFixedDecimal("aufschlagProzent"));
	
	updateDatabase();
	
	return createAnswerForStoreThePageDataFor();
}
   	
   /**
    * Two entries count as equal when quantity and price per unit match; date and markup play no
    * part, and a non-EinkListenPreisMenge argument yields false.
    */
   public boolean equals(MsObject obj) {
   	if( obj instanceof EinkListenPreisMenge){
   	EinkListenPreisMenge lp = (EinkListenPreisMenge) obj;
   	if(lp.getMenge().equals(this.getMenge())
   	 && lp.getPreisProEinheit().equals(this.getPreisProEinheit()) )
   		return true;
   	else return false;
   	}
   	return false;
   }
   	
   	void newMethod() {
   	}      	

   /**
    * Same comparison as equals but typed to this class, with no type check, so a null argument
    * throws a NullPointerException.
    */
   public boolean equalsEquivalent(EinkListenPreisMenge listenpreis) {
   if(listenpreis.getMenge().equals(this.getMenge())
   && listenpreis.getPreisProEinheit().equals(this.getPreisProEinheit()))
   	return true;
   else return false;
   	}
}
