/*
 * Represents a description attached to a position. Its parent acts as the SQL parent. A new
 * description created with a parent is registered in the purchasing database. The XML form
 * combines the parent position's material description with this object's explanations. copy builds
 * a new registered description under another parent.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkBeschreibungGenerated;
import beltavia.einkauf.komponente.generated.TwBeschreibungGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class EinkBeschreibung extends EinkBeschreibungGenerated
{
    public EinkBeschreibung()
    {
    }
    public EinkBeschreibung( Integer id)
    {
         super( id);
    }
    public EinkBeschreibung( MsObject parent)
    {
        super( parent);
        (( MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject( this);
    }
    public static void main(String[] args)
    {
        MsObject o= new EinkBeschreibung();
        System.out.println( "Dummy: " + o.toString() );
    }
    public MsObject getSqlParent()
    {
        // The SQL parent is simply the object's parent.
        return parent();
    }
    public String infoString()
    {
        return super.infoString();
    }
    public void appendAsXmlTo(XmlElement xmlRoot)
    {
        // Writes one pbeschreibungen element: first the parent position's material description,
        // then this description's explanations. The parent must be an EinkAbstractPosition.
        XmlElement xmlElement= new XmlElement("pbeschreibungen");
        xmlRoot.addXmlElement( xmlElement);
        (( EinkAbstractPosition)parent()).appendMaterialBeschreibungAsXmlTo( xmlElement);
        (( TwBeschreibung)this).appendErläuterungenAsXmlTo( xmlElement);
    }
    void newMethod()
    {
    }
    public EinkBeschreibung copy( MsObject parent)
    {
        // The parent constructor registers the copy in the database; the explanations are copied
        // through their own copy method.
        EinkBeschreibung retval= new EinkBeschreibung( parent);
        (( TwBeschreibungGenerated)retval).setErläuterungen((( TwBeschreibung)this).getErläuterungen().copy() );
        return retval;
    }
}
