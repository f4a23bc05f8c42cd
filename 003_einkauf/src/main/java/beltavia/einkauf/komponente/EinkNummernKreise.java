/*
 * A collection of purchasing number ranges. newItem creates an entry under this collection's own
 * parent, which registers it with the database, and adds it to the collection; the two-argument
 * overload also sets its Vorgang and Kennzeichen.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkNummernKreiseGenerated;
import beltavia.system.MsObject;

public class EinkNummernKreise extends EinkNummernKreiseGenerated
{
    public EinkNummernKreise()
    {
        super();
    }
    public EinkNummernKreise(Integer anId)
    {
        super(anId);
    }
    public EinkNummernKreise(MsObject aParent)
    {
        super(aParent);
    }
    public static void main(String args[])
    {
        MsObject aObject;
        aObject = new EinkNummernKreise();
        System.out.println("Dummy: "+aObject.toString());
    }
    public String infoString() {
        return super.infoString();
    }
    /**
     * The item gets this collection's parent rather than the collection itself.
     */
    public EinkNummernKreis newItem() {
        EinkNummernKreis aItem = new EinkNummernKreis(this.parent());
        this.add(aItem);
        return aItem;
    }
    /**
     * Builds on newItem(), so the item is already added and registered before its fields are set.
     */
    public EinkNummernKreis newItem(
                        String aVorgang,
                        String aKennzeichen) {
        EinkNummernKreis aItem = this.newItem();
        aItem.setVorgang(aVorgang);
        aItem.setKennzeichen(aKennzeichen);
        return aItem;
    }    
    void newMethod()
    {
        
    }
}
