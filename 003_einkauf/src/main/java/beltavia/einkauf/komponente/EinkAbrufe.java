package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAbrufeGenerated;
import beltavia.einkauf.komponente.generated.EinkAbstractPositionGenerated;
import beltavia.einkauf.komponente.generated.TwAbrufGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

/**
 * Call-offs of one order position; the parent is passed to each new EinkAbruf.
 */
public class EinkAbrufe extends EinkAbrufeGenerated {
/**
 * Appends every element in the form the action names (the element's appendAsXmlTo(parent, action)).
 */
public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement parent, String action) {
	for (int i = 0; i < size(); i++)
		get(i).appendAsXmlTo(parent, action);
}
/**
 * EinkAbrufe constructor comment.
 */
public EinkAbrufe() {
    super();
}
/**
 * EinkAbrufe constructor comment.
 * @param id java.lang.Integer
 */
public EinkAbrufe(Integer id) {
    super(id);
}
/**
 * EinkAbrufe constructor comment.
 * @param object beltavia.system.MsObject
 */
public EinkAbrufe(MsObject object) {
    super(object);
}
/**
 * Returns the first Abruf; creates a new one if there is none.
 */
public EinkAbruf first() {
	// Never returns null: an empty list gets a new call-off covering the quantity not yet called
	// off.
	if(isEmpty())
		return newItem();
	else
		return super.first();
}
public MsInteger getNextNummer() {

	// Highest number plus one, e.g. numbers 1, 4, 2 give 5; assumes a new MsInteger starts at 0,
	// so an empty list gives 1.
	MsInteger nummer = new MsInteger();

	for(int i=0;i<size();i++)
		nummer.max(get(i).getNummer());
	nummer.increment();
	return nummer;
}
/**
 * Returns the Abrufe that have no Lieferpositionen yet.
 * 
 * @return beltavia.einkauf.komponente.EinkAbrufe
 */
public EinkAbrufe getZuLieferndeAbrufe()
{
    EinkAbrufe resultAbrufe = new EinkAbrufe();
    
    for(int i=0; i<size(); i++)
        if(get(i).queryZuLiefern())
            resultAbrufe.add(get(i));
         
    return resultAbrufe;        
}
public String infoString() {
	
    return super.infoString();    
    
}
public static void main(String[] args) {
	MsObject object = new EinkAbrufe();
	System.out.println("Dummy: " + object.toString());
}
/**
 * Creates a new Abruf for the quantity not yet called off.
 */
public EinkAbruf newItem() {
	
	// The new call-off takes this list's parent, the order position, as its own parent.
	EinkAbruf item = new EinkAbruf(parent());
	item.setNummer(getNextNummer());
	
	item.setDatum(
		item.getBestellPosition().getLieferinformation().getLieferDatum()
		);
		
	MsMenge menge_neu = item.getBestellPosition().getMenge();
	// Not yet called off is ordered minus already called off, e.g. 100 ordered and 60 called off
	// gives 40; the order's unit is set on the result.
	MsMenge unverplant = MsMenge.sub(menge_neu,getMenge());
	unverplant.einheit(menge_neu.getEinheit());
	
	item.setMenge(unverplant);
				
	// Added only after the quantity is worked out, so getMenge above does not include the new
	// item.
	add(item);
	
	return item;
}
/**
 * newMethod method comment.
 */
void newMethod() {

	}
public void deleteItems() {
	for(int i=0;i<size();i++)
		get(i).deleteItem();
}
}
