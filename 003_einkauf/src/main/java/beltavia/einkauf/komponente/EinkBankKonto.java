/*
 * Represents a bank account in purchasing. Creating an account with a parent registers it in the
 * purchasing database. importData runs the inherited import and then links the account to the
 * company's bank found by the blz value in the XML.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkBankKontoGenerated;
import beltavia.einkauf.komponente.generated.TwBankKontoGenerated;
import beltavia.einkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class EinkBankKonto extends EinkBankKontoGenerated
{
    public EinkBankKonto()
    {
    }
    public EinkBankKonto( Integer id)
    {
        super( id);
    }
    public EinkBankKonto( MsObject parent)
    {
        // Only this constructor registers the new object with the database; the other two do not.
        super( parent);
        ( ( MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject( this);
    }
    public static void main(String[] args)
    {
        MsObject o= new EinkBankKonto();
        System.out.println( "Dummy: " + o.toString() );
    }
    public String infoString()
    {
        return super.infoString();
    }
        void newMethod()
    {
    }
    public void importData(ImportedData values, XmlElement wurzel)
    {
        super.importData( values, wurzel);
        (( TwBankKontoGenerated)this).setBank((((TwKomponentenObjectGenerated)Einkauf.getEinkauf()).getFirma()).getBank( wurzel.queryGetString("blz").get() ) );
    }
}
