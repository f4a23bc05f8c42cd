/*
 * Collection of papers that can write all their formats as XML and can hand out an empty
 * collection of its own type.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AusgabepapiereGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class Ausgabepapiere extends AusgabepapiereGenerated
{
    /**
     * Creates new Ausgabepapiere
     */
    public Ausgabepapiere() {
        super();
    }

    public Ausgabepapiere(Integer myId) {
        super(myId);
    }

    public Ausgabepapiere(MsObject parent) {
        super(parent);
    }

    //**************************************************

    public void addFormateElement( XmlElement prntElement )
    {
        // First gathers the formats of every paper into one list, then appends each format to the
        // given element. Each entry must be an AbstractMaterialWithFormat and each format an
        // AbstractMaterialFormat, or the casts throw ClassCastException. An empty collection
        // appends nothing.
        Formate formate = new Formate();
        for(int i=0; i<size(); i++)
            formate.addAll(( (AbstractMaterialWithFormat)get(i)).getFormate());

        for(int i=0; i<formate.size(); i++)
            ( (AbstractMaterialFormat)formate.get(i)).appendMaterialAsXmlTo( prntElement );
    }

    public String infoString() {
        return super.infoString();
    }

    /**
     * Returns a new, empty Ausgabepapiere, so the caller gets the matching collection type without
     * any default entries.
     */
    public AbstractMaterialien initMaterialienWithoutDefault () {
        return new Ausgabepapiere ();
    }

    //**************************************************

    /**
   * Methode main.
   *
   * @param args kommandozeilenargumente
   */
    public static void main (String[] args) {
        MsObject da=new Ausgabepapiere();
        System.out.println("Dummy: "+da.toString());
    }


}
