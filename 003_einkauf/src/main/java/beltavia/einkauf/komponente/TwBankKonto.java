package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwBankKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Damit werden Bankverbindungen in Anschriften verwaltet.
 * 
 *
 */
public abstract class TwBankKonto extends TwBankKontoGenerated
{
    /**
     * A bank account of an address; an import sets only the number and the holder.
     */
    public TwBankKonto()
    {
    }

    public TwBankKonto(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwBankKonto(MsObject theTwBankKonto)
    {
        super(theTwBankKonto);
    }

    public String infoString()
    {
       return super.infoString();
    }

    void newMethod()
    {
    }
    
    


    /**
     * ImportedData ist die Aussage bezueglich dem Inhalt
     * xmlNachricht ist die importierte Nachricht
     */
    /*:spec
usage
implementation
     */
    public void importData(ImportedData aImportedData, 
	                         XmlElement xmlNachricht )
    {
	// The base import is not called, so only account number and holder come from the message.
	setKontoNummer(xmlNachricht.queryGetString("kontonummer"));
	setInhaber(xmlNachricht.queryGetString("kontoinhaber"));
    }
    //importData

}
