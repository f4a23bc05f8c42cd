/*
 * Models a direct price on a generated base class. The parent constructor registers each new
 * instance in the Kalkulation's database, and appendAsXmlTo writes it as a Direktpreis element
 * carrying its info string, object id and anfrage value.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DirektpreisGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
* modified od object Direktpreis
* od parts: specialf
 *          baseD
*/
public class Direktpreis extends DirektpreisGenerated
{
    /*od classMethods*/
    /*od protectedData*/
    /*od publicConstructors*/
    public Direktpreis()
    {
        super();
    }
    public Direktpreis(Integer id) // internal used
    {
        super(id); 
    }
    public Direktpreis(MsObject parent)
    {
        // super(parent) must run first by language rule, so registration happens after the base
        // class has taken the parent.
        super(parent); 
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
    }

    /*od methods*/
    public void appendAsXmlTo(XmlElement dataElement)
    {
        XmlElement element = new XmlElement("Direktpreis", infoString());
        dataElement.addXmlElement(element);
        // Two child elements follow the element's text: the object id string and the toString of
        // getAnfrage.
        element.addXmlElement(new XmlElement("objectId", asObjectIdString()));
        element.addXmlElement(new XmlElement("anfrage", getAnfrage().toString()));
    }
    public MsObject getSqlParent() // return parent für collection
    {
        return parent();
    }
    public String infoString()
    {
        return super.infoString();
    }
    public static void main(String[] args)
    {
        MsObject object = new Direktpreis();
        System.out.println("Dummy: "  + object.toString());
    }
}
